/*
 * Fills SuggestionsActivity's photo grid and four text fields with views found by id. Clicks on
 * tv_submit are routed to the activity's onClick through a DebouncingOnClickListener. viewSubmit
 * keeps that view so unbind can detach the listener. unbind also nulls the fields and the target,
 * and a second call throws.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;

public class SuggestionsActivity_ViewBinding implements Unbinder {
    private SuggestionsActivity target;

    /**
     * Held only so unbind can remove the click listener.
     */
    private View viewSubmit;

    @UiThread
    public SuggestionsActivity_ViewBinding(SuggestionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuggestionsActivity_ViewBinding(SuggestionsActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRecyclerPhoto'", RecyclerView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // A missing tv_submit view fails here, and the message names the onClick method it was
        // meant for.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewSubmit = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a quick double tap does not call submit twice.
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
        SuggestionsActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerPhoto = null;
        target.etName = null;
        target.etMobile = null;
        target.etTitle = null;
        target.etContent = null;

        // Removing the listener stops later taps from reaching an activity whose fields are now
        // null.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
