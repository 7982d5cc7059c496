package com.lordalia.stvgamesdk.plugin.event.bean;

/**
 * 取消补单事件
 */
public class EventCanclePay {
}
