/*
 * Binds AddressActivity's three view fields to the views with matching ids in a source view,
 * failing if any is missing or has the wrong type. unbind clears them again. The one-argument
 * constructor uses the activity window's decor view as the source.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;

public class AddressActivity_ViewBinding implements Unbinder {
  public AddressActivity target;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the view is absent, so a
    // layout without these ids fails at bind time.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mPagerRefreshView = null;
    target.etSearch = null;
  }
}
