/*
 * Stores string values in one SQLite table under plain-text keys, encrypting each value on the way
 * in and decrypting it on the way out. The constructor derives one AES key from the password and
 * sets up a helper that creates the table on first open. Every put, get, remove and query opens
 * the database through that helper. Writes pass values through encrypt and reads pass stored text
 * through decrypt; both share the key and one SecureRandom, while each call takes its own Cipher.
 */
package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key-value store in an SQLite database of the given name. Keys are kept as given, so that a
 * query (an SQL LIKE pattern) can select them; values are encrypted with a key made from the
 * password (AES, a fresh IV before each value, Base64).
 */
public final class Keeva {
    private static final String TAG = "Keeva";
    private static final String TABLE = "entries";
    private static final String KEY = "key";
    private static final String VALUE = "value";
    /**
     * CBC with PKCS5 padding rounds the UTF-8 bytes up to the next 16-byte block, and adds a full
     * extra block when the length is already a multiple of 16.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * AES block size; every stored value begins with this many IV bytes.
     */
    private static final int IV_LENGTH = 16;

    private final SQLiteOpenHelper helper;
    private final SecretKeySpec secretKey;
    private final SecureRandom random = new SecureRandom();

    public Keeva(Context context, String name, String password) {
        // Version 1 with an empty onUpgrade, so a schema change needs code there; the application
        // context keeps the helper from holding on to an activity.
        this.helper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + KEY + " TEXT PRIMARY KEY, " + VALUE + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        try {
            // SHA-256 gives 32 bytes, so the key is AES-256; a null password fails here and, like
            // any failure in this block, becomes an IllegalStateException.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
            this.secretKey = new SecretKeySpec(digest, "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public final void putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(KEY, key);
        values.put(VALUE, encrypt(value));
        // CONFLICT_REPLACE makes a put on an existing key overwrite it; a null value is stored as
        // NULL and reads back as null.
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        log("put " + key);
    }

    public final String getForNonEncryptedKey(String key) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT " + VALUE + " FROM " + TABLE + " WHERE " + KEY + " = ?", new String[]{key});
        try {
            // A missing key, a stored null and a value that decrypt can't read all give null here.
            String value = cursor.moveToFirst() ? decrypt(cursor.getString(0)) : null;
            log("get " + key + (value != null ? "" : ": none"));
            return value;
        } finally {
            cursor.close();
        }
    }

    public final void removeForNonEncryptedKey(String key) {
        // Deleting a key that is not there changes no row and raises nothing.
        helper.getWritableDatabase().delete(TABLE, KEY + " = ?", new String[]{key});
        log("remove " + key);
    }

    /**
     * Counts every matching row, including null or unreadable values, so the count can exceed the
     * size of the map the query methods return; in LIKE, % matches any run of characters and _
     * matches exactly one.
     */
    public final int countForNonEncryptedQuery(String query) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + TABLE + " WHERE " + KEY + " LIKE ?", new String[]{query});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public final HashMap<String, String> getForNonEncryptedQuery(String query) {
        return getForNonEncryptedQuery(query, 0);
    }

    // The entries whose keys match the query, in key order, leaving out the first offset ones.
    public final HashMap<String, String> getForNonEncryptedQuery(String query, int offset) {
        // LIMIT -1 means no limit in SQLite, and a negative offset is clamped to 0; for example,
        // with keys a1, a2 and a3, query "a%" and offset 1 skip a1 and return a2 and a3.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT " + KEY + ", " + VALUE + " FROM " + TABLE + " WHERE " + KEY + " LIKE ? ORDER BY " + KEY
                        + " LIMIT -1 OFFSET ?", new String[]{query, Integer.toString(Math.max(offset, 0))});
        // HashMap keeps no order, so ORDER BY decides only which rows the offset skips, not the
        // order in which the map iterates.
        HashMap<String, String> result = new HashMap<String, String>();
        try {
            while (cursor.moveToNext()) {
                String value = decrypt(cursor.getString(1));
                // Rows that decrypt to null are left out of the map.
                if (value != null) {
                    result.put(cursor.getString(0), value);
                }
            }
        } finally {
            cursor.close();
        }
        log("query " + query + ": " + result.size());
        return result;
    }

    private String encrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            // A fresh random IV for each value makes equal plaintexts store as different text.
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
            // The layout is IV then ciphertext: a 5-byte value pads to 16 cipher bytes, 32 bytes
            // in all, which Base64 turns into 44 characters.
            byte[] data = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, data, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, data, IV_LENGTH, encrypted.length);
            return Base64.encode(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // A value that can't be read back (stored under another password, or damaged) gives null.
    private String decrypt(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            byte[] data = Base64.decode(stored);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first 16 decoded bytes are the IV and the rest is ciphertext; fewer than 16
            // bytes makes this throw, which ends in null.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), "UTF-8");
        } catch (Exception e) {
            // Only the exception is logged, never the stored text.
            log("unreadable value: " + e);
            return null;
        }
    }

    private static void log(String message) {
        // Keys and queries are logged, never values, and only while KeevaConfig.logDebug is set.
        if (KeevaConfig.logDebug) {
            Log.d(TAG, message);
        }
    }
}
