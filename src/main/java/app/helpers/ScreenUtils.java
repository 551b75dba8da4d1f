package app.helpers;

import android.app.Activity;
import android.content.res.Resources;

public class ScreenUtils {
    /**
     * Height in pixels of the on-screen navigation bar, or 0 when the device has none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        if (!WindowHeightAdjuster.hasNavigationBar(activity)) {
            return 0;
        }
        Resources res = activity.getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }
}
