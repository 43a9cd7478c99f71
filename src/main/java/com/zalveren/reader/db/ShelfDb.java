/*
 * Keeps the shelf of magazines in one SQLite table whose schema and queries come from SqlScript.
 * updateTable applies a batch of insert and delete operations in a single transaction for the
 * current user, and getMagazinesWithScript runs one of SqlScript's select strings and turns each
 * row into a Magazine. Both methods are synchronized and close the database before returning.
 */
package com.zalveren.reader.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.DbUtils;

import java.util.ArrayList;
import java.util.List;

class ShelfDb extends SQLiteOpenHelper {

    private static final String TAG = ShelfDb.class.getSimpleName();
    private static final String DB_NAME = "ShelfDb";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored older version.
     */
    private static final int DB_VERSION = 9;

    private final KonoUserManager mKonoUserManager;

    ShelfDb(Context context, KonoUserManager userManager) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
        mKonoUserManager = userManager;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + SqlScript.TABLE_NAME + SqlScript.TABLE_SQL_SCRIPT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            DbUtils.migrateDataBase(db, SqlScript.TABLE_NAME, SqlScript.TABLE_SQL_SCRIPT, SqlScript.TABLE_COLUMNS);
        }
    }

    /**
     * Magazine database operations
     */
    synchronized void updateTable(List<DbMagazineOperation> magazines) throws SQLException {
        SQLiteDatabase db = this.getWritableDatabase();

        SQLiteStatement sqLiteStatement = db.compileStatement(SqlScript.INSERT_SCRIPT);
        SQLiteStatement stmt = db.compileStatement(SqlScript.REMOVE_SCRIPT);

        db.beginTransaction();
        try {
        for (DbMagazineOperation dbMagazineOperation : magazines) {
            Magazine magazine = dbMagazineOperation.mMagazine;

            if (dbMagazineOperation.mIsDelete) {
                stmt.clearBindings();
                stmt.bindString(1, magazine.bid);
                stmt.bindString(2, mKonoUserManager.getUserInfo().kid);
                stmt.execute();

            } else {
                sqLiteStatement.clearBindings();
                sqLiteStatement.bindString(1, magazine.bid);
                sqLiteStatement.bindString(2, magazine.title);
                sqLiteStatement.bindLong(3, magazine.published_date);
                sqLiteStatement.bindString(4, magazine.issue);
                sqLiteStatement.bindString(5, magazine.name);
                sqLiteStatement.bindLong(6, magazine.has_pdf ? 1 : 0);
                sqLiteStatement.bindLong(7, magazine.has_fit_reading ? 1 : 0);
                sqLiteStatement.bindString(8, magazine.description);
                sqLiteStatement.bindLong(9, magazine.has_video ? 1 : 0);
                sqLiteStatement.bindLong(10, magazine.has_audio ? 1 : 0);
                sqLiteStatement.bindLong(11, magazine.is_adult ? 1 : 0);
                sqLiteStatement.bindString(12, mKonoUserManager.getUserInfo().kid);
                sqLiteStatement.bindLong(13, magazine.is_left_flip ? 1 : 0);
                sqLiteStatement.bindLong(14, magazine.has_translation ? 1 : 0);
                // Download time comes from the operation, not the magazine.
                sqLiteStatement.bindLong(15, dbMagazineOperation.mDownloadedAt);
                sqLiteStatement.bindString(16, magazine.htmlKeySpec[0]);
                sqLiteStatement.bindString(17, magazine.htmlKeySpec[1]);
                sqLiteStatement.execute();
            }
        }

        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Expects a complete SELECT, such as one built by SqlScript, with no bind arguments; returns
     * an empty list when no rows match.
     */
    synchronized List<Magazine> getMagazinesWithScript(String sqlScript) throws SQLException {
        List<Magazine> magazineList = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(sqlScript, null);
        if (cursor.moveToFirst()) {
            do {
                Magazine magazine = new Magazine(cursor);
                magazineList.add(magazine);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return magazineList;
    }
}
