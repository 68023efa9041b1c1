/*
 * Shows every package type loaded from the database in a list under a fixed heading. onCreate
 * binds the views, fetches the list once through GetPackageTypeCollectionList and hands it to
 * PackageTypeListViewAdapter. The toolbar arrow and the back key both return to MainActivity.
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
import com.tornevex.lifenet.ViewAdapter.PackageTypeListViewAdapter;

import java.util.ArrayList;

public class PackageActivity extends AppCompatActivity {

    ImageButton backBtnArrow;
    TextView activityTitle;
    ListView packageTypeList;
    PackageTypeListViewAdapter packageTypeListViewAdapter;
    GetPackageTypeCollectionList getPackageTypeCollectionList;
    ArrayList<PackageType> packageTypes;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_detail);
        backBtnArrow = (ImageButton) findViewById(R.id.backBtnArrow);
        activityTitle = (TextView) findViewById(R.id.activityTitle);
        packageTypeList = (ListView) findViewById(R.id.packageTypeList);
        activityTitle.setText("প্যাকেজ তথ্য");

        // The helper gets this activity as its context, and its result is read only here, so
        // database changes show only after the activity is recreated.
        getPackageTypeCollectionList = new GetPackageTypeCollectionList(this);
        packageTypes = getPackageTypeCollectionList.getAllPackageTypesFromDatabase();
        packageTypeListViewAdapter = new PackageTypeListViewAdapter("", this, packageTypes);
        packageTypeList.setAdapter(packageTypeListViewAdapter);

        // The arrow does the same as onBackPressed: it starts MainActivity with the main_activity
        // extra set to 100 and then finishes, so both exits land on the same screen.
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PackageActivity.this, MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });
    }



    @Override
    public void onBackPressed() {

        // Default back handling runs first, and the explicit start afterwards sends the user to
        // MainActivity rather than to whatever lies below in the task.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }
}
