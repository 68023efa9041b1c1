/*
 * Inserts one RouterTitle, with its id, title and type, into table_router_setup_title.
 * addRouterTitle creates a DBAdapter from the stored context, runs one insert inside a try/catch
 * that logs and toasts errors, then closes both handles and returns the result.
 */
package com.tornevex.lifenet.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.RouterTitle;

import java.sql.SQLException;

public class SetRouterTitleCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetRouterTitleCollectionList(Context context) {
        this.context = context;
    }

    //this is insert router title object into database
    public long addRouterTitle(RouterTitle routerTitle) throws SQLException {

        dbAdapter = new DBAdapter(context);

        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("router_setup_title_id", routerTitle.getId());
        initialValues.put("router_setup_title", routerTitle.getTitle());
        // The type is stored as given; nothing here checks or limits its value.
        initialValues.put("router_setup_type", routerTitle.getType());

        long sqliteId = 0;
        try {
            // Gives the row id, or -1 when SQLite rejects the row, for example on a constraint
            // failure; an exception caught below leaves 0.
            sqliteId = sqLiteDatabase.insert("table_router_setup_title", null, initialValues);
            Log.e("", "Router Setup added on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, e.toString() + "", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Runs after both success and caught failure.
        dbAdapter.close();
        sqLiteDatabase.close();
        return sqliteId;
    }
}
