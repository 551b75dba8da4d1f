/*
 * Looks up MessageCenterActivity's loading layout and pager refresh view by id, casts them and
 * stores them in its fields, then nulls those fields on unbind. The one-argument constructor uses
 * the window's decor view as the search root.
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

public class MessageCenterActivity_ViewBinding implements Unbinder {
  public MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A null target means unbind has already run, so a repeat call throws IllegalStateException
    // rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mPagerRefreshView = null;
  }
}
