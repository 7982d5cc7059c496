package com.lordalia.stvgamesdk.plugin.module.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 跨平台联运（yGames）：游戏由 yGames 拉起时，启动 Intent 带有用户 token
 */
public class YGameToken {
    public static final String KEY_TOKEN = "token";
    /**
     * 是否由 yGames 联运启动（带有 token），登录和下单时使用
     */
    public static boolean isYGame = false;

    /**
     * 读取启动 Intent 中的 token，没有时返回 null
     */
    public static String getToken(Context context) {
        // Only an Activity has a launch Intent. Any other context gives null.
        if (!(context instanceof Activity)) {
            return null;
        }
        Intent intent = ((Activity) context).getIntent();
        return intent == null ? null : intent.getStringExtra(KEY_TOKEN);
    }
}
