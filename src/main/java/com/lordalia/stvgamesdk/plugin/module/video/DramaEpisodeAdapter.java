/*
 * Sidebar adapter that shows one episode number per VideoInfo and marks the episode now playing
 * with an icon. The number shown and matched is the sequence number, or position plus one when
 * that is not positive. Callers therefore pass a one-based index to setPlayingEpisodeIndex, which
 * rebinds every row.
 */
package com.lordalia.stvgamesdk.plugin.module.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.VideoInfo;
import com.lordalia.stvgamesdk.plugin.framework.ui.BaseRecyclerAdapter;
import com.lordalia.stvgamesdk.plugin.framework.ui.BaseRecyclerHolder;

/**
 * 短剧分集侧边栏适配器。
 */
public class DramaEpisodeAdapter extends BaseRecyclerAdapter<VideoInfo> {

    /**
     * One-based index of the playing episode, never below 1 because the setter clamps it.
     */
    private int playingEpisodeIndex = 1;

    public DramaEpisodeAdapter(Context context) {
        super(context, R.layout.item_drama_episode);
        setHasStableIds(true);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new BaseRecyclerHolder(view);
    }

    @Override
    public long getItemId(int position) {
        VideoInfo data = getData(position);
        // The ID is the episode sequence number, falling back to the position when the item is
        // missing or its number is 0 or less, to keep stable IDs consistent with setHasStableIds.
        return data != null && data.getSeqNum() > 0 ? data.getSeqNum() : position;
    }

    public void setPlayingEpisodeIndex(int playingEpisodeIndex) {
        this.playingEpisodeIndex = playingEpisodeIndex < 1 ? 1 : playingEpisodeIndex;
        // A full rebind is needed because both the previously playing row and the new one must
        // update their icon.
        notifyDataSetChanged();
    }

    public int getPlayingEpisodeIndex() {
        return playingEpisodeIndex;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        VideoInfo data = getData(position);
        if (data == null) {
            return;
        }
        TextView tvEpisodeIndex = (TextView) holder.getView(R.id.tv_episode_index);
        ImageView ivPlaying = (ImageView) holder.getView(R.id.iv_playing);

        // Rows without a positive sequence number display position + 1, e.g. position 0 shows "1",
        // and that same number is compared with playingEpisodeIndex.
        int episodeIndex = data.getSeqNum() > 0 ? data.getSeqNum() : position + 1;
        tvEpisodeIndex.setText(String.valueOf(episodeIndex));
        boolean isPlaying = episodeIndex == playingEpisodeIndex;
        ivPlaying.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
    }
}
