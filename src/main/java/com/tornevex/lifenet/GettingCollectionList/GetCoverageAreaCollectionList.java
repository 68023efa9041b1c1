/*
 * Looks up coverage areas in the local database by the thana value they belong to and maps each
 * matching row into an Area object with id, name and thana.
 */
package com.tornevex.lifenet.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tornevex.lifenet.Database.DBAdapter;
import com.tornevex.lifenet.ObjectModels.Area;

import java.util.ArrayList;

public class GetCoverageAreaCollectionList extends Activity {
    ArrayList<Area> areas;
    Area area;
    DBAdapter dbAdapter;
    Cursor cursor = null;
    Context context;

    public GetCoverageAreaCollectionList(Context context) {
        this.context = context;
    }

    /**
     * The id argument is compared with coverage_area_thana, so it selects every area of one thana;
     * for example "5" returns all rows whose thana column is "5", and a thana with no rows yields
     * an empty list. A null id is bound as the text null by String.valueOf rather than as SQL
     * NULL.
     */
    public ArrayList<Area> getAreaWithId(String id) {
        String selectQuery = "SELECT * FROM table_coverage_area WHERE coverage_area_thana = ?";
        dbAdapter = new DBAdapter(context);
        Cursor cursor = dbAdapter.readableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(id)});
        areas = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {
                do {

                    area = new Area();
                    area.setId(cursor.getString(cursor.getColumnIndex("coverage_area_id")));
                    area.setName(cursor.getString(cursor.getColumnIndex("coverage_area_name")));
                    area.setThana(cursor.getString(cursor.getColumnIndex("coverage_area_thana")));


                    areas.add(area);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return areas;
    }
}
