/*
 * Binds SuggestInfoActivity's eight display views into its fields by id, failing while binding if
 * any id is missing or has the wrong type. No views take clicks, so unbind only nulls the fields
 * it set.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;

public class SuggestInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    public SuggestInfoActivity target;

    @UiThread
    public SuggestInfoActivity_ViewBinding(SuggestInfoActivity target) {
        // Uses the window's decor view as the root, which contains the activity's whole content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuggestInfoActivity_ViewBinding(SuggestInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with its field description if the id is absent
        // or the view is not the expected class.
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
        target.tvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'tvReplay'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuggestInfoActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvState = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.tvOrgName = null;
        target.tvContent = null;
        target.llReplay = null;
        target.tvReplay = null;
        target.mRecyclerView = null;
    }
}
