/*
 * User center nickname and avatar, with one cached copy kept in PreferenceUitl as JSON under
 * uc_user_info. saveCache stores the JSON or, for null, an empty string. getUcUserInfo maps the
 * empty string back to null and otherwise parses the JSON into a new object.
 */
package com.lordalia.stvgamesdk.plugin.bean;

import android.content.Context;
import android.text.TextUtils;

import com.lordalia.stvgamesdk.plugin.utils.GsonUtil;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;

/**
 * 用户中心的用户信息（昵称、头像），最近一次结果缓存在本地
 */
public class UCUserInfo {

    private static final String KEY_CACHE = "uc_user_info";

    private String nickName;
    private String headPortrait;

    public String getNickName() {
        return nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public static void saveCache(Context context, UCUserInfo info) {
        // Saving null clears the cache, because getUcUserInfo treats the empty string as nothing
        // cached.
        PreferenceUitl.getInstance(context).saveString(KEY_CACHE, info == null ? "" : GsonUtil.bean2Json(info));
    }

    /**
     * 缓存的用户信息，没有缓存时返回 null
     */
    public static UCUserInfo getUcUserInfo(Context context) {
        String json = PreferenceUitl.getInstance(context).getString(KEY_CACHE, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtil.parseJsonToBean(json, UCUserInfo.class);
    }

    @Override
    public String toString() {
        return "UCUserInfo{nickName='" + nickName + "', headPortrait='" + headPortrait + "'}";
    }
}
