/*
 * Shows the stored information for one router entry, chosen by the "code" extra, with the heading
 * taken from the "title" extra. onCreate looks up the entry through GetRouterInfoCollectionList.
 * It then fills an image view, loaded with Universal Image Loader, and an HTML text body. A failed
 * lookup or a missing field is logged and leaves those views as the layout set them. The back
 * arrow and the system back key both return to RouterSetup.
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
import com.tornevex.lifenet.GettingCollectionList.GetRouterInfoCollectionList;
import com.tornevex.lifenet.ObjectModels.RouterInfo;
import com.tornevex.lifenet.WebApi.ApiConfig;
import com.tornevex.lifenet.WebApi.ApiService;

import retrofit2.Retrofit;

public class RouterInfoActivity extends AppCompatActivity
{
    String title;
    TextView titleTextview;
    ImageButton backArrow;
    LinearLayout submenuLinearLayout;
    TextView categoryInfo;
    TextView submenuInfo;
    ScrollView scrollViewInfo;
    String menu_id,menu_name;
    String sub_menu_id,backActivityCode;
    /**
     * Built in onCreate from ApiConfig's Retrofit client and kept in a static field that outlives
     * this activity.
     */
    public static ApiService apiService ;
    private Retrofit retrofit;
    private DisplayImageOptions options;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu_info);
        menu_id = getIntent().getStringExtra("code");
        title = getIntent().getStringExtra("title");
        categoryInfo = (TextView) findViewById(R.id.category_info);
        scrollViewInfo = (ScrollView) findViewById(R.id.infoScrollView);
        titleTextview =  (TextView) findViewById(R.id.activityTitle);
        backArrow = (ImageButton) findViewById(R.id.backBtnArrow);
        submenuLinearLayout = (LinearLayout) findViewById(R.id.subMenuLinearLayout);
        imageView = (ImageView) findViewById(R.id.imageView);
        // Images are cached in memory and on disk, fade in over 2000 ms, are scaled exactly to the
        // view and are decoded as RGB_565, which uses 2 bytes per pixel instead of 4. The loading
        // drawable shows both while loading and for an empty URI.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000)).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.loading).build();

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                 Intent intent = new Intent(RouterInfoActivity.this,RouterSetup.class);
                startActivity(intent);
                finish();

            }
        });
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);
        RouterInfo routerInfo = null;
        try {
            // Throws when the lookup finds nothing. routerInfo then stays null, and the title reads
            // "No Data Available".
            routerInfo = new GetRouterInfoCollectionList(this).getRouterInfoWithId(menu_id).get(0);
            titleTextview.setText(title);

        }
        catch (Exception ex){
            ex.printStackTrace();
            Log.e("Exception : " , ex.toString());
            titleTextview.setText("No Data Available");
       }
            // The scroll view is shown even when the lookup failed; the null routerInfo is then
            // caught by the try below.
            scrollViewInfo.setVisibility(ScrollView.VISIBLE);

            try {

                // The image file name is appended to a fixed base address; a null or empty name
                // leaves the image view untouched.
                if (routerInfo.getImage()!= null && !routerInfo.getImage().equals("")) {
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage("https://router-assets.example/router_image/" + routerInfo.getImage(), imageView, options);
                }
                if (routerInfo.getContent() != null && !routerInfo.getContent().equals("")) {
                    categoryInfo.setVisibility(View.VISIBLE);
                }
                // Decoded twice: the first pass turns stored entities into markup and the second
                // renders it, so "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>" and then a bold Hi.
                // It is set even when the content is empty; null content throws and is caught
                // below.
                categoryInfo.setText(Html.fromHtml(Html.fromHtml(routerInfo.getContent().toString()).toString()));

            }catch (Exception ex){
                Log.e("Exception : ",ex.toString());
            }


    }

    @Override
    public void onBackPressed() {
        // super finishes this screen before RouterSetup is started.
        super.onBackPressed();
        Intent intent = new Intent(this,RouterSetup.class);
        startActivity(intent);
        finish();

    }


}
