package com.brilelin.traveller.app.push.handler;

import com.brilelin.traveller.common.handler.ICallbackCode;

/**
 * @explain 获取推送状态
 */

public interface GetPushStateHandler extends ICallbackCode {
}
