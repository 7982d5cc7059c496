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

    /**
     * 重复注册、注销不存在的监听都忽略
     */
    @Override
    public void registerObserver(InfoChange observer) {
        synchronized (mObservers) {
            if (observer != null && !mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }
    }

    @Override
    public void unregisterObserver(InfoChange observer) {
        synchronized (mObservers) {
            mObservers.remove(observer);
        }
    }

    public void notifyChanged(UCUserInfo userInfo) {
        List<InfoChange> observers;
        synchronized (mObservers) {
            observers = new ArrayList<>(mObservers);
        }
        for (InfoChange observer : observers) {
            observer.onChanged(userInfo);
        }
    }
}
