/*
 * Stand-in for ExoPlayer's BandwidthMeter (a media player that can't run here).
 */
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
