/*
 * Inserts one PackageDetail as a row of table_package with seven columns: id, name, speed, cost,
 * type, youtube and facebook. addPackage opens a database handle through a new DBAdapter, inserts
 * once, logs and toasts any exception, and closes both handles before returning the outcome.
 */
package com.tornevex.lifenet.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.PackageDetail;

import java.sql.SQLException;

public class SetPackageCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetPackageCollectionList(Context context) {
        this.context = context;
    }

    //this is insert package object into database
    public long addPackage(PackageDetail packageDetail) throws SQLException {

        dbAdapter = new DBAdapter(context);

        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        // Every key below becomes a column name of the insert, so renaming one without changing
        // table_package makes the whole row fail.
        ContentValues initialValues = new ContentValues();
        initialValues.put("package_id", packageDetail.getId());
        initialValues.put("package_name", packageDetail.getName());
        initialValues.put("package_speed", packageDetail.getSpeed());
        initialValues.put("package_cost", packageDetail.getCost());
        initialValues.put("package_type", packageDetail.getType());
        initialValues.put("package_youtube", packageDetail.getYoutube());
        initialValues.put("package_facebook", packageDetail.getFacebook());

        long sqliteId = 0;
        try {
            // Returns the new row id, -1 for a row SQLite refuses, or 0 when an exception is
            // caught before sqliteId is assigned.
            sqliteId = sqLiteDatabase.insert("table_package", null, initialValues);
            Log.e("", "Package on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, e.toString() + "", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Both closes run after the try/catch, so they also run after a caught failure.
        dbAdapter.close();
        sqLiteDatabase.close();
        return sqliteId;
    }
}
