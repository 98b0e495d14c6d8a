// Stand-in for the AMap track SDK's QueryTerminalResponse (com.amap.api.track.query.model):
// data {"results":[{"tid":..,"name":..}]}; the terminal exists when results is not empty.
package com.amap.api.track.query.model;

import com.amap.api.col.stl3.JsonReader;

import org.json.JSONArray;

public class QueryTerminalResponse extends BaseResponse {
    public QueryTerminalResponse(BaseResponse response) {
        super(response);
    }

    public boolean isTerminalExist() {
        JSONArray results = new JsonReader().parse(getData()).getArray("results");
        return results != null && results.length() > 0;
    }
}
