/*
 * Stand-in for ExoPlayer's TrackSelection (a media player that can't run here).
 */
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {

    interface Factory {
    }
}
