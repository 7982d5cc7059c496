/*
 * Abstract Runnable that carries a string payload; a subclass implements run and reads the data
 * stored beforehand through setData.
 */
package com.lordalia.stvgamesdk.plugin.business;

/**
 * 宿主或插件内部发起的一次事件：data 为事件数据（json），run 执行事件
 */
public abstract class ObservableEvent implements Runnable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
