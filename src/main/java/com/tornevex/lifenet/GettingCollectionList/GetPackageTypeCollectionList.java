/*
 * Lists every package type stored in the local database as PackageType objects with id and name,
 * using a DBAdapter opened and closed within the single query method.
 */
package com.tornevex.lifenet.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.PackageType;

import java.util.ArrayList;

public class GetPackageTypeCollectionList extends Activity {

    ArrayList<PackageType> packageTypes;
    PackageType packageType;
    DBAdapter dbAdapter;
    Cursor cursor = null;
    Context context;

    public GetPackageTypeCollectionList(Context context) {
        this.context = context;
    }

    /**
     * Takes no filter; each row of table_package_type becomes one PackageType, and an empty table
     * gives an empty list. The list is rebuilt on each call, so repeated calls never add to an
     * earlier result.
     */
    public ArrayList<PackageType> getAllPackageTypesFromDatabase() {
        String selectQuery = "SELECT * FROM table_package_type";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, null);
        packageTypes = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    packageType = new PackageType();
                    packageType.setId(cursor.getString(cursor.getColumnIndex("package_type_id")));
                    packageType.setName(cursor.getString(cursor.getColumnIndex("package_type_name")));
                    packageTypes.add(packageType);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return packageTypes;
    }
}
