/*
 * Stand-in for ExoPlayer's MediaSource (a media player that can't run here): where a stream comes
 * from.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
