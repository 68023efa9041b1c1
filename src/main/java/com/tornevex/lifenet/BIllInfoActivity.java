/*
 * Shows the details of one bill entry. It reads a code and a title from the launching intent,
 * loads the matching BillInfo from a local collection, and fills an image view and an
 * HTML-rendered text view from it. Images go through the shared ImageLoader with the options built
 * in onCreate. Both the back arrow and the system back button start a new BillMenuActivity and
 * finish this screen.
 */
package com.tornevex.lifenet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.lifenet.GettingCollectionList.GetBillInfoCollectionList;
import com.tornevex.lifenet.ObjectModels.BillInfo;
import com.tornevex.lifenet.WebApi.ApiConfig;
import com.tornevex.lifenet.WebApi.ApiService;

import retrofit2.Retrofit;

public class BIllInfoActivity extends AppCompatActivity {
    ImageButton backArrow;
    public static ApiService apiService;
    private Retrofit retrofit;
    TextView submenuInfo, categoryInfo;
    LinearLayout submenuLinearLayout;
    String menu_id, menu_name, sub_menu_id, backActivityCode, title;
    ScrollView scrollViewInfo;
    TextView titleTextview;
    private DisplayImageOptions options;
    ImageView imageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu_info);

        // The "code" extra is the key passed to getBillInfoWithId; a missing extra gives null
        // here.
        menu_id = getIntent().getStringExtra("code");
        title = getIntent().getStringExtra("title");

        categoryInfo = (TextView) findViewById(R.id.category_info);
        scrollViewInfo = (ScrollView) findViewById(R.id.infoScrollView);
        titleTextview = (TextView) findViewById(R.id.activityTitle);
        backArrow = (ImageButton) findViewById(R.id.backBtnArrow);
        submenuLinearLayout = (LinearLayout) findViewById(R.id.subMenuLinearLayout);
        imageView=(ImageView)findViewById(R.id.imageView);

        //setup pictaure loading option
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000))     //for smooth image
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.loading)
                .build();


        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BIllInfoActivity.this, BillMenuActivity.class);
                startActivity(intent);
                finish();

            }
        });


        //code for api retrofit
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);

        BillInfo billInfo = null;

        try {
            // Only the first match is used. An empty result makes get(0) throw, which lands in the
            // catch, leaves billInfo null and shows the fallback title instead of the intent's
            // title.
            billInfo = new GetBillInfoCollectionList(this).getBillInfoWithId(menu_id).get(0);
            titleTextview.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception : ", e.toString());
            titleTextview.setText("No Data Available");
        }
        // The scroll view is made visible whichever way the lookup went.
        scrollViewInfo.setVisibility(View.VISIBLE);
        try {

            // A null billInfo makes this first access throw, so the catch below skips all image
            // and content setup. The image view is shown only when an image name is present, and
            // that name is appended to the fixed base URL.
            if (billInfo.getImage() != null && !billInfo.getImage().equals("")) {
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("https://billing.example/bill_image/"+billInfo.getImage(), imageView, options);
            }

            if (billInfo.getContent() != null && !billInfo.getContent().equals("")) {
                categoryInfo.setVisibility(View.VISIBLE);
            }
            // The content is parsed as HTML twice so that text stored with escaped tags still
            // renders. For example "&lt;b&gt;Due&lt;/b&gt;" becomes the string "<b>Due</b>" after
            // the first pass and a bold "Due" after the second. This runs even when the content is
            // empty, which gives empty text.
            categoryInfo.setText(Html.fromHtml(Html.fromHtml(billInfo.getContent().toString()).toString()));

        } catch (Exception e) {
            Log.e("Exception : ", e.toString());
        }
    }
        @Override
        public void onBackPressed () {
            // super.onBackPressed finishes this activity; a new BillMenuActivity is then started,
            // so back leads to the bill list just as the back arrow does.
            super.onBackPressed();
            Intent intent = new Intent(BIllInfoActivity.this, BillMenuActivity.class);
            startActivity(intent);
            finish();

        }
    }
