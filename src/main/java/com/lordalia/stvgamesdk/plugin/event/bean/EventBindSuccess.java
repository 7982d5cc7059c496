package com.lordalia.stvgamesdk.plugin.event.bean;

/**
 * 绑定手机成功事件
 */
public class EventBindSuccess {
}
