// Stand-in for the ysdk bridge's SDKInterface: the host game's callbacks, handed to the plug-in
// in LaunchParameter.getOthers()[1]. The host implements it; the plug-in only calls it.
package com.lordalia.ysdk.bridge;

import java.util.Map;

public interface SDKInterface {

    /**
     * 登录完成：登录类型、游戏账号、token，status 0 为成功
     */
    void callNativeLogin(int loginType, String userName, String accessToken, int status);

    /**
     * 三方渠道登录：把插件的初始化信息交给宿主，由宿主拉起渠道登录
     */
    void thirdLogin(int fastLogin, String accessToken, int vMacNum, int uuidInt, int userType, String userName, String nickName);

    /**
     * 三方账号上传到服务器的结果
     */
    void thirdLoginComplete(boolean isSuccess);

    /**
     * 支付结果：type 0 小Y支付 / 1 旧三方 / 2 新三方；code 0 成功，-1 失败，-2 取消
     */
    void payCallBack(int type, int code, String msg);

    void logoutSuccess();

    void logoutFailed();

    /**
     * 用户确认退出游戏
     */
    void onExit();

    void onPluginMessage(String message);

    /**
     * 统计事件
     */
    void onEventValue(String eventId, String eventLabel, Map<String, String> params, int du);
}
