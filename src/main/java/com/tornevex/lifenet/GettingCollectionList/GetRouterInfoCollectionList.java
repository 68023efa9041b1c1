/*
 * Fetches router setup information rows by id from the local database and maps their id, title,
 * content and image columns into RouterInfo objects, opening and closing a DBAdapter around the
 * query.
 */
package com.tornevex.lifenet.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.RouterInfo;

import java.util.ArrayList;

public class GetRouterInfoCollectionList extends Activity {
    ArrayList<RouterInfo> routerInfos;
    RouterInfo routerInfo;
    DBAdapter dbAdapter;
    Cursor cursor = null;
    Context context;

    public GetRouterInfoCollectionList(Context context) {
        this.context = context;
    }

    /**
     * The filter and the sort use the same column, so every returned row has the given id and the
     * descending order ties them all; an unknown id yields an empty list.
     */
    public ArrayList<RouterInfo> getRouterInfoWithId(String id) {
        String selectQuery = "SELECT * FROM table_router_setup_info WHERE router_setup_info_id = ? ORDER BY router_setup_info_id DESC";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(id)});
        routerInfos = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {
                do {

                    routerInfo = new RouterInfo();

                    routerInfo.setId(cursor.getString(cursor.getColumnIndex("router_setup_info_id")));
                    // The router_setup_info_title column is stored through setMenu, not a title
                    // setter.
                    routerInfo.setMenu(cursor.getString(cursor.getColumnIndex("router_setup_info_title")));
                    routerInfo.setContent(cursor.getString(cursor.getColumnIndex("router_setup_info_content")));
                    routerInfo.setImage(cursor.getString(cursor.getColumnIndex("router_setup_info_image")));


                    routerInfos.add(routerInfo);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return routerInfos;
    }

}
