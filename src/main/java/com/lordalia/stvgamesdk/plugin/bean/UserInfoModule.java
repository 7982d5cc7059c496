/*
 * Phone-binding info holding a single string flag, printed by toString.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 用户手机绑定信息
 */
public class UserInfoModule {

    private String flag;

    public String getFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return "UserInfoModule{flag='" + flag + "'}";
    }
}
