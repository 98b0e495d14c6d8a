package com.brilelin.traveller.app.push.handler;

import com.brilelin.traveller.common.handler.ICallbackCode;

/**
 * @explain 允许接收通知类型消息
 */

public interface EnableReceiveNotifyMsgHandler extends ICallbackCode {
}
