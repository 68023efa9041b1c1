/*
 * Looks up the stored info row for the menu and sub-menu ids passed in the intent, then shows its
 * title, logo image and HTML content. The lookup runs on the main thread inside onCreate. Failures
 * are logged, and the screen stays open with whatever had been set before the failure.
 */
package com.tornevex.lifenet;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.lifenet.GettingCollectionList.GetMenuInfoCollectionList;
import com.tornevex.lifenet.ObjectModels.MenuInfo;

/**
 * Shows the info page of one sub menu, chosen by the "menu_id" and "sub_menu_id" extras; back
 * returns to the sub-menu list under it.
 */
public class SubMenuInfoActivity extends AppCompatActivity {

    /**
     * Set in onCreate to the most recently created instance; being static, it can be reached from
     * any class.
     */
    public static SubMenuInfoActivity subMenuInfoActivity;
    ImageButton backArrow;
    TextView titleTextview, categoryInfo;
    ScrollView scrollViewInfo;
    ImageView imageView;
    String menu_id, sub_menu_id, title;
    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu_info);
        subMenuInfoActivity = this;

        menu_id = getIntent().getStringExtra("menu_id");
        sub_menu_id = getIntent().getStringExtra("sub_menu_id");
        title = getIntent().getStringExtra("title");

        categoryInfo = (TextView) findViewById(R.id.category_info);
        scrollViewInfo = (ScrollView) findViewById(R.id.infoScrollView);
        titleTextview = (TextView) findViewById(R.id.activityTitle);
        backArrow = (ImageButton) findViewById(R.id.backBtnArrow);
        imageView = (ImageView) findViewById(R.id.imageView);

        // Images are cached in memory and on disk and fade in over 2000 ms. RGB_565 stores 2 bytes
        // a pixel instead of 4. The loading drawable shows while an image loads and also when the
        // URI is empty.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000)).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.loading).build();

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If no row matches both ids, get(0) throws, and the title falls back to the no-data text
        // instead of the intent's title.
        MenuInfo menuInfo = null;
        try {
            menuInfo = new GetMenuInfoCollectionList(this).getMenuInfoWithMenuId(menu_id, sub_menu_id).get(0);
            titleTextview.setText(title);
        } catch (Exception e) {
            Log.e("Exception : ", e.toString());
            titleTextview.setText("No Data Available");
        }
        scrollViewInfo.setVisibility(View.VISIBLE);
        try {
            // The logo is requested only when the stored file name is non-empty; the name is
            // appended to the logo base URL.
            if (menuInfo.getMenuLogo() != null && !menuInfo.getMenuLogo().equals("")) {
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("https://cdn.menu-portal.example/menuLogo/" + menuInfo.getMenuLogo(), imageView, options);
            }
            if (menuInfo.getContent() != null && !menuInfo.getContent().equals("")) {
                categoryInfo.setVisibility(View.VISIBLE);
            }
            // Content is decoded twice: the first pass turns escaped entities into tag text, and
            // the second renders those tags as styled text. This runs even when content is empty;
            // only the visibility depends on it.
            categoryInfo.setText(Html.fromHtml(Html.fromHtml(menuInfo.getContent().toString()).toString()));
        } catch (Exception e) {
            Log.e("Exception : ", e.toString());
        }
    }
}
