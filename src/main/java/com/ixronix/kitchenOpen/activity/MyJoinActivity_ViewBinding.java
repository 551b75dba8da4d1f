/*
 * Finds MyJoinActivity's loading layout and pager refresh view under a root view and assigns them
 * to its fields, and unbind nulls those fields. A lookup throws if its view is absent or is not of
 * the requested class.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.widget.LoadingLayout;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;

public class MyJoinActivity_ViewBinding implements Unbinder {
  public MyJoinActivity target;

  @UiThread
  public MyJoinActivity_ViewBinding(MyJoinActivity target) {
    // The constructor that takes only the activity binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJoinActivity_ViewBinding(MyJoinActivity target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJoinActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mPagerRefreshView = null;
  }
}
