/*
 * Saves one MainMenuModel, with its id and category name, as a row of table_main_category. addMenu
 * creates a DBAdapter from the stored context, runs one insert, reports exceptions through the log
 * and a short toast, and closes the adapter and database before returning the result.
 */
package com.tornevex.lifenet.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.MainMenuModel;

import java.sql.SQLException;

public class SetMenuCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetMenuCollectionList(Context context) {
        this.context = context;
    }

    //this is insert main menu object into database
    public long addMenu(MainMenuModel mainMenuModel) throws SQLException {

        // A new adapter is built on every call, so repeated calls never share an open database
        // handle.
        dbAdapter = new DBAdapter(context);

        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("main_menu_id", mainMenuModel.getId());
        // The category column is filled from getCategoryName().
        initialValues.put("main_menu_category", mainMenuModel.getCategoryName());

        long sqliteId = 0;
        try {
            // Returns the row id, -1 if SQLite refuses the row, or 0 left over when an exception
            // skips the assignment.
            sqliteId = sqLiteDatabase.insert("table_main_category", null, initialValues);
            Log.e("", "Main menu added on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, e.toString() + "", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        dbAdapter.close();
        sqLiteDatabase.close();
        return sqliteId;
    }
}
