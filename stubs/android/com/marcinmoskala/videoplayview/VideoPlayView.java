/*
 * Stand-in for the VideoPlayView library (not on Maven Central): a plain FrameLayout, since the
 * app only shows and hides it.
 */
package com.marcinmoskala.videoplayview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoPlayView extends FrameLayout {

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
