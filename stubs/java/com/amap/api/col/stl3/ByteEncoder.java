// Stand-in for a piece of the AMap track SDK (com.amap.api.col.stl3): bytes to text (UTF-8).
package com.amap.api.col.stl3;

import java.nio.charset.Charset;

public final class ByteEncoder {
    public static String bytesToString(byte[] data) {
        return new String(data, Charset.forName("UTF-8"));
    }
}
