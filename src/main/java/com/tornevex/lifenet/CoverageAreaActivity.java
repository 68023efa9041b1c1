/*
 * Shows the coverage areas for one thana. The "code" extra selects the areas through
 * GetCoverageAreaCollectionList, and they feed an AreaListViewAdapter on a ListView. The back
 * arrow and the back button both return to a new ThanaActivity with a "main_activity" extra of
 * 100.
 */
package com.tornevex.lifenet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.lifenet.GettingCollectionList.GetCoverageAreaCollectionList;
import com.tornevex.lifenet.ObjectModels.Area;
import com.tornevex.lifenet.ViewAdapter.AreaListViewAdapter;

import java.util.ArrayList;

public class CoverageAreaActivity extends AppCompatActivity {

    ListView listView;
    TextView activityTitle;
    ImageButton backBtnArrow;
    ArrayList<Area> areas = new ArrayList<>();
    GetCoverageAreaCollectionList getCoverageAreaCollectionList;
    AreaListViewAdapter areaListViewAdapter;
    String thanaCode = new String();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coverage_area2);

        try {

            // getStringExtra returns null for a missing extra rather than throwing, so "none" is
            // used only if reading the intent itself fails. A null code is passed on to
            // getAreaWithId as it is.
            thanaCode = getIntent().getStringExtra("code");
        } catch (Exception e) {
            e.printStackTrace();
            thanaCode = "none";
        }


        listView = (ListView) findViewById(R.id.areaListView);
        backBtnArrow = (ImageButton) findViewById(R.id.backBtnArrow);
        activityTitle = (TextView) findViewById(R.id.activityTitle);
        activityTitle.setText("কাভারেজ এরিয়া");
        getCoverageAreaCollectionList = new GetCoverageAreaCollectionList(this);

        // The areas are loaded once, during onCreate; nothing later in this activity refreshes the
        // list.
        areas = getCoverageAreaCollectionList.getAreaWithId(thanaCode);
        areaListViewAdapter = new AreaListViewAdapter("", this, areas);
        listView.setAdapter(areaListViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoverageAreaActivity.this, ThanaActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen; starting a new ThanaActivity makes back always
        // land on the thana list.
        super.onBackPressed();
        Intent intent = new Intent(CoverageAreaActivity.this, ThanaActivity.class);
        intent.putExtra("main_activity", 100);

        startActivity(intent);
        finish();
    }
}
