/*
 * Lists the setup steps a map screen implements: map view and map settings, the location layer and
 * location updates, geocoding, the location pin and marker, and the orientation listener. The
 * interface itself enforces no call order.
 */
package com.brilelin.traveller.mvp.basemap.callback;

public interface MapCallBack {

    /**
     * 初始化map view
     */
    void initMapView();
    /**
     * 初始化baidu map相关属性
     */
    void initAMap();
    /**
     * 设置地图是否可点击
     */
    void setMapCustomEnable();

    /**
     * 是否启用定位图层
     */
    void setMyLocationEnabled() ;

    /**
     * 初始化定位相关
     */
    void initLocation();

    /**
     * 开始定位
     */
    void startLocation();

    /**
     * 初始化经纬度转换接口
     */
    void initGeoCoder();
    /**
     * 初始化图钉图标
     */
    void initIconLocation();
    /**
     * 初始化Marker
     */
    void initMarker();

    /**
     * 初始化方向监听器
     */
    void setMyOrientationListener();
    /**
     * 开始方向监听器
     */
    void startOrientationListener();


}
