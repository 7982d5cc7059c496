/*
 * Callback that UserLogoutObservable invokes after a logout.
 */
package com.lordalia.stvgamesdk.plugin.utils;

/**
 * 用户注销监听
 */
public interface UserLogout {

    void userLogout();
}
