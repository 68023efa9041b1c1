/*
 * Loads every bill title row from the local database into BillTitle objects, opening a new
 * DBAdapter for the call and closing the cursor and adapter once the rows are copied.
 */
package com.tornevex.lifenet.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.BillTitle;

import java.util.ArrayList;

public class GetBillTitleCollectionList extends Activity {
    ArrayList<BillTitle> mainMenuModels;
    BillTitle mainMenuModel;
    DBAdapter dbAdapter;
    Cursor cursor = null;
    Context context;

    public GetBillTitleCollectionList(Context context) {
        this.context = context;
    }

    public ArrayList<BillTitle> getAllBillTitleFromDatabase() {
        String selectQuery = "SELECT * FROM table_bill_title";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, null);
        mainMenuModels = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    mainMenuModel = new BillTitle();
                    mainMenuModel.setId(cursor.getString(cursor.getColumnIndex("bill_title_id")));
                    // The title text comes from the bill_title_details column; each object holds
                    // only this text and the id, and an empty table yields an empty list rather
                    // than null.
                    mainMenuModel.setTitle(cursor.getString(cursor.getColumnIndex("bill_title_details")));
                    mainMenuModels.add(mainMenuModel);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return mainMenuModels;
    }
}
