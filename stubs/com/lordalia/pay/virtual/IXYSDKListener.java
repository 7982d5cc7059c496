// Stand-in for the channel virtual layer's (com.lordalia.pay.virtual) listener.
package com.lordalia.pay.virtual;

/**
 * 虚拟层回调。登录 4 为三方登录成功（data 为账号 json）；支付 10 成功、11 失败、12 取消、13 未知；
 * 注销 8 为渠道注销、14 为渠道退出
 */
public interface IXYSDKListener {
    void onInitResult(int status, String data);

    void onLoginResult(int status, String data);

    void onPayResult(int payResult, String data);

    void onSwitchAccount(int switchResult, String data);

    void onLogout(int logoutResult, String message);
}
