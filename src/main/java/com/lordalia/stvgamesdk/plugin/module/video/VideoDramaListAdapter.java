/*
 * Adapter for a focus-driven list of dramas that shows a cover, title and description per
 * VideoInfo, with an optional trailing "no more" footer row. The footer sits at position
 * items.size(), is counted only while enabled, and getData returns null for it. Selection follows
 * focus: when a row gains focus it becomes selectedPosition, the old and new rows are rebound, and
 * then the focus listener receives the video and position. Each row draws a rounded background
 * whose border shows when it is selected, pressed or focused.
 */
package com.lordalia.stvgamesdk.plugin.module.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.VideoInfo;
import com.lordalia.stvgamesdk.plugin.framework.ui.BaseRecyclerAdapter;
import com.lordalia.stvgamesdk.plugin.framework.ui.BaseRecyclerHolder;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.SelectorUtil;
import com.lordalia.stvgamesdk.plugin.widgets.PercentLinearLayout;
import com.lordalia.stvgamesdk.plugin.widgets.RoundedRectImageView;

public class VideoDramaListAdapter extends BaseRecyclerAdapter<VideoInfo> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private static final int DEFAULT_COVER_RADIUS_DESIGN_PX = 8;

    /**
     * While true, getItemCount adds one and the extra last position is the footer.
     */
    private boolean noMoreFooterVisible = false;
    /**
     * NO_POSITION until a row is first selected; it changes only through setSelectedPosition.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private OnDramaItemFocusListener onDramaItemFocusListener;

    public VideoDramaListAdapter(Context context) {
        super(context, R.layout.item_video_drama);
        setHasStableIds(true);
    }

    public void setOnDramaItemFocusListener(OnDramaItemFocusListener onDramaItemFocusListener) {
        this.onDramaItemFocusListener = onDramaItemFocusListener;
    }

    public void setNoMoreFooterVisible(boolean visible) {
        // An unchanged value returns early to avoid a full rebind.
        if (noMoreFooterVisible == visible) {
            return;
        }
        noMoreFooterVisible = visible;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // Out-of-range positions, including the footer, are ignored, e.g. with 5 items position 5
        // is rejected. The current position also returns early, so focus re-entering a row causes
        // no rebind.
        if (position < 0 || position >= items.size() || position == selectedPosition) {
            return;
        }
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Only the two affected rows rebind; the old one is skipped when nothing was selected
        // before.
        if (oldPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemViewType(int position) {
        if (noMoreFooterVisible && position == items.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // E.g. 12 items with the footer visible give 13, with the footer at position 12.
        int footerCount = noMoreFooterVisible ? 1 : 0;
        return items.size() + footerCount;
    }

    @Override
    public VideoInfo getData(int position) {
        // This bounds check makes the footer position return null instead of throwing.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 列表末尾的“没有更多”占位项使用单独布局
        int resId = viewType == TYPE_FOOTER ? R.layout.item_video_drama_footer : layoutRes;
        View view = LayoutInflater.from(context).inflate(resId, parent, false);
        return new BaseRecyclerHolder(view);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer takes neither focus nor clicks, so focus navigation and the focus
            // listener never reach it.
            holder.itemView.setFocusable(false);
            holder.itemView.setClickable(false);
            return;
        }
        VideoInfo video = getData(position);
        if (video == null) {
            return;
        }

        PercentLinearLayout rootView = (PercentLinearLayout) holder.getView(R.id.video_item_root);
        rootView.setBackgroundDrawable(getSelector(context));

        RoundedRectImageView ivCover = (RoundedRectImageView) holder.getView(R.id.iv_cover);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvDescription = (TextView) holder.getView(R.id.tv_description);

        ivCover.setCornerRadiusDesignPx(DEFAULT_COVER_RADIUS_DESIGN_PX);
        // The border width is scaled from a design size of 4 through DisplayHelper, like the
        // selector radius.
        ivCover.setBorderWidthPx(DisplayHelper.getInstance(context).getSizeByMinWidth(4));

        tvTitle.setText(video.getAlbumName());
        tvDescription.setText(video.getAlbumDesc());

        if (!TextUtils.isEmpty(video.getCoverVerticalImg())) {
            Glide.with(context)
                    .load(video.getCoverVerticalImg())
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .priority(Priority.HIGH)
                    .into(ivCover);
        } else {
            // A load still pending for the row's previous drama must not overwrite the default.
            Glide.clear(ivCover);
            ivCover.setImageResource(R.drawable.ic_default_icon);
        }

        // Both the root and the item view take the selected state, so the root's selector shows
        // the border on the selected row even without focus.
        boolean isSelectedItem = position == selectedPosition;
        rootView.setSelected(isSelectedItem);
        holder.itemView.setSelected(isSelectedItem);
        // The listener is replaced on each bind and reads getAdapterPosition when the event fires,
        // so it stays correct after items shift.
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        // Focus gain updates the selection first, so the selected row is already
                        // this one by the time the listener runs.
                        setSelectedPosition(currentPosition);
                    }
                }

                // The listener is told of both gaining and losing focus.
                if (onDramaItemFocusListener == null) {
                    return;
                }

                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }

                VideoInfo currentVideo = getData(currentPosition);
                if (currentVideo == null) {
                    return;
                }

                onDramaItemFocusListener.onDramaItemFocusChange(currentVideo, currentPosition, hasFocus);
            }
        });
    }

    /**
     * A StateListDrawable uses the first matching state set, so the empty set must come last.
     * Pressed, selected and focused-but-not-pressed rows share the highlighted border, and every
     * other row gets a transparent border.
     */
    private static StateListDrawable getSelector(Context context) {
        StateListDrawable listDrawable = new StateListDrawable();
        int cornerRadius = DisplayHelper.getInstance(context).getSizeByMinWidth(8);
        listDrawable.addState(
                new int[]{android.R.attr.state_pressed},
                SelectorUtil.getDrawable(
                        cornerRadius,
                        Color.parseColor("#38393E"),
                        3,
                        Color.parseColor("#FFE600")));
        listDrawable.addState(
                new int[]{android.R.attr.state_selected},
                SelectorUtil.getDrawable(
                        cornerRadius,
                        Color.parseColor("#38393E"),
                        3,
                        Color.parseColor("#FFE600")));
        listDrawable.addState(
                new int[]{-android.R.attr.state_pressed, android.R.attr.state_focused},
                SelectorUtil.getDrawable(
                        cornerRadius,
                        Color.parseColor("#38393E"),
                        3,
                        Color.parseColor("#FFE600")));
        listDrawable.addState(
                new int[0],
                SelectorUtil.getDrawable(
                        cornerRadius,
                        Color.parseColor("#38393E"),
                        3,
                        Color.parseColor("#00000000")));
        return listDrawable;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so the footer's id is items.size() and a row keeps its id
        // only while its position stays the same.
        return position;
    }

    public interface OnDramaItemFocusListener {
        /**
         * layoutPosition receives the adapter position read when focus changed.
         */
        void onDramaItemFocusChange(VideoInfo video, int layoutPosition, boolean hasFocus);
    }
}
