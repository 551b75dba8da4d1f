/*
 * Connects HomeFragment to its inflated layout: the constructor assigns the four view fields the
 * fragment uses and attaches debounced click listeners to three rows, all routed to
 * HomeFragment.onClick, keeping those rows so unbind can detach them. unbind works once: it nulls
 * the fragment's view fields and removes the listeners, and throws if called again.
 */
package com.ixronix.kitchenOpen.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  public HomeFragment target;

  public View viewChooseCity;

  public View viewLive;

  public View viewCall;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type; the quoted description
    // names the field in that error.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.mRecyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'mRecyclerType'", RecyclerView.class);
    target.recyclerInformation = Utils.findRequiredViewAsType(source, R.id.recycler_information, "field 'recyclerInformation'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_city, "method 'onClick'");
    viewChooseCity = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live, "method 'onClick'");
    viewLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.mRecyclerType = null;
    target.recyclerInformation = null;
    target.mBanner = null;

    // Removing the listeners drops the views' references to the fragment, which each anonymous
    // listener holds.
    viewChooseCity.setOnClickListener(null);
    viewChooseCity = null;
    viewLive.setOnClickListener(null);
    viewLive = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
  }
}
