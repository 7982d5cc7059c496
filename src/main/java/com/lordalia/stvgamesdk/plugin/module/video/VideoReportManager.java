/*
 * Measures how long one episode actually plays, and reports a begin event when the episode starts
 * and an end event with the accumulated seconds when it finishes. startEpisode sets the current
 * episode and resets the counters. onEpisodePlaying and onEpisodePause open and close timed
 * intervals on the monotonic elapsed-real-time clock, adding each closed interval to the total.
 * finishCurrentEpisode closes any open interval, reports and clears the state. All state lives in
 * one shared instance whose mutating methods are synchronized, and calls naming an episode other
 * than the current one are ignored.
 */
package com.lordalia.stvgamesdk.plugin.module.video;

import android.os.SystemClock;

import com.lordalia.stvgamesdk.plugin.bean.VideoInfo;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 视频播放记录上报
 */
public class VideoReportManager {
    private static final String TAG = "VideoReport";
    /**
     * Created eagerly when the class loads, so every caller shares the same episode state.
     */
    private static VideoReportManager instance = new VideoReportManager();
    private VideoInfo currentVideo;
    /**
     * Sum of closed playing intervals only; an interval still open is added when it is paused or
     * finished.
     */
    private long playbackDurationMs = 0;
    /**
     * Last progress position accepted by onEpisodeProgress, reset whenever an episode starts or is
     * cleared.
     */
    private long latestProgressMs = 0;
    /**
     * Interval start on the elapsedRealtime clock, which keeps counting through deep sleep and
     * ignores wall-clock changes; 0 while not playing.
     */
    private long playingStartElapsedMs = 0;
    private boolean isPlaying = false;
    private static final int REPORT_TYPE_PLAY_BEGIN = 1;
    private static final int REPORT_TYPE_PLAY_END = 2;

    private VideoReportManager() {
    }

    public static VideoReportManager getInstance(){
        return instance;
    }

    /**
     * 开始播放一集视频，开始记录播放时长
     *
     * @param videoInfo 视频信息
     */
    public synchronized void startEpisode(VideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        // Starting the same episode again keeps the time already gathered and sends no second
        // begin report.
        if (isCurrentEpisode(videoInfo)) {
            // 防止重复统计播放事件
            return;
        }
        currentVideo = videoInfo;
        playbackDurationMs = 0;
        latestProgressMs = 0;
        playingStartElapsedMs = 0;
        isPlaying = false;
        // The begin report always carries a play time of 0.
        report(currentVideo,REPORT_TYPE_PLAY_BEGIN,0);
    }

    /**
     * 视频开始/恢复播放
     *
     * @param videoInfo 视频信息
     */
    public synchronized void onEpisodePlaying(VideoInfo videoInfo) {
        if (!isCurrentEpisode(videoInfo)) {
            return;
        }
        // A repeated playing signal must not move the start time forward, or time already played
        // in the open interval would be lost.
        if (isPlaying) {
            return;
        }
        isPlaying = true;
        playingStartElapsedMs = SystemClock.elapsedRealtime();
    }

    /**
     * 视频暂停，停止记录播放时长
     *
     * @param videoInfo 视频信息
     */
    public synchronized void onEpisodePause(VideoInfo videoInfo) {
        if (!isCurrentEpisode(videoInfo)) {
            return;
        }
        if (!isPlaying) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - playingStartElapsedMs;
        // The guard keeps a zero or negative gap from changing the total.
        if (elapsed > 0) {
            playbackDurationMs += elapsed;
        }
        isPlaying = false;
        playingStartElapsedMs = 0;
    }

    /**
     * 缓存视频进度
     *
     * @param videoInfo 视频信息
     * @param progress  毫秒
     * @param duration  毫秒
     */
    public synchronized void onEpisodeProgress(VideoInfo videoInfo, long progress, long duration) {
        if (videoInfo == null) {
            return;
        }
        if (progress < 0 || duration <= 0) {
            return;
        }
        if (!isCurrentEpisode(videoInfo)) {
            return;
        }
        latestProgressMs = progress;
    }

    /**
     * 完成播放或退出（统计播放时长 + 上报）
     */
    public synchronized void finishCurrentEpisode() {
        if (currentVideo == null) {
            return;
        }
        if (isPlaying) {
            long elapsed = SystemClock.elapsedRealtime() - playingStartElapsedMs;
            if (elapsed > 0) {
                playbackDurationMs += elapsed;
            }
            isPlaying = false;
            playingStartElapsedMs = 0;
        }
        // Integer division truncates, so 2999 ms of play reports 2 seconds.
        int durationSec = (int) Math.max(0, playbackDurationMs / 1000);
        LOG.i(TAG,"durationSec:" + durationSec);
        report(currentVideo, REPORT_TYPE_PLAY_END, durationSec);
        // After clearing, every call except startEpisode is ignored until a new episode begins.
        clearCurrentEpisode();
    }

    /**
     * The request is asynchronous and its outcome is only logged, so a failed report is not sent
     * again.
     */
    public void report(VideoInfo videoInfo,int type,int playTime){
        if(videoInfo == null){
            return;
        }

        Api.statReport(videoInfo,type,playTime,new JsonCallback<Object>(){
            @Override
            public void onError(Exception e) {
                LOG.i(TAG,"report onError");
            }

            @Override
            public void onResponse(Object result) {
                LOG.i(TAG,"report onResponse");
            }
        });

    }

    private boolean isCurrentEpisode(VideoInfo videoInfo) {
        if (currentVideo == null || videoInfo == null) {
            return false;
        }
        String currentId = currentVideo.getId();
        String id = videoInfo.getId();
        // Ids decide only when both are non-empty: two objects with id "a" match even if distinct,
        // while objects without ids match only when they are the same instance.
        if (currentId != null && currentId.length() > 0 && id != null && id.length() > 0) {
            return currentId.equals(id);
        }
        return currentVideo == videoInfo;
    }

    private void clearCurrentEpisode() {
        currentVideo = null;
        playbackDurationMs = 0;
        latestProgressMs = 0;
        playingStartElapsedMs = 0;
        isPlaying = false;
    }
}
