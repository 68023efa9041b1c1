/*
 * Inserts a Branch's name, address and phone as a new row of table_branch and returns the insert's
 * result. Each call opens its own DBAdapter, writes once, then closes the adapter and the database
 * handle.
 */
package com.tornevex.lifenet.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.Branch;

import java.sql.SQLException;

public class SetBranchCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetBranchCollectionList(Context context) {
        this.context = context;
    }

    //this is insert branch object into database
    public long addBranch(Branch branch) throws SQLException {

        dbAdapter = new DBAdapter(context);

        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues initialValues = new ContentValues();
        // No id is copied from the Branch, unlike the other inserts in this package, so the
        // returned row id is the only identifier this call yields.
        initialValues.put("branch_name", branch.getName());
        initialValues.put("branch_address", branch.getAddress());
        initialValues.put("branch_phone", branch.getPhone());
        long sqliteId = 0;
        try {
            // Gives the row id on success or -1 if SQLite refuses the row; an exception caught
            // below leaves 0 instead.
            sqliteId = sqLiteDatabase.insert("table_branch", null, initialValues);
            Log.e("", "Branch on database successfully !");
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
