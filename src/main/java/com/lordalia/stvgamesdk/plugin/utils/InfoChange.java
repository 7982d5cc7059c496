/*
 * Callback through which updated user information is delivered.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import com.lordalia.stvgamesdk.plugin.bean.UCUserInfo;

/**
 * 用户信息变化监听
 */
public interface InfoChange {

    void onChanged(UCUserInfo userInfo);
}
