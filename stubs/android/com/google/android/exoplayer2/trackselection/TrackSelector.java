/*
 * Stand-in for ExoPlayer's TrackSelector (a media player that can't run here).
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
