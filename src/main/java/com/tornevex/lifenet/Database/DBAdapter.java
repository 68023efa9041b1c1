/*
 * Creates the twelve tables in CREATE_TABLES the first time the database file is opened, then
 * hands that database to callers, who must close the adapter when they are done. DBAdapter owns
 * one SQLiteOpenHelper, and the helper decides from the version stored in the file whether
 * onCreate runs.
 */
package com.tornevex.lifenet.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the local database that the Set* classes fill and the Get* classes read. Each table's id
 * column is its primary key, so a repeated id is refused; table_branch has no id of its own and
 * the database assigns its key.
 */
public class DBAdapter {

    private static final String DATABASE_NAME = "lifenet.db";
    /**
     * SQLiteOpenHelper stores this number in the file; a file already at 1 skips onCreate, and a
     * higher number here would send existing files to onUpgrade instead.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * onCreate runs these in array order. An id column declared INTEGER PRIMARY KEY stores a
     * numeric string such as "7" as the integer 7, while the TEXT link columns keep "7" as text.
     * Because of AUTOINCREMENT, table_branch never reuses a key, even after its rows are deleted:
     * three branches get keys 1 to 3, and after a delete-all the next three get 4 to 6.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE table_main_category (main_menu_id INTEGER PRIMARY KEY, main_menu_category TEXT)",
            "CREATE TABLE table_sub_category (sub_menu_id INTEGER PRIMARY KEY, sub_menu_category TEXT, sub_menu_main_menu_id TEXT)",
            "CREATE TABLE table_category_info (menu_info_id INTEGER PRIMARY KEY, menu_info_category_id TEXT, menu_info_sub_cat_id TEXT, menu_info_title TEXT, menu_info_content TEXT, menu_info_menu_logo TEXT)",
            "CREATE TABLE table_package (package_id INTEGER PRIMARY KEY, package_name TEXT, package_speed TEXT, package_type TEXT, package_cost TEXT, package_youtube TEXT, package_facebook TEXT)",
            "CREATE TABLE table_package_type (package_type_id INTEGER PRIMARY KEY, package_type_name TEXT)",
            "CREATE TABLE table_branch (branch_id INTEGER PRIMARY KEY AUTOINCREMENT, branch_name TEXT, branch_address TEXT, branch_phone TEXT)",
            "CREATE TABLE table_coverage_thana (coverage_thana_id INTEGER PRIMARY KEY, coverage_thana_name TEXT)",
            "CREATE TABLE table_coverage_area (coverage_area_id INTEGER PRIMARY KEY, coverage_area_name TEXT, coverage_area_thana TEXT)",
            "CREATE TABLE table_bill_title (bill_title_id INTEGER PRIMARY KEY, bill_title_details TEXT)",
            "CREATE TABLE table_bill_information (bill_info_id INTEGER PRIMARY KEY, bill_info_title TEXT, bill_info_content TEXT, bill_info_image TEXT)",
            "CREATE TABLE table_router_setup_title (router_setup_title_id INTEGER PRIMARY KEY, router_setup_title TEXT, router_setup_type TEXT)",
            "CREATE TABLE table_router_setup_info (router_setup_info_id INTEGER PRIMARY KEY, router_setup_info_title TEXT, router_setup_info_content TEXT, router_setup_info_image TEXT)"
    };

    /**
     * Each adapter has its own helper, so each DBAdapter opens its own connection and close
     * releases it.
     */
    private final DatabaseHelper databaseHelper;

    public DBAdapter(Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    public SQLiteDatabase readableDatabase() {
        // Opens the file through the helper, which runs onCreate first if the file is new; callers
        // both read and delete through this handle.
        return databaseHelper.getWritableDatabase();
    }

    public void close() {
        databaseHelper.close();
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLiteOpenHelper runs onCreate inside a transaction and records the version only if
            // it returns, so a statement that throws leaves no tables and the next open tries
            // again.
            for (String createTable : CREATE_TABLES) {
                db.execSQL(createTable);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
