/*
 * Coverage area screen with a titled toolbar and back navigation to MainActivity carrying
 * "main_activity" 100. Three public methods take a View, the signature used by android:onClick
 * layout handlers. configure and changePassword open SubMenuActivity with activity_name
 * "router_setup" and different sub_menu_type values, and tutorial opens PdfWebViewActivity with a
 * video link, a title, and "tutorial" as both type and TvView. Every navigation path finishes this
 * activity after starting the next one.
 */
package com.tornevex.lifenet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class activity_coverage_area extends AppCompatActivity {

    LinearLayout toolbarLayout;
    ImageButton backBtnArrow;
    TextView titleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coverage_area);

        toolbarLayout = findViewById(R.id.toolbarLayout);

        backBtnArrow = findViewById(R.id.backBtnArrow);
        // The toolbar is made visible in code, whatever visibility the layout gives it.
        toolbarLayout.setVisibility(View.VISIBLE);
        titleTextView = findViewById(R.id.activityTitle);
        titleTextView.setText("কাভারেজ এরিয়া");

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity_coverage_area.this, MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this activity; MainActivity is started after that and
        // finish is called again.
        super.onBackPressed();

        Intent intent = new Intent(activity_coverage_area.this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }

    /**
     * Identical to changePassword except for the sub_menu_type value, which tells SubMenuActivity
     * which router submenu to show.
     */
    public void configure(View view) {
        Intent intent = new Intent(this, SubMenuActivity.class);
        intent.putExtra("activity_name", "router_setup");
        intent.putExtra("sub_menu_type", "router_configuration");
        startActivity(intent);
        finish();
    }

    public void changePassword(View view) {
        Intent intent = new Intent(this, SubMenuActivity.class);
        intent.putExtra("activity_name", "router_setup");
        intent.putExtra("sub_menu_type", "router_password_change");
        startActivity(intent);
        finish();
    }

    public void tutorial(View view) {
        Intent intent = new Intent(this, PdfWebViewActivity.class);
        // The target activity gets four extras: the link, a title, and the same "tutorial" value
        // under both "type" and "TvView".
        intent.putExtra("link", "https://www.youtube.com/watch?v=cw4rwXuNhWY");
        intent.putExtra("title", "রাউটার কনফিগারেশন");
        intent.putExtra("type", "tutorial");
        intent.putExtra("TvView", "tutorial");
        startActivity(intent);
        finish();
    }
}
