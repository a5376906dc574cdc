/*
 * SQLite helper for the local database at version 1. On first creation it builds two tables, one
 * for the account profile keyed by user_id and one for the organ keyed by organ_id.
 */
package com.cs.common.basedao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database of the older screens: the stored account profile and its organ.
 */
public class BaseDao extends SQLiteOpenHelper {

    private static final String NAME = "insure.db";
    private static final int VERSION = 1;

    public BaseDao(Context context) {
        // Uses the application context, so the helper does not keep an activity alive.
        super(context.getApplicationContext(), NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // "if not exists" lets these statements run again without error when the tables are
        // already there.
        db.execSQL("create table if not exists _insure_account_profile (user_id integer primary key, phone text,"
                + " user_name text, status integer, type integer, organ_id integer, created_date integer, changed_date integer)");
        db.execSQL("create table if not exists _insure_organ (organ_id integer primary key, organ_name text, creator integer,"
                + " status integer, type integer, created_date integer, changed_date integer, addon text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
