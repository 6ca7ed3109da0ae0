/*
 * Keeps one process-wide manager that counts how many callers currently hold the database open.
 * The first openDatabase gets the writable database from the helper passed to initializeInstance,
 * and later calls reuse it. Only the closeDatabase that brings the count back to zero closes it.
 * initializeInstance must run before getInstance, and each openDatabase needs exactly one matching
 * closeDatabase.
 */
package com.talredex.makasining.Data;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager {
    private Integer mOpenCounter = 0;

    private static DatabaseManager instance;
    private static SQLiteOpenHelper mDatabaseHelper;
    private SQLiteDatabase mDatabase;

    /**
     * Only the first helper is kept; later calls change nothing.
     */
    public static synchronized void initializeInstance(SQLiteOpenHelper helper) {
        if (instance == null) {
            instance = new DatabaseManager();
            mDatabaseHelper = helper;
        }
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        mOpenCounter += 1;
        // A count of 1 means no caller holds the database, either on first use or after the last
        // close, so a fresh handle is opened.
        if(mOpenCounter == 1) {
            // Opening new database
            mDatabase = mDatabaseHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        mOpenCounter -= 1;
        if(mOpenCounter == 0) {
            // Closing database
            mDatabase.close();

        }
    }
}
