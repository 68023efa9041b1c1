/*
 * Reads rows of the local table table_sub_category into lists of SubMenuModel. It can return every
 * row, or only the rows whose sub_menu_main_menu_id equals a given menu id. Each call builds a new
 * DBAdapter from the stored context and runs a raw query. It copies three columns of each row into
 * a new model, then closes the cursor and the adapter before returning. The list and model fields
 * are replaced on every call, so a list returned earlier is never changed by a later call.
 */
package com.tornevex.lifenet.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.SubMenuModel;

import java.util.ArrayList;

/**
 * Only the context passed to the constructor is used to reach the database; none of the methods
 * here rely on the Activity base.
 */
public class GetSubMenuCollectionList extends Activity {

    DBAdapter dbAdapter;
    Cursor cursor = null;
    Context context;
    ArrayList<SubMenuModel> subMenuModels;
    SubMenuModel subMenuModel;

    public GetSubMenuCollectionList(Context context) {
        this.context = context;
    }

    public ArrayList<SubMenuModel> getAllSubMenuModelFromDatabase() {
        String selectQuery = "SELECT "
                + "*"
                + " FROM "
                + "table_sub_category";

        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, null);

        //creating ArrayList
        subMenuModels = new ArrayList<>();

        // An empty table gives count 0 and skips the loop, so the caller gets an empty list, never
        // null.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    subMenuModel = new SubMenuModel();

                    // Only the id, name and parent-menu columns are copied, so deletionStatus
                    // stays null on every model built here.
                    subMenuModel.setId(cursor.getString(cursor.getColumnIndex("sub_menu_id")));
                    subMenuModel.setSubCategory(cursor.getString(cursor.getColumnIndex("sub_menu_category")));
                    subMenuModel.setCategoryId(cursor.getString(cursor.getColumnIndex("sub_menu_main_menu_id")));

                    subMenuModels.add(subMenuModel);

                } while (cursor.moveToNext());
            }
        }

        cursor.close();
        dbAdapter.close();

        return subMenuModels;
    }

    public ArrayList<SubMenuModel> getSubmenuWithMenuIdFromDatabase(String menuId) {

        String selectQuery = "SELECT "
                + "*"
                + " FROM "
                + "table_sub_category"
                + " WHERE "
                + "sub_menu_main_menu_id"
                + " = ?";

        dbAdapter = new DBAdapter(context);
        // The id is bound as a selection argument instead of joined into the SQL text;
        // String.valueOf on a null String yields the text "null", which then becomes the value
        // matched.
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(menuId)});

        //creating ArrayList
        subMenuModels = new ArrayList<>();

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    subMenuModel = new SubMenuModel();

                    subMenuModel.setId(cursor.getString(cursor.getColumnIndex("sub_menu_id")));
                    subMenuModel.setSubCategory(cursor.getString(cursor.getColumnIndex("sub_menu_category")));
                    subMenuModel.setCategoryId(cursor.getString(cursor.getColumnIndex("sub_menu_main_menu_id")));

                    subMenuModels.add(subMenuModel);

                } while (cursor.moveToNext());
            }
        }

        // The cursor is closed before the adapter that produced it, and both are closed before the
        // list is handed back.
        cursor.close();
        dbAdapter.close();

        return subMenuModels;
    }
}
