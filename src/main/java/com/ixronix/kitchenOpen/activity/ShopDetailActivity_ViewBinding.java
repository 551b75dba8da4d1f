/*
 * Binds ShopDetailActivity's header, pagers and permission views into its fields by id and sends
 * clicks on the login prompt, call button and position button to the activity's onClick(View).
 * Every lookup runs under the given root view and fails while binding if an id is missing or the
 * view is not of the expected type. The three clickable views are kept in fields so that unbind,
 * which may run only once, can remove their listeners after it nulls the activity's fields.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.kitchenOpen.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; a second call sees null and throws.
     */
    public ShopDetailActivity target;

    /**
     * ll_no_login is both a field and a click target, so it is looked up once, then cast for the
     * field and given a listener.
     */
    public View llNoLoginView;
    public View ivCallView;
    public View ivPositionView;

    @UiThread
    public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
        // Searches from the window's decor view, which contains the activity's whole content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, for example if tab_layout were not a TabLayout.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'mContentViewPager'", ViewPager.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
        target.tvFavor = Utils.findRequiredViewAsType(source, R.id.tv_favor, "field 'tvFavor'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvPageIndex = Utils.findRequiredViewAsType(source, R.id.pager_index, "field 'tvPageIndex'", TextView.class);
        target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_no_login, "field 'llNoLogin' and method 'onClick'");
        // castView checks that the view already found is a LinearLayout, the declared type of
        // llNoLogin, and throws with this description if it is not.
        target.llNoLogin = Utils.castView(view, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
        llNoLoginView = view;
        // The debouncing listener ignores a click that arrives before the next frame after a
        // handled one, so a double tap does not start two calls or two login screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNoPermission = Utils.findRequiredViewAsType(source, R.id.tv_no_permission, "field 'tvNoPermission'", TextView.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", RelativeLayout.class);
        // The call and position buttons have no fields on the activity; their views are kept here
        // only so that unbind can remove the listeners.
        view = Utils.findRequiredView(source, R.id.iv_call, "method 'onClick'");
        ivCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_position, "method 'onClick'");
        ivPositionView = view;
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
        ShopDetailActivity target = this.target;
        // Guards against a second unbind; target is cleared before the fields, so the binding
        // gives up its reference first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mContentViewPager = null;
        target.tvName = null;
        target.mRatingBar = null;
        target.tvScore = null;
        target.tvPreview = null;
        target.tvFavor = null;
        target.tvTime = null;
        target.tvAddress = null;
        target.viewPager = null;
        target.tvPageIndex = null;
        target.llPermission = null;
        target.llNoLogin = null;
        target.tvNoPermission = null;
        target.llVideo = null;

        // Removing the listeners stops the views from holding the anonymous listeners, each of
        // which captures the activity.
        llNoLoginView.setOnClickListener(null);
        llNoLoginView = null;
        ivCallView.setOnClickListener(null);
        ivCallView = null;
        ivPositionView.setOnClickListener(null);
        ivPositionView = null;
    }
}
