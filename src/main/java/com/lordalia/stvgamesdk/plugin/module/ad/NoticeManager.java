/*
 * Fetches the notice config for the current app id and channel, and the singleton caches the last
 * successful response. checkGameNoticeResult answers from the cache when it holds a response.
 * Otherwise, as with getGameNotice, it sends a request and passes the response, or null on error,
 * to the callback. An error leaves the cache unchanged, so the next check tries again.
 */
package com.lordalia.stvgamesdk.plugin.module.ad;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.bean.GameNoticeResult;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏公告（引流配置，如是否显示同步二维码）：请求一次后缓存
 */
public class NoticeManager {
    private static final String TAG = "NoticeManager";
    private static NoticeManager instance;
    private GameNoticeResult gameNoticeResult;

    public interface NoticeManagerCallback {
        void onFinish(GameNoticeResult noticeResult);
    }

    public static synchronized NoticeManager getInstance() {
        if (instance == null) {
            instance = new NoticeManager();
        }
        return instance;
    }

    /**
     * 请求公告；失败时回调 null
     */
    public void getGameNotice(final NoticeManagerCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("appId", String.valueOf(Launcher.mAppId));
        params.put("channel", Launcher.mChannel);
        // Sends a new request on every call, even when a response is cached; a successful response
        // replaces the cache.
        Api.getGameNotice(params, new JsonCallback<GameNoticeResult>() {
            @Override
            public void onResponse(GameNoticeResult response) {
                gameNoticeResult = response;
                // The callback is optional on this path.
                if (callback != null) {
                    callback.onFinish(response);
                }
            }

            @Override
            public void onError(Exception e) {
                LOG.i(TAG, "getGameNotice error: " + e.getMessage());
                if (callback != null) {
                    callback.onFinish(null);
                }
            }
        });
    }

    /**
     * 有缓存时直接回调，否则请求
     */
    public void checkGameNoticeResult(NoticeManagerCallback callback) {
        if (gameNoticeResult != null) {
            // The callback must not be null here, because the cached path calls it directly.
            callback.onFinish(gameNoticeResult);
        } else {
            getGameNotice(callback);
        }
    }
}
