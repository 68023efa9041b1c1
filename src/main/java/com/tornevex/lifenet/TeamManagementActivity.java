/*
 * Shows a fixed list of fifteen media and game entries. onCreate builds each entry as a
 * SubMenuModel holding an image URI, a Bengali label, a page address on a local server and the
 * string "4". It hands the list to MoviesViewAdapter tagged "teamManagement", and the adapter
 * decides what each row shows and does on tap. A static field exposes the current instance to
 * other classes. The back arrow and the system back key both reopen MainActivity with
 * main_activity set to 100.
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

public class TeamManagementActivity extends AppCompatActivity {
    ListView moviesListView;
    MoviesViewAdapter moviesViewAdapter;
    ImageButton backBtnArrow;
    TextView activityTitle;

    /**
     * Set in onCreate to the newest instance; this class never resets it.
     */
    public static TeamManagementActivity teamManagementActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_management);

        moviesListView = findViewById(R.id.moviesListView);
        teamManagementActivity = this;
        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);
        activityTitle.setText("এফটিপি এবং মুভি লিঙ্কস");
        // The list is rebuilt in code each time the screen is created; nothing is loaded from the
        // network or the database here.
        ArrayList<SubMenuModel> subMenuModels = new ArrayList<>();

        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.frontlionsftps,"লাইফনেট এফটিপি","http://10.16.100.244/","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.hindimofies,"হিন্দী মুভি","http://10.16.100.244/index.php?category=2","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.southindionmovies,"\u09b8\u09be\u0989\u09a5 \u0987\u09a8\u09cd\u09a1\u09bf\u09df\u09be\u09a8 \u09ae\u09c1\u09ad\u09bf","http://10.16.100.244/index.php?category=32","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.englishmovies,"ইংলিশ মুভি","http://10.16.100.244/?category=19","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.dahulaudio,"\u09a1\u09c1\u09df\u09be\u09b2 \u0985\u09a1\u09bf\u0993","http://10.16.100.244/index.php?category=43","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.pulhdi,"ফুল এইচডি","http://10.16.100.244/index.php?category=44","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.farienmovie,"ফরেইন মুভি","http://10.16.100.244/index.php?category=64","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.bindaashistori,"কলকাতা মুভি","http://10.16.100.244/index.php?category=60","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.banglavidieo,"বাংলা বিডি","http://10.16.100.244/index.php?category=59","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.tvseeries,"টিভি সিরিজ","http://10.16.100.244/index.php?category=34","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.documentry,"ডকুমেন্টারী","http://10.16.100.244/index.php?category=41","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.hindigame,"\u0985\u09cd\u09af\u09be\u09a8\u09cd\u09a1\u09cd\u09b0\u09df\u09c7\u09a1 \u0997\u09c7\u0987\u09ae","http://10.16.100.244/index.php?category=56","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.pcgame,"কিডস গেইম","http://10.16.100.244/index.php?category=45","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.racing_game,"রেসিং গেইম","http://10.16.100.244/index.php?category=58","4"));
        subMenuModels.add(new SubMenuModel("drawable://"+R.drawable.strategygame,"স্ট্রাটেজি গেইম","http://10.16.100.244/index.php?category=25","4"));


        // The "teamManagement" tag is passed as the third constructor argument, alongside this
        // activity and the list.
        moviesViewAdapter = new MoviesViewAdapter(TeamManagementActivity.this,subMenuModels,"teamManagement");
        moviesListView.setAdapter(moviesViewAdapter);

        // Same exit as onBackPressed: reopen MainActivity with main_activity 100 and finish this
        // screen.
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TeamManagementActivity.this,MainActivity.class);
                intent.putExtra("main_activity",100);
                startActivity(intent);
                TeamManagementActivity.this.finish();
            }
        });
    }


    /**
     * super.onBackPressed runs first; then MainActivity is started explicitly with the same extra
     * the back arrow sends.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }
}
