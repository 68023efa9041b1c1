/*
 * Saves one RouterInfo as a row of table_router_setup_info: its id, content, menu value and image.
 * addRouterInfo opens a handle through a new DBAdapter, inserts the four values, reports
 * exceptions by log and short toast, and closes the adapter and database before returning the
 * insert's result.
 */
package com.tornevex.lifenet.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.RouterInfo;

import java.sql.SQLException;

public class SetRouterInfoCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetRouterInfoCollectionList(Context context) {
        this.context = context;
    }

    //this is insert router info object into database
    public long addRouterInfo(RouterInfo routerInfo) throws SQLException {

        dbAdapter = new DBAdapter(context);

        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("router_setup_info_id", routerInfo.getId());
        initialValues.put("router_setup_info_content", routerInfo.getContent());
        // The title column is filled from getMenu(), so whatever getMenu() returns is what later
        // reads of router_setup_info_title will see.
        initialValues.put("router_setup_info_title", routerInfo.getMenu());
        initialValues.put("router_setup_info_image", routerInfo.getImage());

        long sqliteId = 0;
        try {
            // Row id on success, -1 when SQLite refuses the row, and 0 when an exception is
            // caught, because sqliteId starts at 0.
            sqliteId = sqLiteDatabase.insert("table_router_setup_info", null, initialValues);
            Log.e("", "Router Info added on database successfully !");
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
