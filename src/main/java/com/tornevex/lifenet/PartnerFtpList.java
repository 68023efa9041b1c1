/*
 * Offers a menu of partner servers. Each click handler opens PdfWebViewActivity on a fixed web
 * address, tagged with type "website" and TvView "partner", and then finishes this screen.
 * onCreate only sets the title, shows the toolbar and wires the back arrow. The arrow and the back
 * key both return to MainActivity.
 */
package com.tornevex.lifenet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PartnerFtpList extends AppCompatActivity {

    ImageButton backBtnArrow;
    TextView titleTextView;
    LinearLayout toolbarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner);

        toolbarLayout = (LinearLayout) findViewById(R.id.toolbarLayout);
        backBtnArrow = (ImageButton) findViewById(R.id.backBtnArrow);
        // The toolbar section is made visible explicitly, so the arrow and title bound here are on
        // screen.
        toolbarLayout.setVisibility(View.VISIBLE);
        titleTextView = (TextView) findViewById(R.id.activityTitle);
        titleTextView.setText("পার্টনার এফটিপি লিস্ট");
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartnerFtpList.this, MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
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

    /**
     * configure, embyTwo and embyThree each take one View and return void, the form Android needs
     * for handlers named in a layout's onClick attribute. They differ only in link and title.
     */
    public void configure(View view){

        Intent i = new Intent(PartnerFtpList.this, PdfWebViewActivity.class);
        i.putExtra("link", "http://cdn.mediaserver.example:8096/web/index.html#!/home.html");
        i.putExtra("title", "মেগাপ্লেক্স সারভার");
        i.putExtra("type", "website");
        i.putExtra("TvView", "partner");
        startActivity(i);
        // Finishing removes this list from the back stack, so getting back to it needs a fresh
        // start.
        finish();

    }

    public void embyTwo(View view){

        Intent i = new Intent(PartnerFtpList.this, PdfWebViewActivity.class);
        // This handler and embyThree point at numeric IPv4 addresses in a private range and share
        // the same title, so only the link tells them apart.
        i.putExtra("link", "http://172.27.27.83/home/");
        i.putExtra("title", "পার্টনার সারভার");
        i.putExtra("type", "website");
        i.putExtra("TvView", "partner");
        startActivity(i);
        finish();

    }

    public void embyThree(View view){

        Intent i = new Intent(PartnerFtpList.this, PdfWebViewActivity.class);
        i.putExtra("link", "http://172.27.27.150/newhd/");
        i.putExtra("title", "পার্টনার সারভার");
        i.putExtra("type", "website");
        i.putExtra("TvView", "partner");
        startActivity(i);
        finish();

    }

}
