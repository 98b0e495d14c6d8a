/*
 * Connect callback that only logs the result code, prefixed by msgPre, and ignores the client.
 */
package com.brilelin.traveller.common;

import com.huawei.hms.api.HuaweiApiClient;

public class EmptyConnectCallback implements IClientConnectCallback {

    private String msgPre;

    public EmptyConnectCallback(String msgPre) {
        this.msgPre = msgPre;
    }

    @Override
    public void onConnect(int rst, HuaweiApiClient client) {
        HMSAgentLog.d(msgPre + rst);
    }
}
