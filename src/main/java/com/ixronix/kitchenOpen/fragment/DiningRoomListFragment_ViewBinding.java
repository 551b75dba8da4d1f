/*
 * Binds DiningRoomListFragment's three view fields to their views in a given layout and clears
 * them again on unbind. The constructor looks up each view by id and expected type, and unbind
 * nulls the fields and the stored target.
 */
package com.ixronix.kitchenOpen.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.widget.FilterLayout;
import com.ixronix.kitchenOpen.widget.LoadingLayout;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;

public class DiningRoomListFragment_ViewBinding implements Unbinder {
  public DiningRoomListFragment target;

  @UiThread
  public DiningRoomListFragment_ViewBinding(DiningRoomListFragment target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", FilterLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiningRoomListFragment target = this.target;
    // The target is dropped on the first unbind, so a second call throws instead of clearing an
    // already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mPagerRefreshView = null;
    target.filterLayout = null;
  }
}
