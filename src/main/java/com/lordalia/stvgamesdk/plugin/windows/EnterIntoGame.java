package com.lordalia.stvgamesdk.plugin.windows;

import android.view.View;
import android.view.ViewGroup;

/**
 * “进入游戏”按钮：盖在宿主 Activity 上的按钮，插件释放（releaseSDK）时移除
 */
public class EnterIntoGame {
    private static View enterBtn;

    public static void dissmissEnterBtn() {
        if (enterBtn != null && enterBtn.getParent() instanceof ViewGroup) {
            ((ViewGroup) enterBtn.getParent()).removeView(enterBtn);
        }
        enterBtn = null;
    }
}
