/*
 * Gson fills these fields by reflection. AdManager reads it as RoleResult<XYAdInfo> and treats
 * null data as failure even when the code is 200.
 */
package com.xy51.yeemeng.manager;

/**
 * 广告后台的通用返回，code 为 200 表示成功
 */
public class RoleResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
