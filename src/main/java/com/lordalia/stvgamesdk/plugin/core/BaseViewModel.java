/*
 * Holds the Context passed to setContext; mContext stays null until that call.
 */
package com.lordalia.stvgamesdk.plugin.core;

import android.content.Context;

/**
 * ViewModel 基类，由 ViewModelProvider 创建并传入所属页面/弹窗的 Context
 */
public abstract class BaseViewModel {
    protected Context mContext;

    public void setContext(Context context) {
        this.mContext = context;
    }
}
