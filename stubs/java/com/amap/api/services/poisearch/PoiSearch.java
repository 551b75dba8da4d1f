/**
 * Stand-in for the AMap search SDK (com.amap.api.services.poisearch): PoiSearch over the places file (PlaceData).
 * POIs whose title contains the keyword; with a bound, those within its radius (distance set, nearest first when
 * asked), otherwise those in the query's city. Pages count from 0. The page is delivered on the main looper
 * with rCode 1000.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /**
         * The category argument is dropped here, while AMap uses it to narrow results to a POI
         * type, so only the keyword and the city or bound filter the results.
         */
        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int range, boolean distanceSort) {
            this.center = center;
            this.range = range;
            this.distanceSort = distanceSort;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        String keyword = query.queryString == null ? "" : query.queryString.trim();
        String city = query.city == null ? "" : query.city.replaceAll("\\s", "");
        List<PoiItem> hits = new ArrayList<>();
        for (PlaceData.Place p : PlaceData.all()) {
            if (!p.isPoi() || !p.name.contains(keyword)) {
                continue;
            }
            PoiItem item = new PoiItem(new LatLonPoint(p.lat, p.lng), p.name, p.snippet);
            item.setProvinceName(p.province);
            item.setCityName(p.city);
            item.setAdName(p.district);
            if (bound != null) {
                LatLonPoint c = bound.center;
                int d = (int) Math.round(PlaceData.distance(c.getLatitude(), c.getLongitude(), p.lat, p.lng));
                if (d > bound.range) {
                    continue;
                }
                item.setDistance(d);
            } else if (!city.isEmpty() && !(p.province + p.city + p.district).contains(city) && !city.contains(p.city)) {
                continue;
            }
            hits.add(item);
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(hits, (a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        }
        int from = Math.min(hits.size(), query.pageNum * query.pageSize);
        final ArrayList<PoiItem> page = new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + query.pageSize)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                // Every call reports rCode 1000 here, while AMap passes back its own error codes
                // when a search fails.
                listener.onPoiSearched(new PoiResult(page), 1000);
            }
        });
    }
}
