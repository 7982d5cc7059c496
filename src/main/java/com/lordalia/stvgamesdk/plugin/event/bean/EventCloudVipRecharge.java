/*
 * Carries one event string to RxBus subscribers of this type.
 */
package com.lordalia.stvgamesdk.plugin.event.bean;

/**
 * 云会员充值结果
 */
public class EventCloudVipRecharge {
    public String event;

    public EventCloudVipRecharge(String event) {
        this.event = event;
    }
}
