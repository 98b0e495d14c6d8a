// Stand-in for AMap search's RideRouteResult (com.amap.api.services.route): only named by the app's route listener.
package com.amap.api.services.route;

public class RideRouteResult {
}
