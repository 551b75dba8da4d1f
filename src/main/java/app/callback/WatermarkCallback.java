package app.callback;

import android.app.Activity;

/**
 * Made when the web player answers its setWatermark() call; the answer carries nothing the app
 * uses.
 */
public class WatermarkCallback {
    public WatermarkCallback(Activity activity) {
    }
}
