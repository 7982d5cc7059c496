/*
 * Answers two channel questions from online parameters: whether the current channel logs in
 * through the channel layer, and whether such a channel still uses the plugin's exit dialog. Both
 * delegate to ChannelUtils.isCurrentChannelIn with a parameter key. isThirdLoginChannel backs
 * LoginInfo.isThirdLogin and so decides which path UserLogin takes.
 */
package com.lordalia.stvgamesdk.plugin.business;

import com.lordalia.stvgamesdk.plugin.utils.ChannelUtils;

/**
 * 游戏发起的退出/注销：三方登录渠道交给渠道 SDK（虚拟层），其余由插件自己处理
 */
public class UserLogoutBySdkEvent {
    /**
     * 在线参数：由渠道（虚拟层）登录的渠道，逗号分隔
     */
    public static final String KEY_THIRD_LOGIN_CHANNEL = "third_login_channel";
    /**
     * 在线参数：仍用插件退出框的三方渠道，逗号分隔
     */
    public static final String KEY_THIRD_CHANNEL_USE_XY_EXIT = "third_channel_use_xy_exit";

    /**
     * 当前渠道是否三方登录渠道
     */
    public static boolean isThirdLoginChannel() {
        return ChannelUtils.isCurrentChannelIn(KEY_THIRD_LOGIN_CHANNEL);
    }

    /**
     * 当前三方渠道是否配置为使用插件自己的退出框
     */
    public static boolean isThirdChannelUsexyExit() {
        return ChannelUtils.isCurrentChannelIn(KEY_THIRD_CHANNEL_USE_XY_EXIT);
    }
}
