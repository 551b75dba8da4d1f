/**
 * Stand-in for the app's 360° media view (com.ixronix.kitchenOpen.vr.MonoscopicView); the renderer is not rebuilt.
 * A plain view that takes the media Intent given to loadMedia and shows nothing.
 */
package com.ixronix.kitchenOpen.vr;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

public class MonoscopicView extends View {

    public MonoscopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadMedia(Intent intent) {
    }
}
