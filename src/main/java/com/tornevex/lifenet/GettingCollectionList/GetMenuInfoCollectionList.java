/*
 * Loads category information entries from the local database as MenuInfo objects, either all of
 * them or those filtered by category and sub category. Every method opens its own DBAdapter, reads
 * the same six columns per row, and closes the cursor and adapter before returning a new list. The
 * two getMenuInfoWithMenuId overloads differ only in the sub category filter: the one-argument
 * form fixes it at 0 inside the SQL, the two-argument form takes it from the caller.
 */
package com.tornevex.lifenet.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.MenuInfo;

import java.util.ArrayList;

public class GetMenuInfoCollectionList extends Activity {
    ArrayList<MenuInfo> menuInfos;
    MenuInfo menuInfo;
    DBAdapter dbAdapter;
    Cursor cursor = null;
    Context context;

    public GetMenuInfoCollectionList(Context context) {
        this.context = context;
    }

    /**
     * Unfiltered read of table_category_info; rows keep whatever order SQLite returns since the
     * query has no ORDER BY, and an empty table gives an empty list.
     */
    public ArrayList<MenuInfo> getAllMenuInfoFromDatabase() {
        String selectQuery = "SELECT * FROM table_category_info";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, null);
        menuInfos = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Each row gets a fresh MenuInfo; reusing the object held by the field would
                    // make every entry in the list the same instance carrying the last row's
                    // values.
                    menuInfo = new MenuInfo();
                    menuInfo.setId(cursor.getString(cursor.getColumnIndex("menu_info_id")));
                    menuInfo.setCategoryId(cursor.getString(cursor.getColumnIndex("menu_info_category_id")));
                    menuInfo.setSubCatId(cursor.getString(cursor.getColumnIndex("menu_info_sub_cat_id")));
                    menuInfo.setTitle(cursor.getString(cursor.getColumnIndex("menu_info_title")));
                    menuInfo.setContent(cursor.getString(cursor.getColumnIndex("menu_info_content")));
                    menuInfo.setMenuLogo(cursor.getString(cursor.getColumnIndex("menu_info_menu_logo")));

                    menuInfos.add(menuInfo);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return menuInfos;
    }

    /**
     * Returns the entries of one category that have no sub category, meaning menu_info_sub_cat_id
     * equal to 0. Every matched row shares the same menu_info_category_id, so sorting on that
     * column sets no order among them and rows come back in SQLite's own order.
     */
    public ArrayList<MenuInfo> getMenuInfoWithMenuId(String menuId) {
        String selectQuery = "SELECT * FROM table_category_info WHERE menu_info_category_id = ? AND menu_info_sub_cat_id = 0 ORDER BY menu_info_category_id DESC";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(menuId)});
        menuInfos = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    menuInfo = new MenuInfo();
                    menuInfo.setId(cursor.getString(cursor.getColumnIndex("menu_info_id")));
                    menuInfo.setCategoryId(cursor.getString(cursor.getColumnIndex("menu_info_category_id")));
                    menuInfo.setSubCatId(cursor.getString(cursor.getColumnIndex("menu_info_sub_cat_id")));
                    menuInfo.setTitle(cursor.getString(cursor.getColumnIndex("menu_info_title")));
                    menuInfo.setContent(cursor.getString(cursor.getColumnIndex("menu_info_content")));
                    menuInfo.setMenuLogo(cursor.getString(cursor.getColumnIndex("menu_info_menu_logo")));


                    menuInfos.add(menuInfo);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return menuInfos;
    }

    /**
     * Overload for a specific sub category: both arguments are bound as query parameters, so for
     * menuId "2" and submenuId "4" only rows in category 2 and sub category 4 are returned. A null
     * argument is bound as the text null by String.valueOf rather than as SQL NULL.
     */
    public ArrayList<MenuInfo> getMenuInfoWithMenuId(String menuId, String submenuId) {
        String selectQuery = "SELECT * FROM table_category_info WHERE menu_info_category_id = ? AND menu_info_sub_cat_id = ? ORDER BY menu_info_category_id DESC";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(menuId), String.valueOf(submenuId)});
        menuInfos = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    menuInfo = new MenuInfo();
                    menuInfo.setId(cursor.getString(cursor.getColumnIndex("menu_info_id")));
                    menuInfo.setCategoryId(cursor.getString(cursor.getColumnIndex("menu_info_category_id")));
                    menuInfo.setSubCatId(cursor.getString(cursor.getColumnIndex("menu_info_sub_cat_id")));
                    menuInfo.setTitle(cursor.getString(cursor.getColumnIndex("menu_info_title")));
                    menuInfo.setContent(cursor.getString(cursor.getColumnIndex("menu_info_content")));
                    menuInfo.setMenuLogo(cursor.getString(cursor.getColumnIndex("menu_info_menu_logo")));


                    menuInfos.add(menuInfo);
                } while (cursor.moveToNext());
            }
        }
        // Nothing from the cursor is needed after this point; every value was already copied into
        // the MenuInfo strings above.
        cursor.close();
        dbAdapter.close();
        return menuInfos;
    }
}
