/*
 * Plain Dialog subclass with only a constructor; it adds no behaviour of its own.
 */
package com.lordalia.stvgamesdk.plugin.module.login.portrait;

import android.app.Dialog;
import android.content.Context;

/**
 * 竖屏触屏登录框（只作为 Launcher 的字段类型）
 */
public class LoginTouchPortraitDialog extends Dialog {

    public LoginTouchPortraitDialog(Context context) {
        super(context);
    }
}
