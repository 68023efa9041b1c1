/*
 * Shows a list of six fixed link entries and routes the back actions to the partner list screen.
 * onCreate builds each entry from an icon reference, a title, a web address and the value "4",
 * then hands the list to MoviesViewAdapter with the tag "teamManagementp" for display in the
 * ListView. Both the toolbar back arrow and the system back button open PartnerFtpList with
 * "main_activity" set to 100 and then finish this activity.
 */
package com.tornevex.lifenet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.lifenet.ObjectModels.SubMenuModel;
import com.tornevex.lifenet.ViewAdapter.MoviesViewAdapter;

import java.util.ArrayList;

public class TeamManagementPartnerActivity extends AppCompatActivity {

    ListView moviesListView;
    MoviesViewAdapter moviesViewAdapter;
    ImageButton backBtnArrow;
    TextView activityTitle;
    /**
     * Public static reference, reassigned to each new instance in onCreate and never cleared here,
     * so it keeps pointing at the last created instance even after that instance finishes.
     */
    public static  TeamManagementPartnerActivity teamManagementPartnerActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_management);
        moviesListView = findViewById(R.id.moviesListView);
        teamManagementPartnerActivity = this;
        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);
        activityTitle.setText("এফটিপি এবং মুভি লিংকস");
       ArrayList<SubMenuModel> subMenuModels = new ArrayList<SubMenuModel>();
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.hollywood_movie_icon,"এফটিপি হোম","http://www.megaplexbd.com/","4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.hindi_movie_icon,"হিন্দি মুভি","http://www.megaplexbd.com/?cat=154","4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.english_movie_icon,"ইংলিশ মুভি","http://www.megaplexbd.com/?cat=155","4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.south_indian_icon,"সাউথ ইন্ডিয়ান","http://www.megaplexbd.com/?cat=156","4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.kolkata_icon ,"কোলকাতা মুভি","http://www.megaplexbd.com/?cat=157","4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.natok_icon ,"নাটক","http://www.megaplexbd.com/?cat=158","4"));
        // The adapter receives this activity as its context, the six-entry list and a fixed tag
        // string.
        moviesViewAdapter = new MoviesViewAdapter(this,subMenuModels,"teamManagementp");
        moviesListView.setAdapter(moviesViewAdapter);
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeamManagementPartnerActivity.this, PartnerFtpList.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling already finishes the activity; the explicit finish below
        // repeats it after PartnerFtpList has been started.
        super.onBackPressed();
        Intent intent = new Intent(TeamManagementPartnerActivity.this, PartnerFtpList.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }
}
