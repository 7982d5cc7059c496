/*
 * Receives the connection outcome, each incoming message as a string, and closure.
 */
package com.lordalia.stvgamesdk.plugin.im.listener;

/**
 * IM 长连接回调
 */
public interface IMSDKListener {
    void onConnectSuccess();

    void onConnectFailed();

    void onMessage(String message);

    void onClose();
}
