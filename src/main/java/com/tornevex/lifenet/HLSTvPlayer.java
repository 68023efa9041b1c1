/*
 * Inflates activity_hlstv_player as its content view and adds no other behaviour.
 */
package com.tornevex.lifenet;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class HLSTvPlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hlstv_player);
    }
}
