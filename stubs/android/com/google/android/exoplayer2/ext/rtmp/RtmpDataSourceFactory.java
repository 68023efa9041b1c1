/*
 * Stand-in for ExoPlayer's RTMP extension (a media player that can't run here).
 */
package com.google.android.exoplayer2.ext.rtmp;

import com.google.android.exoplayer2.upstream.DataSource;

public class RtmpDataSourceFactory implements DataSource.Factory {
}
