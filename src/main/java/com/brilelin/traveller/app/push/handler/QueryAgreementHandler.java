package com.brilelin.traveller.app.push.handler;

import com.brilelin.traveller.common.handler.ICallbackCode;

/**
 * @explain 查询协议
 */

public interface QueryAgreementHandler extends ICallbackCode {
}
