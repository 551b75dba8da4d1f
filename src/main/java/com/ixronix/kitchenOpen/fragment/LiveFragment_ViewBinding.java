/*
 * Binds LiveFragment to its layout: the constructor fills the fragment's eight view fields and
 * routes debounced clicks from the comment and feedback views to LiveFragment.onClick. unbind
 * clears those fields and detaches both listeners, and a second call throws IllegalStateException.
 */
package com.ixronix.kitchenOpen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;

public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  public LiveFragment target;

  /**
   * Kept so unbind can detach the comment view's click listener.
   */
  public View viewComment;

  public View viewFeedBack;

  @UiThread
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is absent or the view
    // has another type.
    target.recyclerLive = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerLive'", RecyclerView.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLevel'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvCommentTotal = Utils.findRequiredViewAsType(source, R.id.tv_comment_total, "field 'tvCommentTotal'", TextView.class);
    // Looked up once as a plain View and then cast, because the same view fills the tvComment
    // field and also receives clicks.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewComment = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two login
    // screens or popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feed_back, "method 'onClick'");
    viewFeedBack = view;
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
    LiveFragment target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLive = null;
    target.recyclerComment = null;
    target.tvLevel = null;
    target.ivImage = null;
    target.mRatingBar = null;
    target.tvScore = null;
    target.tvCommentTotal = null;
    target.tvComment = null;

    // Clearing the listeners drops the views' references to the fragment, which each anonymous
    // listener captures.
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewFeedBack.setOnClickListener(null);
    viewFeedBack = null;
  }
}
