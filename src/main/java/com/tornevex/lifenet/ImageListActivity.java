/*
 * Shows one of several fixed link lists in a single ListView, chosen by the string extra "TvView"
 * of the starting intent. Each list method builds SubMenuModel rows from a drawable reference, a
 * display label, a target string and a short code string, and onCreate passes the chosen list
 * together with the key to an adapter. A static field exposes the current instance to other
 * screens and is cleared in onDestroy only by the instance it still points to. Leaving by the
 * arrow or the system back key reopens MainActivity with an integer extra and finishes this
 * screen.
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
import com.tornevex.lifenet.ViewAdapter.TvViewAdapter;

import java.util.ArrayList;

public class ImageListActivity extends AppCompatActivity {
    ImageButton backBtnArrow;
    TextView activityTitle;
    /**
     * Overwritten in onCreate by the intent extra before any use.
     */
    String activityName = new String();
    /**
     * Holds the adapter for each handled key except TVLINK, whose TvViewAdapter lives only in a
     * local variable.
     */
    MoviesViewAdapter moviesViewAdapter;
    /**
     * Static handle to the live instance so other screens can reach it; it is overwritten on each
     * onCreate and cleared on destroy.
     */
    public static ImageListActivity imageListActivity;

    ListView moviesListView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_team_management);

        moviesListView = (ListView) findViewById(R.id.moviesListView);
        // Set before the rest of setup, so the static handle already points at this instance while
        // onCreate continues.
        imageListActivity = ImageListActivity.this;
        backBtnArrow = (ImageButton) findViewById(R.id.backBtnArrow);
        activityTitle = (TextView) findViewById(R.id.activityTitle);

        // The extra decides both the title and which list and adapter are used; the branches
        // compare with equals, so the key must match exactly, including case.
        activityName = getIntent().getStringExtra("TvView");


        // A key other than the five handled here sets no adapter, so the list shows no rows and
        // the title is not set from code.
        if (activityName.equals("TV")) {
            activityTitle.setText("\u0996\u09c7\u09b2\u09be\u09a7\u09c1\u09b2\u09be \u09ac\u09bf\u09b7\u09df\u0995 \u09a4\u09a5\u09cd\u09af");
            moviesViewAdapter = new MoviesViewAdapter(ImageListActivity.this, tvList(), activityName);
            moviesListView.setAdapter(moviesViewAdapter);
        } else if (activityName.equals("FTP")) {
            activityTitle.setText("\u098f\u09ab\u099f\u09bf\u09aa\u09bf \u09b8\u09be\u09b0\u09ad\u09be\u09b0");
            moviesViewAdapter = new MoviesViewAdapter(ImageListActivity.this, ftpList(), activityName);
            moviesListView.setAdapter(moviesViewAdapter);
        } else if (activityName.equals("TVLINK")) {
            activityTitle.setText("\u099f\u09bf\u09ad\u09bf \u09b2\u09bf\u0982\u0995\u0997\u09c1\u09b2\u09cb");
            TvViewAdapter tvViewAdapter = new TvViewAdapter(ImageListActivity.this, tvLinkList(), activityName);
            moviesListView.setAdapter(tvViewAdapter);
        } else if (activityName.equals("EDUCATION")) {
            activityTitle.setText("\u09b6\u09bf\u0995\u09cd\u09b7\u09be \u09ac\u09bf\u09b7\u09df\u0995 \u09a4\u09a5\u09cd\u09af");
            moviesViewAdapter = new MoviesViewAdapter(ImageListActivity.this, education(), activityName);
            moviesListView.setAdapter(moviesViewAdapter);
        } else if (activityName.equals("IMLINK")) {
            activityTitle.setText("\u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df \u09a4\u09a5\u09cd\u09af");
            moviesViewAdapter = new MoviesViewAdapter(ImageListActivity.this, imLink(), activityName);
            moviesListView.setAdapter(moviesViewAdapter);
        }

        // Same navigation as onBackPressed: an explicit MainActivity start with the extra, then
        // finish.
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ImageListActivity.this, MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps an older instance from clearing a handle a newer one has
        // claimed; for example A is created, then B (handle is B), then A is destroyed, and the
        // handle still points at B.
        if (imageListActivity == this) {
            imageListActivity = null;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity by default; MainActivity is then started
        // explicitly with the same extra the arrow button uses.
        super.onBackPressed();
        Intent intent = new Intent(ImageListActivity.this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }

    public ArrayList<SubMenuModel> tvList() {
        ArrayList<SubMenuModel> subMenuModels = new ArrayList<SubMenuModel>();

        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_cricinfo, "\u0995\u09cd\u09b0\u09bf\u0995\u0987\u09a8\u09ab\u09cb", "http://www.espncricinfo.com/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_cricbuzz, "\u0995\u09cd\u09b0\u09bf\u0995\u09ac\u09be\u099c", "http://www.cricbuzz.com/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_bioscope_live_tv, "\u09ac\u09be\u0987\u09b8\u09cd\u0995\u09cb\u09aa \u09b2\u09be\u0987\u09ad \u099f\u09bf\u09ad\u09bf", "https://www.bioscopelive.com/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_jago_bd_tv, "\u099c\u09be\u0997\u09cb \u09ac\u09bf\u09a1\u09bf \u099f\u09bf\u09ad\u09bf", "http://www.jagobd.com/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_mobile_game, "\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u0997\u09c7\u09ae", "http://www.9game.com/", "4"));

        return subMenuModels;
    }
    /**
     * Used for the IMLINK key; rows appear in add order, and every row carries the same code
     * string.
     */
    public ArrayList<SubMenuModel> imLink(){
        ArrayList<SubMenuModel> subMenuModels = new ArrayList<SubMenuModel>();

        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_national_university, "\u099c\u09be\u09a4\u09c0\u09df \u09ac\u09bf\u09b6\u09cd\u09ac\u09ac\u09bf\u09a6\u09cd\u09af\u09be\u09b2\u09df", "http://www.nu.ac.bd/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_education_board, "\u09b6\u09bf\u0995\u09cd\u09b7\u09be\u09ac\u09cb\u09b0\u09cd\u09a1 \u0993\u09df\u09c7\u09ac\u09b8\u09be\u0987\u099f", "http://www.educationboardresults.gov.bd/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_newspapers, "\u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0", "http://www.allbanglanewspaperlist24.com/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_important_numbers, "\u0997\u09c1\u09b0\u09c1\u09a4\u09cd\u09ac\u09aa\u09c2\u09b0\u09cd\u09a3 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b8\u09ae\u09c2\u09b9", "http://www.bdtradeinfo.com/index.php", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_fire_service, "\u09ab\u09be\u09df\u09be\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u09a4\u09a5\u09cd\u09af", "http://www.fireservice.gov.bd/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_police, "\u09aa\u09c1\u09b2\u09bf\u09b6 \u09ac\u09bf\u09b7\u09df\u0995 \u09a4\u09a5\u09cd\u09af", "https://www.police.gov.bd/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_restaurants, "\u09b0\u09c7\u09b8\u09cd\u099f\u09c1\u09b0\u09c7\u09a8\u09cd\u099f \u09a4\u09a5\u09cd\u09af", "http://www.foodiez.com.bd/", "1"));

        return subMenuModels;
    }
    /**
     * Used for the FTP key; every target here is a web address, and every row carries the same
     * code string.
     */
    public ArrayList<SubMenuModel> ftpList() {
        ArrayList<SubMenuModel> subMenuModels = new ArrayList<SubMenuModel>();

        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_ftp_bd, "FTP BD", "http://www.dhakamovie.com/server-4-sdk1/server-5-sdl1/","4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_bot_tola_cyber_net, "Bot Tola Cyber Net", "http://10.1.1.1/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_barua_cyber_net, "Barua Cyber Net Media", "http://12.1.1.1/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_circle_network, "Circle Network", "http://15.1.1.1/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_dfn_bd, "DFN BD", "http://mv.dfnbd.net:88/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_media_dfn_bd, "MEDIA DFN BD", "http://media.dfnbd.net/", "4"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_video_mela, "Video Mela", "http://vdomela.com/", "4"));

        return subMenuModels;
    }
    /**
     * Used for the TVLINK key and shown through TvViewAdapter; the code strings differ between
     * rows, with the first two sharing one value and the last using another.
     */
    public ArrayList<SubMenuModel> tvLinkList(){
        ArrayList<SubMenuModel> subMenuModels = new ArrayList<SubMenuModel>();

        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_amar_bd_live, "\u0986\u09ae\u09be\u09b0 \u09ac\u09bf\u09a1\u09bf \u09b2\u09be\u0987\u09ad", "http://amrbd.com/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_live_channel, "\u09ad\u09c1\u0987\u09df\u09be \u09b2\u09be\u0987\u09ad", "http://172.16.50.2/live/", "1"));
        subMenuModels.add(new SubMenuModel("drawable://" + R.drawable.ic_live_channel, "\u09b2\u09be\u0987\u09ad \u099a\u09cd\u09af\u09be\u09a8\u09c7\u09b2 ", "antbd1001", "4"));

        return subMenuModels;
    }
    /**
     * Returns a new empty list for the EDUCATION key; rows added here would appear in that branch
     * with no other change.
     */
    public ArrayList<SubMenuModel> education(){
        ArrayList<SubMenuModel> subMenuModels = new ArrayList<SubMenuModel>();

        return subMenuModels;
    }



}
