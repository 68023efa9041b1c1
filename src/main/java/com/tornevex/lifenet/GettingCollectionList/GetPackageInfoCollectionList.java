/*
 * Reads the packages of one package type from the local database and returns them as PackageDetail
 * objects carrying id, name, speed, type, cost and the youtube and facebook columns. A new
 * DBAdapter is opened for the query and closed, together with the cursor, before the list is
 * returned.
 */
package com.tornevex.lifenet.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.PackageDetail;

import java.util.ArrayList;

public class GetPackageInfoCollectionList extends Activity {
    ArrayList<PackageDetail> packageDetails;
    PackageDetail packageDetail;
    DBAdapter dbAdapter;
    Cursor cursor = null;
    Context context;

    public GetPackageInfoCollectionList(Context context) {
        this.context = context;
    }

    /**
     * The id argument is matched against package_type, so it names a type, not a single package;
     * passing "1" returns every package whose type column is "1", in the order SQLite returns
     * them, or an empty list when none match.
     */
    public ArrayList<PackageDetail> getPackageDetails(String id) {
        String selectQuery = "SELECT * FROM table_package WHERE package_type = ?";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(id)});
        packageDetails = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    packageDetail = new PackageDetail();
                    packageDetail.setId(cursor.getString(cursor.getColumnIndex("package_id")));
                    packageDetail.setName(cursor.getString(cursor.getColumnIndex("package_name")));
                    packageDetail.setSpeed(cursor.getString(cursor.getColumnIndex("package_speed")));
                    packageDetail.setType(cursor.getString(cursor.getColumnIndex("package_type")));
                    // Cost, like every other column, is read as a string and stored without
                    // parsing, so any number handling is left to whoever reads the PackageDetail.
                    packageDetail.setCost(cursor.getString(cursor.getColumnIndex("package_cost")));
                    packageDetail.setYoutube(cursor.getString(cursor.getColumnIndex("package_youtube")));
                    packageDetail.setFacebook(cursor.getString(cursor.getColumnIndex("package_facebook")));

                    packageDetails.add(packageDetail);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return packageDetails;
    }
}
