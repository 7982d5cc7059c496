/*
 * Immutable sidebar item set once through the constructor, with title, description and an on/off
 * flag, exposed through getters only.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 侧边栏单项配置：标题、描述和开关
 */
public class MainConfig {

    private String title;
    private String describe;
    private boolean open;

    public MainConfig(String title, String describe, boolean open) {
        this.title = title;
        this.describe = describe;
        this.open = open;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public boolean isOpen() {
        return open;
    }
}
