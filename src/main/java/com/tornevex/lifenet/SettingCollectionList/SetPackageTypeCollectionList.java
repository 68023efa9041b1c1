/*
 * Stores one PackageType, meaning its id and name, as a row of table_package_type. addPackageType
 * builds a fresh DBAdapter from the stored context, performs a single insert inside a try/catch
 * that logs and toasts errors, and closes both handles before returning the insert's result.
 */
package com.tornevex.lifenet.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.PackageType;

import java.sql.SQLException;

public class SetPackageTypeCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetPackageTypeCollectionList(Context context) {
        this.context = context;
    }

    //this is insert package type object into database
    public long addPackageType(PackageType packageType) throws SQLException {

        dbAdapter = new DBAdapter(context);

        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("package_type_id", packageType.getId());
        initialValues.put("package_type_name", packageType.getName());

        long sqliteId = 0;
        try {
            // A successful insert gives the row id; a rejected row gives -1; a thrown exception
            // leaves 0, so callers can separate the three cases.
            sqliteId = sqLiteDatabase.insert("table_package_type", null, initialValues);
            Log.e("", "Branch on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, e.toString() + "", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // The closes follow the try/catch, so they run on every path that reaches here.
        dbAdapter.close();
        sqLiteDatabase.close();
        return sqliteId;
    }
}
