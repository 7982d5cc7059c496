package com.lordalia.stvgamesdk.plugin.windows;

/**
 * “进入游戏”按钮。本插件里没有显示它的代码，插件释放（releaseSDK）时也就没有要移除的 View
 */
public class EnterIntoGame {

    public static void dissmissEnterBtn() {
    }
}
