/*
 * Gives activities that contain a BaseTitleBar with id baseTitleBar simple calls to change it.
 * Only setTopTitle finds the bar, so it must run first, after the content view is set. Every other
 * method does nothing while titleBar is still null.
 */
package com.ixronix.kitchenOpen.base;

import android.view.View;

import com.ixronix.kitchenOpen.R;

public class BaseTopActivity extends BaseActivity {
    public BaseTitleBar titleBar;

    /**
     * Also turns on the back handler, through BaseTitleBar.setTitle; if the layout has no such
     * view, titleBar stays null.
     */
    public void setTopTitle(String title) {
        titleBar = findViewById(R.id.baseTitleBar);
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    public void hideBackButton() {
        if (titleBar != null) {
            titleBar.hideBack();
        }
    }

    /**
     * Does the same as hideBackButton.
     */
    public void hideBackLayout() {
        if (titleBar != null) {
            titleBar.hideBack();
        }
    }

    public void setRightIcon(int res, View.OnClickListener clickListener) {
        if (titleBar != null) {
            titleBar.setRightIcon(res, clickListener);
        }
    }

    public void setRightText(String title, View.OnClickListener clickListener) {
        if (titleBar != null) {
            titleBar.setRightText(title, clickListener);
        }
    }

    public void setWhiteStyle(boolean hideDivider) {
        if (titleBar != null) {
            titleBar.setWhiteTitle(hideDivider);
        }
    }
}
