/*
 * Pairs a latitude and a longitude as doubles, with a no-argument constructor and one that takes
 * longitude first.
 */
package com.ixronix.kitchenOpen.entry;

public class Gps {
    public double mLatitude;
    public double mLongitude;

    public Gps() {

    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    @Override
    public String toString() {
        // Prints longitude before latitude: new Gps(116.4, 39.9) gives "116.4,39.9".
        return mLongitude + "," + mLatitude;
    }

    public Gps(double wgLon, double wgLat) {

        setLatitude(wgLat);
        setLongitude(wgLon);
    }

}
