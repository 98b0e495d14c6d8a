// Stand-in for a piece of the AMap track SDK (com.amap.api.col.stl3): the stand-in server sends plain text,
// so there is nothing to decrypt.
package com.amap.api.col.stl3;

import android.content.Context;

public final class CipherHelper {
    public static byte[] decrypt(Context context, byte[] data) {
        return data;
    }
}
