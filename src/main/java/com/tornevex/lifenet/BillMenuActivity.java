/*
 * Lists bill titles read from the database through GetBillTitleCollectionList and shows them in a
 * ListView via BillTitleListViewAdapter. The back arrow and the system back button both start
 * MainActivity with a "main_activity" extra of 100 and finish this screen.
 */
package com.tornevex.lifenet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.lifenet.GettingCollectionList.GetBillTitleCollectionList;
import com.tornevex.lifenet.ObjectModels.BillTitle;
import com.tornevex.lifenet.ViewAdapter.BillTitleListViewAdapter;

import java.util.ArrayList;

public class BillMenuActivity extends AppCompatActivity {

    ListView listView;
    TextView activityTitle;
    ImageButton backBtnArrow;
    GetBillTitleCollectionList getBillTitleCollectionList;
    BillTitleListViewAdapter billTitleListViewAdapter;
    ArrayList<BillTitle> billTitles = new ArrayList<>();
    String activityCode = new String();
    /**
     * Set to the instance being created in onCreate, so it points at the most recently created
     * BillMenuActivity.
     */
    public static BillMenuActivity menuActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);

        listView = (ListView) findViewById(R.id.mainMenuLv);
        backBtnArrow = (ImageButton) findViewById(R.id.backBtnArrow);
        activityTitle = (TextView) findViewById(R.id.activityTitle);
        menuActivity=this;
        activityTitle.setText("বিলের যাবতীয় তথ্য");
        getBillTitleCollectionList = new GetBillTitleCollectionList(this);
        activityCode = getIntent().getStringExtra("activity_code");

        // Replaces the initially empty list with the database result, which the adapter then
        // receives.
        billTitles=getBillTitleCollectionList.getAllBillTitleFromDatabase();
        billTitleListViewAdapter = new BillTitleListViewAdapter(this, billTitles);
        listView.setAdapter(billTitleListViewAdapter);
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillMenuActivity.this, MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });



    }
    @Override
    public void onBackPressed()
    {
        // super.onBackPressed already finishes the activity. The explicit MainActivity start makes
        // back go to the main screen rather than to whatever lies below in the task.
        super.onBackPressed();
        Intent intent = new Intent(BillMenuActivity.this, MainActivity.class);
        intent.putExtra("main_activity", 100);

        startActivity(intent);
        finish();
    }


}
