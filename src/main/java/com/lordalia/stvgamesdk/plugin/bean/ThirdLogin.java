/*
 * Third-party login data from the virtual layer; UserLogin.uploadThirdUserInfo sends its account
 * and channel to Api.tripartiteLogin.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 虚拟层返回的三方登录信息
 */
public class ThirdLogin {

    private String account;
    private String channel;

    public String getAccount() {
        return account;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public String toString() {
        return "ThirdLogin{account='" + account + "', channel='" + channel + "'}";
    }
}
