/*
 * Sends a request through the HttpClient singleton and turns the reply into a BaseResponse. It
 * checks connectivity first, then uses POST when getMethod returns 1 and GET otherwise, choosing
 * HTTPS from protocolType. It decrypts the body when the request asks for it, converts the bytes
 * to a string and parses that. It returns networkUnavailable when not connected, and requestFailed
 * for a null request or a reply without data.
 */
package com.amap.api.col.stl3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.amap.api.track.query.entity.ProtocolType;
import com.amap.api.track.query.model.BaseResponse;

public final class RequestSender {
    public static BaseResponse sendRequest(Context context, BaseRequest request, int protocolType) {
        if (checkConnected(context)) {
            if (request == null) {
                Logger.log("BaseRequest is null");
                return ResponseFactory.requestFailed();
            }
            // Protocol type and context are set on the request before the client is called, so the
            // client receives both.
            request.setProtocolType(protocolType);
            request.setContext(context);
            String responseData = "";
            try {
                RawResponse response;
                if (1 == request.getMethod()) {
                    response = HttpClient.getInstance().post(request, ProtocolType.isHttps(protocolType));
                } else {
                    response = HttpClient.getInstance().get(request, ProtocolType.isHttps(protocolType));
                }
                if (response == null || response.data == null) {
                    return ResponseFactory.requestFailed();
                }
                byte[] rawData = response.data;
                // Decryption runs on the raw bytes before string conversion, and only when the
                // request flags its output as ciphered.
                if (request.isOutputCipher()) {
                    rawData = CipherHelper.decrypt(context, rawData);
                }
                responseData = ByteEncoder.bytesToString(rawData);
            } catch (Exception ex) {
                // After an exception, responseData keeps its initial value and still goes to
                // createFrom rather than to requestFailed.
                Logger.logError("ex " + ex);
            }
            return BaseResponse.createFrom(responseData);
        }
        return ResponseFactory.networkUnavailable();
    }

    /**
     * Counts as connected only when the context, the connectivity service and an active network
     * all exist and the state is neither DISCONNECTED nor DISCONNECTING, so a CONNECTING network
     * passes.
     */
    private static boolean checkConnected(Context mContext) {
        if (mContext == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }
        NetworkInfo.State state = info.getState();
        return state != null && state != NetworkInfo.State.DISCONNECTED
                && state != NetworkInfo.State.DISCONNECTING;
    }

    public static boolean isNetworkAvailable(Context context) {
        return checkConnected(context);
    }
}
