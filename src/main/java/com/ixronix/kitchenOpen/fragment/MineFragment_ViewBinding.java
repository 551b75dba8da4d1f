/*
 * Attaches MineFragment's views and click handlers to an inflated layout and later detaches them.
 * The constructor looks up six views by id and assigns them to the fragment's fields. It wires
 * five clickable views to the fragment's single onClick and keeps each of those views in a field.
 * unbind can then remove the listeners, and it must follow the constructor at most once: it clears
 * target first, nulls the fragment's fields and drops every listener, and a second call throws.
 */
package com.ixronix.kitchenOpen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the marker that bindings are still
   * in place.
   */
  public MineFragment target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  public View viewExitLogin;

  public View viewFeedBack;

  public View viewPersonal;

  public View viewComment;

  public View viewLook;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType raises an error when the id is missing from source or the view has
    // another type. The quoted string names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Each debouncing listener ignores a click that follows another too closely, so a double tap
    // opens one screen or dialog rather than two.
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "method 'onClick'");
    viewExitLogin = view;
    // All five listeners forward to the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "method 'onClick'");
    viewFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal, "method 'onClick'");
    viewPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look, "method 'onClick'");
    viewLook = view;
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
    MineFragment target = this.target;
    // Copying to a local and nulling this.target before anything else makes a repeated unbind fail
    // at once instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivPhoto = null;
    target.tvComment = null;
    target.tvSuggest = null;
    target.tvLook = null;
    target.mRecyclerView = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // into the fragment after unbinding.
    viewExitLogin.setOnClickListener(null);
    viewExitLogin = null;
    viewFeedBack.setOnClickListener(null);
    viewFeedBack = null;
    viewPersonal.setOnClickListener(null);
    viewPersonal = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewLook.setOnClickListener(null);
    viewLook = null;
  }
}
