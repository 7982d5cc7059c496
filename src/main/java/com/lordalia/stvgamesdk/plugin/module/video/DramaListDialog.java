/*
 * Shows an album's episodes as a vertical feed that pages one item at a time, with a pop-up grid
 * for picking an episode, and starts playback of whichever item the pager snaps to. On show, it
 * either loads at once or first shows a one-time guide on TV. Loading queries the view model for
 * the episode list and the album detail. The list observer fills videoInfoList and calls start,
 * which scrolls to playingEpisodeIndex and posts applySnapPlayFromFeed. That in turn calls
 * playSnapEpisode on the snapped holder, while holder playback callbacks feed VideoReportManager
 * only for the snapped position. isDialogClosing, playRequestToken, lastPlayedEpisode and
 * activeFeedHolder are shared by the deferred runnables and must be checked or cleared in that
 * order on dismiss.
 */
package com.lordalia.stvgamesdk.plugin.module.video;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.VideoAlbum;
import com.lordalia.stvgamesdk.plugin.bean.VideoInfo;
import com.lordalia.stvgamesdk.plugin.framework.livedata.Observer;
import com.lordalia.stvgamesdk.plugin.framework.ui.BaseRecyclerAdapter;
import com.lordalia.stvgamesdk.plugin.framework.viewmodel.ViewModelProvider;
import com.lordalia.stvgamesdk.plugin.utils.DensityUtil;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import com.lordalia.stvgamesdk.plugin.widgets.CustomRelativeLayout;
import com.lordalia.stvgamesdk.plugin.widgets.PercentLinearLayout;
import com.lordalia.stvgamesdk.plugin.windows.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 剧集列表弹窗（纵向 Feed + 集选）
 */
public class DramaListDialog extends BaseDialog {

    private static final String TAG = "DramaListDialog";
    private PercentLinearLayout ll_guide;
    private CustomRelativeLayout root_view;//根布局
    private PercentLinearLayout ll_back;// 返回按钮
    private TextView tv_drama_index;//！！第 集
    PercentLinearLayout btn_open_episode_menu;//打开集选菜单的按钮
    private PercentLinearLayout llAlbumInfo;//专辑信息布局
    private TextView tv_title;//剧集标题
    private Button btn_ok;

    private VideoViewModel videoViewModel;
    private DramaVerticalFeedRecyclerView rvVerticalFeed;
    private DramaVerticalFeedAdapter verticalFeedAdapter;
    private PagerSnapHelper verticalSnapHelper;
    private LinearLayoutManager verticalLayoutManager;
    /**
     * Set true in the dismiss listener and false in the show listener; every posted runnable and
     * playback callback checks it together with isShowing.
     */
    private boolean isDialogClosing = false;//弹窗是否正在关闭
    /**
     * 中心 OK / 确定键：在 play / pause 之间切换
     */
    private boolean pausedByCenterKey;
    /**
     * 播放请求序号，用于丢弃过期的延迟 playSnapEpisode
     */
    private int playRequestToken;
    /**
     * Guards against a second list query while one is in flight; cleared when the list result
     * arrives or the dialog is dismissed.
     */
    private boolean diversityRequesting;
    /**
     * Becomes true only when a non-empty list arrives; once true, requestDiversityAndStartIfNeeded
     * skips the query and goes straight to start.
     */
    private boolean diversityLoaded;

    private LinearLayout panelEpisodeSelect;//集选面板
    private TextView tvDramaTitle;//！！剧集标题
    private TextView tvEpisodeTotal;//！！全部剧集数
    private TextView tvEpisodeCloseHint;//！！关闭集选菜单的文字提示
    private RecyclerView rvEpisodes;//！！集选菜单的RecyclerView

    private DramaEpisodeAdapter episodeAdapter;

    /**
     * One list instance, created lazily by ensureVideoInfoList and refilled in place by
     * setVideoInfoList.
     */
    private List<VideoInfo> videoInfoList;

    private String albumId;
    /**
     * Shown as the total in the grid header.
     */
    private int totalEpisodes = 0;

    /**
     * A 1-based sequence number, not an adapter position; where no item carries that number the
     * code falls back to adapter index playingEpisodeIndex - 1.
     */
    private int playingEpisodeIndex = 1;
    /**
     * Compared through isSameEpisode so a repeated snap on the same item does not restart its
     * player.
     */
    private VideoInfo lastPlayedEpisode;

    /**
     * Kept so it can be applied again once the album detail arrives; non-positive input is stored
     * as 1.
     */
    private int configuredStartEpisodeIndex = 1;
    private DramaListListener dramaListListener;
    private static final int DEFAULT_PLAYING_EPISODE = 1;
    /**
     * Holder whose player was last started; releasePreviousFeedHolder quiets it when a different
     * holder starts playing.
     */
    private DramaVerticalFeedAdapter.Holder activeFeedHolder;
    /**
     * Columns in the episode grid; the item decoration also uses it to work out row numbers.
     */
    private static final int EPISODE_SPAN_COUNT = 5;
    /** 最后一集 Toast 防抖 */
    private long lastLastEpisodeToastUptimeMs;

    public DramaListDialog(@NonNull Context context) {
        super(context);

        // Logs every focus move inside the dialog window; it changes no state.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                LOG.i(TAG, "oldFocus:" + oldFocus + " newFocus:" + newFocus);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_drama_list;
    }

    /**
     * Binds views and wires listeners. The init calls below must run in this order: the list must
     * exist before the adapters read it, and totalEpisodes must be set before initEpisodePanel
     * prints it.
     */
    @Override
    public void initView(View contentView) {
        root_view = contentView.findViewById(R.id.root_view);
        tv_drama_index = contentView.findViewById(R.id.tv_drama_index);
        tv_title = contentView.findViewById(R.id.tv_title);
        llAlbumInfo = contentView.findViewById(R.id.llAlbumInfo);
        ll_back = contentView.findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_guide = contentView.findViewById(R.id.ll_guide);
        btn_ok = contentView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving the guide is what starts loading on the first TV show.
                requestDiversityAndStartIfNeeded();
                ll_guide.setVisibility(View.GONE);
            }
        });

        ensureVideoInfoList();
        initViewModel();
        ensureEpisodeDefaults();
        initVerticalFeed(contentView);
        initEpisodePanel(contentView);
        initEpisodeMenuButton(contentView);

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                isDialogClosing = false;
                pausedByCenterKey = false;
                // Read from preferences so the guide appears only on the first show on a TV
                // device.
                boolean guided = PreferenceUitl.getInstance(mContext).getBoolean("videoGuideShow", false);

                // Off TV, or once the guide has been seen, loading starts at once; otherwise the
                // guide gets focus and the flag is saved straight away, so a later show skips the
                // guide.
                if (!DensityUtil.isTvOption(mContext) || guided) {
                    requestDiversityAndStartIfNeeded();
                } else {
                    ll_guide.setVisibility(View.VISIBLE);
                    btn_ok.requestFocus();
                    PreferenceUitl.getInstance(mContext).saveBoolean("videoGuideShow", true);
                }

                // The album info and the menu button start hidden; they reappear on a center-key
                // pause or through the adapter's onShowHide callback.
                showHideTitle(false);
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Set first so that any runnable still queued, and any late playback callback,
                // returns early instead of touching players being released.
                isDialogClosing = true;
                // 统一收敛并重置上报状态，防止关闭瞬间残留旧集上报。
                VideoReportManager.getInstance().finishCurrentEpisode();
                lastPlayedEpisode = null;
                activeFeedHolder = null;
                // The snapped holder's player is released first, then every visible one, before
                // the adapter is detached and the references are dropped.
                releaseCurrentSnapHolderPlayer();
                if (verticalFeedAdapter != null && rvVerticalFeed != null) {
                    verticalFeedAdapter.releaseVisiblePlayers(rvVerticalFeed);
                    rvVerticalFeed.clearOnScrollListeners();
                    rvVerticalFeed.setAdapter(null);
                }
                if (rvEpisodes != null) {
                    rvEpisodes.setAdapter(null);
                }
                verticalFeedAdapter = null;
                episodeAdapter = null;
                if (dramaListListener != null) {
                    dramaListListener.onDismiss();
                }
                // Cleared so a later show can query again if the list never arrived.
                diversityRequesting = false;
            }
        });
    }

    /**
     * Both observers use the dialog as their owner, so results are delivered only while it is
     * observing.
     */
    private void initViewModel() {
        videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        videoViewModel.queryDiversityListLiveData().observe(this, new Observer<List<VideoInfo>>() {
            @Override
            public void onChanged(List<VideoInfo> videoInfos) {
                diversityRequesting = false;
                // A null or empty result leaves diversityLoaded false, so the next show or guide
                // confirmation sends the query again.
                diversityLoaded = videoInfos != null && !videoInfos.isEmpty();
                if (!diversityLoaded) {
                    return;
                }
                setVideoInfoList(videoInfos);
                start();
            }
        });
        videoViewModel.queryAlbumDetailLiveData().observe(this, new Observer<VideoAlbum>() {
            @Override
            public void onChanged(VideoAlbum videoAlbum) {
                // A failed detail query posts null; the dialog keeps what it shows.
                if (videoAlbum == null) {
                    return;
                }
                setDramaTitle(videoAlbum.getAlbumName());
                // Applying the configured start index again after the detail arrives scrolls and
                // plays, provided the feed already has items.
                setPlayingEpisodeIndex(configuredStartEpisodeIndex);
            }
        });
    }

    /**
     * The two queries go out together; only the list result starts playback, and the detail result
     * only updates the title and the start index.
     */
    private void requestDiversityAndStartIfNeeded() {
        if (diversityLoaded) {
            start();
            return;
        }
        // Nothing is sent while a query is pending, before the view model exists, or with a null
        // or empty album id.
        if (diversityRequesting || videoViewModel == null || albumId == null || albumId.length() == 0) {
            return;
        }
        diversityRequesting = true;
        videoViewModel.queryDiversityList(albumId);
        videoViewModel.queryAlbumDetail(albumId);
    }

    /**
     * Scrolls the feed to the current episode and plays it. For example, with playingEpisodeIndex
     * 12 and ten items, none numbered 12, the fallback index 11 is clamped to 9, the last item.
     */
    private void start() {
        ensureVideoInfoList();
        // The list observer can fire after dismiss or before the window is shown; either way
        // nothing is scrolled.
        if (isDialogClosing || !isShowing()) {
            return;
        }
        if (rvVerticalFeed != null) {
            int targetAdapterPosition = getPositionBySeqNum(playingEpisodeIndex);
            if (targetAdapterPosition == -1) {
                targetAdapterPosition = Math.max(0, playingEpisodeIndex - 1);
            }
            if (verticalFeedAdapter != null && verticalFeedAdapter.getItemCount() > 0) {
                targetAdapterPosition = Math.min(targetAdapterPosition, verticalFeedAdapter.getItemCount() - 1);
            }
            rvVerticalFeed.scrollToPosition(targetAdapterPosition);
            // Posted because the snap view can only be found after the jump has been laid out.
            rvVerticalFeed.post(new Runnable() {
                @Override
                public void run() {
                    if (isDialogClosing || !isShowing()) {
                        return;
                    }
                    applySnapPlayFromFeed();
                }
            });
        }
    }

    private void initVerticalFeed(View contentView) {
        rvVerticalFeed = contentView.findViewById(R.id.rv_vertical_feed);
        if (rvVerticalFeed == null) {
            return;
        }
        verticalLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvVerticalFeed.setLayoutManager(verticalLayoutManager);
        verticalSnapHelper = new PagerSnapHelper();
        verticalSnapHelper.attachToRecyclerView(rvVerticalFeed);
        // The custom feed view receives the same snap helper used below to find the centred item.
        rvVerticalFeed.setPagerSnapHelper(verticalSnapHelper);
        verticalFeedAdapter = new DramaVerticalFeedAdapter(getContext());
        verticalFeedAdapter.setEpisodes(videoInfoList);
        // Each callback drops events whose position is not the current snap, so holders other than
        // the centred one never report.
        verticalFeedAdapter.setOnEpisodePlaybackListener(new DramaVerticalFeedAdapter.OnEpisodePlaybackListener() {

            @Override
            public void onEpisodePlayBegin(int adapterPosition, VideoInfo info) {
                if (isDialogClosing || !isShowing()) {
                    return;
                }
                int snapAdapterPosition = getCurrentSnapAdapterPosition();
                if (snapAdapterPosition == RecyclerView.NO_POSITION || adapterPosition != snapAdapterPosition) {
                    return;
                }
                VideoReportManager.getInstance().startEpisode(info);
            }

            @Override
            public void onEpisodePlaying(int adapterPosition, VideoInfo info) {
                if (isDialogClosing || !isShowing()) {
                    return;
                }
                int snapAdapterPosition = getCurrentSnapAdapterPosition();
                if (snapAdapterPosition == RecyclerView.NO_POSITION || adapterPosition != snapAdapterPosition) {
                    return;
                }
                LOG.i(TAG, "onEpisodePlaying");
                VideoReportManager.getInstance().onEpisodePlaying(info);
            }

            @Override
            public void onEpisodePause(int adapterPosition, VideoInfo info) {
                if (isDialogClosing || !isShowing()) {
                    return;
                }
                int snapAdapterPosition = getCurrentSnapAdapterPosition();
                if (snapAdapterPosition == RecyclerView.NO_POSITION || adapterPosition != snapAdapterPosition) {
                    return;
                }
                LOG.i(TAG, "onEpisodePause");
                VideoReportManager.getInstance().onEpisodePause(info);
            }

            @Override
            public void onEpisodePlayProgress(int adapterPosition, long currentPositionMs, long durationMs) {
                if (isDialogClosing || !isShowing()) {
                    return;
                }
                int snapAdapterPosition = getCurrentSnapAdapterPosition();
                if (snapAdapterPosition == RecyclerView.NO_POSITION || adapterPosition != snapAdapterPosition) {
                    return;
                }
                // The progress callback carries only a position, so the episode is looked up in
                // the adapter.
                VideoInfo info = verticalFeedAdapter == null
                        ? null
                        : verticalFeedAdapter.getEpisode(adapterPosition);
                VideoReportManager.getInstance().onEpisodeProgress(info, currentPositionMs, durationMs);
            }

            @Override
            public void onEpisodeProgressEnd(int adapterPosition) {
                if (isDialogClosing || !isShowing()) {
                    return;
                }
                int snapAdapterPosition = getCurrentSnapAdapterPosition();
                if (snapAdapterPosition == RecyclerView.NO_POSITION || adapterPosition != snapAdapterPosition) {
                    return;
                }
                // The current report is closed before moving on one item; on the last item
                // scrollVerticalFeedByDelta shows the last-episode toast instead.
                VideoReportManager.getInstance().finishCurrentEpisode();
                scrollVerticalFeedByDelta(1);
            }

            @Override
            public void onShowHide(boolean isShow) {
                // The holder asks for the album info and the menu button to follow its own
                // overlay.
                showHideTitle(isShow);
            }

        });
        rvVerticalFeed.setAdapter(verticalFeedAdapter);
        // No animator, no view cache and a recycled pool of two for view type 0 limit how many
        // feed holders are kept alive off screen.
        rvVerticalFeed.setHasFixedSize(true);
        rvVerticalFeed.setItemAnimator(null);
        rvVerticalFeed.setItemViewCacheSize(0);
        rvVerticalFeed.getRecycledViewPool().setMaxRecycledViews(0, 2);
        rvVerticalFeed.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Playback is chosen only once scrolling settles, which covers swipes and smooth
                // scrolls; jumps made with scrollToPosition post their own call instead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    applySnapPlayFromFeed();
                }
            }
        });
        // Over-scrolling past the last item shows the same rate-limited toast as pressing down on
        // it.
        rvVerticalFeed.setOnPullBeyondLastEpisodeListener(new Runnable() {
            @Override
            public void run() {
                toastAlreadyLastEpisode();
            }
        });
    }

    private void initEpisodePanel(View contentView) {
        panelEpisodeSelect = contentView.findViewById(R.id.panel_episode_select);
        tvDramaTitle = contentView.findViewById(R.id.tv_drama_title);
        tvEpisodeTotal = contentView.findViewById(R.id.tv_episode_total);
        tvEpisodeCloseHint = contentView.findViewById(R.id.tv_episode_close_hint);
        rvEpisodes = contentView.findViewById(R.id.rv_episodes);
        // Uses the count set by ensureEpisodeDefaults and is rewritten whenever the list or the
        // total changes.
        tvEpisodeTotal.setText("全" + totalEpisodes + "集");
        applyEpisodeCloseHintStyle();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), EPISODE_SPAN_COUNT, RecyclerView.VERTICAL, false);
        rvEpisodes.setLayoutManager(gridLayoutManager);
        // Vertical gap between grid rows, scaled by DisplayHelper for the screen.
        final int marginTop = DisplayHelper.getInstance(mContext).getSizeByMinWidth(16);
        rvEpisodes.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only rows after the first get a top gap. With five columns, position 7 is in row
                // 1 and gets marginTop, while positions 0 to 4 get none.
                int row = position / EPISODE_SPAN_COUNT;
                if (row > 0) {
                    outRect.top = marginTop;
                }
            }
        });
        episodeAdapter = new DramaEpisodeAdapter(getContext());
        episodeAdapter.setData(videoInfoList);
        // Highlights the current episode in the grid from the start.
        episodeAdapter.setPlayingEpisodeIndex(playingEpisodeIndex);
        episodeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter can return null for a position, and such clicks are ignored.
                VideoInfo info = episodeAdapter.getData(position);
                if (info != null) {
                    onEpisodeGridItemClick(info);
                }
            }
        });
        rvEpisodes.setAdapter(episodeAdapter);
    }

    private void initEpisodeMenuButton(View contentView) {
        btn_open_episode_menu = contentView.findViewById(R.id.btn_open_episode_menu);
        if (btn_open_episode_menu == null) {
            return;
        }
        btn_open_episode_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEpisodePanel();
            }
        });
    }

    /**
     * Sets the total from the list size and forces a playing index below 1 back to the default of
     * 1.
     */
    private void ensureEpisodeDefaults() {
        ensureVideoInfoList();
        totalEpisodes = Math.max(videoInfoList.size(), 0);
        if (playingEpisodeIndex < 1) {
            playingEpisodeIndex = DEFAULT_PLAYING_EPISODE;
        }
    }

    private void toggleEpisodePanel() {
        // Toggles the panel from its current visibility.
        setEpisodePanelVisible(panelEpisodeSelect.getVisibility() != View.VISIBLE);
    }

    private void setEpisodePanelVisible(boolean visible) {
        if (panelEpisodeSelect == null) {
            return;
        }
        panelEpisodeSelect.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // Focus is posted so the grid has been laid out after becoming visible.
            rvEpisodes.post(new Runnable() {
                @Override
                public void run() {

                    focusEpisodeCell(playingEpisodeIndex);
                }
            });
        }
    }

    /**
     * Moves focus to an episode's cell, treating grid position as sequence number minus one. For
     * example, episode 3 maps to position 2, and numbers outside the grid are ignored.
     */
    private void focusEpisodeCell(final int episodeIndex) {
        if (rvEpisodes == null || episodeAdapter == null) {
            return;
        }
        final int pos = episodeIndex - 1;
        if (pos < 0 || pos >= episodeAdapter.getItemCount()) {
            return;
        }
        rvEpisodes.scrollToPosition(pos);
        // The cell's holder may only exist after the scroll has been laid out, so the lookup runs
        // on a later frame.
        rvEpisodes.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder vh = rvEpisodes.findViewHolderForAdapterPosition(pos);
                if (vh != null) {
                    vh.itemView.requestFocus();
                }
            }
        });
    }

    /**
     * Jumps the feed to the clicked episode, found by sequence number; the panel closes only when
     * that number is in the list.
     */
    private void onEpisodeGridItemClick(VideoInfo info) {
        if (info == null || rvVerticalFeed == null || verticalFeedAdapter == null) {
            return;
        }
        int targetAdapterPosition = getPositionBySeqNum(info.getSeqNum());
        if (targetAdapterPosition >= 0 && targetAdapterPosition < verticalFeedAdapter.getItemCount()) {
            scrollVerticalFeedToAdapterPositionSmart(targetAdapterPosition);
            setEpisodePanelVisible(false);
        }
    }

    /**
     * 当前 Snap 对应的 Adapter 位置（与播放绑定），无效时为 {@link RecyclerView#NO_POSITION}。
     */
    private int getCurrentSnapAdapterPosition() {
        // Returns NO_POSITION, with no fallback, when the snap view is missing or detached; the
        // playback callbacks rely on this to drop events.
        if (rvVerticalFeed == null || verticalLayoutManager == null || verticalSnapHelper == null) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = verticalSnapHelper.findSnapView(verticalLayoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        return rvVerticalFeed.getChildAdapterPosition(snapView);
    }

    /**
     * 选集后滚动：相邻优先 smooth，跨度大时 {@link RecyclerView#scrollToPosition}，再 post 播当前页。
     */
    private void scrollVerticalFeedToAdapterPositionSmart(int targetAdapterPosition) {
        // Scrolls the feed to an episode chosen in the grid.
        if (rvVerticalFeed == null || verticalFeedAdapter == null) {
            return;
        }
        if (targetAdapterPosition < 0 || targetAdapterPosition >= verticalFeedAdapter.getItemCount()) {
            return;
        }
        int currentPos = getCurrentSnapAdapterPosition();
        if (currentPos == RecyclerView.NO_POSITION) {
            // Without a snapped item the distance is measured from the playing episode's default
            // index.
            currentPos = Math.max(0, playingEpisodeIndex - 1);
        }
        // For example, moving from 4 to 5 smooth-scrolls and is played by the idle listener, while
        // moving from 4 to 9 jumps. A jump fires no idle event, so play is posted directly.
        int delta = Math.abs(targetAdapterPosition - currentPos);
        if (delta <= 1) {
            rvVerticalFeed.smoothScrollToPosition(targetAdapterPosition);
        } else {
            rvVerticalFeed.scrollToPosition(targetAdapterPosition);
            rvVerticalFeed.post(new Runnable() {
                @Override
                public void run() {
                    applySnapPlayFromFeed();
                }
            });
        }
    }

    /**
     * Plays whatever item the snap helper has centred and updates the "第N集" label. This is the
     * single point where a scroll turns into playback.
     */
    private void applySnapPlayFromFeed() {
        if (isDialogClosing || !isShowing()) {
            return;
        }
        if (rvVerticalFeed == null || verticalLayoutManager == null || verticalSnapHelper == null) {
            return;
        }
        if (verticalFeedAdapter == null) {
            return;
        }
        View snapView = verticalSnapHelper.findSnapView(verticalLayoutManager);
        if (snapView == null) {
            return;
        }
        int adapterPosition = rvVerticalFeed.getChildAdapterPosition(snapView);
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        VideoInfo ep = verticalFeedAdapter.getEpisode(adapterPosition);
        playSnapEpisode(ep, adapterPosition);
        updateVideoIndex(ep, adapterPosition);
    }

    private void updateVideoIndex(VideoInfo ep, int adapterPosition) {
        if (ep == null) {
            return;
        }
        // Items without a positive sequence number are labelled from their position; for example,
        // position 3 shows episode 4.
        int seqNum = ep.getSeqNum() > 0 ? ep.getSeqNum() : adapterPosition + 1;
        tv_drama_index.setText("第" + seqNum + "集");
    }

    /**
     * Starts playback of the snapped item. Returning to the episode already marked as played only
     * resyncs the index, so repeated idle events on one item do not restart it.
     */
    private void playSnapEpisode(VideoInfo ep, int adapterPosition) {
        if (isDialogClosing || !isShowing()) {
            return;
        }
        if (ep == null || rvVerticalFeed == null) {
            return;
        }
        if (lastPlayedEpisode != null && isSameEpisode(lastPlayedEpisode, ep)) {
            playingEpisodeIndex = safeSeqNum(ep, adapterPosition);
            if (episodeAdapter != null) {
                episodeAdapter.setPlayingEpisodeIndex(playingEpisodeIndex);
            }
            return;
        }
        // Each new request gets a token; a deferred attempt made under an older token is dropped,
        // so a quick second scroll wins over the first.
        final int token = ++playRequestToken;
        // The previous episode's report is closed before the new episode becomes current.
        VideoReportManager.getInstance().finishCurrentEpisode();
        lastPlayedEpisode = ep;
        playingEpisodeIndex = safeSeqNum(ep, adapterPosition);
        if (episodeAdapter != null) {
            episodeAdapter.setPlayingEpisodeIndex(playingEpisodeIndex);
        }
        // Right after scrollToPosition the holder may not be attached yet, so the attempt is
        // retried on the next frame.
        RecyclerView.ViewHolder vh = rvVerticalFeed.findViewHolderForAdapterPosition(adapterPosition);
        if (!(vh instanceof DramaVerticalFeedAdapter.Holder)) {
            rvVerticalFeed.post(new Runnable() {
                @Override
                public void run() {
                    if (token != playRequestToken) {
                        return;
                    }
                    if (isDialogClosing || !isShowing()) {
                        return;
                    }
                    RecyclerView.ViewHolder vh = rvVerticalFeed.findViewHolderForAdapterPosition(adapterPosition);
                    if (vh instanceof DramaVerticalFeedAdapter.Holder) {
                        DramaVerticalFeedAdapter.Holder holder = (DramaVerticalFeedAdapter.Holder) vh;
                        releasePreviousFeedHolder(holder);
                        holder.playEpisode(ep);
                        activeFeedHolder = holder;
                    }
                }
            });
            return;
        }
        DramaVerticalFeedAdapter.Holder holder = (DramaVerticalFeedAdapter.Holder) vh;
        releasePreviousFeedHolder(holder);
        holder.playEpisode(ep);
        activeFeedHolder = holder;
    }

    private void releasePreviousFeedHolder(DramaVerticalFeedAdapter.Holder newHolder) {
        // The holder that is about to play is never released here; only the previous one is.
        if (activeFeedHolder != null && activeFeedHolder != newHolder) {
            activeFeedHolder.releaseQuietly();
        }
    }

    /**
     * Used on dismiss; it finds the centred holder directly, since activeFeedHolder is cleared
     * just before this runs.
     */
    private void releaseCurrentSnapHolderPlayer() {
        if (rvVerticalFeed == null || verticalLayoutManager == null || verticalSnapHelper == null) {
            return;
        }
        View snapView = verticalSnapHelper.findSnapView(verticalLayoutManager);
        if (snapView == null) {
            return;
        }
        int adapterPosition = rvVerticalFeed.getChildAdapterPosition(snapView);
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.ViewHolder vh = rvVerticalFeed.findViewHolderForAdapterPosition(adapterPosition);
        if (vh instanceof DramaVerticalFeedAdapter.Holder) {
            ((DramaVerticalFeedAdapter.Holder) vh).releaseQuietly();
        }
    }

    /**
     * Steps the feed by delta items. With ten items on item 9, a delta of 1 gives target 10 and
     * shows the toast; stepping up from item 0 fails without any message.
     */
    private void scrollVerticalFeedByDelta(int delta) {
        if (rvVerticalFeed == null || verticalLayoutManager == null || verticalSnapHelper == null) {
            return;
        }
        if (verticalFeedAdapter == null || verticalFeedAdapter.getItemCount() <= 0) {
            return;
        }
        final int currentAdapterPos = getVerticalFeedCurrentAdapterPosition();
        if (currentAdapterPos == RecyclerView.NO_POSITION) {
            return;
        }
        // The target is not clamped; out-of-range targets stop at the check that follows.
        int target = currentAdapterPos + delta;
        final int itemCount = verticalFeedAdapter.getItemCount();
        if (target < 0 || target >= itemCount) {
            if (delta > 0 && target >= itemCount) {
                // 与 RecyclerView / 剧集数据一致：RV 里最后一项 adapter 下标 = itemCount - 1。
                toastAlreadyLastEpisode();
            }
            return;
        }
        rvVerticalFeed.smoothScrollToPosition(target);
    }

    /**
     * Unlike getCurrentSnapAdapterPosition, this falls back to playingEpisodeIndex - 1 when no
     * snapped item is found, so key presses still work during a layout pass.
     */
    private int getVerticalFeedCurrentAdapterPosition() {
        if (rvVerticalFeed == null || verticalLayoutManager == null || verticalSnapHelper == null) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = verticalSnapHelper.findSnapView(verticalLayoutManager);
        int fallbackAdapterIndex = playingEpisodeIndex - 1;
        if (snapView != null) {
            int p = rvVerticalFeed.getChildAdapterPosition(snapView);
            if (p != RecyclerView.NO_POSITION) {
                return p;
            }
        }
        return fallbackAdapterIndex;
    }

    private void toastAlreadyLastEpisode() {
        // Uptime is used so wall-clock changes cannot affect the rate limit. A toast at 10000 ms
        // blocks another at 11000 ms, and the next one can show from 11800 ms.
        long now = SystemClock.uptimeMillis();
        if (now - lastLastEpisodeToastUptimeMs < 1800L) {
            return;
        }
        lastLastEpisodeToastUptimeMs = now;
        Context ctx = getContext();
        if (ctx != null) {
            ToastUtil.show(ctx, ctx.getString(R.string.drama_already_last_episode));
        }
    }

    /**
     * Fills both the grid header title and the overlay title; either view may be absent before
     * initView.
     */
    public void setDramaTitle(String title) {
        if (tvDramaTitle != null) {
            tvDramaTitle.setText(title);
        }
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    /**
     * Must be set before the dialog is shown, or no query is sent.
     */
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setStartEpisodeIndex(int episodeIndex) {
        // Non-positive values become 1; setPlayingEpisodeIndex then moves the feed if it is ready.
        this.configuredStartEpisodeIndex = episodeIndex > 0 ? episodeIndex : DEFAULT_PLAYING_EPISODE;
        setPlayingEpisodeIndex(configuredStartEpisodeIndex);
    }

    /**
     * Copies the given items into the existing list, so a null argument just empties it. The
     * count, the grid and the feed are refreshed from the same list afterwards.
     */
    public void setVideoInfoList(List<VideoInfo> videoInfoList) {
        ensureVideoInfoList();
        this.videoInfoList.clear();
        if (videoInfoList != null) {
            this.videoInfoList.addAll(videoInfoList);
        }
        this.totalEpisodes = this.videoInfoList.size();
        if (tvEpisodeTotal != null) {
            tvEpisodeTotal.setText("全" + totalEpisodes + "集");
        }
        if (episodeAdapter != null) {
            episodeAdapter.setData(this.videoInfoList);
            episodeAdapter.setPlayingEpisodeIndex(playingEpisodeIndex);
        }
        if (verticalFeedAdapter != null) {
            verticalFeedAdapter.setEpisodes(this.videoInfoList);
        }
        // The album name of the first item is only a fallback title and never overwrites one that
        // is already set.
        if (tvDramaTitle != null && !this.videoInfoList.isEmpty()
                && tvDramaTitle.length() == 0) {
            tvDramaTitle.setText(this.videoInfoList.get(0).getAlbumName());
        }
    }

    public void setTotalEpisodes(int totalEpisodes) {
        // A later setVideoInfoList replaces this with the list size.
        this.totalEpisodes = Math.max(totalEpisodes, 0);
        if (tvEpisodeTotal != null) {
            tvEpisodeTotal.setText("全" + this.totalEpisodes + "集");
        }
    }

    public void setPlayingEpisodeIndex(int seqNum) {
        // Stores the index, marks it in the grid and, when the feed is ready and the index maps
        // into range, jumps there and posts playback.
        playingEpisodeIndex = seqNum > 0 ? seqNum : DEFAULT_PLAYING_EPISODE;
        if (episodeAdapter != null) {
            episodeAdapter.setPlayingEpisodeIndex(playingEpisodeIndex);
        }
        if (rvVerticalFeed != null && verticalFeedAdapter != null) {
            int targetAdapterPosition = getPositionBySeqNum(playingEpisodeIndex);
            if (targetAdapterPosition == -1) {
                // With no item carrying that sequence number, sequence 5 falls back to adapter
                // position 4.
                targetAdapterPosition = playingEpisodeIndex - 1;
            }
            if (targetAdapterPosition >= 0 && targetAdapterPosition < verticalFeedAdapter.getItemCount()) {
                rvVerticalFeed.scrollToPosition(targetAdapterPosition);
                rvVerticalFeed.post(new Runnable() {
                    @Override
                    public void run() {
                        applySnapPlayFromFeed();
                    }
                });
            }
        }
    }

    /**
     * Two items with positive sequence numbers match by number even if they are different objects;
     * otherwise only the same instance matches.
     */
    private boolean isSameEpisode(VideoInfo a, VideoInfo b) {
        if (a == null || b == null) {
            return false;
        }
        if (a.getSeqNum() > 0 && b.getSeqNum() > 0) {
            return a.getSeqNum() == b.getSeqNum();
        }
        return a == b;
    }

    /**
     * Uses the item's sequence number when it is positive; otherwise the 1-based position, so
     * position 0 gives 1.
     */
    private int safeSeqNum(VideoInfo info, int adapterPosition) {
        if (info != null && info.getSeqNum() > 0) {
            return info.getSeqNum();
        }
        return adapterPosition + 1;
    }

    /**
     * Linear scan that returns the first index whose item has this sequence number, or -1 for a
     * non-positive number, an empty list or no match.
     */
    private int getPositionBySeqNum(int seqNum) {
        ensureVideoInfoList();
        if (seqNum <= 0 || videoInfoList.isEmpty()) {
            return -1;
        }
        for (int index = 0; index < videoInfoList.size(); index++) {
            VideoInfo info = videoInfoList.get(index);
            if (info != null && info.getSeqNum() == seqNum) {
                return index;
            }
        }
        return -1;
    }

    private void ensureVideoInfoList() {
        if (videoInfoList == null) {
            videoInfoList = new ArrayList<VideoInfo>();
        }
    }

    private void applyEpisodeCloseHintStyle() {
        if (tvEpisodeCloseHint == null) {
            return;
        }
        // The whole eight-character hint gets one color, and then the five-character bracketed key
        // name gets a second color on top.
        String text = "按【返回键】关闭";
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int highlightIndex = text.indexOf("【返回键】");
        if (highlightIndex >= 0) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FED731")), highlightIndex, highlightIndex + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvEpisodeCloseHint.setText(ss);
    }

    /**
     * Walks up the parent chain until it reaches the ancestor or a non-View parent, such as the
     * window root.
     */
    private static boolean isDescendantOf(@NonNull View view, @NonNull View ancestor) {
        for (View node = view; node != null; ) {
            if (node == ancestor) {
                return true;
            }
            final ViewParent parent = node.getParent();
            if (parent instanceof View) {
                node = (View) parent;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 集选表格非拦截区：仅焦点落在网格内才让上下键只在网格内移动。
     */
    private boolean shouldEpisodeGridConsumeDpad() {
        if (rvEpisodes == null || panelEpisodeSelect == null) {
            return false;
        }
        if (panelEpisodeSelect.getVisibility() != View.VISIBLE) {
            return false;
        }
        final View focused = getCurrentFocus();
        return focused != null && isDescendantOf(focused, rvEpisodes);
    }

    @Nullable
    private DramaVerticalFeedAdapter.Holder findCurrentSnapHolder() {
        if (rvVerticalFeed == null || verticalLayoutManager == null || verticalSnapHelper == null) {
            return null;
        }
        final View snapView = verticalSnapHelper.findSnapView(verticalLayoutManager);
        if (snapView == null) {
            return null;
        }
        final int adapterPosition = rvVerticalFeed.getChildAdapterPosition(snapView);
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return null;
        }
        final RecyclerView.ViewHolder vh = rvVerticalFeed.findViewHolderForAdapterPosition(adapterPosition);
        return vh instanceof DramaVerticalFeedAdapter.Holder
                ? (DramaVerticalFeedAdapter.Holder) vh
                : null;
    }

    /**
     * Shows or hides the album info and the menu button together.
     */
    private void showHideTitle(boolean isShow) {
        if (isShow) {
            llAlbumInfo.setVisibility(View.VISIBLE);
            btn_open_episode_menu.setVisibility(View.VISIBLE);
        } else {
            llAlbumInfo.setVisibility(View.GONE);
            btn_open_episode_menu.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled; key-up and other actions always go to the default
        // dispatch.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            final int code = event.getKeyCode();

            if (code == KeyEvent.KEYCODE_DPAD_CENTER
                    || code == KeyEvent.KEYCODE_ENTER
                    || code == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                // While the guide or a grid cell has focus, center and enter fall through so the
                // focused button or cell receives the click.
                if ((ll_guide != null && ll_guide.getVisibility() == View.VISIBLE)
                        || shouldEpisodeGridConsumeDpad()) {
                    return super.dispatchKeyEvent(event);
                }
                final DramaVerticalFeedAdapter.Holder holder = findCurrentSnapHolder();
                if (holder == null) {
                    return super.dispatchKeyEvent(event);
                }
                // A paused state resumes and hides the overlays; otherwise the holder pauses and
                // the titles and back button are shown.
                if (pausedByCenterKey) {
                    holder.resumeQuietly();

                    holder.showHideView(false);

                    showHideTitle(false);
                } else {
                    holder.pauseQuietly();

                    holder.showHideView(true);
                    showHideTitle(true);
                    ll_back.setVisibility(View.VISIBLE);
                }
                // The flag follows each toggle; up and down reset it, since stepping to another
                // episode starts it playing.
                pausedByCenterKey = !pausedByCenterKey;
                return true;
            }

            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
                toggleEpisodePanel();
                return true;
            }

            // Up and down step the feed only when the grid does not own focus.
            if (!shouldEpisodeGridConsumeDpad()) {
                if (code == KeyEvent.KEYCODE_DPAD_DOWN) {
                    pausedByCenterKey = false;
                    scrollVerticalFeedByDelta(1);
                    return true;
                }

                if (code == KeyEvent.KEYCODE_DPAD_UP) {
                    pausedByCenterKey = false;
                    scrollVerticalFeedByDelta(-1);
                    return true;
                }
            }
        }
        // All other keys, and key-up events, take the default path.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open grid panel first and keeps the dialog showing.
        if (panelEpisodeSelect != null && panelEpisodeSelect.getVisibility() == View.VISIBLE) {
            setEpisodePanelVisible(false);
            return;
        }

        // The explicit dismiss after the default back handling makes sure the dismiss listener
        // runs its release steps.
        super.onBackPressed();
        dismiss();
    }

    @Override
    public int getBackGroundColor() {
        // Fully transparent, so only the dialog's own layout is drawn.
        return Color.parseColor("#00000000");
    }

    /**
     * Lets the caller know when the dialog has been dismissed; called at the end of the dismiss
     * listener, after playback has been released.
     */
    public interface DramaListListener {
        void onDismiss();
    }

    public void setDramaListListener(DramaListListener dramaListListener) {
        this.dramaListListener = dramaListListener;
    }
}
