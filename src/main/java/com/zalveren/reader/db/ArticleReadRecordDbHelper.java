/*
 * A SQLite store for pending article-read records, each kept as an access token and a JSON string
 * in one table. Callers insert records, read one back and delete it by row id. Every method opens
 * the database and closes it before returning, so no connection stays open between calls.
 */
package com.zalveren.reader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;

public class ArticleReadRecordDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this value sends databases created with a lower version through onUpgrade when they
     * are next opened.
     */
    private static final int DB_VERSION = 2;

    private static final String TABLE_NAME = "ArticleReadRecordTable";
    private static final String TABLE_COLUMN_ARTICLE_TOKEN = "article_access_token";
    private static final String TABLE_COLUMN_JSON = "json";
    private static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " ( "
            + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + TABLE_COLUMN_ARTICLE_TOKEN + " TEXT,"
            + TABLE_COLUMN_JSON + " TEXT NOT NULL);";

    public static final String DB_NAME = "KonoDatabase";

    public ArticleReadRecordDbHelper(Context context) {
        // The application context is used so that the helper never holds on to an Activity.
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing records are dropped and the table is recreated.
        final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(DROP_TABLE_SQL);
        onCreate(db);
    }

    public boolean insertRecord(ArticleReadRecordManagerImpl.ArticleReadRecord record) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TABLE_COLUMN_ARTICLE_TOKEN, record.articleAccessToken);
        values.put(TABLE_COLUMN_JSON, record.jsonObjectString);
        // With CONFLICT_IGNORE, a rejected row returns -1 instead of throwing, so the result is
        // true only when a real row id comes back.
        long id = database.insertWithOnConflict(TABLE_NAME, null, values,
                SQLiteDatabase.CONFLICT_IGNORE);
        database.close();
        return id > -1;
    }

    public boolean deleteRecord(ArticleReadRecordManagerImpl.ArticleReadRecord record) {
        SQLiteDatabase database = getWritableDatabase();
        // Deletes by record.id rather than by token, so the record must carry the row id of a
        // stored row. A count of 0 returns false.
        int deleteRow = database.delete(TABLE_NAME,
                "id" + "=" + record.id, null);
        database.close();
        return deleteRow > 0;
    }

    public ArticleReadRecordManagerImpl.ArticleReadRecord getArticleReadRequest() {
        SQLiteDatabase database = getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_NAME;
        // The query has no ORDER BY, so the row returned is whichever one the cursor yields first;
        // an empty table gives null.
        Cursor cursor = database.rawQuery(query, null);
        // The record is built from the cursor before the cursor is closed, because a closed cursor
        // can no longer be read.
        ArticleReadRecordManagerImpl.ArticleReadRecord recordResponse = cursor.moveToFirst() ? new ArticleReadRecordManagerImpl.ArticleReadRecord(cursor) : null;
        cursor.close();
        database.close();
        return recordResponse;
    }
}
