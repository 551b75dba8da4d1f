/*
 * Binds VersionActivity's tvVersion and attaches one debouncing click listener to each of ll_info,
 * ll_update, ll_service, ll_ys and feed_back. All five forward to the activity's single onClick,
 * which switches on the view id. Each clickable view is kept in its own field so unbind can detach
 * its listener. unbind also nulls tvVersion and the target, and throws if called again.
 */
package com.ixronix.kitchenOpen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.kitchenOpen.R;

public class VersionActivity_ViewBinding implements Unbinder {
    private VersionActivity target;

    /**
     * These five fields exist only so unbind can reach each clicked view and remove its listener.
     */
    private View viewInfo;
    private View viewService;
    private View viewUpdate;
    private View viewPrivacy;
    private View viewFeedBack;

    @UiThread
    public VersionActivity_ViewBinding(VersionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VersionActivity_ViewBinding(VersionActivity target, View source) {
        this.target = target;

        // view is reused as a temporary for each lookup before being stored in its named field.
        View view;
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // A missing id fails here, and the message names the onClick method it was bound for.
        view = Utils.findRequiredView(source, R.id.ll_info, "method 'onClick'");
        viewInfo = view;
        // Every listener forwards to the same onClick, so the activity's switch on getId picks the
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClick'");
        viewUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClick'");
        viewService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The ll_ys row is the privacy policy entry, stored as viewPrivacy.
        view = Utils.findRequiredView(source, R.id.ll_ys, "method 'onClick'");
        viewPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.feed_back, "method 'onClick'");
        viewFeedBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * The target is nulled first, so a repeated call throws before any listener is touched. Each
     * listener is then removed so the views no longer call into the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        VersionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;

        viewInfo.setOnClickListener(null);
        viewInfo = null;
        viewUpdate.setOnClickListener(null);
        viewUpdate = null;
        viewService.setOnClickListener(null);
        viewService = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
        viewFeedBack.setOnClickListener(null);
        viewFeedBack = null;
    }
}
