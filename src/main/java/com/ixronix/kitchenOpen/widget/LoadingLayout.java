package com.ixronix.kitchenOpen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Wraps the content given in XML and lays a progress spinner over it while loading. The content
 * stays in place underneath, so rows shown before a reload stay visible.
 */
public class LoadingLayout extends FrameLayout {
    private ProgressBar progressBar;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        // Made on first use, after the XML children, so it is drawn on top of them.
        if (progressBar == null) {
            progressBar = new ProgressBar(getContext());
            addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
