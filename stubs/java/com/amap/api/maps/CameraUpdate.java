/** Stand-in for the AMap 3D map SDK (com.amap.api.maps): CameraUpdate, a camera target. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
