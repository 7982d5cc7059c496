/*
 * Carries one event string to RxBus subscribers of this type.
 */
package com.lordalia.stvgamesdk.plugin.event.bean;

/**
 * 登录完成事件
 */
public class EventLoginComplete {
    public String event;

    public EventLoginComplete(String event) {
        this.event = event;
    }
}
