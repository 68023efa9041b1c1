/*
 * Shows the info menus read from the local database that MainActivity fills. Both the back arrow
 * and the back key start a new MainActivity, marked so that it does not sync again.
 */
package com.tornevex.lifenet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.lifenet.GettingCollectionList.GetMenuCollectionList;
import com.tornevex.lifenet.ObjectModels.MainMenuModel;
import com.tornevex.lifenet.ViewAdapter.MenuListViewAdapter;

import java.util.ArrayList;

/**
 * Lists the info menus from the local database; a row opens its sub menus.
 */
public class MenuActivity extends AppCompatActivity {

    ListView listView;
    TextView activityTitle;
    ImageButton backBtnArrow;
    MenuListViewAdapter menuListViewAdapter;
    ArrayList<MainMenuModel> mainMenuModels = new ArrayList<>();
    /**
     * Points at the most recently created instance, set in onCreate.
     */
    public static MenuActivity menuActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);

        listView = (ListView) findViewById(R.id.mainMenuLv);
        backBtnArrow = (ImageButton) findViewById(R.id.backBtnArrow);
        activityTitle = (TextView) findViewById(R.id.activityTitle);
        menuActivity = this;
        activityTitle.setText("লাইফ নেট");

        // Read once, on the UI thread, when the screen is created, so the list shows whatever the
        // last sync stored and does not follow later syncs.
        mainMenuModels = new GetMenuCollectionList(this).getAllMainMenuModelFromDatabase();
        menuListViewAdapter = new MenuListViewAdapter(this, mainMenuModels);
        listView.setAdapter(menuListViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, MainActivity.class);
                // Any value would do, because the presence of the main_activity key alone makes
                // MainActivity skip its backend sync; finish then removes this screen from the
                // stack.
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and the lines after it still run,
        // starting MainActivity with the same extra the arrow sends.
        super.onBackPressed();
        Intent intent = new Intent(MenuActivity.this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }
}
