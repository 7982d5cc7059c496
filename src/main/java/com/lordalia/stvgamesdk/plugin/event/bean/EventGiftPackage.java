/*
 * Carries one event string to RxBus subscribers of this type.
 */
package com.lordalia.stvgamesdk.plugin.event.bean;

/**
 * 礼包查看事件
 */
public class EventGiftPackage {
    public String event;

    public EventGiftPackage(String event) {
        this.event = event;
    }
}
