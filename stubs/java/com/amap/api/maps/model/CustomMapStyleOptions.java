// Stand-in for AMap's CustomMapStyleOptions (com.amap.api.maps.model): keeps the style data it is given.
package com.amap.api.maps.model;

public final class CustomMapStyleOptions {
    private byte[] styleData;
    private boolean enable;

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        this.styleData = styleData;
        return this;
    }

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }
}
