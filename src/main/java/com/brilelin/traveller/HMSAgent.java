/*
 * Produces a device-bound push token on the spot. It hashes the package name plus ANDROID_ID into
 * a name-based UUID, stores the result through DataHelper under "huawei_token", and then reports
 * code 0 to the handler.
 */
package com.brilelin.traveller;

import android.content.Context;
import android.provider.Settings;

import com.brilelin.traveller.app.push.handler.GetTokenHandler;
import com.brilelin.traveller.common.WEApplication;
import com.jess.arms.utils.DataHelper;

import java.util.UUID;

public final class HMSAgent {

    public static final class Push {
        /**
         * 申请华为推送令牌，保存到 "huawei_token"
         */
        public static void getToken(GetTokenHandler handler) {
            Context context = WEApplication.getContext();
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Dashes are removed, so the stored token is 32 hex characters; a null ANDROID_ID
            // contributes the text "null" to the hashed input.
            String token = UUID.nameUUIDFromBytes((context.getPackageName() + androidId).getBytes()).toString().replace("-", "");
            DataHelper.SetStringSF(context, "huawei_token", token);
            handler.onResult(0);
        }
    }
}
