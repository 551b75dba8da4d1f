/*
 * Shows popup windows in preset ways: a dimmed DimPopupWindow at the bottom of the screen or as a
 * drop-down under a view, a dimmed drop-down with the dialog animation shifted to the right, and a
 * plain PopupWindow menu on the right edge whose inflated view is handed back to the caller for
 * wiring up.
 */
package app.helpers;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixronix.kitchenOpen.R;

import app.ui.common.DimPopupWindow;

public class PopupUtils {

    public static void showPopupWindow(DimPopupWindow popupWindow, View v, boolean isBottom, boolean isbackgroundColor) {
        // Dimming is set up before the window is shown: style, colour, then applyDim.
        popupWindow.setDimStyle(-1);
        if (isbackgroundColor) {
            // A fully transparent dim when isbackgroundColor is true, otherwise a translucent
            // black.
            popupWindow.setDimColor(Color.parseColor("#00ffffff"));
        } else {
            popupWindow.setDimColor(Color.parseColor("#a0000000"));
        }
        popupWindow.applyDim();
        if (isBottom) {
            // 在底部显示
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            // 以下拉方式显示popupwindow
            popupWindow.dimBelow(v);
            popupWindow.showAsDropDown(v, 0, 0);
        }
    }

    public static void showPopupDropDown(DimPopupWindow popupWindow, View v,boolean outsideTouchable) {
        popupWindow.setFocusable(true);
        // 设置弹窗以外可点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(outsideTouchable);
        // 设置弹窗出现和消失动画
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setDimStyle(-1);
        popupWindow.setDimColor(Color.parseColor("#a0000000"));
        popupWindow.applyDim();
        popupWindow.dimBelow(v);

        // The x offset is half the anchor's right edge in its parent's coordinates, so an anchor
        // with right = 400 moves the popup 200 px to the right.
        popupWindow.showAsDropDown(v, v.getRight()/2, 0);
    }

    public static void showMenuPopup(Activity activity, PopupWindow popupWindow, int layout,MenuInflateCallback menuInflateCallback) {
        View popupView = LayoutInflater.from(activity).inflate(layout,null);
        // A window passed in keeps its own content; only a newly created window holds popupView.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(popupView, Gravity.RIGHT, 0, 1000);
        // The window parameter is reassigned only locally, so this callback is the caller's way to
        // reach a newly created window and bind the menu's click handlers.
        menuInflateCallback.onMenuInflated(popupView,popupWindow);
    }

    public interface MenuInflateCallback {
        void onMenuInflated(View view,PopupWindow popupWindow);
    }
}
