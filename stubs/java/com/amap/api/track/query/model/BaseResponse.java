// Stand-in for the AMap track SDK's BaseResponse (com.amap.api.track.query.model): the server's
// {"errcode":..,"errmsg":..,"data":{..}} answer; errcode 10000 means success.
package com.amap.api.track.query.model;

import com.amap.api.col.stl3.JsonReader;

public class BaseResponse {
    private final int errorCode;
    private final String errorMsg;
    private final String data;

    public BaseResponse(int errorCode, String errorMsg, String data) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    public BaseResponse(BaseResponse other) {
        this(other.errorCode, other.errorMsg, other.data);
    }

    public static BaseResponse createFrom(String json) {
        JsonReader r = new JsonReader().parse(json);
        return new BaseResponse(r.getInt("errcode"), r.getString("errmsg"), r.getString("data"));
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return errorCode == 10000;
    }

    public String getOuterErrorMsg(long sid, long tid, long trid) {
        return errorMsg + " " + a(sid, tid, trid);
    }

    // the ids a message is about
    public static String a(long sid, long tid, long trid) {
        return "sid=" + sid + ", tid=" + tid + ", trid=" + trid;
    }
}
