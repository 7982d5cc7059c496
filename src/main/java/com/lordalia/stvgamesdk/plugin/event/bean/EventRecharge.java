/*
 * Carries one event string to RxBus subscribers of this type.
 */
package com.lordalia.stvgamesdk.plugin.event.bean;

/**
 * Y币充值成功事件
 */
public class EventRecharge {
    public String event;

    public EventRecharge(String event) {
        this.event = event;
    }
}
