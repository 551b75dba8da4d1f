/*
 * Returns the current display height in pixels from the activity's resources.
 */
package app.helpers;

import android.app.Activity;

public class DisplayUtils {
    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
