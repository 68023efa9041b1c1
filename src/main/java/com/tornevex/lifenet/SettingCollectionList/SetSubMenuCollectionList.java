/*
 * Writes one SubMenuModel into table_sub_category: its id, sub-category name and parent category
 * id. addSubMenu opens a handle through a new DBAdapter, inserts the row, logs and toasts any
 * exception, and closes both handles before returning the outcome.
 */
package com.tornevex.lifenet.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.SubMenuModel;

import java.sql.SQLException;

public class SetSubMenuCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetSubMenuCollectionList(Context context) {
        this.context = context;
    }

    //this is insert sub menu object into database
    public long addSubMenu(SubMenuModel subMenuModel) throws SQLException {

        dbAdapter = new DBAdapter(context);

        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("sub_menu_id", subMenuModel.getId());
        initialValues.put("sub_menu_category", subMenuModel.getSubCategory());
        // The parent id comes from getCategoryId() and is stored as given; nothing here checks
        // that a matching main-menu row exists.
        initialValues.put("sub_menu_main_menu_id", subMenuModel.getCategoryId());

        long sqliteId = 0;
        try {
            // Returns the row id, -1 if SQLite refuses the row, or 0 when an exception skips the
            // assignment.
            sqliteId = sqLiteDatabase.insert("table_sub_category", null, initialValues);
            Log.e("", "Submenu added on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, e.toString() + "", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Runs on both the success and the caught-error path.
        dbAdapter.close();
        sqLiteDatabase.close();
        return sqliteId;
    }
}
