/*
 * Connects VrMediaActivity's panorama view and root layout to the layout and routes clicks on
 * enter_exit_vr to the activity's onClick. It keeps that clicked view so unbind can detach its
 * listener along with clearing the fields.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.vr.MonoscopicView;

public class VrMediaActivity_ViewBinding implements Unbinder {
  public VrMediaActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  public View enterExitVrView;

  @UiThread
  public VrMediaActivity_ViewBinding(VrMediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VrMediaActivity_ViewBinding(final VrMediaActivity target, View source) {
    this.target = target;

    View view;
    target.mVrPanoramaView = Utils.findRequiredViewAsType(source, R.id.vr_pic, "field 'mVrPanoramaView'", MonoscopicView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.rl_fu, "field 'layoutRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.enter_exit_vr, "method 'onClick'");
    enterExitVrView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call finish
    // twice through onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VrMediaActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVrPanoramaView = null;
    target.layoutRoot = null;

    // Removing the listener drops the view's reference back to the activity.
    enterExitVrView.setOnClickListener(null);
    enterExitVrView = null;
  }
}
