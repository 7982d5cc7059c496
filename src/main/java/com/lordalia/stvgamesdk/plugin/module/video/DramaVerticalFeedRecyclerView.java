/*
 * RecyclerView that detects an upward drag beyond the final page. While the snapped page is the
 * last item and the list cannot scroll further down, it records a baseline Y and runs the listener
 * once the finger has risen at least 72dp above it. The listener fires at most once per gesture,
 * and ACTION_UP or ACTION_CANCEL rearms it. Detection needs setPagerSnapHelper with the snap
 * helper attached to this view; without it the last page is never recognised.
 */
package com.lordalia.stvgamesdk.plugin.module.video;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 短剧外层垂直列表 RecyclerView。
 *
 * 停在最后一集继续上拉超过阈值时回调监听器。
 */
public class DramaVerticalFeedRecyclerView extends RecyclerView {

    /**
     * 72dp in pixels; at density 2.0 this is 144 px.
     */
    private final float pullThresholdPx;

    /**
     * NaN means no baseline has been taken for the current stretch at the end of the list.
     */
    private float pullBaselineY = Float.NaN;

    /**
     * Keeps the largest upward distance so far, so moving the finger back down does not undo
     * progress toward the threshold.
     */
    private float maxPullUpSinceBaselinePx;

    /** 每次触摸手势只触发一次。 */
    private boolean lastEpisodeHintFiredForGesture;

    private @Nullable PagerSnapHelper pagerSnapHelper;

    private @Nullable Runnable onPullBeyondLastEpisodeListener;

    public DramaVerticalFeedRecyclerView(Context context) {
        this(context, null);
    }

    public DramaVerticalFeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaVerticalFeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        pullThresholdPx = 72f * density;
    }

    public void setPagerSnapHelper(@Nullable PagerSnapHelper pagerSnapHelper) {
        this.pagerSnapHelper = pagerSnapHelper;
    }

    public void setOnPullBeyondLastEpisodeListener(@Nullable Runnable onPullBeyondLastEpisodeListener) {
        this.onPullBeyondLastEpisodeListener = onPullBeyondLastEpisodeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Normal scrolling runs first and its result is returned unchanged, so detection never
        // consumes an event.
        boolean handled = super.onTouchEvent(e);
        if (onPullBeyondLastEpisodeListener == null) {
            return handled;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!lastEpisodeHintFiredForGesture) {
                    // Both conditions are checked on every move; when either fails, the baseline
                    // resets, so distance counts only from when the finger reached the end.
                    if (isSnappedOnLastEpisode() && !canScrollVertically(1)) {
                        if (Float.isNaN(pullBaselineY)) {
                            pullBaselineY = e.getY();
                            maxPullUpSinceBaselinePx = 0f;
                        }
                        // Positive when the finger moved up, e.g. baseline 800 and current 650
                        // give 150, which passes a 144 px threshold.
                        float upDelta = pullBaselineY - e.getY();
                        if (upDelta > maxPullUpSinceBaselinePx) {
                            maxPullUpSinceBaselinePx = upDelta;
                        }
                        if (maxPullUpSinceBaselinePx >= pullThresholdPx) {
                            lastEpisodeHintFiredForGesture = true;
                            onPullBeyondLastEpisodeListener.run();
                        }
                    } else {
                        pullBaselineY = Float.NaN;
                        maxPullUpSinceBaselinePx = 0f;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // State resets only on up or cancel; ACTION_DOWN takes the default branch.
            case MotionEvent.ACTION_CANCEL:
                pullBaselineY = Float.NaN;
                maxPullUpSinceBaselinePx = 0f;
                lastEpisodeHintFiredForGesture = false;
                break;
            default:
                break;
        }
        return handled;
    }

    private boolean isSnappedOnLastEpisode() {
        Adapter a = getAdapter();
        if (a == null || a.getItemCount() <= 0 || pagerSnapHelper == null) {
            return false;
        }
        LayoutManager lm = getLayoutManager();
        if (lm == null) {
            return false;
        }
        // The page the snap helper settles on is compared against the last adapter index.
        View snap = pagerSnapHelper.findSnapView(lm);
        if (snap == null) {
            return false;
        }
        int position = getChildAdapterPosition(snap);
        if (position == NO_POSITION) {
            return false;
        }
        return position == a.getItemCount() - 1;
    }
}
