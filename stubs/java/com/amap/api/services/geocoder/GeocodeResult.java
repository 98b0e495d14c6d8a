// Stand-in for AMap search's GeocodeResult (com.amap.api.services.geocoder): only named by the app's listeners.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
