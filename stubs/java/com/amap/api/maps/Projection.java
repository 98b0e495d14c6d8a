// Stand-in for AMap's Projection (com.amap.api.maps): the app only checks that the map has one.
package com.amap.api.maps;

public final class Projection {
}
