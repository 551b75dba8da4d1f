/*
 * Binds LoginActivity's seven view fields to its layout and routes clicks on five views to the
 * activity's onClick, which tells them apart by id. Two of the clicked views, tv_btn and cdt, also
 * fill fields. iv_cancel, tv_forget and tv_register are kept here only so their listeners can be
 * removed. unbind clears the fields and listeners once and throws if called again.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.widget.CountDownTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View tvBtnView;

  public View cdtView;

  public View cancelView;

  public View forgetView;

  public View registerView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so binding must follow setContentView; LoginActivity's
    // onCreate sets the layout before initViews binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    // The description names both the field and the method, so a missing tv_btn is reported against
    // either.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cdt, "field 'cdt' and method 'onClick'");
    // castView fails at bind time if the layout's cdt is not a CountDownTextView;
    // onSendCodeSuccess calls start on it.
    target.cdt = Utils.castView(view, R.id.cdt, "field 'cdt'", CountDownTextView.class);
    cdtView = view;
    // A debouncing listener turns two taps that land before clicks are re-enabled into a single
    // onClick, so a quick double tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for its click only; the activity has no field for the cancel icon.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    registerView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws here. target is nulled before the fields are cleared, so the binder
    // counts as unbound even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvBtn = null;
    target.etName = null;
    target.etPwd = null;
    target.cdt = null;

    // The constructor set exactly one listener on each of these five views; each is removed and
    // its reference dropped.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    cdtView.setOnClickListener(null);
    cdtView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
