// Stand-in for the AMap track SDK's OnTrackListener (com.amap.api.track.query.model): the answers the app waits for.
package com.amap.api.track.query.model;

public interface OnTrackListener {
    void onQueryTerminalCallback(QueryTerminalResponse response);

    void onLatestPointCallback(LatestPointResponse response);
}
