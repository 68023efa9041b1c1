/*
 * Copies a BillInfo's id, title, content and image into one row of table_bill_information.
 * addBillTitleInfo opens a handle through a new DBAdapter, runs a single insert, reports any
 * thrown exception by log and toast, and always closes both handles before returning the insert's
 * result.
 */
package com.tornevex.lifenet.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.BillInfo;

import java.sql.SQLException;

public class SetBillTitleInfoCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetBillTitleInfoCollectionList(Context context) {
        this.context = context;
    }

    //this is insert bill info object into database
    public long addBillTitleInfo(BillInfo billInfo) throws SQLException {

        dbAdapter = new DBAdapter(context);

        // The ContentValues keys below are used as column names of the insert, so each must match
        // a column of table_bill_information or the whole row is rejected.
        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("bill_info_id", billInfo.getId());
        initialValues.put("bill_info_title", billInfo.getTitle());
        initialValues.put("bill_info_content", billInfo.getContent());
        initialValues.put("bill_info_image", billInfo.getImage());

        long sqliteId = 0;
        try {
            // A successful insert yields the row id; a rejected row yields -1; a thrown exception
            // leaves 0, so callers can tell the three outcomes apart.
            sqliteId = sqLiteDatabase.insert("table_bill_information", null, initialValues);
            Log.e("", "Bill Info added on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, e.toString() + "", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Closing sits after the try/catch, so it runs on both the success path and the
        // caught-error path.
        dbAdapter.close();
        sqLiteDatabase.close();
        return sqliteId;
    }
}
