/*
 * Stores one coverage Area, meaning its id, name and thana value, as a row of table_coverage_area.
 * addCoverageArea opens a handle via a new DBAdapter, performs the insert inside a try/catch that
 * logs and toasts failures, and closes both handles before handing back the result.
 */
package com.tornevex.lifenet.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.Area;

import java.sql.SQLException;

public class SetCoverageCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetCoverageCollectionList(Context context) {
        this.context = context;
    }

    //this is insert coverage area object into database
    public long addCoverageArea(Area area) throws SQLException {

        dbAdapter = new DBAdapter(context);

        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("coverage_area_id", area.getId());
        initialValues.put("coverage_area_name", area.getName());
        // The thana value is stored as given; nothing here checks it against any other table.
        initialValues.put("coverage_area_thana", area.getThana());

        long sqliteId = 0;
        try {
            // Row id on success, -1 when SQLite rejects the row, and 0 when an exception is
            // caught, because sqliteId starts at 0.
            sqliteId = sqLiteDatabase.insert("table_coverage_area", null, initialValues);
            Log.e("", "Coverage Area added on database successfully !");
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
