/*
 * Wraps a base response to add two behaviours. The first is a more detailed error message for
 * error codes 20100 and 20101, built from the "errorpoints" entry in the response data. The second
 * decides which uploaded points' ids are reported as removable. getIdsToRemove returns every
 * point's id on success, on 20100/20101, and on 20010, 20050 or 20051, and an empty set for any
 * other code. If building the detailed message throws anything, it falls back to the parent's
 * message.
 */
package com.amap.api.col.stl3;

import android.text.TextUtils;

import com.amap.api.track.query.model.BaseResponse;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ErrorAwareResponse extends BaseResponse {
    public ErrorAwareResponse(BaseResponse baseResponse) {
        super(baseResponse);
    }

    @Override
    public final String getOuterErrorMsg(long sid, long tid, long trid) {
        // For these two codes the message is rebuilt from the response data; every other code
        // keeps the parent's text.
        if (20100 == getErrorCode() || 20101 == getErrorCode()) {
            return buildErrorMsg(sid, tid, trid);
        }
        return super.getOuterErrorMsg(sid, tid, trid);
    }

    // Ids of the given points that can be dropped after this response
    public final Set<Long> getIdsToRemove(List<TrackPoint> points) {
        Set<Long> set;
        if (isSuccess()) {
            set = collectIds(points);
        } else if (20101 == getErrorCode() || 20100 == getErrorCode()) {
            set = collectIds(points);
        } else {
            boolean removeUnattached;
            // For example, error 20050 sets the flag and all ids are returned, while an unlisted
            // code such as 20000 yields an empty set, so no id is reported.
            switch (getErrorCode()) {
                case 20010:
                case 20050:
                case 20051:
                    removeUnattached = true;
                    break;
                default:
                    removeUnattached = false;
                    break;
            }
            if (removeUnattached) {
                set = collectIds(points);
            } else {
                set = new HashSet();
            }
        }
        return set;
    }

    private static Set<Long> collectIds(List<TrackPoint> points) {
        Set<Long> set = new HashSet();
        // A null list gives an empty set, and duplicate ids collapse into one entry.
        if (points != null) {
            for (int k = 0; k < points.size(); k++) {
                set.add(points.get(k).getId());
            }
        }
        return set;
    }

    private String buildErrorMsg(long sid, long tid, long trid) {
        try {
            JsonReader reader = new JsonReader();
            // Appends the collected props text after the fixed prefix and the text BaseResponse.a
            // builds from the three ids.
            return "自定义参数错误 " + BaseResponse.a(sid, tid, trid) + " , " + extractPropErrors(reader.parse(getData()).getString("errorpoints"));
        } catch (Throwable e) {
            return super.getOuterErrorMsg(sid, tid, trid);
        }
    }

    private static String extractPropErrors(String str) {
        String str2 = "";
        if (TextUtils.isEmpty(str)) {
            return str2;
        }
        StringBuffer stringBuffer = new StringBuffer();
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Only entries whose _param_err_info equals "props" contribute, and each adds a
                // trailing comma, so two matches give "a,b,".
                if ("props".equals(jsonObject.optString("_param_err_info"))) {
                    stringBuffer.append(jsonObject.optString("props"));
                    stringBuffer.append(",");
                }
            }
        } catch (Exception e) {
            // A malformed array or entry stops the loop, but the text gathered so far is still
            // returned.
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }
}
