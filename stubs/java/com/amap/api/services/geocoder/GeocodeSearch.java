/**
 * Stand-in for the AMap search SDK (com.amap.api.services.geocoder): GeocodeSearch over the places file
 * (PlaceData). The query text, spaces removed, picks the shortest full name (province+city+district[+POI]) that
 * contains it, else the longest full name it contains. Found: rCode 1000 with one address; not found: 1000 with
 * an empty list; empty text: 1901 (invalid parameter). The city argument does not narrow the search.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String text = query.getLocationName() == null ? "" : query.getLocationName().replaceAll("\\s", "");
        final List<GeocodeAddress> found = new ArrayList<>();
        final int rCode = text.isEmpty() ? 1901 : 1000;
        if (!text.isEmpty()) {
            PlaceData.Place best = null;
            for (PlaceData.Place p : PlaceData.all()) {
                if (p.fullName().contains(text) && (best == null || p.fullName().length() < best.fullName().length())) {
                    best = p;
                }
            }
            if (best == null) {
                for (PlaceData.Place p : PlaceData.all()) {
                    if (text.contains(p.fullName()) && (best == null || p.fullName().length() > best.fullName().length())) {
                        best = p;
                    }
                }
            }
            if (best != null) {
                found.add(new GeocodeAddress(new LatLonPoint(best.lat, best.lng)));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(found), rCode);
            }
        });
    }
}
