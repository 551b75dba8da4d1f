/**
 * Part of the stand-in for the AMap search SDK (com.amap.api.services): the places file amap/places.json on the
 * class path (provinces, cities, districts, POIs), read once with Gson and flattened.
 */
package com.amap.api.services.core;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceData {
    private static List<Place> places;

    /** One entry of the file; a POI has a snippet. */
    public static class Place {
        public String name;
        public String snippet;
        public double lat;
        public double lng;
        public List<Place> cities;
        public List<Place> districts;
        public List<Place> pois;
        public String province = "";
        public String city = "";
        public String district = "";

        public boolean isPoi() {
            return snippet != null;
        }

        /** Province + city + district, plus the name for a POI. */
        public String fullName() {
            return province + city + district + (isPoi() ? name : "");
        }
    }

    private PlaceData() {
    }

    /**
     * AMap's search SDK asks its online service, while PoiSearch and GeocodeSearch here answer
     * from this bundled file instead, loaded on the first call and then kept, so a result can only
     * be one of its entries.
     */
    public static synchronized List<Place> all() {
        if (places == null) {
            Place[] provinces;
            try (Reader reader = new InputStreamReader(PlaceData.class.getResourceAsStream("/amap/places.json"),
                    StandardCharsets.UTF_8)) {
                provinces = new Gson().fromJson(reader, Place[].class);
            } catch (Exception e) {
                throw new IllegalStateException("amap/places.json", e);
            }
            List<Place> list = new ArrayList<>();
            for (Place p : provinces) {
                p.province = p.name;
                list.add(p);
                for (Place c : p.cities) {
                    c.province = p.name;
                    c.city = c.name;
                    list.add(c);
                    for (Place d : c.districts) {
                        d.province = p.name;
                        d.city = c.name;
                        d.district = d.name;
                        list.add(d);
                        for (Place poi : d.pois) {
                            poi.province = p.name;
                            poi.city = c.name;
                            poi.district = d.name;
                            list.add(poi);
                        }
                    }
                }
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
