/*
 * Shows the details of one package, chosen by the "code" extra of the starting intent, with the
 * "title" extra as its heading. onCreate reads both extras, asks GetPackageInfoCollectionList for
 * the matching PackageDetail rows and binds them to the list view through
 * PackageDetailListViewAdapter. It shares the activity_bill layout with PackageMenuActivity but
 * makes the packageHead section visible. Both the arrow and the back key return to
 * PackageMenuActivity.
 */
package com.tornevex.lifenet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.lifenet.GettingCollectionList.GetPackageInfoCollectionList;
import com.tornevex.lifenet.ObjectModels.PackageDetail;
import com.tornevex.lifenet.ViewAdapter.PackageDetailListViewAdapter;

import java.util.ArrayList;

public class PackageDetailActivity extends AppCompatActivity {
    /**
     * Static handle to the most recently created instance, set in onCreate and cleared on destroy,
     * so other classes can reach it.
     */
    public static PackageDetailActivity packageDetailActivity;
    LinearLayout linearLayout;
    ImageButton backBtnArrow;
    TextView activityTitle;
    ListView listView;
    PackageDetailListViewAdapter packageDetailListViewAdapter;
    GetPackageInfoCollectionList getPackageInfoCollectionList;
    ArrayList<PackageDetail> packageDetails = new ArrayList<>();
    /**
     * Starts empty but is replaced in onCreate by the "code" extra, which is null when the intent
     * lacks that key; the value goes straight to getPackageDetails.
     */
    String activityCode = new String();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        listView = (ListView) findViewById(R.id.mainMenuLv);
        backBtnArrow = (ImageButton)findViewById(R.id.backBtnArrow);
        activityTitle=(TextView)findViewById(R.id.activityTitle);
        linearLayout =(LinearLayout)findViewById(R.id.packageHead);
        packageDetailActivity = this;
        // packageHead is shown here because the same activity_bill layout also serves
        // PackageMenuActivity, which never touches this section.
        linearLayout.setVisibility(View.VISIBLE);

        // A missing "title" extra reaches setText as null, since getStringExtra returns null for
        // an absent key.
        activityTitle.setText(getIntent().getStringExtra("title"));
        getPackageInfoCollectionList = new GetPackageInfoCollectionList(this);
        activityCode = getIntent().getStringExtra("code");
        packageDetails = getPackageInfoCollectionList.getPackageDetails(activityCode);
        packageDetailListViewAdapter = new PackageDetailListViewAdapter("", this, packageDetails);
        listView.setAdapter(packageDetailListViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PackageDetailActivity.this, PackageMenuActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handle is cleared only when it still points to this instance. For example, if
        // instance A is created, then B (handle = B), and then A is destroyed, the handle stays on
        // B.
        if (packageDetailActivity == this) {
            packageDetailActivity = null;
        }
    }

    @Override
    public void onBackPressed() {

        // After default back handling, the user is sent to PackageMenuActivity rather than
        // MainActivity, which matches the arrow.
        super.onBackPressed();
        Intent intent = new Intent(this, PackageMenuActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }
}
