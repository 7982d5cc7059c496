/*
 * Stand-in for the Tencent LiteAV TV player view (com.tencent.liteav.tvplayer.SuperPlayerView),
 * which no public registry serves. It decodes no media: a plain FrameLayout that takes a model
 * and drives the callbacks a real player would send (begin, playing, progress once a second in
 * seconds, end) on the main looper, as if every stream were DEFAULT_DURATION_SEC long.
 */
package com.tencent.liteav.tvplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.liteav.tvplayer.model.entity.VideoSize;
import com.tencent.liteav.tvplayer.ui.player.OnShowHideListener;

import java.util.Locale;

/**
 * 播放器视图
 */
public class SuperPlayerView extends FrameLayout {

    /** 每个视频的时长（秒） */
    public static final long DEFAULT_DURATION_SEC = 15;
    private static final long TICK_MS = 1000;
    private static final int VIDEO_WIDTH = 1280;
    private static final int VIDEO_HEIGHT = 720;

    /**
     * 播放器回调
     */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        default void onStartFloatWindowPlay() {
        }

        void onPlaying();

        void onPlayEnd();

        void onError(int code);

        void onPlayBegin(VideoSize size);

        /** 进度，单位秒 */
        void onPlayProgress(long current, long duration);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView controlView;
    private OnSuperPlayerViewCallback callback;
    private OnShowHideListener onShowHideListener;
    private SuperPlayerModel model;
    private SuperPlayerDef.PlayerState state = SuperPlayerDef.PlayerState.END;
    private long current;
    private boolean loop;
    private boolean gestureDisabled;
    private boolean bottomProgressDisabled;
    private boolean playOrPauseDisabled;
    private boolean muteDisabled;

    private final Runnable beginRunnable = new Runnable() {
        @Override
        public void run() {
            state = SuperPlayerDef.PlayerState.PLAYING;
            current = 0;
            if (callback != null) {
                // Every stream reports 1280x720 here, whatever its source; a real player reports
                // the size of the picture it decodes.
                callback.onPlayBegin(new VideoSize(VIDEO_WIDTH, VIDEO_HEIGHT));
                callback.onPlaying();
            }
            progress();
        }
    };

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            current++;
            progress();
        }
    };

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        controlView = new TextView(context);
        controlView.setTextColor(Color.WHITE);
        controlView.setGravity(Gravity.CENTER);
        controlView.setVisibility(GONE);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playOrPauseDisabled) {
                    return;
                }
                if (state == SuperPlayerDef.PlayerState.PLAYING) {
                    onPause();
                } else if (state == SuperPlayerDef.PlayerState.PAUSE) {
                    onResume();
                }
            }
        });
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void setOnShowHideListener(OnShowHideListener onShowHideListener) {
        this.onShowHideListener = onShowHideListener;
    }

    /**
     * 播放：上一个视频停止，下一轮主线程消息开始新的播放
     */
    public void playWithModel(SuperPlayerModel model) {
        stopTicks();
        this.model = model;
        current = 0;
        if (model == null || TextUtils.isEmpty(model.url)) {
            state = SuperPlayerDef.PlayerState.END;
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }
        state = SuperPlayerDef.PlayerState.LOADING;
        handler.post(beginRunnable);
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return state;
    }

    public void onPause() {
        if (state != SuperPlayerDef.PlayerState.PLAYING) {
            return;
        }
        handler.removeCallbacks(tickRunnable);
        state = SuperPlayerDef.PlayerState.PAUSE;
    }

    public void onResume() {
        if (state != SuperPlayerDef.PlayerState.PAUSE) {
            return;
        }
        state = SuperPlayerDef.PlayerState.PLAYING;
        if (callback != null) {
            callback.onPlaying();
        }
        handler.postDelayed(tickRunnable, TICK_MS);
    }

    public void stopPlay() {
        stopTicks();
        state = SuperPlayerDef.PlayerState.END;
    }

    public void resetPlayer() {
        stopPlay();
        model = null;
        current = 0;
        updateControl();
    }

    public void resetPlayerInit() {
        resetPlayer();
    }

    /**
     * 释放：停止并清除所有待发的回调，之后仍可重新 playWithModel
     */
    public void release() {
        resetPlayer();
        handler.removeCallbacksAndMessages(null);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void disableGesture(boolean disable) {
        gestureDisabled = disable;
    }

    public void disableBottomProgress(boolean disable) {
        bottomProgressDisabled = disable;
        if (disable) {
            controlView.setVisibility(GONE);
        }
    }

    public void disablePlayOrPause(boolean disable) {
        playOrPauseDisabled = disable;
    }

    public void disableMute(boolean disable) {
        muteDisabled = disable;
    }

    /**
     * 显示/隐藏控制层（进度），并通知 OnShowHideListener
     */
    public void showHideView(boolean show) {
        controlView.setVisibility(show && !bottomProgressDisabled ? VISIBLE : GONE);
        updateControl();
        if (onShowHideListener != null) {
            onShowHideListener.onChange(show);
        }
    }

    private void progress() {
        updateControl();
        if (callback != null) {
            callback.onPlayProgress(current, DEFAULT_DURATION_SEC);
        }
        if (current < DEFAULT_DURATION_SEC) {
            handler.postDelayed(tickRunnable, TICK_MS);
            return;
        }
        if (callback != null) {
            callback.onPlayEnd();
        }
        if (loop && model != null) {
            state = SuperPlayerDef.PlayerState.LOADING;
            handler.post(beginRunnable);
        } else {
            state = SuperPlayerDef.PlayerState.END;
        }
    }

    private void updateControl() {
        controlView.setText(String.format(Locale.US, "%02d:%02d / %02d:%02d",
                current / 60, current % 60, DEFAULT_DURATION_SEC / 60, DEFAULT_DURATION_SEC % 60));
    }

    private void stopTicks() {
        handler.removeCallbacks(beginRunnable);
        handler.removeCallbacks(tickRunnable);
    }
}
