/*
 * Builds menu lists from the local database: one method returns every main category, the other
 * returns router setup titles of a given type narrowed to two fixed ids. Both open a new
 * DBAdapter, copy the id and name of each row into a MainMenuModel, then close the cursor and
 * adapter before returning a fresh list.
 */
package com.tornevex.lifenet.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.MainMenuModel;

import java.util.ArrayList;

public class GetMenuCollectionList extends Activity {
    ArrayList<MainMenuModel> mainMenuModels;
    MainMenuModel mainMenuModel;
    DBAdapter dbAdapter;
    Cursor cursor = null;
    Context context;

    public GetMenuCollectionList(Context context) {
        this.context = context;
    }

    /**
     * Every row of table_main_category becomes one entry, with main_menu_category used as the
     * category name; an empty table gives an empty list.
     */
    public ArrayList<MainMenuModel> getAllMainMenuModelFromDatabase() {
        String selectQuery = "SELECT * FROM table_main_category";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, null);
        mainMenuModels = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    mainMenuModel = new MainMenuModel();
                    mainMenuModel.setId(cursor.getString(cursor.getColumnIndex("main_menu_id")));
                    mainMenuModel.setCategoryName(cursor.getString(cursor.getColumnIndex("main_menu_category")));
                    mainMenuModels.add(mainMenuModel);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return mainMenuModels;
    }

    /**
     * Reads the router setup title table, not the main category table, but wraps each row in a
     * MainMenuModel, mapping router_setup_title to the category name.
     */
    public ArrayList<MainMenuModel> getAllMainMenuModelRouterFromDatabase(String type) {
        String selectQuery = "SELECT * FROM table_router_setup_title WHERE router_setup_type = ?";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(type)});
        mainMenuModels = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    mainMenuModel = new MainMenuModel();
                    mainMenuModel.setId(cursor.getString(cursor.getColumnIndex("router_setup_title_id")));
                    mainMenuModel.setCategoryName(cursor.getString(cursor.getColumnIndex("router_setup_title")));
                    // Only rows whose id is exactly "7" or "6" are kept; all other rows of the
                    // type are read and dropped. An id cannot equal both strings, so no row is
                    // added twice, and the kept rows follow query order rather than a 7-then-6
                    // order.
                    if (mainMenuModel.getId().equals("7"))
                        mainMenuModels.add(mainMenuModel);

                    if (mainMenuModel.getId().equals("6"))
                        mainMenuModels.add(mainMenuModel);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return mainMenuModels;
    }
}
