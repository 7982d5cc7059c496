/*
 * Online sidebar item with no constructor or setters, so every field is filled from outside this
 * class; sort is an int ordering key, and open works like MainConfig's switch.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 在线侧边栏配置项：key 为菜单项或在线参数名，value 为在线参数值，open 开关，sort 排序
 */
public class MainConfigNew {

    private String key;
    private String title;
    private String describe;
    private String value;
    private boolean open;
    private int sort;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getValue() {
        return value;
    }

    public boolean isOpen() {
        return open;
    }

    public int getSort() {
        return sort;
    }
}
