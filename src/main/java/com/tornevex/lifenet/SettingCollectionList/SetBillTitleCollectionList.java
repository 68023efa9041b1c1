/*
 * Writes one BillTitle as a new row of table_bill_title. addBillTitle builds a fresh DBAdapter
 * from the stored context, copies the id and title into a ContentValues, inserts it, then closes
 * the adapter and the database handle before returning the outcome.
 */
package com.tornevex.lifenet.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.BillTitle;

import java.sql.SQLException;

public class SetBillTitleCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    /**
     * Only the context is kept here; the adapter is created inside each insert call, so the
     * dbAdapter field holds whichever adapter the latest call opened and closed.
     */
    public SetBillTitleCollectionList(Context context) {
        this.context = context;
    }

    //this is insert bill title object into database
    public long addBillTitle(BillTitle billTitle) throws SQLException {

        dbAdapter = new DBAdapter(context);

        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("bill_title_id", billTitle.getId());
        initialValues.put("bill_title_details", billTitle.getTitle());

        long sqliteId = 0;
        try {
            // Returns the new row id, or -1 when SQLite rejects the row, for example on a
            // constraint failure; if an exception escapes instead, the catch leaves sqliteId at
            // its starting 0.
            sqliteId = sqLiteDatabase.insert("table_bill_title", null, initialValues);
            Log.e("", "Bill Title added on database successfully !");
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
