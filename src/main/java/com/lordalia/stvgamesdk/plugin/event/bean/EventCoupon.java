/*
 * Carries one event string to RxBus subscribers of this type.
 */
package com.lordalia.stvgamesdk.plugin.event.bean;

/**
 * 优惠券查看事件
 */
public class EventCoupon {
    public String event;

    public EventCoupon(String event) {
        this.event = event;
    }
}
