/*
 * Plays a live RTMP video stream full screen with ExoPlayer. onCreate reads the channel code, zone
 * and calling screen name from intent extras, takes a bright wake lock, builds a player with
 * adaptive track selection and bandwidth metering, picks one of two server addresses by zone, then
 * prepares and starts playback. Back press returns to ImageListActivity, passing the saved
 * "TvView" value back, stops the player and releases the wake lock. onDestroy releases the player
 * and tries to release the lock again.
 */
package com.tornevex.lifenet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class TvStreaming extends AppCompatActivity {

    /**
     * These start as empty strings, but getStringExtra returns null for a missing extra, so each
     * can be null after onCreate.
     */
    String channelId = new String();
    String TvZone = new String();
    String activityName = new String();
    String tvUri = new String();
    SimpleExoPlayer player;
    /**
     * Acquired once with no timeout; it is released on back press and again in onDestroy. Because
     * the lock is reference counted, the second release throws a RuntimeException, which the
     * surrounding catch absorbs.
     */
    protected PowerManager.WakeLock mWakeLock;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_streaming);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness for as long as the stream
        // plays.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
        mWakeLock.acquire();

        try {
            channelId = getIntent().getStringExtra("TvCode");
            // If "TvCode" is missing, channelId is null and Log.e throws NullPointerException on
            // the null message; the catch then shows the toast and onCreate continues.
            Log.e("Channel ID : ",channelId);
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, "Error Occured", Toast.LENGTH_SHORT).show();
        }
        try {
            TvZone = getIntent().getStringExtra("TvZone");
            // A missing "TvZone" likewise throws inside Log.e and is caught silently; the null
            // zone then takes the else branch below.
            Log.e("TvZone : ",TvZone);
        }catch (Exception e){
            e.printStackTrace();

        }

        try {
            // Not logged, so a null value is simply stored and later sent back as the "TvView"
            // extra.
            activityName = getIntent().getStringExtra("TvView");

        }catch (Exception e){
            e.printStackTrace();
        }
        // 2. creating Bandwidth meter

        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        // 3. Adaptive Track Selector
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        // With the adaptive factory, the selector can switch among track variants based on the
        // bandwidth meter's estimate.
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        // 4. Player
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);

        // exoplayerView
        PlayerView playerView = (PlayerView) findViewById(R.id.simple_player);
        playerView.setPlayer(player);


        // Produces DataSource instances through which media data is loaded.
        RtmpDataSourceFactory rtmpDataSourceFactory = new RtmpDataSourceFactory();

        // Zone "5" streams from its own server, every other zone from the default one
        if (TvZone != null && TvZone.equals("5")) {
            // For example, TvZone "5" and TvCode "abc" give the first server's live path ending in
            // "/live/abc"; any other or null zone gives the same path on the second server.
            tvUri = "rtmp://172.16.172.112/live/" + channelId;
        }else {
            tvUri = "rtmp://172.28.28.112/live/" + channelId;
        }
        // The default extractors detect the container format from the bytes loaded through the
        // RTMP data source.
        MediaSource videoSource = new ExtractorMediaSource.Factory(rtmpDataSourceFactory).createMediaSource(Uri.parse(tvUri));

        // prepare begins loading the source; setPlayWhenReady(true) makes playback start on its
        // own as soon as enough data is buffered.
        player.prepare(videoSource);


        player.setPlayWhenReady(true);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(TvStreaming.this,ImageListActivity.class);
        intent.putExtra("main_activity",100);
        // Returns the calling screen's name so ImageListActivity receives the same "TvView" value
        // it passed in.
        intent.putExtra("TvView",activityName);

        startActivity(intent);
        // Stopping here halts the stream right away; the player's resources are freed later in
        // onDestroy.
        player.stop();
        finish();
        try {

            mWakeLock.release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // player is assigned only in onCreate, so this assumes onCreate ran to the point where the
        // player was created.
        player.release();
        try {
            mWakeLock.release();

        }catch (Exception e){
            e.printStackTrace();
        }

        super.onDestroy();

    }
}
