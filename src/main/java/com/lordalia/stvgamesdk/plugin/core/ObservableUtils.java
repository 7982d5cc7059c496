/*
 * Lazily created singleton, built with double-checked locking on a volatile field, that keeps the
 * host's event Observable and can subscribe an observer to it.
 */
package com.lordalia.stvgamesdk.plugin.core;

import java.util.Observable;
import java.util.Observer;

/**
 * 保存宿主在启动参数里传入的事件 Observable
 */
public class ObservableUtils {
    private static volatile ObservableUtils instance;
    private Observable eventObservable;

    public static ObservableUtils getInstance() {
        if (instance == null) {
            synchronized (ObservableUtils.class) {
                if (instance == null) {
                    instance = new ObservableUtils();
                }
            }
        }
        return instance;
    }

    /**
     * @param observer   不为 null 时注册到宿主的 Observable 上，接收宿主事件
     * @param observable 宿主的事件 Observable
     */
    public void setEventObservable(Observer observer, Observable observable) {
        // Replaced on every call, even with null; java.util.Observable ignores an observer already
        // registered, so repeat calls do not duplicate delivery.
        this.eventObservable = observable;
        if (observer != null && observable != null) {
            observable.addObserver(observer);
        }
    }
}
