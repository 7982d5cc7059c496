/*
 * Device init info returned by the server, plus static helpers that keep login data in
 * PreferenceUitl under three keys: the user token, the cloud user name and the last auto-login
 * name. The savers turn null into an empty string, and the getters default to empty, so readers
 * get an empty string rather than null. UserLogin builds an instance from the saved token and
 * cloud name, then copies those local values onto the server response.
 */
package com.lordalia.stvgamesdk.plugin.bean;

import android.content.Context;
import android.text.TextUtils;

import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;

/**
 * 设备初始化信息；静态方法读写本地保存的 token 和账号
 */
public class InitInfo {

    /**
     * Keys for stored values; renaming one leaves data written under the old key unread on devices
     * already in use.
     */
    private static final String KEY_USER_TK = "user_tk";
    private static final String KEY_XY_CLOUD_USERNAME = "xy_cloud_username";
    private static final String KEY_AUTO_LOGIN_NAME = "auto_login_name";

    private int fastLogin;
    private int vMacNum;
    private int uuidInt;
    private int userType;
    private String userName;
    private String userNickName;
    private String accessToken;
    private String xyCloudUserName;

    public int getFastLogin() {
        return fastLogin;
    }

    public int getVMacNum() {
        return vMacNum;
    }

    public int getUuidInt() {
        return uuidInt;
    }

    public int getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getXyCloudUserName() {
        return xyCloudUserName;
    }

    public void setXyCloudUserName(String xyCloudUserName) {
        this.xyCloudUserName = xyCloudUserName;
    }

    public static void saveUserTk(Context context, String userTk) {
        // Null becomes an empty string, which isHasTk and UserLogin treat as no token; saving an
        // empty string is also how logout and a rejected token clear it.
        PreferenceUitl.getInstance(context).saveString(KEY_USER_TK, userTk == null ? "" : userTk);
    }

    public static String getUserTk(Context context) {
        return PreferenceUitl.getInstance(context).getString(KEY_USER_TK, "");
    }

    public static boolean isHasTk(Context context) {
        return !TextUtils.isEmpty(getUserTk(context));
    }

    /**
     * 保存上一次登录的 XY 账号
     */
    public static void saveAotuLoginname(Context context, String name) {
        PreferenceUitl.getInstance(context).saveString(KEY_AUTO_LOGIN_NAME, name == null ? "" : name);
    }

    public static void saveXyCloudUsername(Context context, String name) {
        PreferenceUitl.getInstance(context).saveString(KEY_XY_CLOUD_USERNAME, name == null ? "" : name);
    }

    public static String getXyCloudUsername(Context context) {
        return PreferenceUitl.getInstance(context).getString(KEY_XY_CLOUD_USERNAME, "");
    }
}
