/*
 * Event message with a name fixed at construction and an optional value map, null until setValue
 * is called.
 */
package com.lordalia.stvgamesdk.plugin.cloud;

import java.util.Map;

/**
 * 发给云端宿主的事件消息（如 pay、logout）
 */
public class ApiEventMsg {
    private String event;
    private Map<String, Object> value;

    public ApiEventMsg(String event) {
        this.event = event;
    }

    public void setValue(Map<String, Object> value) {
        this.value = value;
    }
}
