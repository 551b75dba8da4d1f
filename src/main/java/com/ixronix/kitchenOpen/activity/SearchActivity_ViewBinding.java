/*
 * Binds SearchActivity's layout views into its fields by id and sends clicks on the delete, clear
 * and search views to the activity's single onClick(View). The constructor finds each id under a
 * root view and fails at once if a required id is missing or has the wrong type. It keeps the
 * three clickable views in fields so that unbind can later remove their listeners and null every
 * field it set on the activity.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, so a second unbind finds null and throws.
     */
    public SearchActivity target;

    public View ivDeleteView;
    public View ivClearView;
    public View tvSearchView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // The window's decor view is the root of the whole activity, so any id in its content
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the id is absent,
        // so a layout without iv_delete fails while binding rather than on first use.
        ivDeleteView = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = Utils.castView(ivDeleteView, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        // ButterKnife's debouncing listener ignores a click that comes before the next frame after
        // a handled one, so a quick double tap runs onClick only once.
        ivDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
        ivClearView = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(ivClearView, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'mRecyclerHistory'", RecyclerView.class);
        // The search button has no field on the activity; tvSearchView keeps it only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        tvSearchView = view;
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
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDelete = null;
        target.etSearch = null;
        target.llHistory = null;
        target.mPagerRefreshView = null;
        target.ivClear = null;
        target.mRecyclerHistory = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture the activity.
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
