/** Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): MarkerOptions; only title and snippet are kept. */
package com.amap.api.maps.model;

public final class MarkerOptions {
    private String title;
    private String snippet;

    /**
     * The position is dropped, unlike the SDK, which places the marker there.
     */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enabled) {
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
