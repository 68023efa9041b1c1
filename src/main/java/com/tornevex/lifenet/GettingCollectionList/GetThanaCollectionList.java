/*
 * Loads every row of table_coverage_thana into a list of Thana objects, copying each row's name
 * and id. Each call opens its own DBAdapter, reads the rows through a cursor and closes both
 * before returning the list.
 */
package com.tornevex.lifenet.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.Thana;

import java.util.ArrayList;

public class GetThanaCollectionList extends Activity {

    DBAdapter dbAdapter;
    Cursor cursor = null;
    Context context;
    ArrayList<Thana> thanas;
    Thana thana;

    public GetThanaCollectionList(Context context) {
        this.context = context;
    }

    public ArrayList<Thana> getAllThanaFromDatabase() {
        String selectQuery = "SELECT "
                + "*"
                + " FROM "
                + "table_coverage_thana";

        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, null);

        //creating ArrayList
        thanas = new ArrayList<>();

        // With no rows the loop never runs and an empty list is returned.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    thana = new Thana();

                    // Columns are looked up by name on each row, so their order in the table does
                    // not matter.
                    thana.setThanaName(cursor.getString(cursor.getColumnIndex("coverage_thana_name")));
                    thana.setId(cursor.getString(cursor.getColumnIndex("coverage_thana_id")));

                    thanas.add(thana);

                } while (cursor.moveToNext());
            }
        }

        cursor.close();
        dbAdapter.close();

        return thanas;
    }
}
