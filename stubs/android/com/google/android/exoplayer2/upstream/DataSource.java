/*
 * Stand-in for ExoPlayer's DataSource (a media player that can't run here).
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
