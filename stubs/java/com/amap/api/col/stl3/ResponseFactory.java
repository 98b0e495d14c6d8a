// Stand-in for a piece of the AMap track SDK (com.amap.api.col.stl3): the answers made when no request could be sent.
package com.amap.api.col.stl3;

import com.amap.api.track.query.model.BaseResponse;

public final class ResponseFactory {
    public static BaseResponse requestFailed() {
        return new BaseResponse(-1, "请求失败", "");
    }

    public static BaseResponse networkUnavailable() {
        return new BaseResponse(-2, "网络不可用", "");
    }
}
