package com.ixronix.kitchenOpen;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's main: runs {@link AppLaunch} and exits (Robolectric's and the backend
 * stand-in's threads would keep the JVM alive).
 */
public final class AppLauncher {
    public static void main(String[] args) {
        // the start command passes the location settings empty when none is given
        for (String key : new String[]{"location.city", "location.province", "location.latitude", "location.longitude"}) {
            if ("".equals(System.getProperty(key))) {
                System.clearProperty(key);
            }
        }
        Result result = new JUnitCore().run(AppLaunch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
