package com.brilelin.traveller.app.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 常驻service，后台接收消息推送
 */

public class PushService extends JCommonService {

}
