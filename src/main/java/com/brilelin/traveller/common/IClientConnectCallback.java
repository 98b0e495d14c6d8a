package com.brilelin.traveller.common;

import com.huawei.hms.api.HuaweiApiClient;

/**
 * Receives the connect result code and the client once a connection attempt ends.
 */
public interface IClientConnectCallback {
    /**
     * Called when hms client onConnect.
     * @param rst connect result
     * @param client hms connected client
     */
    void onConnect(int rst, HuaweiApiClient client);
}
