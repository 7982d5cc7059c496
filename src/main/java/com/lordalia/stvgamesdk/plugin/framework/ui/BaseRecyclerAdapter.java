/*
 * Adapts a list for a RecyclerView with a single item layout. onCreateViewHolder inflates
 * layoutRes into a BaseRecyclerHolder. onBindViewHolder installs the optional item click listener
 * and then passes binding to the subclass's convert. setData swaps in the caller's list.
 * addDataAll and clearData change the current list in place, and each change ends in a full
 * notifyDataSetChanged.
 */
package com.lordalia.stvgamesdk.plugin.framework.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：一种条目布局 layoutRes，子类在 convert 中绑定数据。
 * setData 直接使用传入的列表（调用方可原地修改后 notify）。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    protected Context context;
    protected int layoutRes;
    protected List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public BaseRecyclerAdapter(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public abstract void convert(BaseRecyclerHolder holder, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<T> data) {
        // Null becomes a fresh empty list, so getItemCount, addDataAll and clearData never see
        // null.
        items = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void addDataAll(List<T> data) {
        // A null or empty batch changes nothing and triggers no refresh.
        if (data != null && !data.isEmpty()) {
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        // Empties the current list object, which after setData is the caller's own list.
        items.clear();
        notifyDataSetChanged();
    }

    public T getData(int position) {
        // Out-of-range positions such as -1 or size() return null instead of throwing.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new BaseRecyclerHolder(view);
    }

    /**
     * 先挂条目点击（设置了监听时），再交给 convert，子类在 convert 里设置的点击会覆盖它
     */
    @Override
    public void onBindViewHolder(final BaseRecyclerHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than the bound one, because items
                    // may have shifted since binding; NO_POSITION is ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    // Rechecked because setOnItemClickListener(null) may have cleared the listener
                    // after this item was bound.
                    if (adapterPosition != RecyclerView.NO_POSITION && onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, adapterPosition);
                    }
                }
            });
        }
        convert(holder, position);
    }
}
