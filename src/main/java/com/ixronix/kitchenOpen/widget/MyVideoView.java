package com.ixronix.kitchenOpen.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player used by VideoFragment's layout (R.id.sgvp).
 */
public class MyVideoView extends StandardGSYVideoPlayer {

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
