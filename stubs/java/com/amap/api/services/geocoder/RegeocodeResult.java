/** Stand-in for the AMap search SDK (com.amap.api.services.geocoder): RegeocodeResult (reverse geocoding is never started). */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
