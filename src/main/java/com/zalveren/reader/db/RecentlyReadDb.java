/*
 * Stores, per user id (kid), which books were read most recently and which of their articles were
 * saved, in two SQLite tables. Writers replace rows keyed by book and user, readers query by kid,
 * and createInstance maps an issue row into a RecentlyReadRecord. Every public method is
 * synchronized and opens and closes the database itself, so calls never share an open handle and
 * can run in any order.
 */
package com.zalveren.reader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.RecentlyReadRecord;
import com.zalveren.reader.tools.DbUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentlyReadDb extends SQLiteOpenHelper {

    private static final String DB_NAME = RecentlyReadDb.class.getSimpleName();
    private static final int DB_VERSION = 1;

    private static final String ISSUE_TABLE_NAME = "RecentlyReadIssueTable";
    private static final String ARTICLE_TABLE_NAME = "RecentlyReadArticleTable";

    /**
     * Columns are referenced by index everywhere below, including the create script and
     * createInstance, so reordering this array changes which column each index names.
     */
    private static final String[] ISSUE_TABLE_COLUMNS = new String[] {
            "bid",
            "kid",
            "title",
            "name",
            "issue",
            "lastReadRecord",
            "lastReadTime",
            "numOfArticle"
    };

    private static final String[] ARTICLE_TABLE_COLUMNS = new String[] {
            "bid",
            "kid",
            "aid"
    };

    /**
     * Appended after the table name in onCreate. The primary key (bid, kid) means a user has at
     * most one row per book, which updateIssueTable relies on to overwrite.
     */
    private static final String ISSUE_TABLE_SQL = " ( "
            + ISSUE_TABLE_COLUMNS[0] + " TEXT NOT NULL,"
            + ISSUE_TABLE_COLUMNS[1] + " TEXT NOT NULL,"
            + ISSUE_TABLE_COLUMNS[2] + " TEXT,"
            + ISSUE_TABLE_COLUMNS[3] + " TEXT,"
            + ISSUE_TABLE_COLUMNS[4] + " TEXT,"
            + ISSUE_TABLE_COLUMNS[5] + " TEXT NOT NULL,"
            + ISSUE_TABLE_COLUMNS[6] + " INTEGER NOT NULL DEFAULT '0',"
            + ISSUE_TABLE_COLUMNS[7] + " INTEGER NOT NULL DEFAULT '0',"
            + "PRIMARY KEY ("
            + ISSUE_TABLE_COLUMNS[0] + ", "
            + ISSUE_TABLE_COLUMNS[1] + "));";

    /**
     * Keying on all three columns makes saving the same article twice a no-op replace rather than
     * a duplicate row.
     */
    private static final String ARTICLE_TABLE_SQL = " ( "
            + ARTICLE_TABLE_COLUMNS[0] + " TEXT NOT NULL,"
            + ARTICLE_TABLE_COLUMNS[1] + " TEXT NOT NULL,"
            + ARTICLE_TABLE_COLUMNS[2] + " TEXT NOT NULL,"
            + "PRIMARY KEY ("
            + ARTICLE_TABLE_COLUMNS[0] + ", "
            + ARTICLE_TABLE_COLUMNS[1] + ", "
            + ARTICLE_TABLE_COLUMNS[2] + "));";

    public RecentlyReadDb(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + ISSUE_TABLE_NAME + ISSUE_TABLE_SQL);
        db.execSQL("CREATE TABLE " + ARTICLE_TABLE_NAME + ARTICLE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are migrated in turn, each with its own create body and column list,
        // whenever the stored version is older than DB_VERSION.
        if (newVersion > oldVersion) {
            DbUtils.migrateDataBase(db, ISSUE_TABLE_NAME, ISSUE_TABLE_SQL, ISSUE_TABLE_COLUMNS);
            DbUtils.migrateDataBase(db, ARTICLE_TABLE_NAME, ARTICLE_TABLE_SQL, ARTICLE_TABLE_COLUMNS);
        }
    }

    /**
     * replaceOrThrow deletes any row with the same (bid, kid) and inserts this one, so every
     * column is rewritten, including lastReadTime, which is always set to now. Throws SQLException
     * if the write fails.
     */
    public synchronized void updateIssueTable(final Magazine magazine, final String kid, final String lastReadRecord,
                                              final int numOfArticle) throws SQLException {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(ISSUE_TABLE_COLUMNS[0], magazine.bid);
        contentValues.put(ISSUE_TABLE_COLUMNS[1], kid);
        contentValues.put(ISSUE_TABLE_COLUMNS[2], magazine.title);
        contentValues.put(ISSUE_TABLE_COLUMNS[3], magazine.name);
        contentValues.put(ISSUE_TABLE_COLUMNS[4], magazine.issue);
        contentValues.put(ISSUE_TABLE_COLUMNS[5], lastReadRecord);
        // Stored in whole seconds; integer division truncates, so 90500 ms becomes 90.
        contentValues.put(ISSUE_TABLE_COLUMNS[6], System.currentTimeMillis() / 1000);
        contentValues.put(ISSUE_TABLE_COLUMNS[7], numOfArticle);

        db.replaceOrThrow(ISSUE_TABLE_NAME, null, contentValues);
        db.close();
    }

    /**
     * Records one saved article for a book and user; repeating the same triple just replaces the
     * existing row.
     */
    public synchronized void updateArticleTable(final String bid, final String kid,
                                                final String aid) throws SQLException {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(ARTICLE_TABLE_COLUMNS[0], bid);
        contentValues.put(ARTICLE_TABLE_COLUMNS[1], kid);
        contentValues.put(ARTICLE_TABLE_COLUMNS[2], aid);

        db.replaceOrThrow(ARTICLE_TABLE_NAME, null, contentValues);
        db.close();
    }

    /**
     * Runs one delete per bid for the given user; an empty array deletes nothing but still opens
     * and closes the database.
     */
    public synchronized void removeDataFromIssueTable(final String[] bidList, final String kid) {
        SQLiteDatabase db = this.getWritableDatabase();

        for (String bid: bidList) {
            db.delete(ISSUE_TABLE_NAME, "bid = ? AND kid = ?", new String[] {bid, kid});
        }
        db.close();
    }

    /**
     * Removes every saved article of each listed book for this user.
     */
    public synchronized void removeDataFromArticleTable(final String[] bidList, final String kid) {
        SQLiteDatabase db = this.getWritableDatabase();

        for (String bid: bidList) {
            db.delete(ARTICLE_TABLE_NAME, "bid = ? AND kid = ?", new String[] {bid, kid});
        }
        db.close();
    }

    /**
     * Returns all of a user's issue rows, newest lastReadTime first, or an empty list when none
     * match.
     */
    public synchronized List<RecentlyReadRecord> loadDataFromIssueTable(final String kid) throws IllegalArgumentException {
        SQLiteDatabase db = this.getReadableDatabase();

        // String.valueOf turns a null kid into the text "null", which is then matched literally.
        Cursor cursor = db.rawQuery("SELECT * FROM " + ISSUE_TABLE_NAME + " "
                + "WHERE kid = ? "
                + "ORDER BY " + ISSUE_TABLE_COLUMNS[6] + " DESC", new String[] {String.valueOf(kid)});

        List<RecentlyReadRecord> recentlyReadList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                RecentlyReadRecord recentlyRead = createInstance(cursor);
                recentlyReadList.add(recentlyRead);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return recentlyReadList;
    }

    /**
     * Returns null when the user has no row for this book; the primary key allows at most one
     * match, so the ordering has no effect.
     */
    public synchronized RecentlyReadRecord loadDataFromIssueTable(final String bid, final String kid)
            throws IllegalArgumentException {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + ISSUE_TABLE_NAME + " "
                + "WHERE kid = ? "
                + "AND bid = ? "
                + "ORDER BY " + ISSUE_TABLE_COLUMNS[6] + " DESC",
                new String[] {String.valueOf(kid), String.valueOf(bid)});

        RecentlyReadRecord recentlyRead = null;

        if (cursor.moveToFirst()) {
            recentlyRead = createInstance(cursor);
        }
        cursor.close();
        db.close();

        return recentlyRead;
    }

    /**
     * Columns are looked up by name, so the result does not depend on the column order of SELECT
     * *; a missing column raises IllegalArgumentException. The kid column is not copied into the
     * record.
     */
    private RecentlyReadRecord createInstance(Cursor cursor) throws IllegalArgumentException{
        RecentlyReadRecord recentlyRead = new RecentlyReadRecord(
                cursor.getString(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[0]))
        );
        recentlyRead.title = cursor.getString(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[2]));
        recentlyRead.name = cursor.getString(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[3]));
        recentlyRead.issue = cursor.getString(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[4]));
        recentlyRead.lastReadRecord = cursor.getString(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[5]));
        recentlyRead.lastReadTime = cursor.getLong(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[6]));
        recentlyRead.numOfArticle = cursor.getInt(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[7]));

        return recentlyRead;
    }

    /**
     * Collects the aid of every saved article for one book and user, empty when none.
     */
    public synchronized List<String> loadDataFromArticleTable(final String bid, final String kid)
            throws IllegalArgumentException {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + ARTICLE_TABLE_NAME + " "
                + "WHERE kid = ? "
                + "AND bid = ?", new String[] {String.valueOf(kid), String.valueOf(bid)});

        List<String> savedAids = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                String aid = cursor.getString(cursor.getColumnIndexOrThrow(ARTICLE_TABLE_COLUMNS[2]));
                savedAids.add(aid);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return savedAids;
    }

    /**
     * Looks for the article under any book; true when at least one row matches this user and aid.
     */
    public synchronized boolean checkDataByArticleTable(final String aid, final String kid) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + ARTICLE_TABLE_NAME + " "
                + "WHERE kid = ? "
                + "AND aid = ?", new String[] {String.valueOf(kid), String.valueOf(aid)});

        boolean isExist = cursor.moveToFirst();
        cursor.close();
        db.close();

        return isExist;
    }
}
