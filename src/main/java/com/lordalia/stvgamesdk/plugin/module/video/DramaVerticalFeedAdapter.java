/*
 * Adapter for a vertical, page-per-episode feed in which every row holds its own player view.
 * setEpisodes replaces the list, but binding only records the episode on the holder; playback
 * starts only when a caller invokes playEpisode on a holder. Player callbacks, pauses and releases
 * go to one optional OnEpisodePlaybackListener along with the holder's current adapter position,
 * and they are dropped while the holder has no position. Recycling, detaching from the window and
 * releaseVisiblePlayers all release the players of the holders they touch.
 */
package com.lordalia.stvgamesdk.plugin.module.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.VideoInfo;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.tencent.liteav.tvplayer.SuperPlayerModel;
import com.tencent.liteav.tvplayer.SuperPlayerView;
import com.tencent.liteav.tvplayer.model.entity.VideoSize;
import com.tencent.liteav.tvplayer.ui.player.OnShowHideListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 短剧竖向分集播放列表 RecyclerView 适配器。
 *
 * 每个 holder 内嵌一个 [SuperPlayerView]。
 */
public class DramaVerticalFeedAdapter extends RecyclerView.Adapter<DramaVerticalFeedAdapter.Holder> {

    private static final String TAG = "DramaVertical";

    /** 分集载入时的数据源。 */
    private final List<VideoInfo> items = new ArrayList<>();
    private final android.content.Context context;
    @Nullable private OnEpisodePlaybackListener onEpisodePlaybackListener;

    public DramaVerticalFeedAdapter(android.content.Context context) {
        this.context = context;
    }

    /** 载入该剧全部分集数据，重置 items 并通知 RecyclerView 重绘。 */
    public void setEpisodes(List<VideoInfo> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<VideoInfo> getItems() {
        // Returns the live backing list rather than a copy, so changing it bypasses
        // notifyDataSetChanged.
        return items;
    }

    /** 取指定第 position，越界返回 null。 */
    @Nullable
    public VideoInfo getEpisode(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setOnEpisodePlaybackListener(@Nullable OnEpisodePlaybackListener listener) {
        this.onEpisodePlaybackListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_drama_vertical_feed, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Binding does not start playback; it only records which episode this holder represents.
        holder.bind(items.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        // Releasing on recycle keeps a reused holder from carrying the previous episode's player
        // into its new position.
        holder.releaseQuietly();
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull Holder holder) {
        // Detaching also releases, so a page scrolled fully off screen stops even before its
        // holder is recycled.
        holder.releaseQuietly();
        super.onViewDetachedFromWindow(holder);
    }

    /** 释放所有可见分集的播放器。 */
    public void releaseVisiblePlayers(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Only attached children are visited; detached holders were already released in
        // onViewDetachedFromWindow.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (viewHolder instanceof Holder) {
                ((Holder) viewHolder).releaseQuietly();
            }
        }
    }

    /**
     * An inner class, so its callbacks read the adapter's listener field when they fire, and a
     * listener set after the holder was created still receives them.
     */
    final class Holder extends RecyclerView.ViewHolder {

        /**
         * Episode last bound or played, null until bind or playEpisode runs; it is passed to the
         * listener as is.
         */
        @Nullable VideoInfo episode;
        final SuperPlayerView player;

        // 短剧分集播放完成标识，由Holder 的 player 回调维护。
        boolean isPlayingEnd = false;

        Holder(View view) {
            super(view);
            player = (SuperPlayerView) view.findViewById(R.id.item_drama_video_player);
            player.disableGesture(false);
            player.disableBottomProgress(false);
            player.disablePlayOrPause(false);
            player.disableMute(true);
            player.setOnShowHideListener(new OnShowHideListener() {
                @Override
                public void onChange(boolean show) {
                    if (onEpisodePlaybackListener != null) {
                        onEpisodePlaybackListener.onShowHide(show);
                    }
                }
            });
            player.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
                @Override
                public void onClickFloatCloseBtn() {
                }

                @Override
                public void onClickSmallReturnBtn() {
                }

                @Override
                public void onError(int errCode) {
                }

                @Override
                public void onPlayBegin(VideoSize videoSize) {
                    // A new start clears the end flag, so the end of this playback can be reported
                    // again.
                    isPlayingEnd = false;
                    // getAdapterPosition is NO_POSITION while the holder is unbound or an adapter
                    // update is pending, and in that case the callback is skipped.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && onEpisodePlaybackListener != null) {
                        onEpisodePlaybackListener.onEpisodePlayBegin(pos, episode);
                    }
                }

                @Override
                public void onPlayEnd() {
                    // 播放结束由 onPlayProgress 判断
                }

                @Override
                public void onPlaying() {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (onEpisodePlaybackListener != null) {
                        onEpisodePlaybackListener.onEpisodePlaying(pos, episode);
                    }
                }

                @Override
                public void onPlayProgress(long current, long duration) {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && onEpisodePlaybackListener != null) {
                        // Progress is forwarded before the end check, so the listener sees the
                        // final tick before onEpisodeProgressEnd.
                        onEpisodePlaybackListener.onEpisodePlayProgress(pos, current, duration);
                    }
                    // The end is reached when progress equals the duration. For example, current
                    // 120000 with duration 120000 fires once, and later ticks with the same values
                    // are suppressed by isPlayingEnd until playback begins again. A zero duration
                    // never counts as an end.
                    if (current == duration && current > 0 && !isPlayingEnd) {
                        isPlayingEnd = true;
                        LOG.i(TAG, "onPlayEnd");
                        if (pos != RecyclerView.NO_POSITION && onEpisodePlaybackListener != null) {
                            onEpisodePlaybackListener.onEpisodeProgressEnd(pos);
                        }
                    }
                }

                @Override
                public void onStartFloatWindowPlay() {
                }

                @Override
                public void onStartFullScreenPlay() {
                }

                @Override
                public void onStopFullScreenPlay() {
                }
            });
        }

        void bind(VideoInfo data) {
            episode = data;
        }

        /** 绑定并开始播放指定分集。 */
        void playEpisode(@Nullable VideoInfo data) {
            // A null episode leaves the holder unchanged, while an empty URL still records the
            // episode and resets the end flag but starts nothing.
            if (data == null) {
                return;
            }
            episode = data;
            isPlayingEnd = false;
            String url = data.getVideoUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // A fresh model is built for each call, carrying only the URL.
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = url;
            player.playWithModel(model);
        }

        /** 暂停当前分集播放，忽略播放器抛出的异常。 */
        void pauseQuietly() {
            try {
                int pos = getAdapterPosition();
                // The listener hears of the pause before the player pauses, and only while the
                // holder still has a position.
                if (pos != RecyclerView.NO_POSITION && onEpisodePlaybackListener != null) {
                    onEpisodePlaybackListener.onEpisodePause(pos, episode);
                }
                player.onPause();
            } catch (Throwable t) {
                // 忽略异常。
            }
        }

        /** 恢复当前分集播放。 */
        void resumeQuietly() {
            try {
                // Unlike pauseQuietly, resuming does not notify the listener.
                player.onResume();
            } catch (Throwable t) {
                // 忽略异常。
            }
        }

        void showHideView(boolean isShow){
            player.showHideView(isShow);
        }

        /** 停止播放并释放播放器资源。 */
        void releaseQuietly() {
            try {
                // Any Throwable from the listener or the player is swallowed, so recycle and
                // detach callbacks never throw; if a step fails, the steps after it are skipped.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && onEpisodePlaybackListener != null) {
                    onEpisodePlaybackListener.onEpisodePause(pos, episode);
                }
                // Pause, reset and release run in that order.
                player.onPause();
                player.resetPlayerInit();
                player.release();
            } catch (Throwable t) {
                // 忽略异常。
            }
        }
    }

    /**
     * Every position argument is the adapter position of the holder that raised the event.
     */
    interface OnEpisodePlaybackListener {

        void onEpisodePlayBegin(int position, @Nullable VideoInfo episode);

        void onEpisodePlaying(int position, @Nullable VideoInfo episode);

        void onEpisodePlayProgress(int position, long current, long duration);

        /**
         * Raised at most once per playback, when progress first reaches a positive duration.
         */
        void onEpisodeProgressEnd(int position);

        /**
         * Raised from both pauseQuietly and releaseQuietly, so a release also reports as a pause.
         */
        void onEpisodePause(int position, @Nullable VideoInfo episode);

        void onShowHide(boolean isShow);
    }
}
