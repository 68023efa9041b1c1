/*
 * Stores one Thana, meaning its id and name, as a row of table_coverage_thana. addThana builds a
 * new DBAdapter from the stored context, runs one insert, reports any exception through the log
 * and a short toast, and closes both handles before returning the result.
 */
package com.tornevex.lifenet.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.Thana;

import java.sql.SQLException;

public class SetThanaCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetThanaCollectionList(Context context) {
        this.context = context;
    }

    //this is insert thana object into database
    public long addThana(Thana thana) throws SQLException {

        dbAdapter = new DBAdapter(context);

        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("coverage_thana_id", thana.getId());
        // The name column is filled from getThanaName().
        initialValues.put("coverage_thana_name", thana.getThanaName());

        long sqliteId = 0;
        try {
            // Row id on success, -1 when SQLite refuses the row, and 0 when an exception is
            // caught, since sqliteId starts at 0.
            sqliteId = sqLiteDatabase.insert("table_coverage_thana", null, initialValues);
            Log.e("", "Thana added on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, e.toString() + "", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Both closes follow the try/catch, so they run after a caught failure too.
        dbAdapter.close();
        sqLiteDatabase.close();
        return sqliteId;
    }
}
