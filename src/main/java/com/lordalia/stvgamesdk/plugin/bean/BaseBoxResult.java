/*
 * Generic wrapper for box API responses, pairing the status code with a typed data payload T.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 盒子接口的完整返回体：code 为 200 时成功，data 为数据
 */
public class BaseBoxResult<T> {

    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
