// Stand-in for a piece of the AMap track SDK (com.amap.api.col.stl3): a request to the track service,
// a path under the base URL with its parameters; plain GET, answer not ciphered.
package com.amap.api.col.stl3;

import android.content.Context;

public abstract class BaseRequest {
    private int protocolType;
    private Context context;

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    // 1 = POST, otherwise GET
    public int getMethod() {
        return 0;
    }

    public boolean isOutputCipher() {
        return false;
    }

    public abstract String getPath();

    public abstract RequestParams getParams();
}
