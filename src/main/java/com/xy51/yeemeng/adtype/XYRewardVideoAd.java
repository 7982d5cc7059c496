/*
 * Fetches one ad for the reward slot through AdManager, then shows a RewardAdView inside a
 * full-screen, non-cancelable Dialog on the given Activity. The view's events reach the caller's
 * listener, which may be null, through a wrapping listener. On a user exit, destroy tears down the
 * dialog and the view first. Back presses go to the view rather than closing the dialog.
 */
package com.xy51.yeemeng.adtype;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.xy51.yeemeng.adview.RewardAdView;
import com.xy51.yeemeng.bean.XYAdInfo;
import com.xy51.yeemeng.manager.AdManager;

/**
 * 激励视频广告：拉取广告位 2 的广告，用全屏弹窗展示 RewardAdView，返回键交给广告的退出提示
 */
public class XYRewardVideoAd {
    private static final String TAG = "XYRewardVideoAd";
    /**
     * 激励视频广告位
     */
    private static final int AD_PLACE = 2;

    public interface RewardAdListener {
        void onAdShow();

        /**
         * 奖励已发放（播放完成且后台确认）
         */
        void onRenderSuccess(int width, int height);

        /**
         * 用户退出广告，弹窗已关闭
         */
        void onUserExit();

        /**
         * 没有拉到广告
         */
        void onAdError(int code, String message);
    }

    private final Activity activity;
    private final RewardAdListener rewardAdListener;
    private Dialog dialog;
    /**
     * Both fields are set by show and cleared by destroy.
     */
    private RewardAdView rewardAdView;

    public XYRewardVideoAd(Activity activity, RewardAdListener rewardAdListener) {
        this.activity = activity;
        this.rewardAdListener = rewardAdListener;
    }

    /**
     * 拉取广告并展示
     */
    public void loadAd() {
        AdManager.getInstance().getAdInfo(AD_PLACE, new AdManager.AdInfoCallback() {
            @Override
            public void onAdInfo(XYAdInfo adInfo) {
                // An ad that arrives after the Activity began finishing is dropped silently: no
                // dialog is shown and the caller gets no callback.
                if (activity.isFinishing()) {
                    return;
                }
                show(adInfo);
            }

            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "loadAd error:" + code + " " + message);
                if (rewardAdListener != null) {
                    rewardAdListener.onAdError(code, message);
                }
            }
        });
    }

    private void show(XYAdInfo adInfo) {
        rewardAdView = new RewardAdView(activity);
        rewardAdView.setRewardAdListener(new RewardAdListener() {
            @Override
            public void onAdShow() {
                if (rewardAdListener != null) {
                    rewardAdListener.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess(int width, int height) {
                if (rewardAdListener != null) {
                    rewardAdListener.onRenderSuccess(width, height);
                }
            }

            @Override
            public void onUserExit() {
                // The dialog is closed and the player released before the caller is told of the
                // exit.
                destroy();
                if (rewardAdListener != null) {
                    rewardAdListener.onUserExit();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (rewardAdListener != null) {
                    rewardAdListener.onAdError(code, message);
                }
            }
        });
        // adInfo must be set before the view is attached: attaching reports it
        rewardAdView.setAdInfo(adInfo);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Non-cancelable, so the system's own back handling cannot dismiss it; the key listener
        // below decides instead.
        dialog.setCancelable(false);
        dialog.setContentView(rewardAdView);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // For Back, the down event is consumed and the up event returns whatever the
                // view's onBackPressed says, so one press asks the view once. Other keys return
                // false and go on to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return rewardAdView.onBackPressed();
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        dialog.show();
    }

    /**
     * 关闭广告并释放播放器
     */
    public void destroy() {
        // Fields are nulled afterwards, so a second call, or a call before show, has nothing left
        // to close.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        if (rewardAdView != null) {
            rewardAdView.destroy();
            rewardAdView = null;
        }
    }
}
