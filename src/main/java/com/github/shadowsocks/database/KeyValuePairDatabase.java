/*
 * Keeps KeyValuePair rows in one SQLite table keyed by the setting's key, through
 * SQLiteOpenHelper. The helper opens the file on the first get, put or delete, and runs onCreate
 * only when the file is new. get rebuilds a pair from the row's type and blob, put writes the
 * pair's three fields as one row, and delete removes the row for a key.
 */
package com.github.shadowsocks.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The settings database "config.db": one KeyValuePair row per key.
 */
public class KeyValuePairDatabase extends SQLiteOpenHelper implements KeyValuePair.Dao {
    public KeyValuePairDatabase(Context context) {
        super(context, "config.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE KeyValuePair (key TEXT PRIMARY KEY NOT NULL, valueType INTEGER NOT NULL, value BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    @Override
    public KeyValuePair get(String key) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT valueType, value FROM KeyValuePair WHERE key = ?", new String[] {key})) {
            // A missing key gives null, not an empty pair, and try-with-resources closes the
            // cursor on both paths.
            if (!cursor.moveToFirst()) return null;
            KeyValuePair pair = new KeyValuePair(key);
            pair.valueType = cursor.getInt(0);
            pair.value = cursor.getBlob(1);
            return pair;
        }
    }

    @Override
    public void put(KeyValuePair value) {
        ContentValues row = new ContentValues();
        row.put("key", value.key);
        row.put("valueType", value.valueType);
        row.put("value", value.value);
        // CONFLICT_REPLACE makes a second put for an existing key overwrite its row instead of
        // failing on the primary key.
        getWritableDatabase().insertWithOnConflict("KeyValuePair", null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void delete(String key) {
        getWritableDatabase().delete("KeyValuePair", "key = ?", new String[] {key});
    }
}
