/*
 * Singleton that broadcasts user-info updates to InfoChange observers registered through the
 * android.database.Observable base class.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.database.Observable;

import com.lordalia.stvgamesdk.plugin.bean.UCUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息变化通知
 */
public class UserInfoChangeObservable extends Observable<InfoChange> {
    private static UserInfoChangeObservable instance;

    public static synchronized UserInfoChangeObservable getInstance() {
        if (instance == null) {
            instance = new UserInfoChangeObservable();
        }
        return instance;
    }

    public void notifyChanged(UCUserInfo userInfo) {
        List<InfoChange> observers;
        // Takes a snapshot under the base class's lock and runs the callbacks outside it, so an
        // observer can unregister itself during notification without a
        // ConcurrentModificationException.
        synchronized (mObservers) {
            observers = new ArrayList<>(mObservers);
        }
        for (InfoChange observer : observers) {
            observer.onChanged(userInfo);
        }
    }
}
