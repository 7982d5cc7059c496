/*
 * Holds one int, the third-party account bind status.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 三方账号绑定状态，bindStatus 为 0 表示未绑定
 */
public class ThirdBindStatus {

    private int bindStatus;

    public int getBindStatus() {
        return bindStatus;
    }
}
