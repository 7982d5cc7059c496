/*
 * Turns ad fetches and reports into form posts through ApiService. Each request starts from
 * baseParams, which joins the login data from YTSRuntime, the appId and channel held by XYAdSDK,
 * and the slot number. Fetch replies are parsed into RoleResult and routed to onAdInfo or onError.
 * Show and event reports only log their outcome.
 */
package com.xy51.yeemeng.manager;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.LoginResult;
import com.xy51.yeemeng.XYAdSDK;
import com.xy51.yeemeng.bean.XYAdInfo;
import com.xy51.yeemeng.net.ApiService;
import com.xy51.yeemeng.net.HttpCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告管理：拉取广告、展示与事件上报
 */
public class AdManager {
    private static final String TAG = "AdManager";

    private static volatile AdManager instance;
    /**
     * One Gson instance shared by all parsing here and handed out by getGson.
     */
    private static final Gson gson = new Gson();

    public interface AdInfoCallback {
        void onAdInfo(XYAdInfo adInfo);

        void onError(int code, String message);
    }

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * 当前登录的 XY 账号，未登录为空串
     */
    public static String getXyAccount() {
        LoginResult account = YTSRuntime.getInstance().getCurrentLoginAccount();
        // Both a missing account and an account whose value is null yield the empty string, never
        // null.
        return account == null || account.getXyAccount() == null ? "" : account.getXyAccount();
    }

    /**
     * 当前登录用户的 token，未登录为空串
     */
    public static String getUserToken() {
        LoginResult account = YTSRuntime.getInstance().getCurrentLoginAccount();
        return account == null || account.getUserTk() == null ? "" : account.getUserTk();
    }

    /**
     * Builds a new map on every call, so getAdReport can add its own keys without touching other
     * requests. For slot 3 the adPlace value is the string "3". A null appId or channel is sent as
     * an empty value by ApiService.
     */
    private static Map<String, String> baseParams(int adPlace) {
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", getXyAccount());
        params.put("appId", XYAdSDK.getInstance().getAppId());
        params.put("channel", XYAdSDK.getInstance().getChannel());
        params.put("token", getUserToken());
        params.put("adPlace", String.valueOf(adPlace));
        return params;
    }

    /**
     * 拉取广告位的广告，code 不是 200 或没有广告时回调 onError
     *
     * @param adPlace 广告位：2 激励视频，3 原生
     */
    public void getAdInfo(int adPlace, final AdInfoCallback callback) {
        ApiService.getAdInfo(baseParams(adPlace), new HttpCallback() {
            @Override
            public void onSuccess(int code, String json) {
                RoleResult<XYAdInfo> result = null;
                try {
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // data as an XYAdInfo rather than a plain map.
                    Type type = new TypeToken<RoleResult<XYAdInfo>>() {
                    }.getType();
                    result = gson.fromJson(json, type);
                } catch (Exception e) {
                    Log.i(TAG, "getAdInfo parse error:" + e.getMessage());
                }
                // A body Gson cannot parse, or an empty one, leaves result null and reports the
                // HTTP code. For example, a 200 reply with broken JSON gives onError(200,
                // "广告数据错误").
                if (result == null) {
                    callback.onError(code, "广告数据错误");
                } else if (result.getCode() != 200 || result.getData() == null) {
                    callback.onError(result.getCode(), result.getMsg());
                } else {
                    callback.onAdInfo(result.getData());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Network failures and non-2xx replies both land here with code -1; a 404 reply
                // becomes onError(-1, "HTTP 404").
                callback.onError(-1, e.getMessage());
            }
        });
    }

    /**
     * 广告展示成功，告知后台该广告位已展示
     *
     * @param adPlace 广告位：2 激励视频，3 原生
     */
    public void setAdShowSuccess(int adPlace) {
        // Fire-and-forget: the outcome is only logged, and the caller gets no callback.
        ApiService.adShowSuccess(baseParams(adPlace), new HttpCallback() {
            @Override
            public void onSuccess(int code, String message) {
                Log.i(TAG, "adShowSuccess:" + message);
            }

            @Override
            public void onFailure(Exception e) {
                Log.i(TAG, "adShowSuccess error:" + e.getMessage());
            }
        });
    }

    /**
     * 广告事件上报
     *
     * @param adType   广告样式：1 激励视频，4 原生
     * @param adPlace  广告位：2 激励视频，3 原生
     * @param adId     广告 id
     * @param event    事件：2 展示，3 关闭
     * @param duration 展示时长（秒），展示事件为 0
     * @param adInfo   广告信息
     */
    public void getAdReport(int adType, int adPlace, String adId, int event, int duration, XYAdInfo adInfo) {
        Map<String, String> params = baseParams(adPlace);
        params.put("adType", String.valueOf(adType));
        params.put("adId", adId);
        params.put("event", String.valueOf(event));
        params.put("duration", String.valueOf(duration));
        // Carries the ad's material type, or empty when no ad or no type is known.
        params.put("materialType", adInfo == null || adInfo.getType() == null ? "" : adInfo.getType());
        ApiService.adReport(params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message) {
                Log.i(TAG, "adReport event:" + event + " " + message);
            }

            @Override
            public void onFailure(Exception e) {
                Log.i(TAG, "adReport error:" + e.getMessage());
            }
        });
    }
}
