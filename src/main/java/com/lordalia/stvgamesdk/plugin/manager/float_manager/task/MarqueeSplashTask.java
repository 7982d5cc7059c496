/*
 * Shows the splash marquee once after a login completes. setOnShowSplashTips installs the
 * listener, resets the shown flag and, the first time only, subscribes to login-complete events on
 * the RxBus. Each event calls run, which takes the marquee from Launcher and passes it to the
 * listener only if nothing has been shown since the last reset. The subscription is kept for the
 * instance's lifetime.
 */
package com.lordalia.stvgamesdk.plugin.manager.float_manager.task;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.bean.MarqueeBean;
import com.lordalia.stvgamesdk.plugin.event.RxBus;
import com.lordalia.stvgamesdk.plugin.event.bean.EventLoginComplete;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 启动页跑马灯（flag 2）：登录完成后显示一次
 */
public class MarqueeSplashTask {
    private static final String TAG = "MarqueeSplashTask";
    private static MarqueeSplashTask instance;
    private OnShowSplashTipsListener onShowSplashTipsListener;
    /**
     * Created on the first setOnShowSplashTips call and never replaced, so later calls add no more
     * subscribers.
     */
    private Subscription subscription;
    /**
     * Limits the display to once for each setOnShowSplashTips call.
     */
    private boolean shown;

    public interface OnShowSplashTipsListener {
        void onShowSplashTips(MarqueeBean.MarqueeBeanData marqueeBean);
    }

    public static synchronized MarqueeSplashTask getInstance() {
        if (instance == null) {
            instance = new MarqueeSplashTask();
        }
        return instance;
    }

    /**
     * 每次启动重新设置，本次启动的第一次登录完成时显示
     */
    public void setOnShowSplashTips(OnShowSplashTipsListener listener) {
        onShowSplashTipsListener = listener;
        // Reset so that a new setup can show again on the next login.
        shown = false;
        if (subscription == null) {
            subscription = RxBus.getDefault().toObservable(EventLoginComplete.class)
                    .subscribe(new Action1<EventLoginComplete>() {
                        @Override
                        public void call(EventLoginComplete event) {
                            run();
                        }
                    });
        }
    }

    private void run() {
        Launcher launcher = Launcher.getInstance();
        MarqueeBean.MarqueeBeanData marqueeBean = launcher == null ? null : launcher.getMarqueeBean();
        // With no marquee or no listener, shown stays false, so a later login event can still show
        // the tips.
        if (shown || marqueeBean == null || onShowSplashTipsListener == null) {
            return;
        }
        // Set before the listener is called, so another login event cannot show the tips a second
        // time.
        shown = true;
        LOG.i(TAG, "show splash tips");
        onShowSplashTipsListener.onShowSplashTips(marqueeBean);
    }
}
