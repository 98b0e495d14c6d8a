// Stand-in for a piece of the AMap track SDK (com.amap.api.col.stl3): the body of an HTTP answer.
package com.amap.api.col.stl3;

public final class RawResponse {
    public final byte[] data;

    RawResponse(byte[] data) {
        this.data = data;
    }
}
