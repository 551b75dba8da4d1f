/*
 * PopupWindow that can dim its activity by adding a translucent ColorDrawable to the root view's
 * overlay. The caller sets the style and colour, calls applyDim, and may call dimBelow to keep the
 * area above an anchor clear; dismiss removes the drawable again. Only style -1 dims, so any other
 * style, including the default 0, leaves applyDim without effect.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow that can dim the screen behind it with a colour (dim style -1), over the whole
 * window or only below an anchor, until it is dismissed.
 */
public class DimPopupWindow extends PopupWindow {
    private int dimStyle;
    /**
     * The default is black at alpha 0xa0, which is 160 of 255.
     */
    private int dimColor = Color.parseColor("#a0000000");
    private ColorDrawable dim;
    private ViewGroup dimParent;

    public DimPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void setDimStyle(int dimStyle) {
        this.dimStyle = dimStyle;
    }

    public void setDimColor(int dimColor) {
        this.dimColor = dimColor;
    }

    public void applyDim() {
        Context context = getContentView().getContext();
        // The content view's context may wrap the activity, so wrappers are unwound until an
        // Activity or a context that is not a wrapper is reached.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A second applyDim while a dim is on returns early, so a single dismiss always removes
        // it.
        if (dimStyle != -1 || !(context instanceof Activity) || dim != null) {
            return;
        }
        dimParent = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        dim = new ColorDrawable(dimColor);
        // Bounds come from the root view's current size, so it must already be laid out; at 0x0
        // the dim covers nothing.
        dim.setBounds(0, 0, dimParent.getWidth(), dimParent.getHeight());
        dimParent.getOverlay().add(dim);
    }

    /**
     * Has effect only after applyDim has added a dim.
     */
    public void dimBelow(View anchor) {
        if (dim != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // With the anchor's top at window y 200 and a height of 100, the dim covers y 300 to
            // the bottom; getLocationInWindow gives window coordinates, matching the root view's.
            dim.setBounds(0, location[1] + anchor.getHeight(), dimParent.getWidth(), dimParent.getHeight());
        }
    }

    @Override
    public void dismiss() {
        // The drawable is taken off the overlay and the field cleared, so applyDim can dim again
        // the next time the popup is shown.
        super.dismiss();
        if (dim != null) {
            dimParent.getOverlay().remove(dim);
            dim = null;
        }
    }
}
