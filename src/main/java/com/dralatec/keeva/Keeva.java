/*
 * Keeps text keys and values in one SQLite table, opened lazily through SQLiteOpenHelper and
 * created on first open at schema version 1. Every public read and write is synchronized on the
 * store. A put overwrites a key in place, so the key keeps its first rowid, and queries sort by
 * rowid, which yields first-stored order.
 */
package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.LinkedHashMap;

/**
 * A small key-value store in one SQLite table. Queries are SQLite GLOB patterns over the keys;
 * their entries come back in the order they were first stored.
 */
public final class Keeva {
    private static final String TAG = "Keeva";
    private static final String TABLE = "entries";

    private final SQLiteOpenHelper helper;

    /**
     * @param id    names the store's database file
     * @param token the key of encrypted entries; this store holds non-encrypted entries only
     */
    public Keeva(Context context, String id, String token) {
        this.helper = new SQLiteOpenHelper(context, id, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // k is the primary key, so each key holds at most one value.
                db.execSQL("CREATE TABLE " + TABLE + " (k TEXT PRIMARY KEY, v TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized void putForNonEncryptedKey(String key, String value) {
        if (KeevaConfig.logDebug) {
            // When logDebug is on the value itself is logged along with the key.
            Log.d(TAG, "put " + key + " = " + value);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("v", value);
        // Update first and insert only when no row matched, so an existing key keeps its rowid and
        // therefore its place in query order.
        if (db.update(TABLE, values, "k = ?", new String[]{key}) == 0) {
            values.put("k", key);
            db.insert(TABLE, null, values);
        }
    }

    public synchronized String getForNonEncryptedKey(String key) {
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"v"}, "k = ?",
                new String[]{key}, null, null, null)) {
            // A missing key gives null, and so does a key stored with a null value.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public synchronized void removeForNonEncryptedKey(String key) {
        helper.getWritableDatabase().delete(TABLE, "k = ?", new String[]{key});
    }

    public LinkedHashMap<String, String> getForNonEncryptedQuery(String query) {
        // -1 means no LIMIT clause at all.
        return getForNonEncryptedQuery(query, -1);
    }

    /** At most {@code limit} entries whose keys match the pattern; a negative limit takes all. */
    public synchronized LinkedHashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        // GLOB is case sensitive and uses * and ? as wildcards; for example, the pattern ad_*
        // matches every key that starts with ad_.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"k", "v"}, "k GLOB ?",
                new String[]{query}, null, null, "rowid", limit < 0 ? null : String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return result;
    }

    public synchronized int countForNonEncryptedQuery(String query) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + TABLE + " WHERE k GLOB ?", new String[]{query})) {
            // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
