/*
 * Builds a sub-menu screen from the extras it is started with and shows one of three contents.
 * When an activity_name extra is present, it lists fixed router help entries chosen by
 * sub_menu_type. Otherwise it reads sub-menu rows for menu_id from the local database and, when
 * there are none, shows that menu's logo and HTML text instead. A blocking progress dialog covers
 * this work, and each branch dismisses it within onCreate. Back navigation also depends on
 * activity_name: it returns to RouterSetup when the extra is set and to MenuActivity when it is
 * not.
 */
package com.tornevex.lifenet;

import android.app.ProgressDialog;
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
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.lifenet.GettingCollectionList.GetMenuInfoCollectionList;
import com.tornevex.lifenet.GettingCollectionList.GetSubMenuCollectionList;
import com.tornevex.lifenet.ObjectModels.MenuID;
import com.tornevex.lifenet.ObjectModels.MenuInfo;
import com.tornevex.lifenet.ObjectModels.SubMenuModel;
import com.tornevex.lifenet.ViewAdapter.SubMenuListViewAdapter;
import com.tornevex.lifenet.WebApi.ApiConfig;
import com.tornevex.lifenet.WebApi.ApiService;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class SubMenuActivity extends AppCompatActivity {

    ListView subMenuList;
    /**
     * Starts as an empty list so it is never null; only the database branch replaces it with
     * loaded rows.
     */
    private ArrayList<SubMenuModel> subMenuItems;
    SubMenuListViewAdapter subMenuListViewAdapter;
    String menu_id,menu_name;
    TextView titleTextview,categoryInfo;
    ImageButton backArrow;
    LinearLayout submenuLinearLayout;
    String activityName,subMenuType;
    ImageView imageView;
    ScrollView scrollViewInfo;
    private DisplayImageOptions options;


    private Retrofit retrofit;
    /**
     * apiService is rebuilt from ApiConfig's client on every onCreate, and nothing in this class
     * calls it.
     */
    public static ApiService apiService;

    /**
     * Current instance, kept for static access; onCreate sets it and onDestroy clears it.
     */
    public static SubMenuActivity subMenuActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu);

        subMenuItems = new ArrayList<>();

        // Both may be null when the starter omits them. menu_name becomes the title, and menu_id
        // keys the database lookups.
        menu_id = getIntent().getStringExtra("menu_id");
        menu_name = getIntent().getStringExtra("menu_name");

        try {
            activityName = getIntent().getStringExtra("activity_name");
        }catch (Exception e){
            e.printStackTrace();
            activityName = "none";
        }

        try {
            subMenuType = getIntent().getStringExtra("sub_menu_type");
        }catch (Exception e){
            e.printStackTrace();
            subMenuType = "none";
        }


        subMenuList = findViewById(R.id.subMenuList);
        titleTextview= findViewById(R.id.activityTitle);
        submenuLinearLayout =findViewById(R.id.subMenuLinearLayout);

        imageView = findViewById(R.id.imageView);
        categoryInfo = findViewById(R.id.category_info);
        backArrow = findViewById(R.id.backBtnArrow);
        scrollViewInfo = findViewById(R.id.infoScrollView);



        subMenuActivity = this;
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);


        // Images are cached in memory and on disk, fade in over 2000 ms and are scaled exactly to
        // the view. They are decoded as RGB_565, which uses two bytes per pixel and has no alpha.
        // The loading drawable fills the view while a load runs or when the address is empty.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000))
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.loading)

                .build();

        titleTextview.setText(menu_name);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


               // Any non-null activity_name, whatever its text, marks a router flow and sends the
               // user back to RouterSetup; without it the user returns to MenuActivity.
               if (activityName != null) {
                    Intent intent = new Intent(SubMenuActivity.this, RouterSetup.class);
                    intent.putExtra("main_activity", 100);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SubMenuActivity.this, MenuActivity.class);
                    intent.putExtra("main_activity", 100);
                    startActivity(intent);
                    finish();
                }
            }
        });

        new MenuID(menu_id);
        // The dialog cannot be cancelled by the user. It is shown on the same thread that fills
        // the view, so each branch below closes it before onCreate returns.
        ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading... Please wait...", true);
        progressDialog.setCancelable(false);

        // The router lists are built in code, not read from the database. subMenuType is compared
        // with equals, so a caller that sets activity_name must also set sub_menu_type.
        if(activityName != null){

            ArrayList<SubMenuModel> routerSubMenuModel = new ArrayList<>();

            // Configuration help holds four rows with ids 104 to 107, each with "102" as third
            // argument and "0" as fourth, under a fixed title that replaces menu_name.
            if(subMenuType.equals("router_configuration")){

                titleTextview.setText("রাউটার কনফিগারেশন");

                routerSubMenuModel.add(new SubMenuModel("104","\u09b0\u09be\u0989\u099f\u09be\u09b0 \u0995\u09a8\u09ab\u09bf\u0997\u09be\u09b0\u09c7\u09b6\u09a8\u09c7\u09b0 \u09ac\u09c7\u09b8\u09bf\u0995 \u09a8\u09bf\u09df\u09ae","102","0"));
                routerSubMenuModel.add(new SubMenuModel("105","TP-Link রাউটারে ইন্টারনেট কনফিগারেশন","102","0"));
                routerSubMenuModel.add(new SubMenuModel("106","Tenda রাউটারে ইন্টারনেট কনফিগারেশন","102","0"));
                routerSubMenuModel.add(new SubMenuModel("107","D-Link রাউটারে ইন্টারনেট কনফিগারেশন","102","0"));

            }else if(subMenuType.equals("router_password_change")){

                // Password and Wi-Fi help holds seven rows with ids 201 to 207 sharing "202" as
                // third argument. Any other sub_menu_type adds no rows, so an empty list appears
                // under the menu_name title.
                titleTextview.setText("Wi-Fi \u09b0\u09be\u0989\u099f\u09be\u09b0 \u098f\u09b0 \u0995\u09be\u09af\u0995\u09cd\u09b0\u09ae");

                routerSubMenuModel.add(new SubMenuModel("201","Wi-Fi \u09b0\u09be\u0989\u099f\u09be\u09b0 \u0995\u09bf? \u098f\u09b0 \u0995\u09be\u09af\u0995\u09cd\u09b0\u09ae","202","0"));
                routerSubMenuModel.add(new SubMenuModel("202","Wi-Fi রাউটার ব্যাবহারের নির্দেশিকা","202","0"));
                routerSubMenuModel.add(new SubMenuModel("203","\u09b8\u09ab\u099f\u0993\u09af\u09bc\u09cd\u09af\u09be\u09b0 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c7 WiFi \u09b8\u09ae\u09be\u09a7\u09be\u09a8","202","0"));
                routerSubMenuModel.add(new SubMenuModel("204","\u09aa\u09be\u0993\u09df\u09be\u09b0 \u0985\u09ab-\u0985\u09a8 \u0995\u09b0\u09c7 Wi-Fi \u09b8\u09ae\u09be\u09a7\u09be\u09a8","202","0"));
                routerSubMenuModel.add(new SubMenuModel("205","Wi-Fi রাউটারের বাতি দেখে সমাধান","202","0"));
                routerSubMenuModel.add(new SubMenuModel("206","Wi-Fi \u09ae\u09cb\u09ac\u09be\u0987\u09b2\u09c7 \u09b8\u09cd\u09aa\u09c0\u09a1 \u0995\u09ae \u09aa\u09be\u0993\u09df\u09be\u09b0 \u09b8\u09ae\u09be\u09a7\u09be\u09a8","202","0"));
                routerSubMenuModel.add(new SubMenuModel("207","\u09a8\u09bf\u09b0\u09cd\u09a6\u09bf\u09b7\u09cd\u099f\u09bf \u0993\u09df\u09c7\u09ac \u09b8\u09be\u0987\u099f \u0993\u09aa\u09c7\u09a8 \u09b9\u099a\u09cd\u099b\u09c7 \u09a8\u09be","202","0"));

            }

            subMenuList.setVisibility(View.VISIBLE);
            // The adapter gets a fixed label rather than menu_name, so both router lists share it.
            subMenuListViewAdapter = new SubMenuListViewAdapter("Wi-Fi রাউটার", SubMenuActivity.this, routerSubMenuModel);
            subMenuList.setAdapter(subMenuListViewAdapter);
            progressDialog.dismiss();

        }else {

            GetSubMenuCollectionList getSubMenuCollectionList = new GetSubMenuCollectionList(this);
            // A menu with at least one sub-menu row shows the list; a menu with none falls through
            // to its info page. The same query runs a second time to fill subMenuItems.
            if(getSubMenuCollectionList.getSubmenuWithMenuIdFromDatabase(menu_id).size()>0){

                subMenuItems = new GetSubMenuCollectionList(this).getSubmenuWithMenuIdFromDatabase(menu_id);
                subMenuList.setVisibility(View.VISIBLE);
                subMenuListViewAdapter = new SubMenuListViewAdapter(menu_name, SubMenuActivity.this, subMenuItems);
                subMenuList.setAdapter(subMenuListViewAdapter);
                progressDialog.dismiss();
            }else {


                // The info scroll view is made visible before the data is read, and the catch
                // below hides it again if anything fails.
                scrollViewInfo.setVisibility(View.VISIBLE);
                MenuInfo menuInfo = null;
                try {
                    // get(0) throws on an empty result, and the catch then leaves menuInfo null.
                    // The next block throws on its first call, and its catch hides both info
                    // views.
                    menuInfo = new GetMenuInfoCollectionList(this).getMenuInfoWithMenuId(menu_id).get(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    // The logo file name is appended to a fixed base path. A null or empty name
                    // leaves the image view in its layout state.
                    if(menuInfo.getMenuLogo() != null && !menuInfo.getMenuLogo().equals("")){
                        imageView.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage("https://cdn.menu-portal.example/menuLogo/"+menuInfo.getMenuLogo(), imageView, options);
                    }

                    // Only a non-empty content is shown and decoded; a missing one leaves the logo
                    // on its own.
                    if(menuInfo.getContent() != null && !menuInfo.getContent().equals("")) {
                        categoryInfo.setVisibility(View.VISIBLE);

                        // Decoding twice turns content whose markup was stored entity-escaped (such
                        // as &lt;b&gt;) first into tags and then into styled text.
                        categoryInfo.setText(Html.fromHtml(Html.fromHtml(menuInfo.getContent().toString()).toString()));
                    }
                    Log.e("MenuInfo : ", menuInfo.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    categoryInfo.setVisibility(View.INVISIBLE);
                    scrollViewInfo.setVisibility(View.INVISIBLE);
                }

                // Reached whether the info loaded or not, since both outcomes are handled inside
                // the try above.
                progressDialog.dismiss();

            }


        }






    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only while it still points here. This keeps a newer instance,
        // already stored by its own onCreate, from being wiped when an older one is destroyed.
        if (subMenuActivity == this) {
            subMenuActivity = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Same routing as the back arrow, based on whether activity_name was supplied.
        if(activityName != null) {
            Intent intent = new Intent(SubMenuActivity.this, RouterSetup.class);
            intent.putExtra("main_activity", 100);
            startActivity(intent);
            SubMenuActivity.this.finish();
        }else {
            Intent intent = new Intent(SubMenuActivity.this, MenuActivity.class);
            intent.putExtra("main_activity", 100);
            startActivity(intent);
            SubMenuActivity.this.finish();
        }

    }
}
