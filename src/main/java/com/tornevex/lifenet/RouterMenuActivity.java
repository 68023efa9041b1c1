/*
 * Lists the router titles that GetRouterTitleCollectionList returns for the "type" extra, shown
 * through RouterMenuListViewAdapter in a ListView under a fixed heading. The back arrow and the
 * system back key both open MainActivity with main_activity set to 100, then finish this screen.
 */
package com.tornevex.lifenet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.lifenet.GettingCollectionList.GetRouterTitleCollectionList;
import com.tornevex.lifenet.ObjectModels.RouterTitle;
import com.tornevex.lifenet.ViewAdapter.RouterMenuListViewAdapter;

import java.util.ArrayList;

public class RouterMenuActivity extends AppCompatActivity {
    TextView activityTitle;
    ListView listView;
    RouterMenuListViewAdapter routerMenuListViewAdapter;
    /**
     * Starts empty, then onCreate replaces it with the list returned by the lookup, and the
     * adapter displays that list.
     */
    ArrayList<RouterTitle> routerTitles = new ArrayList<>();
    GetRouterTitleCollectionList getRouterTitleCollectionList;
    /**
     * Overwritten by each new instance and cleared when it is destroyed.
     */
    public static RouterMenuActivity menuActivity;
    /**
     * Replaced in onCreate by the "activity_code" extra, which is null when the sender left it
     * out.
     */
    String activityCode = new String();
    ImageButton backBtnArrow;
    String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        listView = (ListView)findViewById(R.id.mainMenuLv);
        backBtnArrow = (ImageButton) findViewById(R.id.backBtnArrow);
        activityTitle = (TextView)findViewById(R.id.activityTitle);
        menuActivity = this;
        activityTitle.setText("রাউটার সম্পর্কিত তথ্য");
        getRouterTitleCollectionList = new GetRouterTitleCollectionList(this);
        activityCode = getIntent().getStringExtra("activity_code");
        type = getIntent().getStringExtra("type");
        routerTitles = getRouterTitleCollectionList.getRouterTitleWithId(type);
        routerMenuListViewAdapter = new RouterMenuListViewAdapter(this, routerTitles);
        listView.setAdapter(routerMenuListViewAdapter);
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RouterMenuActivity.this, MainActivity.class);
                intent.putExtra("main_activity" , 100);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if no newer instance has taken the static slot.
        if (menuActivity == this) {
            menuActivity = null;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; MainActivity is then started with the same extra the
        // back arrow sends.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("main_activity" , 100);
        startActivity(intent);
        finish();
    }

}
