// Stand-in for RxErrorHandler's ResponseErroListener (me.jessyan.rxerrorhandler): a small working replacement, written from this app's callers.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErroListener {
    void handleResponseError(Context context, Exception e);
}
