/*
 * Connects host messages to the ad SDK. onMessage parses JSON and starts a reward or native ad.
 * onSceneChange records the scene, reports it, and shows a native ad when the scene is listed in
 * the online parameter nativeAdScenes. After payComplete(true), onSceneChange no longer shows ads.
 * Each ad callback goes back to the host through reply as JSON with adType and adEvent. nativeAd
 * and nativeContainer are set together in showNativeAd and cleared together in closeNativeAd, so
 * at most one native ad exists at a time.
 */
package com.lordalia.stvgamesdk.plugin.module.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.OnlineConfigHelper;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import com.xy51.yeemeng.adtype.XYNativeAd;
import com.xy51.yeemeng.adtype.XYRewardVideoAd;

import org.json.JSONObject;

/**
 * 广告控制：宿主消息 {"ad":"reward"} / {"ad":"native"} 拉起 xy51 激励视频或原生广告，
 * 广告事件以 {"adType":..,"adEvent":..} 经 onPluginMessage 回给宿主；
 * 场景切换到在线参数 nativeAdScenes（逗号分隔）里的场景时展示原生广告，付费成功后不再按场景展示
 */
public class AdControl {
    private static final String TAG = "AdControl";
    /**
     * Set only in init; until then it is null and both ad methods return early.
     */
    private Activity activity;
    private String scene;
    /**
     * Once set to true it stays true for the life of this object.
     */
    private boolean paid;
    private XYNativeAd nativeAd;
    private FrameLayout nativeContainer;

    public void init(Activity activity, int appId, String channel, boolean isTv) {
        this.activity = activity;
        LOG.i(TAG, "init appId:" + appId + " channel:" + channel + " isTv:" + isTv);
    }

    public void setInitInfo(int loginType, String mac, String uuid) {
        LOG.i(TAG, "setInitInfo loginType:" + loginType + " mac:" + mac + " uuid:" + uuid);
    }

    public void onMessage(String message) {
        try {
            // A missing "ad" field gives an empty string from optString, so no ad is shown;
            // invalid JSON goes to the catch and is only logged.
            String ad = new JSONObject(message).optString("ad");
            if ("reward".equals(ad)) {
                showRewardAd();
            } else if ("native".equals(ad)) {
                showNativeAd();
            }
        } catch (Exception e) {
            LOG.i(TAG, "onMessage not an ad message: " + message);
        }
    }

    public void onSceneChange(String scene) {
        this.scene = scene;
        // Reported before the paid and empty checks, so every scene change is counted.
        UMEvent.onEvent(activity, "AD_scene_change", scene);
        String scenes = OnlineConfigHelper.getInstance().getOnlineConfigParams("nativeAdScenes");
        if (paid || TextUtils.isEmpty(scenes) || TextUtils.isEmpty(scene)) {
            return;
        }
        // For example, with scenes "menu, shop" and scene "shop", split gives "menu" and " shop",
        // the trimmed " shop" matches, and the native ad is shown; only the config entries are
        // trimmed, not the scene.
        for (String s : scenes.split(",")) {
            if (scene.equals(s.trim())) {
                showNativeAd();
                return;
            }
        }
    }

    /**
     * 付费成功后关闭并不再按场景展示原生广告
     */
    public void payComplete(boolean success) {
        if (success) {
            paid = true;
            closeNativeAd();
        }
    }

    /**
     * 电视端支付引导
     */
    public void showPayGuide() {
        ToastUtil.show(activity, "电视端支付请使用手机扫码完成");
    }

    private void showRewardAd() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A new reward ad is created on each call and no reference to it is kept.
        new XYRewardVideoAd(activity, new XYRewardVideoAd.RewardAdListener() {
            @Override
            public void onAdShow() {
                reply("reward", "show");
            }

            @Override
            public void onRenderSuccess(int width, int height) {
                // Render success is reported to the host as the "reward" event.
                reply("reward", "reward");
            }

            @Override
            public void onUserExit() {
                reply("reward", "exit");
            }

            @Override
            public void onAdError(int code, String message) {
                reply("reward", "error");
            }
        }).loadAd();
    }

    private void showNativeAd() {
        // A non-null nativeAd means one is already loading or showing, so a second request is
        // ignored.
        if (activity == null || activity.isFinishing() || nativeAd != null) {
            return;
        }
        // Added to the window's decor view at the bottom end with wrap-content size, so the ad
        // lies over the game view.
        nativeContainer = new FrameLayout(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(nativeContainer,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        nativeAd = new XYNativeAd(activity, new XYNativeAd.NativeAdListener() {
            @Override
            public void onAdShow() {
                reply("native", "show");
            }

            @Override
            public void onAdClick() {
                reply("native", "click");
            }

            @Override
            public void onAdClose() {
                // Cleaned up before the reply, so the host hears about the close after the
                // container is gone.
                closeNativeAd();
                reply("native", "close");
            }

            @Override
            public void onRenderSuccess(int width, int height) {
            }

            @Override
            public void onAdError(int code, String message) {
                closeNativeAd();
                reply("native", "error");
            }
        });
        nativeAd.loadAd(nativeContainer);
    }

    private void closeNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // The container is removed only while it is attached, but the field is cleared in every
        // case.
        if (nativeContainer != null && nativeContainer.getParent() != null) {
            ((ViewGroup) nativeContainer.getParent()).removeView(nativeContainer);
        }
        nativeContainer = null;
    }

    private void reply(String adType, String adEvent) {
        LOG.i(TAG, adType + " " + adEvent + " scene:" + scene);
        Launcher launcher = Launcher.getInstance();
        // Without a Launcher instance the events are only logged.
        if (launcher != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("adType", adType);
                object.put("adEvent", adEvent);
                launcher.onPluginMessage(object.toString());
            } catch (Exception e) {
                LOG.i(TAG, "reply error: " + e.getMessage());
            }
        }
    }
}
