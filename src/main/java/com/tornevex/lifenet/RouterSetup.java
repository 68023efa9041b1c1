/*
 * Shows the router help screen and sends each choice on to another screen. onCreate shows the
 * shared toolbar, sets a Bengali title and wires the back arrow. The three public methods that
 * take a View have the shape Android requires for layout onClick handlers; each starts an activity
 * and then finishes this one, so it does not stay on the back stack. Both exits, the arrow and the
 * system back key, reopen MainActivity with main_activity set to 100.
 */
package com.tornevex.lifenet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RouterSetup extends AppCompatActivity {

    TextView titleTextView;
    ImageButton backBtnArrow;
    LinearLayout toolbarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_setup);
        toolbarLayout = findViewById(R.id.toolbarLayout);
        backBtnArrow = findViewById(R.id.backBtnArrow);
        toolbarLayout.setVisibility(View.VISIBLE);

        titleTextView = findViewById(R.id.activityTitle);
        titleTextView.setText("রাউটার সম্পর্কিত তথ্য");


        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit as onBackPressed, so the arrow and the system back key both land on
                // MainActivity with the same extra.
                Intent intent = new Intent(RouterSetup.this,MainActivity.class);
                intent.putExtra("main_activity",100);
                startActivity(intent);
                RouterSetup.this.finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }

    /*configure button for configuring wifi router*/
    public void configure(View view) {

        // Configuration and password change both open RouterMenuActivity with activity_name
        // "router_setup". They differ only in sub_menu_type and in the type string, which is "1"
        // here and "2" below.
        Intent intent = new Intent(RouterSetup.this,RouterMenuActivity.class);
        intent.putExtra("activity_name","router_setup");
        intent.putExtra("sub_menu_type","router_configuration");
        intent.putExtra("type","1");
        startActivity(intent);

        RouterSetup.this.finish();
    }

    /*Password change button for password change wifi router*/
    public void changePassword(View view) {

        Intent intent = new Intent(RouterSetup.this,RouterMenuActivity.class);
        intent.putExtra("activity_name","router_setup");
        intent.putExtra("sub_menu_type","router_password_change");
        intent.putExtra("type","2");
        startActivity(intent);

        RouterSetup.this.finish();
    }

    public void tutorial(View view) {

        // The tutorial passes a video link and a title to PdfWebViewActivity and marks both type
        // and TvView as "tutorial".
        Intent intent = new Intent(RouterSetup.this,PdfWebViewActivity.class);
        intent.putExtra("link","https://www.youtube.com/watch?v=cw4rwXuNhWY");
        intent.putExtra("title","রাউটার কনফিগারেশন");
        intent.putExtra("type","tutorial");
        intent.putExtra("TvView","tutorial");
        startActivity(intent);

        RouterSetup.this.finish();
    }


}
