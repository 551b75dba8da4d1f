/*
 * Connects MyCommentActivity's LoadingLayout and PagerRefreshView fields to the views with ids
 * loading_layout and pager_refresh, and releases them in unbind. Each lookup throws when the view
 * is missing or has a different type.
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

public class MyCommentActivity_ViewBinding implements Unbinder {
  public MyCommentActivity target;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Without an explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind hits the check above and throws.
    this.target = null;

    target.mLoadingLayout = null;
    target.mPagerRefreshView = null;
  }
}
