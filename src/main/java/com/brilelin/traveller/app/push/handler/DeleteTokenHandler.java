package com.brilelin.traveller.app.push.handler;

import com.brilelin.traveller.common.handler.ICallbackCode;

/**
 * @explain 删除Token
 */

public interface DeleteTokenHandler extends ICallbackCode {
}
