/*
 * Reads every branch row from the local SQLite database through DBAdapter and returns them as
 * Branch objects with name, address and phone set.
 */
package com.tornevex.lifenet.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.Branch;

import java.util.ArrayList;

public class GetBranchCollectionList extends Activity {
    ArrayList<Branch> branches;
    Branch branch;
    DBAdapter dbAdapter;
    Cursor cursor = null;
    Context context;

    public GetBranchCollectionList(Context context) {
        this.context = context;
    }

    public ArrayList<Branch> getBranchesFromDatabase() {
        String selectQuery = "SELECT * FROM table_branch";

        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, null);

        branches = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // No id column is read, so the returned branches carry only name, address and
                    // phone and are listed in the order the query returns them.
                    branch = new Branch();

                    branch.setName(cursor.getString(cursor.getColumnIndex("branch_name")));
                    branch.setAddress(cursor.getString(cursor.getColumnIndex("branch_address")));
                    branch.setPhone(cursor.getString(cursor.getColumnIndex("branch_phone")));

                    branches.add(branch);

                } while (cursor.moveToNext());
            }
        }
        // Closing both here releases the database before the caller gets the list; the Branch
        // objects hold strings already read from the cursor and need no open cursor.
        cursor.close();
        dbAdapter.close();
        return branches;
    }

}
