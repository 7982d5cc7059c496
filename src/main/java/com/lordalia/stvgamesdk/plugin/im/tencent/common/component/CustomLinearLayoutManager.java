/*
 * LinearLayoutManager whose layout pass catches IndexOutOfBoundsException and logs it instead of
 * letting the exception propagate.
 */
package com.lordalia.stvgamesdk.plugin.im.tencent.common.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 数据刷新与布局交错时不崩溃的 LinearLayoutManager
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LOG.e("CustomLinearLayoutManager", "onLayoutChildren: " + e.getMessage());
        }
    }
}
