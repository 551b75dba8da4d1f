/*
 * Wraps one shared AMapLocationClient in static state to get a single location fix and cache the
 * last successful one. init must run first. Before it, requestLocation does nothing and never
 * calls the callback, and destroy needs the client that init creates. getLocation answers from the
 * cache when it holds a fix and otherwise starts a request.
 */
package app.helpers;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {
    public static AMapLocationClient client;
    public static AMapLocationClientOption locationOption;
    public static AMapLocation lastLocation;

    public interface LocationCallback {
        void onLocation(AMapLocation aMapLocation);
    }

    public static void destroy() {
        client.onDestroy();
    }

    public static void requestLocation(final LocationCallback callback) {
        if (client != null) {
            client.setLocationListener(new AMapLocationListener() {
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Null results are ignored and the client keeps running. The first non-null
                    // result stops it; only a successful fix (error code 0) is cached.
                    if (aMapLocation != null) {
                        client.stopLocation();
                        if (aMapLocation.getErrorCode() == 0) {
                            LocationHelper.lastLocation = aMapLocation;
                        }
                        // The callback also receives failed results, so callers must check
                        // getErrorCode themselves.
                        callback.onLocation(aMapLocation);
                    }
                }
            });
            client.startLocation();
        }
    }

    public static void getLocation(LocationCallback locationCallback) {
        if (lastLocation == null) {
            requestLocation(locationCallback);
            return;
        }
        // A cached fix is returned as is and never refreshed here; only requestLocation asks for a
        // new one.
        locationCallback.onLocation(lastLocation);
    }

    public static void init(Context context) {
        client = new AMapLocationClient(context);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        client.setLocationOption(locationOption);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(true);
        locationOption.setWifiActiveScan(true);
        locationOption.setMockEnable(false);
        locationOption.setInterval(20000);
    }
}
