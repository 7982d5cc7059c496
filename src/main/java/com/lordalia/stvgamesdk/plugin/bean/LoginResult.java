/*
 * Login response from the server: XY account, game account and nickname, token, login type and a
 * new-account flag; UserLogin passes it to Launcher.callNativeLogin.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 登录结果：XY 账号、游戏账号、token 等
 */
public class LoginResult {

    private String xyAccount;
    private String gameAccount;
    private String gameNickName;
    private String userTk;
    private int loginType;
    private int xyAccountIsNew;

    public String getXyAccount() {
        return xyAccount;
    }

    public String getGameAccount() {
        return gameAccount;
    }

    public String getGameNickName() {
        return gameNickName;
    }

    public String getUserTk() {
        return userTk;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getXyAccountIsNew() {
        return xyAccountIsNew;
    }

    /**
     * Leaves userTk out, so logging a result does not print the token.
     */
    @Override
    public String toString() {
        return "LoginResult{xyAccount='" + xyAccount + "', gameAccount='" + gameAccount
                + "', gameNickName='" + gameNickName + "', loginType=" + loginType
                + ", xyAccountIsNew=" + xyAccountIsNew + "}";
    }
}
