/** Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): CameraPosition. */
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
