/*
 * Callback that MutableLiveData calls with each new value.
 */
package com.lordalia.stvgamesdk.plugin.framework.livedata;

/**
 * MutableLiveData 的观察者，在主线程回调
 */
public interface Observer<T> {
    void onChanged(T t);
}
