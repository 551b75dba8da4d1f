/**
 * Stand-in for the app's 360° media view (com.ixronix.kitchenOpen.vr.MonoscopicView); the renderer is not rebuilt.
 * A plain view that keeps the media Intent given to loadMedia (its data URI and "stereoFormat" extra).
 */
package com.ixronix.kitchenOpen.vr;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

public class MonoscopicView extends View {
    private Intent mediaIntent;

    public MonoscopicView(Context context) {
        super(context);
    }

    public MonoscopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadMedia(Intent intent) {
        mediaIntent = intent;
    }

    public Intent getMediaIntent() {
        return mediaIntent;
    }

    public Uri getMediaUri() {
        return mediaIntent == null ? null : mediaIntent.getData();
    }
}
