/**
 * Stand-in for the AMap location SDK (com.amap.api.location): AMapLocationClient as a device. startLocation
 * posts one fix to the main looper, read from the system properties location.city, location.province,
 * location.latitude and location.longitude; without location.city it reports error 12 "定位失败".
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(readFix());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation readFix() {
        AMapLocation location = new AMapLocation("lbs");
        String city = System.getProperty("location.city");
        if (city == null) {
            location.setErrorCode(12);
            location.setErrorInfo("定位失败");
            return location;
        }
        location.setCity(city);
        location.setProvince(System.getProperty("location.province", ""));
        location.setLatitude(Double.parseDouble(System.getProperty("location.latitude", "0")));
        location.setLongitude(Double.parseDouble(System.getProperty("location.longitude", "0")));
        return location;
    }
}
