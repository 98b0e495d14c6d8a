// Stand-in for the AMap track SDK's ProtocolType (com.amap.api.track.query.entity).
package com.amap.api.track.query.entity;

public final class ProtocolType {
    public static final int HTTP = 1;
    public static final int HTTPS = 2;

    public static boolean isHttps(int type) {
        return type == HTTPS;
    }
}
