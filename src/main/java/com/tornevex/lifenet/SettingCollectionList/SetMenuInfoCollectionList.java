/*
 * Writes one MenuInfo into table_category_info: its id, category id, sub-category id, title,
 * content and logo. addMenuInfo opens a handle through a new DBAdapter, inserts the six values in
 * one row, and closes both the adapter and the database whether or not the insert threw.
 */
package com.tornevex.lifenet.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.MenuInfo;

import java.sql.SQLException;

public class SetMenuInfoCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetMenuInfoCollectionList(Context context) {
        this.context = context;
    }

    //this is insert menu info object into database
    public long addMenuInfo(MenuInfo menuInfo) throws SQLException {

        dbAdapter = new DBAdapter(context);

        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("menu_info_id", menuInfo.getId());
        // Both linking ids are stored as given; nothing here checks that matching menu or sub-menu
        // rows exist.
        initialValues.put("menu_info_category_id", menuInfo.getCategoryId());
        initialValues.put("menu_info_sub_cat_id", menuInfo.getSubCatId());
        initialValues.put("menu_info_title", menuInfo.getTitle());
        initialValues.put("menu_info_content", menuInfo.getContent());
        initialValues.put("menu_info_menu_logo", menuInfo.getMenuLogo());

        long sqliteId = 0;
        try {
            // Yields the row id on success or -1 when SQLite rejects the row; if an exception is
            // thrown, sqliteId keeps its starting 0.
            sqliteId = sqLiteDatabase.insert("table_category_info", null, initialValues);
            Log.e("", "Menu Info added on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, e.toString() + "", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Reached on both success and caught failure, since every Exception is caught above.
        dbAdapter.close();
        sqLiteDatabase.close();
        return sqliteId;
    }
}
