/*
 * Returns the router setup titles of one setup type from the local database as RouterTitle
 * objects, opening a DBAdapter for the query and closing it with the cursor afterward.
 */
package com.tornevex.lifenet.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.RouterTitle;

import java.util.ArrayList;

public class GetRouterTitleCollectionList extends Activity {
    ArrayList<RouterTitle> routerTitles;
    RouterTitle routerTitle;
    DBAdapter dbAdapter;
    Cursor cursor = null;
    Context context;

    public GetRouterTitleCollectionList(Context context) {
        this.context = context;
    }

    /**
     * Runs the same query as GetMenuCollectionList.getAllMainMenuModelRouterFromDatabase but keeps
     * every matching row and also records router_setup_type; for example id "2" returns all titles
     * whose type is "2", with no fixed-id filtering, and a type with no rows gives an empty list.
     */
    public ArrayList<RouterTitle> getRouterTitleWithId(String id) {
        String selectQuery = "SELECT * FROM table_router_setup_title WHERE router_setup_type = ?";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(id)});
        routerTitles = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {
                do {
                    routerTitle = new RouterTitle();
                    routerTitle.setId(cursor.getString(cursor.getColumnIndex("router_setup_title_id")));
                    routerTitle.setTitle(cursor.getString(cursor.getColumnIndex("router_setup_title")));
                    routerTitle.setType(cursor.getString(cursor.getColumnIndex("router_setup_type")));

                    routerTitles.add(routerTitle);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return routerTitles;
    }
}
