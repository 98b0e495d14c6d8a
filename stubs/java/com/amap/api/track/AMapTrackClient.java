// Stand-in for the AMap track SDK's client (com.amap.api.track): asks the stand-in track server through the
// SDK's RequestSender on a worker thread; the answer reaches the listener on the main Looper.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.col.stl3.RequestSender;
import com.amap.api.track.query.entity.ProtocolType;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;

public class AMapTrackClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public AMapTrackClient(Context context) {
        this.context = context;
    }

    public void queryTerminal(final QueryTerminalRequest request, final OnTrackListener listener) {
        new Thread() {
            @Override
            public void run() {
                final QueryTerminalResponse r = new QueryTerminalResponse(RequestSender.sendRequest(context, request, ProtocolType.HTTP));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQueryTerminalCallback(r);
                    }
                });
            }
        }.start();
    }

    public void queryLatestPoint(final LatestPointRequest request, final OnTrackListener listener) {
        new Thread() {
            @Override
            public void run() {
                final LatestPointResponse r = new LatestPointResponse(RequestSender.sendRequest(context, request, ProtocolType.HTTP));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLatestPointCallback(r);
                    }
                });
            }
        }.start();
    }
}
