/*
 * Binds a ForgetPwdActivity to its layout: it finds the countdown view, which is both a field and
 * the click target for onClick, plus the four password-reset inputs under the source view. unbind
 * clears the fields, detaches the click listener and refuses to run a second time.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.widget.CountDownTextView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  public ForgetPwdActivity target;

  public View cdtView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same reference can take the listener and be kept in
    // cdtView; castView then checks that it is a CountDownTextView.
    view = Utils.findRequiredView(source, R.id.cdt, "field 'cdt' and method 'onClick'");
    target.cdt = Utils.castView(view, R.id.cdt, "field 'cdt'", CountDownTextView.class);
    cdtView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etSubmitPwd = Utils.findRequiredViewAsType(source, R.id.et_submit_pwd, "field 'etSubmitPwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cdt = null;
    target.etMobile = null;
    target.etVerify = null;
    target.etPwd = null;
    target.etSubmitPwd = null;

    // Detaching the listener stops a late tap from calling onClick on an activity whose fields are
    // now null.
    cdtView.setOnClickListener(null);
    cdtView = null;
  }
}
