/** Stand-in for the AMap 3D map SDK (com.amap.api.maps): UiSettings; the gesture and control switches have no renderer to act on. */
package com.amap.api.maps;

public class UiSettings {
    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
