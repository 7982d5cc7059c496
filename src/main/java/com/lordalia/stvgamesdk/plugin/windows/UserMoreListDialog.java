/*
 * A bare Dialog subclass whose only constructor hands the context to the platform Dialog.
 */
package com.lordalia.stvgamesdk.plugin.windows;

import android.app.Dialog;
import android.content.Context;

/**
 * 横屏个人中心的"更多"菜单弹窗，个人中心登出时随之关闭
 */
public class UserMoreListDialog extends Dialog {

    public UserMoreListDialog(Context context) {
        super(context);
    }
}
