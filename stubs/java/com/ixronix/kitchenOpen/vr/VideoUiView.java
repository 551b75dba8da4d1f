/** Stand-in for the app's 360° video controls (com.ixronix.kitchenOpen.vr.VideoUiView); only bound, never called. */
package com.ixronix.kitchenOpen.vr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VideoUiView extends LinearLayout {

    public VideoUiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
