/*
 * Binds VrFragment's panorama view, video UI view and root layout to the views with ids vr_pic,
 * video_ui_view and rl_fu; each lookup throws if its view is missing or has another type. unbind
 * clears the three fields and the target together. A second call finds the target already null and
 * throws IllegalStateException.
 */
package com.ixronix.kitchenOpen.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.vr.MonoscopicView;
import com.ixronix.kitchenOpen.vr.VideoUiView;

public class VrFragment_ViewBinding implements Unbinder {
    public VrFragment target;

    @UiThread
    public VrFragment_ViewBinding(VrFragment vrFragment, View view) {
        this.target = vrFragment;
        vrFragment.mVrPanoramaView = (MonoscopicView) Utils.findRequiredViewAsType(view, R.id.vr_pic, "field 'mVrPanoramaView'", MonoscopicView.class);
        vrFragment.mVideoUi = (VideoUiView) Utils.findRequiredViewAsType(view, R.id.video_ui_view, "field 'mVideoUi'", VideoUiView.class);
        vrFragment.layoutRoot = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rl_fu, "field 'layoutRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VrFragment vrFragment = this.target;
        // Fields are nulled only while a target is still held; returning early skips the throw
        // below.
        if (vrFragment != null) {
            this.target = null;
            vrFragment.mVrPanoramaView = null;
            vrFragment.mVideoUi = null;
            vrFragment.layoutRoot = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
