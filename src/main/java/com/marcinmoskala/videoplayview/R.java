package com.marcinmoskala.videoplayview;

public final class R {
    public static final class attr {
        public static final int autoplay = 2130772421;
        public static final int image = 2130772419;
        public static final int loadingButton = 2130772418;
        public static final int loop = 2130772420;
        public static final int playButton = 2130772417;
        public static final int videoUrl = 2130772416;
    }

    public static final class drawable {
        public static final int videoplayview_defaultplay = 2130837903;
    }

    public static final class id {
        public static final int imageView = 2131558620;
        public static final int loadingView = 2131558781;
        public static final int playView = 2131558780;
        public static final int videoView = 2131558779;
    }

    public static final class layout {
        public static final int view_video_play = 2130968718;
    }

    public static final class styleable {
        public static final int[] VideoPlayView = new int[]{2130772416, 2130772417, 2130772418, 2130772419, 2130772420, 2130772421};
        public static final int VideoPlayView_autoplay = 5;
        public static final int VideoPlayView_image = 3;
        public static final int VideoPlayView_loadingButton = 2;
        public static final int VideoPlayView_loop = 4;
        public static final int VideoPlayView_playButton = 1;
        public static final int VideoPlayView_videoUrl = 0;
    }
}
