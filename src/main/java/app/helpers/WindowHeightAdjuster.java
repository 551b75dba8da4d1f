/*
 * Makes a view's height follow the bottom of the window's visible area, which moves when something
 * such as the soft keyboard covers part of the window. The constructor registers a global layout
 * listener that recomputes the height on each layout pass. attach needs no reference kept, since
 * the listener holds the instance. hasNavigationBar is a standalone check that this class does not
 * call.
 */
package app.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

public class WindowHeightAdjuster {
    public View hostView;
    public int lastVisibleBottom;
    public ViewGroup.LayoutParams layoutParams;

    public WindowHeightAdjuster(View view) {
        hostView = view;
        hostView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                adjustHeight();
            }
        });
        // adjustHeight writes into these LayoutParams, so the view must already have LayoutParams
        // when it is wrapped.
        layoutParams = hostView.getLayoutParams();
    }

    public static void attach(View view) {
        new WindowHeightAdjuster(view);
    }

    public static boolean hasNavigationBar(Context context) {
        boolean showNavigationBar = false;
        Resources res = context.getResources();
        // getIdentifier returns 0 when the framework lacks this resource, and the result then
        // stays false unless the property below overrides it.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId > 0) {
            showNavigationBar = res.getBoolean(resourceId);
        }
        // The system property qemu.hw.mainkeys overrides the resource value
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                showNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                showNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return showNavigationBar;
    }

    private int getVisibleBottom() {
        Rect rect = new Rect();
        hostView.getWindowVisibleDisplayFrame(rect);
        // rect.bottom is a coordinate, not a size, so used as a height it equals the visible
        // height only when the view starts at the top of the window.
        return rect.bottom;
    }

    private void adjustHeight() {
        int visibleBottom = getVisibleBottom();
        // Only a changed bottom triggers requestLayout here. Without this check,
        // requestLayout would cause another global layout and loop forever.
        if (visibleBottom != lastVisibleBottom) {
            layoutParams.height = visibleBottom;
            hostView.requestLayout();
            lastVisibleBottom = visibleBottom;
        }
    }
}
