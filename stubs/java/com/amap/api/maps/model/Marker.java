/** Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): Marker, a marker placed from its MarkerOptions. */
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }
}
