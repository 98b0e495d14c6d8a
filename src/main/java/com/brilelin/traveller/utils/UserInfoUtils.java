/*
 * Gives access to the logged-in user's data cached by DataCachingHelper, through a lazily created
 * shared instance.
 */
package com.brilelin.traveller.utils;

import android.content.Context;

import com.brilelin.traveller.common.WEApplication;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;

/**
 * 当前登录用户信息（DataCachingHelper中缓存的登录数据）
 */
public class UserInfoUtils {

    private static UserInfoUtils userInfoUtils;

    public static UserInfoUtils getInstance() {
        if (userInfoUtils == null) {
            userInfoUtils = new UserInfoUtils();
        }
        return userInfoUtils;
    }

    public LoginEntity getInfo(Context context) {
        return DataCachingHelper.getInstance().getLoginData(context);
    }

    public String getPhone() {
        // Uses the application instance as context, so it can be called without an activity.
        return getInfo(WEApplication.getInstance()).getPhone();
    }
}
