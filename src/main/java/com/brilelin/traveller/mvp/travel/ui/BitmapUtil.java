/*
 * Holds the car-arrow map marker icon; call initGaode before reading bmArrowPoint, which stays
 * null until then.
 */
package com.brilelin.traveller.mvp.travel.ui;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.brilelin.traveller.R;

/**
 * 地图上用到的图标
 */
public class BitmapUtil {
    // 司机小车
    public static BitmapDescriptor bmArrowPoint;

    public static void initGaode() {
        bmArrowPoint = BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_arrow);
    }
}
