/*
 * Shows every thana record from the local database in a grid. onCreate builds a
 * GetThanaCollectionList on this activity, takes the list it returns and passes it to
 * ThanaListViewAdapter, whose first argument here is an empty string. The toolbar back arrow and
 * the system back button both open MainActivity with "main_activity" set to 100 and finish this
 * screen.
 */
package com.tornevex.lifenet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tornevex.lifenet.GettingCollectionList.GetThanaCollectionList;
import com.tornevex.lifenet.ObjectModels.Thana;
import com.tornevex.lifenet.ViewAdapter.ThanaListViewAdapter;

import java.util.ArrayList;

public class ThanaActivity extends AppCompatActivity {

    /**
     * The empty list is only an initial value; onCreate replaces it with the list returned by the
     * database reader.
     */
    ArrayList<Thana>thanas = new ArrayList<Thana>();
    GetThanaCollectionList getThanaCollectionList;
    ThanaListViewAdapter thanaListViewAdapter;
    /**
     * Set to each new instance in onCreate and never cleared here, so other classes can reach the
     * most recently created thana screen.
     */
    public static Activity thanaActivity;
    TextView activityTitle;
    GridView gridView;
    ImageButton backBtnArrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thana);
        thanaActivity = this;

        gridView = findViewById(R.id.thanaGridView);
        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);
        activityTitle.setText("কাভারেজ থানা");
        getThanaCollectionList = new GetThanaCollectionList(ThanaActivity.this);
        // The adapter gets this exact list object, so later changes to it show up in the grid only
        // after the adapter is notified.
        thanas = getThanaCollectionList.getAllThanaFromDatabase();
        thanaListViewAdapter = new ThanaListViewAdapter("",ThanaActivity.this,thanas);
        gridView.setAdapter(thanaListViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ThanaActivity.this, MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity; MainActivity is still started afterwards
        // because startActivity works during finishing.
        super.onBackPressed();
        Intent intent = new Intent(ThanaActivity.this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }
}
