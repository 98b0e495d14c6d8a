/*
 * Both track-query callbacks from the AMap listener are implemented with empty bodies, so a
 * subclass overrides only the callback it needs and ignores the other.
 */
package com.brilelin.traveller.utils.maputils;

import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalResponse;

/**
 * 猎鹰轨迹回调的空实现, 按需重写
 */
public class SimpleOnTrackListener implements OnTrackListener {
    @Override
    public void onQueryTerminalCallback(QueryTerminalResponse response) {
    }

    @Override
    public void onLatestPointCallback(LatestPointResponse response) {
    }
}
