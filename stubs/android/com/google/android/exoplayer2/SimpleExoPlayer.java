/*
 * Stand-in for ExoPlayer's SimpleExoPlayer (a media player that can't run here): it plays nothing
 * and keeps the source it was prepared with and whether it should play.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {

    private MediaSource mediaSource;
    private boolean playWhenReady;

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void stop() {
        mediaSource = null;
    }

    public void release() {
        mediaSource = null;
        playWhenReady = false;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }
}
