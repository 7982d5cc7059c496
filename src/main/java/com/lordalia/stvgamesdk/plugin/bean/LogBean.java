package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 日志记录
 */
public class LogBean {

}
