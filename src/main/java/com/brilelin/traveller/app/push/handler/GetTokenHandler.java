package com.brilelin.traveller.app.push.handler;

import com.brilelin.traveller.common.handler.ICallbackCode;

/**
 * @explain 获取Token
 */

public interface GetTokenHandler extends ICallbackCode {
}
