/*
 * Connects ChangeMobileActivity's view fields to the views in its layout and routes taps on the
 * code button to the activity's onClick. The binding is made once, in the constructor. unbind may
 * be called once; it clears the fields and removes the click listener so the views are no longer
 * held after the screen ends.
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

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  public ChangeMobileActivity target;

  public View cdtView;

  @UiThread public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    // With no root given, lookups start from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    target.etOldMobile = Utils.findRequiredViewAsType(source, R.id.et_old_mobile, "field 'etOldMobile'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // cdt has both a field and a click method, so the view is found once, cast for the field and
    // kept in cdtView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cdt, "field 'cdt' and method 'onClick'");
    target.cdt = Utils.castView(view, R.id.cdt, "field 'cdt'", CountDownTextView.class);
    cdtView = view;
    // The debouncing listener passes the click on to onClick while ignoring repeats that follow
    // too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
  }

  @Override @CallSuper public void unbind() {
    ChangeMobileActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldMobile = null;
    target.etMobile = null;
    target.cdt = null;
    target.etVerify = null;

    cdtView.setOnClickListener(null);
    cdtView = null;
  }
}
