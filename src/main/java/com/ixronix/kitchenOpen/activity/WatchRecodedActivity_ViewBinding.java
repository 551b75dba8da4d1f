/*
 * Connects WatchRecodedActivity's loading layout and paging view to their layout views, and unbind
 * clears both references.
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

public class WatchRecodedActivity_ViewBinding implements Unbinder {
  public WatchRecodedActivity target;

  @UiThread
  public WatchRecodedActivity_ViewBinding(WatchRecodedActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchRecodedActivity_ViewBinding(WatchRecodedActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or its view has another type, naming the field.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchRecodedActivity target = this.target;
    // Since target is nulled right after this check, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mPagerRefreshView = null;
  }
}
