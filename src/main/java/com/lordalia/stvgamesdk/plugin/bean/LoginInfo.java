/*
 * Delegates the third-login check to UserLogoutBySdkEvent, which looks up the current channel in
 * an online list.
 */
package com.lordalia.stvgamesdk.plugin.bean;

import android.content.Context;

import com.lordalia.stvgamesdk.plugin.business.UserLogoutBySdkEvent;

/**
 * 登录方式信息
 */
public class LoginInfo {

    /**
     * 当前渠道是否由渠道（虚拟层）完成三方登录
     */
    public static boolean isThirdLogin(Context context) {
        return UserLogoutBySdkEvent.isThirdLoginChannel();
    }
}
