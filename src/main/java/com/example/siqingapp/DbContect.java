package com.example.siqingapp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's SQLite database, which holds the accounts, the profiles, the daily weights, the
 * daily likes and the check-in calendar of every user.
 */
public class DbContect extends SQLiteOpenHelper {

    public DbContect(Context context) {
        super(context, "siqingapp.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table pwd_tb(phone_number text, pwd text)");
        db.execSQL("create table user_tb(phone_number text, name text, sex text, height real,"
                + " initial_weight real, target_weight real, current_weight real, dianzan integer)");
        // One row per phone and day: a second insert for the same day is refused.
        db.execSQL("create table daily_weight_tb(phone_number_date text primary key,"
                + " phone_number text, date text, daily_weight real, week text)");
        db.execSQL("create table dianzan_tb(phone_number_date text, flag integer)");
        db.execSQL("create table calendar_status_tb(phone_number_date text, phone_number text,"
                + " year integer, month integer, day integer, color integer, text text,"
                + " sport integer default 0, eat integer default 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
