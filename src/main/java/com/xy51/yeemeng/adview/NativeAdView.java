/*
 * Renders a native image ad inside a layout inflated from resources, sends its tracking reports
 * and passes show, click, close and size events to a listener. The constructor inflates the layout
 * and wires up the close button, the whole-view click and the embedded video player. Callers then
 * set the listener and call setAdInfo, which fills in the title and description and loads an image
 * only for the IMG type. Attaching to a window raises onAdShow and sends a show report, and the
 * first nonzero size raises onRenderSuccess. onAdClick fires only after the click track request
 * succeeds.
 */
package com.xy51.yeemeng.adview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.liteav.tvplayer.SuperPlayerView;
import com.tencent.liteav.tvplayer.model.entity.VideoSize;
import com.xy51.yeemeng.R;
import com.xy51.yeemeng.adtype.XYNativeAd;
import com.xy51.yeemeng.bean.XYAdInfo;
import com.xy51.yeemeng.manager.AdManager;
import com.xy51.yeemeng.net.ApiService;
import com.xy51.yeemeng.net.HttpCallback;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.SelectorUtil;

public class NativeAdView extends RelativeLayout {
    private static final String TAG = "NativeAdView";
    private ImageView iv_view;

    private Context mContext;
    private TextView banner_title;
    private TextView banner_desc;
    private TextView tv_ad_tip;
    private Button btn_close;

    //图片、视频广告容器
    private RelativeLayout video_box;
    //视频播放
    private SuperPlayerView ad_video;
    private RelativeLayout native_ad_root;

    /**
     * Playback position and length from the player's progress callback, clamped at zero; mProgress
     * is put into the completion track URL.
     */
    private long mProgress;
    private long mDuration;

    private XYNativeAd.NativeAdListener nativeAdListener;
    private XYAdInfo adInfo;
    /**
     * Set only after the completion track report succeeds.
     */
    private boolean wasDone = false;
    private FrameLayout btn_container;
    /**
     * Latched by the first nonzero size and never cleared, so onSizeChanged reports a size to the
     * listener once per view instance.
     */
    private boolean sizeHandled = false;

    public NativeAdView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with attachToRoot false and then calling addView makes the inflated root the
        // single child while keeping the layout params built from this RelativeLayout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_xy_native_ad, this, false);
        addView(inflate);
        initView(inflate);
    }

    public void setNativeAdListener(XYNativeAd.NativeAdListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    private void initView(View inflate) {
        iv_view = inflate.findViewById(R.id.iv_view);
        btn_container = inflate.findViewById(R.id.btn_container);
        video_box = inflate.findViewById(R.id.video_box);
        native_ad_root = inflate.findViewById(R.id.native_ad_root);
        banner_title = inflate.findViewById(R.id.banner_title);
        banner_desc = inflate.findViewById(R.id.banner_desc);
        tv_ad_tip = inflate.findViewById(R.id.tv_ad_tip);
        btn_close = inflate.findViewById(R.id.btn_close);


        // Text sizes are applied in raw pixels, using values from DisplayHelper, so they do not go
        // through the system's sp scaling.
        banner_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayHelper.getInstance(mContext).getSizeByMinWidth(24));
        banner_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayHelper.getInstance(mContext).getSizeByMinWidth(22));
        tv_ad_tip.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayHelper.getInstance(mContext).getSizeByMinWidth(27));
        int backgroundRadius = DisplayHelper.getInstance(mContext).getSizeByMinWidth(6);
        tv_ad_tip.setBackgroundDrawable(SelectorUtil.getDrawable(backgroundRadius, Color.parseColor("#80000000")));

        // The close button only notifies the listener; removing or hiding this view is left to the
        // listener.
        btn_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nativeAdListener != null) {
                    nativeAdListener.onAdClose();
                }
            }
        });
        if (nativeAdListener != null) {
            nativeAdListener.onRenderSuccess(getWidth(), getHeight());
        }
        // A click anywhere on the view that is not consumed by a child counts as an ad click.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no ad info or an empty click track, the click is dropped and the listener
                // hears nothing.
                if (adInfo == null) return;
                final String clickTrack = adInfo.getClickTrack();
                if (TextUtils.isEmpty(clickTrack)) return;
                // onAdClick is raised from the success callback, so a click whose report fails is
                // only logged and never reaches the listener.
                ApiService.yeeReport(clickTrack, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String message) {
                        Log.i(TAG, "clickTrack code:" + code + " message:" + message + " url:" + clickTrack);
                        if (nativeAdListener != null) {
                            nativeAdListener.onAdClick();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Log.i(TAG, "clickTrack error:" + e.getMessage());
                    }
                });
            }
        });

        initVideo(inflate);
    }


    //视频播放器
    private void initVideo(View inflate) {
        ad_video = (SuperPlayerView) inflate.findViewById(R.id.ad_video);
        // All player controls are turned off so the viewer cannot seek, pause or mute the ad.
        ad_video.disableGesture(true);
        ad_video.disableBottomProgress(true);
        ad_video.disablePlayOrPause(true);
        ad_video.disableMute(true);
        ad_video.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {

            }

            @Override
            public void onStopFullScreenPlay() {

            }

            @Override
            public void onClickFloatCloseBtn() {

            }

            @Override
            public void onClickSmallReturnBtn() {

            }

            @Override
            public void onStartFloatWindowPlay() {

            }

            @Override
            public void onPlaying() {

            }

            @Override
            public void onPlayEnd() {
                // Needs a listener, a set adInfo and a nonempty completion track before anything
                // is reported.
                if (nativeAdListener != null && !TextUtils.isEmpty(adInfo.getCompTrack())) {
                    // The __S__ placeholder takes the last clamped progress; for example, progress
                    // 15 turns "...s=__S__" into "...s=15".
                    String compTrackUrl = adInfo.getCompTrack().replace("__S__", mProgress + "");
                    ApiService.yeeReport(compTrackUrl, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message) {
                            nativeAdListener.onRenderSuccess(ad_video.getWidth(), ad_video.getHeight());
                            wasDone = true;

                        }

                        @Override
                        public void onFailure(Exception e) {
                        }
                    });
                }
            }

            @Override
            public void onError(int code) {

            }

            @Override
            public void onPlayBegin(VideoSize size) {

            }

            @Override
            public void onPlayProgress(long current, long duration) {
                mProgress = current;
                mDuration = duration;
                // Negative values from the player are stored as 0, so mProgress and mDuration
                // never go below zero.
                if (current < 0) mProgress = 0;
                if (duration < 0) mDuration = 0;

            }
        });
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAdListener != null) {
            nativeAdListener.onAdShow();
        }
        AdManager.getInstance().getAdReport(4, 3, adInfo.getAdId()+"", 2, 0, adInfo);
        AdManager.getInstance().setAdShowSuccess(3);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 确保只执行一次，并且尺寸不为0
        if (!sizeHandled && w > 0 && h > 0) {
            sizeHandled = true;

            // 此时可以安全地获取到宽高
            onAdSizeReady(w, h);
        }
    }

    private void onAdSizeReady(int width, int height) {
        Log.d(TAG, "Ad final size: " + width + " x " + height);

        if (nativeAdListener != null) {
            nativeAdListener.onRenderSuccess(width, height);
        }
    }


    public void setAdInfo(XYAdInfo adInfo) {
        // adInfo must be non-null; an empty title or description leaves the text the layout
        // already holds.
        this.adInfo = adInfo;
        if (!TextUtils.isEmpty(adInfo.getTitle())) {
            banner_title.setText(adInfo.getTitle());
        }
        if (!TextUtils.isEmpty(adInfo.getDesc())) {
            banner_desc.setText(adInfo.getDesc());
        }
        // The type is compared case-insensitively, and every type except IMG is only logged, with
        // nothing shown.
        if ("IMG".equalsIgnoreCase(adInfo.getType())) {//图片广告
            DisplayHelper.getInstance(mContext).getSizeByMinWidth(12);
            Glide.with(mContext).load(adInfo.getUrl()).listener(new RequestListener<String, GlideDrawable>() {

                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // Only the first track URL is reported, and only once the image has loaded;
                    // returning false lets Glide still set the drawable on iv_view.
                    if (adInfo.getTrackUrl() != null && adInfo.getTrackUrl().size() > 0) {
                        report(adInfo.getTrackUrl().get(0));
                    }
                    ViewGroup.LayoutParams imgParams = iv_view.getLayoutParams();
                    // Integer math on the root width: a root 1000 px wide gives 1000/3*2 = 666 px,
                    // and the height is 666/10*3 = 198 px.
                    imgParams.width = native_ad_root.getWidth() / 3 * 2;
                    imgParams.height = imgParams.width / 10 * 3;
                    iv_view.setLayoutParams(imgParams);

                    ViewGroup.LayoutParams layoutParams = btn_container.getLayoutParams();

                    // The button container gets the same height as the image so the two line up
                    // side by side.
                    layoutParams.height = imgParams.height;
                    btn_container.setLayoutParams(layoutParams);
                    return false;
                }
            }).into(iv_view);
        } else {
            Log.i(TAG, "不支持的广告类型");
        }

    }

    /**
     * Sends a fire-and-forget report whose result is only logged.
     */
    private void report(final String url) {
        ApiService.yeeReport(url, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message) {
                Log.i(TAG, "report success:" + url);
            }

            @Override
            public void onFailure(Exception e) {
                Log.i(TAG, "report failure:" + e.getMessage());
            }
        });
    }


}
