/*
 * Holds the schema and SQL text for the shelf table used by ShelfDb. Column positions in
 * TABLE_COLUMNS drive the create script, the positional insert and ShelfDb's bind indexes. The
 * select builders embed their arguments as quoted literals and, when filtering by user, also
 * accept rows whose kid is empty.
 */
package com.zalveren.reader.db;

import android.database.DatabaseUtils;

class SqlScript {

    static final String TABLE_NAME = "shelf_books_table";

    /**
     * Order matters: the insert has no column list, so values are bound by these positions
     * (1-based in ShelfDb).
     */
    static final String[] TABLE_COLUMNS = new String[]{
            "bid",
            "title_id",
            "published_date",
            "issue",
            "name",
            "has_pdf",
            "has_fit_reading",
            "description",
            "has_video",
            "has_audio",
            "is_adult",
            "kid",
            "is_left_flip",
            "has_translation",
            "downloaded_at",
            "html_password",
            "html_secret"
    };

    /**
     * The primary key (bid, kid) lets the same book exist once per user plus once with an empty
     * kid.
     */
    static final String TABLE_SQL_SCRIPT = " ( "
            + TABLE_COLUMNS[0] + " TEXT NOT NULL,"
            + TABLE_COLUMNS[1] + " TEXT NOT NULL,"
            + TABLE_COLUMNS[2] + " INTEGER NOT NULL DEFAULT '0',"  // published_date
            + TABLE_COLUMNS[3] + " TEXT NOT NULL,"  // issue
            + TABLE_COLUMNS[4] + " TEXT NOT NULL,"  // name
            + TABLE_COLUMNS[5] + " INTEGER NOT NULL DEFAULT '0',"  // has_pdf
            + TABLE_COLUMNS[6] + " INTEGER NOT NULL DEFAULT '0'," // has_fit_reading
            + TABLE_COLUMNS[7] + " TEXT NOT NULL,"  // description
            + TABLE_COLUMNS[8] + " INTEGER NOT NULL DEFAULT '0',"  // has_video
            + TABLE_COLUMNS[9] + " INTEGER NOT NULL DEFAULT '0',"  // has_audio
            + TABLE_COLUMNS[10] + " INTEGER NOT NULL DEFAULT '0',"  // is_adult
            + TABLE_COLUMNS[11] + " TEXT NOT NULL DEFAULT '',"  // kid: rows with '' are matched for every user
            + TABLE_COLUMNS[12] + " INTEGER NOT NULL DEFAULT '0',"  // is_left_flip
            + TABLE_COLUMNS[13] + " INTEGER NOT NULL DEFAULT '0',"  // has_translation
            + TABLE_COLUMNS[14] + " INTEGER NOT NULL DEFAULT '0',"
            + TABLE_COLUMNS[15] + " TEXT NOT NULL DEFAULT '',"
            + TABLE_COLUMNS[16] + " TEXT NOT NULL DEFAULT '',"
            + "PRIMARY KEY ("
            + TABLE_COLUMNS[0] + ", "
            + TABLE_COLUMNS[11] + "));";

    /**
     * Seventeen placeholders, one per column.
     */
    static final String INSERT_SCRIPT = "INSERT OR IGNORE INTO " + TABLE_NAME + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";

    static final String REMOVE_SCRIPT = "DELETE FROM " + TABLE_NAME
            + " WHERE " + TABLE_COLUMNS[0] + " = ?"
            + " AND (" + TABLE_COLUMNS[11] + " = ? OR " + TABLE_COLUMNS[11] + " = '');";

    // Quotes a value as an SQL string literal
    private static String quote(String value) {
        // Single quotes are doubled and the result wrapped, so O'Neil becomes 'O''Neil'; a null
        // value becomes the literal 'null'.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Newest publication first.
     */
    static String selectBooksOrderByPublishedDate(String kid) {
        return "SELECT * FROM " + TABLE_NAME
                + " WHERE (" + TABLE_COLUMNS[11] + " = " + quote(kid) + " OR " + TABLE_COLUMNS[11] + " = '')"
                + " ORDER BY " + TABLE_COLUMNS[2] + " DESC";
    }

    /**
     * Most recently downloaded first, by downloaded_at.
     */
    static String selectBooksOrderByDownloadTime(String kid) {
        return "SELECT * FROM " + TABLE_NAME
                + " WHERE (" + TABLE_COLUMNS[11] + " = " + quote(kid) + " OR " + TABLE_COLUMNS[11] + " = '')"
                + " ORDER BY " + TABLE_COLUMNS[14] + " DESC";
    }

    /**
     * Sorted by title_id as text, ascending.
     */
    static String selectBooksOrderByTitleId(String kid) {
        return "SELECT * FROM " + TABLE_NAME
                + " WHERE (" + TABLE_COLUMNS[11] + " = " + quote(kid) + " OR " + TABLE_COLUMNS[11] + " = '')"
                + " ORDER BY " + TABLE_COLUMNS[1] + " ASC";
    }

    /**
     * All issues of one title for the user, newest publication first.
     */
    static String selectBooksWithTitleId(String kid, String title) {
        return "SELECT * FROM " + TABLE_NAME
                + " WHERE " + TABLE_COLUMNS[1] + " = " + quote(title)
                + " AND (" + TABLE_COLUMNS[11] + " = " + quote(kid) + " OR " + TABLE_COLUMNS[11] + " = '')"
                + " ORDER BY " + TABLE_COLUMNS[2] + " DESC";
    }

    /**
     * Matches at most two rows: the user's own and one with an empty kid.
     */
    static String selectABookQuery(String bid, String kid) {
        return "SELECT * FROM " + TABLE_NAME
                + " WHERE " + TABLE_COLUMNS[0] + " = " + quote(bid)
                + " AND (" + TABLE_COLUMNS[11] + " = " + quote(kid) + " OR " + TABLE_COLUMNS[11] + " = '')";
    }

    /**
     * Ignores kid, so it can return the book's rows for every user.
     */
    static String selectABookQuery(String bid) {
        return "SELECT * FROM " + TABLE_NAME
                + " WHERE " + TABLE_COLUMNS[0] + " = " + quote(bid);
    }

    /**
     * Finds rows where either html_password or html_secret is empty, across all users, most
     * recently downloaded first.
     */
    static String selectBooksWithoutHtmlSpec() {
        return "SELECT * FROM " + TABLE_NAME
                + " WHERE (" + TABLE_COLUMNS[15] + " = '' OR " + TABLE_COLUMNS[16] + " = '')"
                + " ORDER BY " + TABLE_COLUMNS[14] + " DESC";
    }
}
