/*
 * Binds DistributionFragment's four view fields and routes clicks on four more views to its
 * onClick, then undoes both on unbind. Each lookup is by id and expected type. The clickable views
 * are kept in fields so that unbind can remove their listeners.
 */
package com.ixronix.kitchenOpen.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixronix.kitchenOpen.R;

public class DistributionFragment_ViewBinding implements Unbinder {
  public DistributionFragment target;

  public View viewMessage;

  public View viewChooseCity;

  public View viewSwitch;

  public View viewSearch;

  @UiThread
  public DistributionFragment_ViewBinding(final DistributionFragment target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_city, "method 'onClick'");
    viewChooseCity = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // reaches onClick once. onClick tells the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "method 'onClick'");
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewSearch = view;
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
    DistributionFragment target = this.target;
    // Clearing the target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvCity = null;
    target.llHead = null;
    target.tvCount = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment after unbinding.
    viewChooseCity.setOnClickListener(null);
    viewChooseCity = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
