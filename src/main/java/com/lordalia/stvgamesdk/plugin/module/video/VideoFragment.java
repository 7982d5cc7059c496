/*
 * Shows a focusable vertical list of dramas beside one main player, and plays whichever row keeps
 * focus for half a second. The view model delivers album pages through live data; onChanged turns
 * each album into its first episode, fills videoInfoList (shared with the adapter) and auto-plays
 * after the first page. Scrolling near the end requests the next page, guarded by albumLoading and
 * albumHasMore. Clicking a row stops and releases the player and opens that album's episode
 * dialog. On dismiss, a new SuperPlayerView is put into the same slot and playback resumes.
 * VideoReportManager is told when an episode starts, progresses, plays, pauses and finishes.
 */
package com.lordalia.stvgamesdk.plugin.module.video;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.UCUserInfo;
import com.lordalia.stvgamesdk.plugin.bean.VideoAlbum;
import com.lordalia.stvgamesdk.plugin.bean.VideoAlbumRecords;
import com.lordalia.stvgamesdk.plugin.bean.VideoInfo;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.framework.livedata.Observer;
import com.lordalia.stvgamesdk.plugin.framework.ui.BaseRecyclerAdapter;
import com.lordalia.stvgamesdk.plugin.framework.viewmodel.ViewModelProvider;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.InfoChange;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.SelectorUtil;
import com.lordalia.stvgamesdk.plugin.widgets.CustomRelativeLayout;
import com.lordalia.stvgamesdk.plugin.widgets.base.OnFocusSearchListener;
import com.tencent.liteav.tvplayer.SuperPlayerDef;
import com.tencent.liteav.tvplayer.SuperPlayerModel;
import com.tencent.liteav.tvplayer.SuperPlayerView;
import com.tencent.liteav.tvplayer.model.entity.VideoSize;

import java.util.ArrayList;
import java.util.List;

/**
 * 短剧视频页
 */
public class VideoFragment extends BaseFragment implements InfoChange {

    private static final String TAG = "VideoFragment";

    /**
     * Set in initViewModel; it serves the first and next album pages and reports whether the
     * latest delivery was the first page.
     */
    private VideoViewModel videoViewModel;

    /**
     * Replaced by a new instance each time the album dialog closes, so code must read this field
     * and never keep an older reference.
     */
    private SuperPlayerView drama_video;
    private CustomRelativeLayout root_view;
    private RecyclerView rv_drama_list;
    /**
     * 短剧列表数据（每个专辑的第一集）
     */
    private List<VideoInfo> videoInfoList = new ArrayList<>();
    private VideoDramaListAdapter dramaListAdapter;
    /**
     * The episode last handed to the player. It is the subject of every report call and is used to
     * skip replaying the same episode. It is never cleared, so autoPlayFirstDramaItemIfNeed does
     * nothing once anything has played.
     */
    private VideoInfo currentPlaying;
    /**
     * 关闭短剧列表弹窗后需要继续播放的条目（弹窗会销毁主播放器）
     */
    private VideoInfo pendingResumeAfterDialogItem;
    /**
     * 每页条数，接口不返回总页数时：当前页条数 {@code >= ALBUM_PAGE_SIZE} 认为可能还有更多。
     */
    private static final int ALBUM_PAGE_SIZE = 10;
    /**
     * Prefetch distance in rows: with 10 items, total - 1 - 3 = 6, so the next page is requested
     * once row 6 or later is visible.
     */
    private static final int ALBUM_LOAD_MORE_THRESHOLD = 3;
    /**
     * Starts true so the first scroll near the end may page; after that it is recomputed from each
     * delivered page.
     */
    private boolean albumHasMore = true;
    /**
     * Set before each request and cleared in onChanged, so the many onScrolled calls during one
     * fling cannot send duplicate page requests.
     */
    private boolean albumLoading;
    /**
     * 列表获焦播放延迟（ms），快速滑过不触发；停顿后再开始播放
     */
    private static final long FOCUS_PLAY_DELAY_MS = 500L;
    /**
     * Bound to the main looper, so the delayed play runs on the UI thread, where the player and
     * adapter are touched.
     */
    private final Handler focusPlayHandler = new Handler(Looper.getMainLooper());
    /**
     * A single reusable instance, so removeCallbacks can cancel it. After running, it clears the
     * pending item so a later cancel has nothing stale.
     */
    private final Runnable focusPlayRunnable = () -> {
        if (this.focusPlayPendingItem != null) {
            playVideoFromDramaItem(this.focusPlayPendingItem);
        }
        this.focusPlayPendingItem = null;
    };
    private VideoInfo focusPlayPendingItem;
    /**
     * -1 means no row has had focus or been clicked yet; findPreferredDramaFocusItem uses it when
     * the adapter selection is out of range.
     */
    private int lastFocusedDramaPosition = -1;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // The view model is created, and page one requested, before the list adapter and player
        // are set up.
        initViewModel();
        root_view = view.findViewById(R.id.root_view);
        root_view.setOnFocusSearchListener(new OnFocusSearchListener() {
            @Override
            public View focusSearch(View view, int direction) {
                // Left returns focus to the view given by the host's listener. Down returns the
                // current view, so focus does not move. For other directions, null leaves the
                // choice to the layout.
                if (direction == View.FOCUS_LEFT) {
                    if (getOnNextFocusViewListener() != null) {
                        return getOnNextFocusViewListener().nextFocusView(); // 焦点落到原页面焦点item
                    }
                } else if (direction == View.FOCUS_DOWN) {
                    return view;
                }
                return null;
            }
        });
        initDramaList(view);
        initPlayer(view);
    }

    private void initDramaList(View view) {
        rv_drama_list = view.findViewById(R.id.rv_drama_list);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        rv_drama_list.setLayoutManager(llm);
        int dramaSpace = DisplayHelper.getInstance(mContext).getSizeByMinWidth(30);
        int dramaSpaceBorder = DisplayHelper.getInstance(mContext).getSizeByMinWidth(30);
        rv_drama_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Views not bound to an adapter position (for example, while being removed) get no
                // spacing.
                if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only top, left and right offsets are set, so every row, the first included, has
                // a gap above it and the last row has none below.
                outRect.top = dramaSpace;
                outRect.left = dramaSpaceBorder;
                outRect.right = dramaSpaceBorder;
            }
        });
        dramaListAdapter = new VideoDramaListAdapter(mContext);
        // The same list instance stays shared. onChanged edits it in place and then calls
        // notifyDataSetChanged instead of setting new data.
        dramaListAdapter.setData(videoInfoList);
        dramaListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Selection and remembered position are updated before the dialog opens, so focus
                // comes back to this row afterwards.
                dramaListAdapter.setSelectedPosition(position);
                lastFocusedDramaPosition = position;
                VideoInfo clicked = dramaListAdapter.getData(position);
                if (clicked != null) {
                    onDramaItemClick(clicked, position);
                }
            }
        });
        dramaListAdapter.setOnDramaItemFocusListener(new VideoDramaListAdapter.OnDramaItemFocusListener() {
            @Override
            public void onDramaItemFocusChange(VideoInfo item, int position, boolean hasFocus) {
                // Gaining focus schedules a delayed play and losing it cancels, so only a row that
                // holds focus for 500 ms plays. For example, moving across three rows within 500
                // ms plays only the third.
                if (hasFocus) {
                    dramaListAdapter.setSelectedPosition(position);
                    lastFocusedDramaPosition = position;
                    scheduleFocusPlay(item);
                } else {
                    cancelScheduledFocusPlay();
                }
            }
        });
        rv_drama_list.setAdapter(dramaListAdapter);
        rv_drama_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                tryLoadMoreAlbumIfNeeded(llm);
            }
        });
    }

    /**
     * Returns early while a page is in flight, when no pages remain, or before any row is visible.
     */
    private void tryLoadMoreAlbumIfNeeded(LinearLayoutManager layoutManager) {
        if (albumLoading || !albumHasMore || layoutManager == null) {
            return;
        }
        int total = layoutManager.getItemCount();
        if (total <= 0) {
            return;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible == RecyclerView.NO_POSITION) {
            return;
        }
        // 当可视区域接近列表末尾时预取下一页
        if (lastVisible >= total - 1 - ALBUM_LOAD_MORE_THRESHOLD) {
            // Marked as loading before the request, so later scroll callbacks return early until
            // onChanged clears the flag.
            albumLoading = true;
            videoViewModel.getNextAlbum();
        }
    }

    /**
     * 短剧项获焦后延迟播放，快速滑过不触发
     */
    private void scheduleFocusPlay(VideoInfo item) {
        // Cancelling first keeps at most one pending play; the newest focused item replaces any
        // earlier one.
        cancelScheduledFocusPlay();
        focusPlayPendingItem = item;
        focusPlayHandler.postDelayed(focusPlayRunnable, FOCUS_PLAY_DELAY_MS);
    }

    private void cancelScheduledFocusPlay() {
        focusPlayHandler.removeCallbacks(focusPlayRunnable);
        focusPlayPendingItem = null;
    }

    /**
     * 切换当前播放集数并在主播放器上播放。
     */
    private void playVideoFromDramaItem(VideoInfo item) {
        // Focus returning to the episode that is already playing or paused does not restart it. In
        // any other state, the same episode is played again.
        if (isSameEpisode(currentPlaying, item) && drama_video != null) {
            SuperPlayerDef.PlayerState state = drama_video.getPlayerState();
            if (state == SuperPlayerDef.PlayerState.PLAYING || state == SuperPlayerDef.PlayerState.PAUSE) {
                return;
            }
        }
        // An item without a URL leaves the player, and so the reports, on the episode it plays.
        if (item == null || TextUtils.isEmpty(item.getVideoUrl())) {
            return;
        }
        // Reporting for the old episode is finished only when switching; replaying the same one
        // starts without a finish call.
        if (!isSameEpisode(currentPlaying, item)) {
            VideoReportManager.getInstance().finishCurrentEpisode();
        }
        // Set before playWithModel, so onPlayBegin and the progress callbacks report against the
        // new item.
        currentPlaying = item;
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = item.getVideoUrl();
        drama_video.playWithModel(model);
    }

    /**
     * 短剧条目点击：释放主播放器并打开该专辑的剧集列表弹窗，弹窗关闭后续播。
     */
    protected void onDramaItemClick(VideoInfo item, int position) {
        if (item == null) {
            return;
        }
        // A queued focus play must not fire while the player is being released.
        cancelScheduledFocusPlay();
        // Remembered before release, so the dismiss callback can resume the same drama on the new
        // player.
        pendingResumeAfterDialogItem = item;
        releaseMainPlayerForDialog();
        DramaListDialog dramaListDialog = new DramaListDialog(mContext);
        dramaListDialog.setAlbumId(String.valueOf(item.getAlbumId()));
        dramaListDialog.setDramaListListener(new DramaListDialog.DramaListListener() {
            @Override
            public void onDismiss() {
                reInitMainPlayerAndResumeAfterDialog();
            }
        });
        dramaListDialog.show();
    }

    private void initPlayer(View view) {
        if (drama_video == null) {
            drama_video = view.findViewById(R.id.drama_video);
        }
        if (drama_video == null) {
            return;
        }
        // The same settings are applied here and to every replacement player, so a replacement
        // behaves like the inflated one.
        bindMainPlayerConfig(drama_video);
    }

    private void bindMainPlayerConfig(SuperPlayerView player) {
        if (player == null) {
            return;
        }
        //禁止在父布局上捕获的手势事件（如双击、滑动）
        player.disableGesture(true);
        //禁止底部播放进度
        player.disableBottomProgress(true);
        //禁止播放或暂停
        player.disablePlayOrPause(true);
        //禁止静音按钮
        player.disableMute(true);
        //单个视频循环
        player.setLoop(true);

        player.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
            }

            @Override
            public void onStopFullScreenPlay() {
            }

            @Override
            public void onClickFloatCloseBtn() {
            }

            @Override
            public void onClickSmallReturnBtn() {
            }

            /**
             * 开始播放
             */
            @Override
            public void onPlayBegin(VideoSize videoSize) {
                LOG.i(TAG, "onPlayBegin");
                // Relies on currentPlaying having been set in playVideoFromDramaItem before
                // playback began.
                VideoReportManager.getInstance().startEpisode(currentPlaying);
            }

            /**
             * 播放完毕
             */
            @Override
            public void onPlayEnd() {
            }

            @Override
            public void onPlayProgress(long current, long total) {
                VideoReportManager.getInstance().onEpisodeProgress(currentPlaying, current, total);
                // 进度到达总时长视为「本集播完」
                if (current == total && total > 0) {
                    LOG.i(TAG, "onPlayEnd");
                    VideoReportManager.getInstance().finishCurrentEpisode();
                }
            }

            @Override
            public void onPlaying() {
                // 播放中时通知上报
                VideoReportManager.getInstance().onEpisodePlaying(currentPlaying);
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    /**
     * 打开弹窗前结束本集上报，并停止、释放主播放器。
     */
    private void releaseMainPlayerForDialog() {
        // No-op before the player exists.
        if (drama_video == null) {
            return;
        }
        // Reporting is closed before the player stops. Each player call is wrapped separately, so
        // a failure in stopPlay still lets release run, and neither failure stops the dialog from
        // opening.
        VideoReportManager.getInstance().finishCurrentEpisode();
        try {
            drama_video.stopPlay();
        } catch (Throwable ignored) {
        }
        try {
            drama_video.release();
        } catch (Throwable ignored) {
        }
    }

    /**
     * 关闭短剧列表弹窗后用新建的播放器替换原播放器（位置与布局参数不变），并自动续播。
     */
    private void reInitMainPlayerAndResumeAfterDialog() {
        // The pending item is cleared on each early exit, so it cannot resume on some later
        // dismissal.
        if (root_view == null || drama_video == null) {
            pendingResumeAfterDialogItem = null;
            return;
        }
        ViewGroup parent = (ViewGroup) drama_video.getParent();
        if (parent == null) {
            pendingResumeAfterDialogItem = null;
            return;
        }
        // Index and layout params are captured before removal, so the new player takes the same
        // slot and size. An index below 0 falls back to appending.
        int index = parent.indexOfChild(drama_video);
        ViewGroup.LayoutParams lp = drama_video.getLayoutParams();
        parent.removeView(drama_video);
        SuperPlayerView newPlayer = new SuperPlayerView(mContext);
        // Reuses the old id, so lookups by R.id.drama_video still find the player.
        newPlayer.setId(R.id.drama_video);
        if (index >= 0) {
            parent.addView(newPlayer, index, lp);
        } else {
            parent.addView(newPlayer, lp);
        }
        drama_video = newPlayer;
        bindMainPlayerConfig(drama_video);
        // Read and cleared before playing, so the item is resumed only once.
        VideoInfo resumeItem = pendingResumeAfterDialogItem;
        pendingResumeAfterDialogItem = null;
        // Without a resumable URL, the first list row is queued after the usual delay.
        if (resumeItem != null && !TextUtils.isEmpty(resumeItem.getVideoUrl())) {
            playVideoFromDramaItem(resumeItem);
        } else {
            scheduleFocusPlayFirstListItem();
        }
    }

    /**
     * 对列表首条延迟播放
     */
    private void scheduleFocusPlayFirstListItem() {
        // No-op while the list is empty.
        if (dramaListAdapter == null || dramaListAdapter.getItemCount() <= 0) {
            return;
        }
        VideoInfo first = dramaListAdapter.getData(0);
        if (first != null) {
            scheduleFocusPlay(first);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // A paused player resumes in place. Any other state queues the first row, which
        // playVideoFromDramaItem ignores when it is the episode already playing or paused.
        SuperPlayerDef.PlayerState state = drama_video.getPlayerState();
        if (state == SuperPlayerDef.PlayerState.PAUSE) {
            drama_video.onResume();
        } else {
            scheduleFocusPlayFirstListItem();
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        cancelScheduledFocusPlay();
        // Only a playing player is paused and reported, which leaves it in the PAUSE state that
        // onShow checks for.
        if (drama_video.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
            VideoReportManager.getInstance().onEpisodePause(currentPlaying);
            drama_video.onPause();
        }
    }

    /**
     * 作用类似于Activity的onDestroy
     */
    @Override
    public void onFinish() {
        super.onFinish();
        // The queued play is cancelled first, so it cannot run against the released player.
        cancelScheduledFocusPlay();
        VideoReportManager.getInstance().finishCurrentEpisode();
        drama_video.release();
    }

    /**
     * Non-empty ids are compared by value; otherwise the two objects must be the same instance.
     * For example, two distinct items with id "7" match, but an item with an empty id matches only
     * itself. Null never matches, so the first play always goes ahead.
     */
    private boolean isSameEpisode(VideoInfo a, VideoInfo b) {
        if (a == null || b == null) {
            return false;
        }
        String idA = a.getId();
        String idB = b.getId();
        if (TextUtils.isEmpty(idA) || TextUtils.isEmpty(idB)) {
            return a == b;
        }
        return TextUtils.equals(idA, idB);
    }

    private void initViewModel() {
        videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        initAlbum();
    }

    private void initAlbum() {
        videoViewModel.queryAlbumLiveData().observe(this, new Observer<VideoAlbumRecords>() {
            @Override
            public void onChanged(VideoAlbumRecords videoAlbumRecords) {
                LOG.i(TAG, "initAlbum:" + videoAlbumRecords);
                // Cleared first, so even a null delivery unblocks paging.
                albumLoading = false;
                if (videoAlbumRecords == null) {
                    updateAlbumNoMoreFooter();
                    return;
                }
                updateAlbumHasMore(videoAlbumRecords);
                if (videoAlbumRecords.getRecords() != null) {
                    // The first page replaces the list and later pages append. Albums without a
                    // first episode are skipped, so the list can grow by fewer rows than the page
                    // has records.
                    if (videoViewModel.isFirstAlbumPage()) {
                        videoInfoList.clear();
                    }
                    if (videoAlbumRecords.getRecords().size() > 0) {
                        for (VideoAlbum videoAlbum : videoAlbumRecords.getRecords()) {
                            VideoInfo videoInfo = videoAlbum.getFirstDiversity();
                            if (videoInfo != null) {
                                videoInfo.setAlbumDesc(videoAlbum.getAlbumDesc());
                                videoInfo.setCoverVerticalImg(videoAlbum.getCoverVerticalImg());
                                videoInfoList.add(videoInfo);
                            }
                        }
                    }
                    dramaListAdapter.notifyDataSetChanged();
                    // An in-range selection is kept; otherwise row 0 is selected and remembered.
                    if (videoViewModel.isFirstAlbumPage() && !videoInfoList.isEmpty()) {
                        int sel = dramaListAdapter.getSelectedPosition();
                        if (sel < 0 || sel >= videoInfoList.size()) {
                            dramaListAdapter.setSelectedPosition(0);
                            lastFocusedDramaPosition = 0;
                        }
                    }
                    // 首屏数据返回后自动开播
                    if (videoViewModel.isFirstAlbumPage()) {
                        autoPlayFirstDramaItemIfNeed();
                    }
                }
                updateAlbumNoMoreFooter();
            }
        });
        // 请求第一页
        albumLoading = true;
        videoViewModel.getFirstAlbum();
    }

    /**
     * Uses the page count when the server gives one. For example, pages 5 and current 4 means
     * more, and current 5 means none. With no count, 10 records means possibly more and 7 means
     * none.
     */
    private void updateAlbumHasMore(VideoAlbumRecords page) {
        if (page == null) {
            albumHasMore = false;
            return;
        }
        int pages = page.getPages();
        int current = page.getCurrent();
        if (pages > 0) {
            albumHasMore = current < pages;
            return;
        }
        List<VideoAlbum> records = page.getRecords();
        albumHasMore = records != null && records.size() >= ALBUM_PAGE_SIZE;
    }

    private void updateAlbumNoMoreFooter() {
        if (dramaListAdapter == null) {
            return;
        }
        // The footer appears only when no pages remain, nothing is loading and there is at least
        // one page's worth of rows, so a short list never shows it.
        boolean show = !albumHasMore && !albumLoading && videoInfoList.size() >= ALBUM_PAGE_SIZE;
        dramaListAdapter.setNoMoreFooterVisible(show);
    }

    /**
     * 列表有数据且当前未在播放时，自动播放首条
     */
    private void autoPlayFirstDramaItemIfNeed() {
        // Plays only when nothing has been played before, so later first-page refreshes do not
        // interrupt playback.
        if (dramaListAdapter == null || dramaListAdapter.getItemCount() <= 0) {
            return;
        }
        if (currentPlaying != null) {
            return;
        }
        VideoInfo first = dramaListAdapter.getData(0);
        if (first != null) {
            playVideoFromDramaItem(first);
        }
    }


    protected void setLayoutShape(View view, int corners, String color) {
        // The corner radius is scaled by screen minimum width. Color.parseColor throws
        // IllegalArgumentException for an unrecognised color string.
        int cornerRadius = DisplayHelper.getInstance(mContext).getSizeByMinWidth(corners);
        Drawable drawable = SelectorUtil.getDrawable(cornerRadius, Color.parseColor(color), 0, 0);
        view.setBackgroundDrawable(drawable);
    }

    @Override
    public void onChanged(UCUserInfo userInfo) {
    }

    @Override
    public View getFirstFocusView() {
        // Tries the preferred row first, then the list itself, and finally the root layout.
        View preferred = findPreferredDramaFocusItem();
        if (preferred != null) {
            return preferred;
        }
        if (rv_drama_list != null && dramaListAdapter != null && dramaListAdapter.getItemCount() > 0) {
            return rv_drama_list;
        }
        return root_view;
    }

    /**
     * 按当前选中（或记忆）下标，从短剧列表中取出应获焦的条目 View。
     *
     * @return 目标条目的 {@link RecyclerView.ViewHolder#itemView}，或 {@code null} 表示无有效焦点目标，
     *     由 {@link #getFirstFocusView()} 回退到短剧列表 / 根布局
     */
    private View findPreferredDramaFocusItem() {
        if (rv_drama_list == null || dramaListAdapter == null || dramaListAdapter.getItemCount() <= 0) {
            return null;
        }
        // Falls back from the adapter selection to the remembered position and then to 0. For
        // example, with 8 rows, selection -1 and remembered 3, the target is 3.
        int target = dramaListAdapter.getSelectedPosition();
        if (target < 0 || target >= videoInfoList.size()) {
            target = lastFocusedDramaPosition;
        }
        if (target < 0 || target >= videoInfoList.size()) {
            target = 0;
        }
        rv_drama_list.scrollToPosition(target);
        // The holder can be null when the row has not been laid out yet after scrolling; the
        // caller then uses its fallbacks.
        RecyclerView.ViewHolder holder = rv_drama_list.findViewHolderForAdapterPosition(target);
        if (holder != null) {
            return holder.itemView;
        }
        return null;
    }
}
