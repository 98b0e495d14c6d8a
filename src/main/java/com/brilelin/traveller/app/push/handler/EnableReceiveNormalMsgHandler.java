package com.brilelin.traveller.app.push.handler;

import com.brilelin.traveller.common.handler.ICallbackCode;

/**
 * @explain 允许接收透传消息
 */

public interface EnableReceiveNormalMsgHandler extends ICallbackCode {
}
