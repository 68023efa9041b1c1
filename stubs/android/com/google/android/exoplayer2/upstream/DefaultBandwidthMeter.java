/*
 * Stand-in for ExoPlayer's DefaultBandwidthMeter (a media player that can't run here).
 */
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter implements BandwidthMeter {
}
