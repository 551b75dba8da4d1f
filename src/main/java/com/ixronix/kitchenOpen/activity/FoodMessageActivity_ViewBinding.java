/*
 * Fills FoodMessageActivity's three public view fields with views found by id and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. unbind may run once per binding: it nulls the stored
 * target first, so a second call throws.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;

public class FoodMessageActivity_ViewBinding implements Unbinder {
    private FoodMessageActivity target;

    @UiThread
    public FoodMessageActivity_ViewBinding(FoodMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodMessageActivity_ViewBinding(FoodMessageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, and its
        // message names the field.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodMessageActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInfo = null;
        target.tvOrg = null;
        target.mRecyclerView = null;
    }
}
