package app.qrcode;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * App-wide set-up run from MyApp.onCreate, and the click throttle of OnSafeClickListener.
 */
public class CommonUtils {
    private static long lastClickTime;

    public static void init(Application application) {
        Utils.init(application);
    }

    /**
     * True when the previous click came less than interval ms ago.
     */
    public static boolean isFastClick(int interval) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < interval;
        lastClickTime = now;
        return fast;
    }
}
