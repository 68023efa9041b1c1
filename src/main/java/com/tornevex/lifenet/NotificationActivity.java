/*
 * Shows a single notice: its title, an optional remote image and an HTML message, all read from
 * the intent extras "title", "message" and "image". When a non-empty image name is given, the
 * image is loaded through the shared Universal Image Loader instance after
 * MainActivity.initializeImager has been called with this activity. Leaving by the arrow or the
 * back key opens MainActivity and then finishes several other screens through their static
 * instance fields, each in its own try block so that one failing call does not stop the rest.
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

public class NotificationActivity extends AppCompatActivity {

    ImageButton backArrow;

    LinearLayout submenuLinearLayout;
    TextView titleTextview, categoryInfo;
    ScrollView scrollViewInfo;
    private DisplayImageOptions options;

    ImageView imageView;
    /**
     * Read once in onCreate; image may be null or empty, in which case no image is requested.
     */
    String title, message, image;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sub_menu_info);

        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("message");
        image = getIntent().getStringExtra("image");

        // Runs before the shared ImageLoader instance is used further down.
        MainActivity.initializeImager(this);

        categoryInfo = (TextView) findViewById(R.id.category_info);
        scrollViewInfo = (ScrollView) findViewById(R.id.infoScrollView);
        titleTextview = (TextView) findViewById(R.id.activityTitle);
        backArrow = (ImageButton) findViewById(R.id.backBtnArrow);
        submenuLinearLayout = (LinearLayout) findViewById(R.id.subMenuLinearLayout);

        imageView = (ImageView) findViewById(R.id.imageView);

        // Caches in memory and on disk so reopening the same notice can reuse the bitmap, fades in
        // over 2000 ms, scales exactly to the view, decodes as RGB_565 (2 bytes per pixel instead
        // of 4 for ARGB_8888, no alpha), and shows the loading drawable both while loading and for
        // an empty URI.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(false).displayer(new FadeInBitmapDisplayer(2000)).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.loading).showImageForEmptyUri(R.drawable.loading).build();

        // Only a non-null, non-empty name triggers a load; otherwise the ImageView keeps the
        // visibility set in the layout.
        if (image != null && !image.equals("")) {
            imageView.setVisibility(View.VISIBLE);
            // The extra holds only a file name, which is appended to a fixed base path to form the
            // request.
            ImageLoader.getInstance().displayImage("https://notices.example/noticeImage/" + image, imageView, options);
            // Logs the image name at error level on each load.
            Log.e("Image : ", image);
        }

        scrollViewInfo.setVisibility(View.VISIBLE);
        categoryInfo.setVisibility(View.VISIBLE);
        titleTextview.setText(title);
        // The text set here is replaced by the decoded form below: for an escaped bold tag around
        // a word, the first Html.fromHtml plus toString yields a literal bold tag, and the second
        // pass renders the word in bold.
        categoryInfo.setText(message);


        // The message arrives HTML-escaped, so it is decoded twice
        categoryInfo.setText(Html.fromHtml(Html.fromHtml(message.toString()).toString()));

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // MainActivity is started before the finish calls below; if one of the static
                // fields is null, its finish call throws a NullPointerException that the matching
                // catch prints before moving on to the next screen.
                Intent intent = new Intent(NotificationActivity.this, MainActivity.class);
                startActivity(intent);
                finish();

                // Each finish is wrapped separately so an exception for one screen still lets the
                // later ones run, in the order written here.
                try {
                    SubMenuActivity.subMenuActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    MenuActivity.menuActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    MainActivity.mainActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    SubMenuInfoActivity.subMenuInfoActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    PdfWebViewActivity.pdfWebViewActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity by default; the steps after it mirror the
        // arrow handler, with one try block per screen.
        super.onBackPressed();

        Intent intent = new Intent(NotificationActivity.this, MainActivity.class);
        startActivity(intent);
        finish();

        try {
            SubMenuActivity.subMenuActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            MenuActivity.menuActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            MainActivity.mainActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SubMenuInfoActivity.subMenuInfoActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            PdfWebViewActivity.pdfWebViewActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
