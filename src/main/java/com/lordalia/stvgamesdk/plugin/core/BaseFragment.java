/*
 * Gives subclasses mContext, set in onAttach, which the fragment framework calls before
 * onCreateView, so it is already usable there.
 */
package com.lordalia.stvgamesdk.plugin.core;

import android.content.Context;

import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;

/**
 * 插件页面基类：加入容器时保存 Context 供页面使用（mContext）
 */
public abstract class BaseFragment extends YTSFragment {
    protected Context mContext;

    @Override
    protected void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
