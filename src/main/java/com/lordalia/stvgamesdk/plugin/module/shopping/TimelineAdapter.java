/*
 * Shows a vertical timeline in a RecyclerView. Each row inflates item_timeline, fills its time and
 * title, highlights the first node's dot, and shows only the connector segments that join it to a
 * neighbour. setItems replaces the whole list and redraws every row.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.TimelineItem;

import java.util.ArrayList;
import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder> {

    /**
     * Starts empty so the adapter reports zero rows before setItems is called.
     */
    private List<TimelineItem> items = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy; notifyDataSetChanged rebinds all rows
     * because no per-item change is known.
     */
    public void setItems(List<TimelineItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_timeline, parent, false);
        return new TimelineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        holder.bindData(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner (non-static) class so bindData can read the adapter's current item count to decide the
     * connector lines.
     */
    class TimelineViewHolder extends RecyclerView.ViewHolder {

        private View viewDot;
        private View viewLineTop;
        private View viewLineBottom;
        private TextView tvTime;
        private TextView tvTitle;

        public TimelineViewHolder(View itemView) {
            super(itemView);
            viewDot = itemView.findViewById(R.id.view_dot);
            viewLineTop = itemView.findViewById(R.id.view_line_top);
            viewLineBottom = itemView.findViewById(R.id.view_line_bottom);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

        public void bindData(TimelineItem item, int position) {
            tvTime.setText(item.getTime());
            tvTitle.setText(item.getTitle());

            // 设置第一个节点为高亮状态
            if (position == 0) {
                // Only position 0 uses the active dot drawable; all others use the inactive one.
                viewDot.setBackgroundResource(R.drawable.bg_timeline_dot_active);
            } else {
                viewDot.setBackgroundResource(R.drawable.bg_timeline_dot_inactive);
            }

            // Lines hide at the ends: with 3 items, row 0 shows only the bottom line, row 1 both,
            // row 2 only the top; a single row shows none. INVISIBLE keeps the space, so dots stay
            // aligned.
            int totalCount = items.size();

            // 只有一个节点：都不显示
            if (totalCount == 1) {
                viewLineTop.setVisibility(View.INVISIBLE);
                viewLineBottom.setVisibility(View.INVISIBLE);
            }
            // 第一个节点：不显示上线，显示下线
            else if (position == 0) {
                viewLineTop.setVisibility(View.INVISIBLE);
                viewLineBottom.setVisibility(View.VISIBLE);
            }
            // 最后一个节点：显示上线，不显示下线
            else if (position == totalCount - 1) {
                viewLineTop.setVisibility(View.VISIBLE);
                viewLineBottom.setVisibility(View.INVISIBLE);
            }
            // 中间节点：都显示
            else {
                viewLineTop.setVisibility(View.VISIBLE);
                viewLineBottom.setVisibility(View.VISIBLE);
            }
        }
    }
}
