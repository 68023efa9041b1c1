/*
 * Reads bill information rows from the local SQLite database through DBAdapter and maps each row
 * into a BillInfo object. Each method opens a fresh DBAdapter on the stored context, runs a raw
 * query, copies the id, title, content and image columns of every row into a new list, and closes
 * the cursor and adapter before returning. The list and current-row fields are reassigned on every
 * call, so a later call builds a new list rather than changing one already returned.
 */
package com.tornevex.lifenet.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.BillInfo;

import java.util.ArrayList;

public class GetBillInfoCollectionList extends Activity {
    ArrayList<BillInfo> billInfos;
    BillInfo billInfo;
    DBAdapter dbAdapter;
    Cursor cursor = null;
    Context context;

    /**
     * Only stores the context; no database is opened until a query method runs, and each query
     * opens its own adapter on this context.
     */
    public GetBillInfoCollectionList(Context context) {
        this.context = context;
    }

    /**
     * Returns every row of the bill information table in the order SQLite yields them, since the
     * query has no ORDER BY; an empty table gives an empty list, not null.
     */
    public ArrayList<BillInfo> getAllBillInfoFromDatabase() {
        String selectQuery = "SELECT * FROM table_bill_information";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, null);
        billInfos = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    billInfo = new BillInfo();
                    billInfo.setId(cursor.getString(cursor.getColumnIndex("bill_info_id")));
                    billInfo.setTitle(cursor.getString(cursor.getColumnIndex("bill_info_title")));
                    billInfo.setContent(cursor.getString(cursor.getColumnIndex("bill_info_content")));
                    billInfo.setImage(cursor.getString(cursor.getColumnIndex("bill_info_image")));

                    billInfos.add(billInfo);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return billInfos;
    }

    /**
     * The id argument is matched against bill_info_title, not bill_info_id, so callers pass a
     * title value; for example "3" returns every row whose title column equals "3", sorted by
     * bill_info_id in descending order, and no match gives an empty list.
     */
    public ArrayList<BillInfo> getBillInfoWithId(String id) {
        String selectQuery = "SELECT * FROM table_bill_information WHERE bill_info_title = ? ORDER BY bill_info_id DESC";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(id)});
        billInfos = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {
                do {

                    billInfo = new BillInfo();
                    billInfo.setId(cursor.getString(cursor.getColumnIndex("bill_info_id")));
                    billInfo.setTitle(cursor.getString(cursor.getColumnIndex("bill_info_title")));
                    billInfo.setContent(cursor.getString(cursor.getColumnIndex("bill_info_content")));
                    billInfo.setImage(cursor.getString(cursor.getColumnIndex("bill_info_image")));


                    billInfos.add(billInfo);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return billInfos;
    }
}
