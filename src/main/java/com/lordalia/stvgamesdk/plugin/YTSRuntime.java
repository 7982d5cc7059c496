/*
 * Holds process-wide login state in a lazily created singleton: the current login account and the
 * migu authentication flag. Both fields are volatile so any thread reads the latest write; the
 * server logout in UserLogin clears the account to null.
 */
package com.lordalia.stvgamesdk.plugin;

import com.lordalia.stvgamesdk.plugin.bean.LoginResult;

/**
 * 插件运行时状态：当前登录账号、咪咕认证中
 */
public class YTSRuntime {
    private static volatile YTSRuntime instance;
    private volatile LoginResult currentLoginAccount;
    private volatile boolean miguAuthentication;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * volatile field keeps a half-built object from being seen.
     */
    public static YTSRuntime getInstance() {
        if (instance == null) {
            synchronized (YTSRuntime.class) {
                if (instance == null) {
                    instance = new YTSRuntime();
                }
            }
        }
        return instance;
    }

    public LoginResult getCurrentLoginAccount() {
        return currentLoginAccount;
    }

    public void setCurrentLoginAccount(LoginResult currentLoginAccount) {
        this.currentLoginAccount = currentLoginAccount;
    }

    /**
     * 是否正在做咪咕账号认证（第三方登录回调据此走防沉迷流程）
     */
    public boolean isMiguAuthentication() {
        return miguAuthentication;
    }
}
