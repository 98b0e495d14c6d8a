// Stand-in for the AMap track SDK's LatestPointRequest (com.amap.api.track.query.model):
// GET <base>/terminal/latest?sid=..&tid=..&trid=..&correction=..[&recoup=..]
package com.amap.api.track.query.model;

import com.amap.api.col.stl3.BaseRequest;
import com.amap.api.col.stl3.RequestParams;

public class LatestPointRequest extends BaseRequest {
    private final long sid, tid, trid;
    private final int correction;
    private final String recoup;

    public LatestPointRequest(long sid, long tid, long trid, int correction, String recoup) {
        this.sid = sid;
        this.tid = tid;
        this.trid = trid;
        this.correction = correction;
        this.recoup = recoup;
    }

    @Override
    public String getPath() {
        return "/terminal/latest";
    }

    @Override
    public RequestParams getParams() {
        return new RequestParams().put("sid", sid).put("tid", tid).put("trid", trid).put("correction", correction)
                .put("recoup", recoup, recoup != null);
    }
}
