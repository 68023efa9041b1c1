/*
 * Lists all package types from the database as titles, using the activity_bill layout under a
 * fixed heading. onCreate sets a static handle to the live instance, loads the types through
 * GetPackageTypeCollectionList and binds them to PackageTitleListViewAdapter. The toolbar arrow
 * and the back key both return to MainActivity and finish this activity. PackageDetailActivity
 * returns to this screen.
 */
package com.tornevex.lifenet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.lifenet.GettingCollectionList.GetPackageTypeCollectionList;
import com.tornevex.lifenet.ObjectModels.PackageType;
import com.tornevex.lifenet.ViewAdapter.PackageTitleListViewAdapter;

import java.util.ArrayList;

public class PackageMenuActivity extends AppCompatActivity {
    /**
     * Static handle to the latest instance, replaced on every onCreate and cleared on destroy.
     */
    public static PackageMenuActivity menuActivity;
    ImageButton backBtnArrow;
    TextView activityTitle;
    ListView listView;
    PackageTitleListViewAdapter packageTitleListViewAdapter;
    GetPackageTypeCollectionList getPackageTypeCollectionList;
    ArrayList<PackageType> packageTypes = new ArrayList<>();
    /**
     * Replaced in onCreate by the "activity_code" extra, which is null when the starting intent
     * lacks that key.
     */
    String activityCode = new String();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        listView = (ListView) findViewById(R.id.mainMenuLv);
        backBtnArrow = (ImageButton)findViewById(R.id.backBtnArrow);
        activityTitle=(TextView)findViewById(R.id.activityTitle);
        // Each onCreate overwrites the handle, so it always points to the newest instance until
        // that instance is destroyed.
        menuActivity = this;
        activityTitle.setText("প্যাকেজের তথ্য");

        getPackageTypeCollectionList = new GetPackageTypeCollectionList(this);
        activityCode = getIntent().getStringExtra("activity_code");
        packageTypes = getPackageTypeCollectionList.getAllPackageTypesFromDatabase();
        // Unlike PackageActivity, this adapter takes only the context and the list, with no
        // leading string argument.
        packageTitleListViewAdapter = new PackageTitleListViewAdapter(this, packageTypes);
        listView.setAdapter(packageTitleListViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PackageMenuActivity.this, MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same identity check as in PackageDetailActivity: destroying an older instance does not
        // clear a handle that a newer one has already taken.
        if (menuActivity == this) {
            menuActivity = null;
        }
    }

    @Override
    public void onBackPressed() {

        // The back key ends in the same place as the arrow, a fresh MainActivity, after default
        // back handling runs.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }
}
