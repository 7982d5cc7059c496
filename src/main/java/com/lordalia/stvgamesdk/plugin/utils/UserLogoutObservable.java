/*
 * Singleton that delivers logout events to UserLogout listeners. Registration is lenient here,
 * whereas the base class throws on null or duplicate observers. Notification iterates over a
 * snapshot, so listeners may unregister while they are being called.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.database.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户注销通知
 */
public class UserLogoutObservable extends Observable<UserLogout> {
    private static UserLogoutObservable instance;

    public static synchronized UserLogoutObservable getInstance() {
        if (instance == null) {
            instance = new UserLogoutObservable();
        }
        return instance;
    }

    /**
     * 重复注册、注销不存在的监听都忽略
     */
    @Override
    public void registerObserver(UserLogout observer) {
        synchronized (mObservers) {
            if (observer != null && !mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }
    }

    @Override
    public void unregisterObserver(UserLogout observer) {
        synchronized (mObservers) {
            // The base implementation throws IllegalStateException for an unknown observer;
            // List.remove here just returns false.
            mObservers.remove(observer);
        }
    }

    /**
     * 注销成功后通知所有监听者
     */
    public void notifyUserLogout() {
        List<UserLogout> observers;
        synchronized (mObservers) {
            observers = new ArrayList<>(mObservers);
        }
        for (UserLogout observer : observers) {
            observer.userLogout();
        }
    }
}
