/*
 * Holds one value and hands it to observers on the main thread. postValue hops to the main looper,
 * where setValue stores the value, bumps a version counter and checks every wrapper. Each wrapper
 * remembers the last version it delivered, so an observer gets a given version at most once.
 * observe registers a wrapper and, if anything was ever posted, delivers the current value at once
 * or through the main handler. A wrapper whose owner is a YTSFragment that is not added is
 * skipped, and it stays behind until a later check.
 */
package com.lordalia.stvgamesdk.plugin.framework.livedata;

import android.os.Handler;
import android.os.Looper;

import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 可观察的数据：postValue 后在主线程通知观察者；观察时已有数据会立即收到最新值。
 * 所属者是 YTSFragment 时，只在页面已加入（isAdded）期间收到通知。
 */
public class MutableLiveData<T> {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write so the loop in setValue keeps iterating safely if a callback calls observe;
     * the new wrapper gets its value through observe itself.
     */
    private final List<ObserverWrapper> observers = new CopyOnWriteArrayList<>();
    private volatile T value;
    /**
     * -1 means nothing was posted yet. The first setValue makes it 0, which is why observe tests
     * version >= 0.
     */
    private volatile int version = -1;

    public void observe(Object owner, Observer<T> observer) {
        final ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        observers.add(wrapper);
        // A late observer still gets the current value: after two posts version is 1, and its
        // fresh wrapper at -1 receives it.
        if (version >= 0) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                considerNotify(wrapper);
            } else {
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        considerNotify(wrapper);
                    }
                });
            }
        }
    }

    /**
     * Reached only through the Runnable that postValue posts to the main handler, so each
     * increment and its delivery loop run one after another on the main thread.
     */
    private void setValue(T value) {
        this.value = value;
        version++;
        for (ObserverWrapper wrapper : observers) {
            considerNotify(wrapper);
        }
    }

    /**
     * 任意线程调用，切到主线程后通知
     */
    public void postValue(final T value) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    private void considerNotify(ObserverWrapper wrapper) {
        // Makes delivery idempotent: a wrapper at lastVersion 3 ignores a recheck while version is
        // still 3.
        if (wrapper.lastVersion >= version) {
            return;
        }
        // lastVersion is left unchanged here, so a skipped observer still counts as behind and
        // receives the next value.
        if (wrapper.owner instanceof YTSFragment && !((YTSFragment) wrapper.owner).isAdded()) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onChanged(value);
    }

    private class ObserverWrapper {
        final Object owner;
        final Observer<T> observer;
        int lastVersion = -1;

        ObserverWrapper(Object owner, Observer<T> observer) {
            this.owner = owner;
            this.observer = observer;
        }
    }
}
