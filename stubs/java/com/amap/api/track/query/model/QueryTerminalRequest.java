// Stand-in for the AMap track SDK's QueryTerminalRequest (com.amap.api.track.query.model):
// GET <base>/terminal/list?sid=..&name=..
package com.amap.api.track.query.model;

import com.amap.api.col.stl3.BaseRequest;
import com.amap.api.col.stl3.RequestParams;

public class QueryTerminalRequest extends BaseRequest {
    private final long sid;
    private final String name;

    public QueryTerminalRequest(long sid, String name) {
        this.sid = sid;
        this.name = name;
    }

    @Override
    public String getPath() {
        return "/terminal/list";
    }

    @Override
    public RequestParams getParams() {
        return new RequestParams().put("sid", sid).put("name", name);
    }
}
