/*
 * Attaches MessageActivity's loading layout and pager refresh view to its fields by id, and
 * detaches them in unbind. Lookups start at the decor view unless a root is given. Each lookup
 * throws if its view is missing or has the wrong type.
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

public class MessageActivity_ViewBinding implements Unbinder {
  public MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind fails here instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mPagerRefreshView = null;
  }
}
