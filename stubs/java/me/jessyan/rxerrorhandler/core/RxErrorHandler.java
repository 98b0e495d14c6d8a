// Stand-in for RxErrorHandler's RxErrorHandler (me.jessyan.rxerrorhandler): a small working replacement, written from this app's callers.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public class RxErrorHandler {
    private final Context mContext;
    private final ResponseErroListener mListener;

    public RxErrorHandler(Context context, ResponseErroListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void handleError(Throwable t) {
        mListener.handleResponseError(mContext, t instanceof Exception ? (Exception) t : new Exception(t));
    }
}
