/*
 * Integer constants telling which screen a map is shown on.
 */
package com.brilelin.traveller.mvp.basemap.enums;

public interface MapEntry {

    /**
     * 主界面地图
     */
    int MAP_MAIN = 0;

    /**
     * 行程地图
     */
    int MAP_TRIP = 1;
}
