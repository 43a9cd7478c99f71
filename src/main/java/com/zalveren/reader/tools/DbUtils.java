/*
 * Rebuilds an SQLite table under a new schema while keeping its data. It creates table_copy from
 * the given column definition and copies over every listed field that also exists in the old
 * table. It then drops the old table and renames the copy into its place, which keeps the original
 * table name for later queries.
 */
package com.zalveren.reader.tools;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DbUtils {
  public static void migrateDataBase(
      SQLiteDatabase database,
      String originTableName,
      String schema,
      String[] fieldSet) {
    // The schema is appended right after the table name, so it must begin with the parenthesised
    // column list, for example "(id INTEGER, title TEXT)".
    database.execSQL("CREATE TABLE table_copy" + schema);
    startMigration(database, originTableName, fieldSet);
    database.execSQL("DROP TABLE IF EXISTS " + originTableName);
    database.execSQL("ALTER TABLE table_copy RENAME TO " + originTableName);
  }

  private static void startMigration(
      SQLiteDatabase database, String targetTable, String[] fieldSet) {
    Cursor cursor = database.rawQuery("PRAGMA table_info(" + targetTable + ")", null);
    StringBuilder columns = null;
    if (cursor.moveToFirst()) {
      List<String> fields = Arrays.asList(fieldSet);
      List<String> selectFields = new ArrayList<>();
      do {
        String name = cursor.getString(cursor.getColumnIndex("name"));
        if (fields.contains(name)) {
          selectFields.add(name);
        }
      } while (cursor.moveToNext());

      for (String field : selectFields) {
        if (columns == null) {
          columns = new StringBuilder(field);
        } else {
          columns.append(", ");
          columns.append(field);
        }
      }
      // When no field matches, nothing is inserted and the rebuilt table stays empty.
      if (columns != null) {
        database.execSQL(
            "INSERT INTO table_copy("
                + columns.toString()
                + ") SELECT "
                + columns.toString()
                + " FROM "
                + targetTable);
      }
    }
    cursor.close();
  }
}
