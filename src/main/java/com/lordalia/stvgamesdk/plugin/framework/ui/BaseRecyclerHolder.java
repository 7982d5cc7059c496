/*
 * Looks up each child view by id once and caches hits in a SparseArray, so later getView calls on
 * the same item skip findViewById.
 */
package com.lordalia.stvgamesdk.plugin.framework.ui;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 通用 ViewHolder，按 id 缓存条目内的 View
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    /**
     * 条目内 id 对应的 View，找不到时为 null
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // Misses are not cached, so an id that is absent is searched again on every call.
            if (view != null) {
                views.put(viewId, view);
            }
        }
        // Unchecked cast: asking for the wrong view type fails with a ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }
}
