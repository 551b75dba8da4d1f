/*
 * Connects JoinShopActivity's fields to the views of its layout and sends clicks on ten of those
 * views to the activity's single onClick method. The constructor looks up each view by id in a
 * root view and writes the sixteen typed references into the activity. It also hangs a debouncing
 * listener on each clickable view and keeps that view in a field of its own. unbind reverses this
 * once: it clears the activity's fields and detaches the listeners, and after that the binder
 * cannot be used again.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;

public class JoinShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null as the sign of a second
   * call.
   */
  public JoinShopActivity target;

  /**
   * Each *View field holds a clicked view only so unbind can remove its listener. For ll_address
   * and the three delete icons these are the only references, since the activity gets no field for
   * them.
   */
  public View ivAddView;

  public View ivAddTimeView;

  public View tvFirstView;

  public View tvRoomTypeView;

  public View tvAreaView;

  public View tvSecondView;

  public View llAddressView;

  public View ivDeleteView;

  public View ivFirstDeleteView;

  public View ivSecondDeleteView;

  @UiThread
  public JoinShopActivity_ViewBinding(JoinShopActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinShopActivity_ViewBinding(final JoinShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from source, and also fails when the view is not of the given class. A layout change
    // therefore shows up here at bind time rather than as a null later.
    target.etRoomName = Utils.findRequiredViewAsType(source, R.id.et_room_name, "field 'etRoomName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // Clickable views take two steps: findRequiredView locates the view and castView checks its
    // type for the field. The quoted description names both the field and the method, so an error
    // points to either.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a fast double tap calls onClick once. The view itself is passed on so the
    // activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_time, "field 'ivAddTime' and method 'onClick'");
    target.ivAddTime = Utils.castView(view, R.id.iv_add_time, "field 'ivAddTime'", ImageView.class);
    ivAddTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAddTime = Utils.findRequiredViewAsType(source, R.id.ll_add_time, "field 'llAddTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onClick'");
    target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
    tvFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_room_type, "field 'tvRoomType' and method 'onClick'");
    target.tvRoomType = Utils.castView(view, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    tvRoomTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onClick'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    tvSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvEnvironment = Utils.findRequiredViewAsType(source, R.id.rv_environment, "field 'rvEnvironment'", RecyclerView.class);
    target.rvHygiene = Utils.findRequiredViewAsType(source, R.id.rv_hygiene, "field 'rvHygiene'", RecyclerView.class);
    // The field rvLicense is bound to the id recycler_license, not rv_license; renaming either
    // side must keep this pairing.
    target.rvLicense = Utils.findRequiredViewAsType(source, R.id.recycler_license, "field 'rvLicense'", RecyclerView.class);
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_first_delete, "method 'onClick'");
    ivFirstDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_second_delete, "method 'onClick'");
    ivSecondDeleteView = view;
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
    JoinShopActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binder counts as unbound even if a step below fails.
    this.target = null;

    // Clears every field the constructor filled, so the activity no longer holds these views
    // through them.
    target.etRoomName = null;
    target.etMobile = null;
    target.ivAdd = null;
    target.llPic = null;
    target.ivAddTime = null;
    target.llAddTime = null;
    target.tvFirst = null;
    target.llSecond = null;
    target.tvRoomType = null;
    target.tvArea = null;
    target.ivPic = null;
    target.tvAddress = null;
    target.tvSecond = null;
    target.rvEnvironment = null;
    target.rvHygiene = null;
    target.rvLicense = null;

    // Each listener is an anonymous class that captures the activity. Removing it stops the view
    // from keeping the activity reachable through that listener.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivAddTimeView.setOnClickListener(null);
    ivAddTimeView = null;
    tvFirstView.setOnClickListener(null);
    tvFirstView = null;
    tvRoomTypeView.setOnClickListener(null);
    tvRoomTypeView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvSecondView.setOnClickListener(null);
    tvSecondView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivFirstDeleteView.setOnClickListener(null);
    ivFirstDeleteView = null;
    ivSecondDeleteView.setOnClickListener(null);
    ivSecondDeleteView = null;
  }
}
