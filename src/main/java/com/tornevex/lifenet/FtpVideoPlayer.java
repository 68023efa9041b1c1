/*
 * Shows a full-screen VideoView with playback controls and starts playing the address in the LINK
 * extra.
 */
package com.tornevex.lifenet;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video file at the "LINK" extra, handed over by PdfWebViewActivity.
 */
public class FtpVideoPlayer extends AppCompatActivity {

    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // A missing LINK extra makes Uri.parse throw. start may be called before the video is
        // prepared; VideoView begins playback once it is.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("LINK")));
        videoView.start();
    }
}
