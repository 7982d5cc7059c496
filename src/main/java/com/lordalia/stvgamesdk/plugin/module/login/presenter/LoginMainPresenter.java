/*
 * Stores the last login type as an int preference under a fixed key. It uses the preference helper
 * for Launcher.activity, so that activity must be set before saving.
 */
package com.lordalia.stvgamesdk.plugin.module.login.presenter;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;

/**
 * 登录主页逻辑
 */
public class LoginMainPresenter {
    public static final String KEY_LOGIN_TYPE_CACHE = "login_type_cache";

    /**
     * 保存最近一次的登录方式（3 为三方渠道登录）
     */
    public static void saveLoginTypeCache(int loginType) {
        PreferenceUitl.getInstance(Launcher.activity).saveInt(KEY_LOGIN_TYPE_CACHE, loginType);
    }
}
