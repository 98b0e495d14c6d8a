package com.brilelin.traveller.common.handler;

public interface ICallbackCode {
    /**
     * Called with the result code of a push agent request.
     * @param rst result code, 0 is success
     */
    void onResult(int rst);
}
