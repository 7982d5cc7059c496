/*
 * Dialog with no content or behavior of its own beyond the context it is built with.
 */
package com.lordalia.stvgamesdk.plugin.home;

import android.app.Dialog;
import android.content.Context;

/**
 * 竖屏个人中心的“更多”菜单弹窗，个人中心登出时随之关闭
 */
public class UserMoreListPortraitDialog extends Dialog {

    public UserMoreListPortraitDialog(Context context) {
        super(context);
    }
}
