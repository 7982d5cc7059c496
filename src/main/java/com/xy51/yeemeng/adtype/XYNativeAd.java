/*
 * Fetches one ad for the native slot through AdManager, builds a NativeAdView for it and adds that
 * view to the caller's container. The view's events reach the caller's listener, which may be
 * null, through a wrapping listener. On a user close, destroy removes the view before the caller
 * hears of it. Only one view is held at a time, and each show drops the one before.
 */
package com.xy51.yeemeng.adtype;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.xy51.yeemeng.adview.NativeAdView;
import com.xy51.yeemeng.bean.XYAdInfo;
import com.xy51.yeemeng.manager.AdManager;

/**
 * 原生广告：拉取广告位 3 的广告，把 NativeAdView 放进调用方给的容器，关闭时移除
 */
public class XYNativeAd {
    private static final String TAG = "XYNativeAd";
    /**
     * 原生广告位
     */
    private static final int AD_PLACE = 3;

    public interface NativeAdListener {
        void onAdShow();

        void onAdClick();

        /**
         * 用户关闭广告，广告已从容器移除
         */
        void onAdClose();

        void onRenderSuccess(int width, int height);

        /**
         * 没有拉到广告
         */
        void onAdError(int code, String message);
    }

    private final Context context;
    private final NativeAdListener nativeAdListener;
    /**
     * Null before the first show and after destroy; otherwise it is the view currently placed in a
     * container.
     */
    private NativeAdView nativeAdView;

    public XYNativeAd(Context context, NativeAdListener nativeAdListener) {
        this.context = context;
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * 拉取广告并展示在 container 中
     */
    public void loadAd(final ViewGroup container) {
        // AdManager answers on the main thread, because ApiService posts its results there, so
        // show can touch views directly.
        AdManager.getInstance().getAdInfo(AD_PLACE, new AdManager.AdInfoCallback() {
            @Override
            public void onAdInfo(XYAdInfo adInfo) {
                show(container, adInfo);
            }

            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "loadAd error:" + code + " " + message);
                if (nativeAdListener != null) {
                    nativeAdListener.onAdError(code, message);
                }
            }
        });
    }

    private void show(ViewGroup container, XYAdInfo adInfo) {
        // Removes any earlier ad first, so calling loadAd again replaces the view instead of
        // adding a second one.
        destroy();
        nativeAdView = new NativeAdView(context);
        nativeAdView.setNativeAdListener(new NativeAdListener() {
            @Override
            public void onAdShow() {
                if (nativeAdListener != null) {
                    nativeAdListener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                if (nativeAdListener != null) {
                    nativeAdListener.onAdClick();
                }
            }

            @Override
            public void onAdClose() {
                // Removal runs before the caller is told, so its onAdClose already sees the ad
                // gone.
                destroy();
                if (nativeAdListener != null) {
                    nativeAdListener.onAdClose();
                }
            }

            @Override
            public void onRenderSuccess(int width, int height) {
                if (nativeAdListener != null) {
                    nativeAdListener.onRenderSuccess(width, height);
                }
            }

            // Errors raised by the view itself are not passed on; the caller's onAdError only
            // hears of failed fetches from loadAd.
            @Override
            public void onAdError(int code, String message) {
            }
        });
        // adInfo must be set before the view is attached: attaching reports it
        nativeAdView.setAdInfo(adInfo);
        container.addView(nativeAdView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 把广告从容器移除
     */
    public void destroy() {
        // A view without a ViewGroup parent is left in place, but the field is cleared either way.
        // Repeat calls, or a call before any show, therefore do nothing.
        if (nativeAdView != null && nativeAdView.getParent() instanceof ViewGroup) {
            ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
        }
        nativeAdView = null;
    }
}
