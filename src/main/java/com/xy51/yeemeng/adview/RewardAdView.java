/*
 * Plays a reward ad, either an image or a video, counts down the remaining playback and tracks
 * whether the viewer has earned the reward. Progress callbacks from the player update the
 * countdown and detect the end of playback once. At the end the completion track is sent and then
 * a server completion report, and a response code of 200 sets wasDone. wasDone shapes the exit
 * panel opened by the back key and the close button: before the reward it pauses playback and
 * offers to continue, after it offers only to leave. Attach and detach send show and dwell-time
 * reports, so setAdInfo must be called before the view is attached.
 */
package com.xy51.yeemeng.adview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;
import com.tencent.liteav.tvplayer.SuperPlayerModel;
import com.tencent.liteav.tvplayer.SuperPlayerView;
import com.tencent.liteav.tvplayer.model.entity.VideoSize;
import com.xy51.yeemeng.R;
import com.xy51.yeemeng.XYAdSDK;
import com.xy51.yeemeng.adtype.XYRewardVideoAd;
import com.xy51.yeemeng.bean.XYAdInfo;
import com.xy51.yeemeng.manager.AdManager;
import com.xy51.yeemeng.manager.RoleResult;
import com.xy51.yeemeng.net.ApiService;
import com.xy51.yeemeng.net.HttpCallback;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.SelectorUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardAdView extends RelativeLayout {
    private static final String TAG = "RewardAdView";
    private ImageView iv_view;

    private Context mContext;
    private Button btn_close;
    private TextView tv_duration;
    private TextView tv_ad_tip;
    private RelativeLayout rl_exit_container;
    private TextView tv_exit_tips;
    private Button btn_go_on;
    private Button btn_exit;
    //视频播放
    private SuperPlayerView ad_video;

    /**
     * Clamped at zero by the progress callback; the countdown and exit tip show their difference.
     */
    private long mProgress;
    private long mDuration;

    private XYRewardVideoAd.RewardAdListener rewardAdListener;
    private XYAdInfo adInfo;
    /**
     * True only after the server completion report answers with code 200; showTips reads it to
     * pick the panel's text and buttons.
     */
    private boolean wasDone = false;
    /**
     * Latch that keeps the completion handling from running more than once per view.
     */
    private boolean playEnd = false;

    /**
     * Set on attach and used on detach to work out how long the ad was shown.
     */
    private long showStartTime = 0;

    public RewardAdView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_xy_reward_ad, this, false);
        addView(inflate);
        initView(inflate);
    }

    public void setRewardAdListener(XYRewardVideoAd.RewardAdListener rewardAdListener) {
        this.rewardAdListener = rewardAdListener;
    }

    private void initView(View inflate) {
        btn_close = (Button) inflate.findViewById(R.id.btn_close);
        tv_duration = (TextView) inflate.findViewById(R.id.tv_duration);
        tv_ad_tip = (TextView) inflate.findViewById(R.id.tv_ad_tip);
        // One pixel font size is shared by the tip, the countdown and the close button.
        int fontSize = DisplayHelper.getInstance(mContext).getSizeByMinWidth(30);
        tv_ad_tip.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        tv_duration.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        btn_close.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        int paddingLeft = DisplayHelper.getInstance(mContext).getSizeByMinWidth(19);
        int paddingTop = DisplayHelper.getInstance(mContext).getSizeByMinWidth(5);
        btn_close.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        int backgroundRadius = DisplayHelper.getInstance(mContext).getSizeByMinWidth(24);
        btn_close.setBackgroundDrawable(SelectorUtil.getDrawable(backgroundRadius, Color.parseColor("#80000000")));

        rl_exit_container = inflate.findViewById(R.id.rl_exit_container);
        tv_exit_tips = inflate.findViewById(R.id.tv_exit_tips);
        btn_go_on = inflate.findViewById(R.id.btn_go_on);
        btn_exit = inflate.findViewById(R.id.btn_exit);

        // The listeners read ad_video only when clicked, by which point the next lines have
        // assigned it.
        setListener();
        iv_view = inflate.findViewById(R.id.iv_view);
        ad_video = (SuperPlayerView) inflate.findViewById(R.id.ad_video);
        ad_video.disableGesture(true);
        ad_video.disableBottomProgress(true);
        ad_video.disablePlayOrPause(true);
        ad_video.disableMute(true);
        ad_video.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                Log.i(TAG, "onStartFullScreenPlay");
            }

            @Override
            public void onStopFullScreenPlay() {
                Log.i(TAG, "onStopFullScreenPlay");
            }

            @Override
            public void onClickFloatCloseBtn() {
                Log.i(TAG, "onClickFloatCloseBtn");
            }

            @Override
            public void onClickSmallReturnBtn() {
                Log.i(TAG, "onClickSmallReturnBtn");
            }

            @Override
            public void onStartFloatWindowPlay() {
                Log.i(TAG, "onStartFloatWindowPlay");
            }

            @Override
            public void onPlaying() {
                Log.i(TAG, "onPlaying");
            }

            @Override
            public void onPlayEnd() {
                Log.i(TAG, "onPlayEnd");
            }

            @Override
            public void onError(int code) {
                Log.i(TAG, "onError:" + code);
            }

            @Override
            public void onPlayBegin(VideoSize size) {
                Log.i(TAG, "onPlayBegin");
            }

            @Override
            public void onPlayProgress(long current, long duration) {
                mProgress = current;
                mDuration = duration;
                if (current < 0) mProgress = 0;
                if (duration < 0) mDuration = 0;
                // Remaining time is the clamped duration minus the clamped progress; duration 30
                // and progress 12 show "18秒".
                long time = mDuration - mProgress;
                tv_duration.setText(time + "秒");
                // Checks the raw duration so a player reporting no length never counts as
                // finished; duration 30 with progress 30 fires this once, and playEnd blocks any
                // repeat.
                if (duration > 0 && mDuration == mProgress && !playEnd) {//视频播放结束
                    playEnd = true;//标记为结束状态，防止多次回调结束
                    Log.i(TAG, "视频播放完成");
                    // The server completion report runs once the completion track report has
                    // answered, either way, and only if a listener is set and a completion track
                    // URL exists.
                    if (rewardAdListener != null && !TextUtils.isEmpty(adInfo.getCompTrack())) {
                        // For example, progress 30 replaces every "__S__" in the completion track
                        // with "30".
                        String compTrackUrl = adInfo.getCompTrack().replace("__S__", mProgress + "");
                        ApiService.yeeReport(compTrackUrl, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String message) {
                                adCompleteReport();
                            }

                            @Override
                            public void onFailure(Exception e) {
                                adCompleteReport();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Builds the completion request from the account, token, app id and channel, with a fixed ad
     * place of "2" and an empty extInfo.
     */
    private void adCompleteReport() {
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", AdManager.getXyAccount());
        params.put("appId", XYAdSDK.getInstance().getAppId());
        params.put("channel", XYAdSDK.getInstance().getChannel());
        params.put("token", AdManager.getUserToken());
        params.put("adPlace", "2");
        params.put("extInfo", "");
        ApiService.adCompleteReport(params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String json) {
                Log.i(TAG, "adCompleteReport:" + json);
                Type type = new TypeToken<RoleResult<Object>>() {
                }.getType();
                // The JSON is parsed as RoleResult<Object>, and only its code is read.
                RoleResult<Object> result = AdManager.getGson().fromJson(json, type);
                // Only a response code of 200 marks the reward as granted; any other code leaves
                // wasDone false, and a failed request is told to the listener as an error.
                if (result.getCode() == 200) {
                    // The listener's onRenderSuccess receives the player's current size as the
                    // signal that the reward was granted.
                    rewardAdListener.onRenderSuccess(ad_video.getWidth(), ad_video.getHeight());
                    wasDone = true;
                    // If the exit panel is hidden it opens in the reward-granted state; if it is
                    // already open, showTips takes its second branch and, with wasDone now true,
                    // calls onUserExit.
                    showTips();
                }
            }

            @Override
            public void onFailure(Exception e) {
                rewardAdListener.onAdError(-1, e.getMessage());
            }
        });
    }

    private void setListener() {
        // The close button behaves exactly like the back key.
        btn_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardAdView.this.onBackPressed();
            }
        });
        // Hides the panel and resumes playback; showTips replaces this listener once the reward is
        // granted.
        btn_go_on.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissTips();
                ad_video.onResume();
            }
        });
        btn_exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardAdListener != null) {
                    rewardAdListener.onUserExit();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rewardAdListener != null) {
            rewardAdListener.onAdShow();
        }
        // Reports event 2 with zero seconds when shown.
        report(2, 0);
        showStartTime = System.currentTimeMillis();
        AdManager.getInstance().setAdShowSuccess(2);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The elapsed milliseconds are cast to int and then divided, so 12,345 ms is reported as
        // 12 seconds.
        report(3, (int) (System.currentTimeMillis() - showStartTime) / 1000);
    }

    public void setAdInfo(XYAdInfo adInfo) {
        this.adInfo = adInfo;
        // IMG reports its first track URL after the image loads. VDO starts playback and reports
        // every track URL at once. Any other type is only logged, and since nothing plays, no
        // progress or completion ever follows.
        if ("IMG".equalsIgnoreCase(adInfo.getType())) {//图片广告
            Glide.with(mContext).load(adInfo.getUrl()).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    if (adInfo.getTrackUrl() != null && adInfo.getTrackUrl().size() > 0) {
                        report(adInfo.getTrackUrl().get(0));
                    }
                    return false;
                }
            }).into(iv_view);
        } else if ("VDO".equalsIgnoreCase(adInfo.getType())) {//视频广告
            SuperPlayerModel superPlayerModel = new SuperPlayerModel();
            superPlayerModel.url = adInfo.getUrl();
            // Playback starts right away, and the progress callbacks set above begin driving the
            // countdown.
            ad_video.playWithModel(superPlayerModel);

            if (adInfo != null && adInfo.getTrackUrl() != null && adInfo.getTrackUrl().size() > 0) {
                List<String> trackUrl = adInfo.getTrackUrl();
                for (final String url : trackUrl) {
                    Log.i(TAG, "TrackUrl:" + url);
                    ApiService.yeeReport(url, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message) {
                            Log.i(TAG, "trackUrl code:" + code + " message:" + message + " url:" + url);
                        }

                        @Override
                        public void onFailure(Exception e) {
                            Log.i(TAG, "TrackUrl error:" + e.getMessage());
                        }
                    });
                }
            }
        } else {
            Log.i(TAG, "不支持的广告类型");
        }

    }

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

    /**
     * The owner must call this to stop the player; it sends no report, because detaching already
     * does that.
     */
    public void destroy() {
        ad_video.resetPlayer();
        ad_video.release();
    }

    /**
     * Always returns true, so the back key is consumed and only toggles the exit panel.
     */
    public boolean onBackPressed() {
        showTips();
        return true;
    }

    private void showTips() {
        // The first call opens the panel; a call while it is open either closes it and resumes
        // playback, or exits.
        if (rl_exit_container.getVisibility() != VISIBLE) {//显示退出提示
            rl_exit_container.setVisibility(View.VISIBLE);
            btn_go_on.setFocusableInTouchMode(true);
            btn_go_on.requestFocus();
            if (wasDone) {
                tv_exit_tips.setText("奖励已发放");
                btn_exit.setVisibility(GONE);
                btn_go_on.setText("去查看奖励");
                // Replaces the continue button's listener for good, so from now on it exits
                // instead of resuming.
                btn_go_on.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rewardAdListener != null) {
                            rewardAdListener.onUserExit();
                        }
                    }
                });
            } else {
                // Same countdown as the progress display; duration 30 and progress 20 ask the
                // viewer to watch 10 more seconds.
                long time = mDuration - mProgress;
                tv_exit_tips.setText("继续观看" + time + "秒即可领奖，确定要退出吗？");
                ad_video.onPause();
            }

        } else {//退出
            // Before the reward, a second back press acts as "continue watching"; after it, the
            // second press leaves.
            if (!wasDone) {//广告播放未结束退出、取消退出选择
                dismissTips();
                ad_video.onResume();
            } else {//广告播放完成后退出
                if (rewardAdListener != null) {
                    rewardAdListener.onUserExit();
                }
            }
        }
    }

    private void dismissTips() {
        rl_exit_container.setVisibility(View.GONE);
    }

    /**
     * Passes the event and seconds through to AdManager along with the ad id; adInfo must already
     * be set.
     */
    public void report(int event, int seconds) {
        AdManager.getInstance().getAdReport(1, 2, adInfo.getAdId() + "", event, seconds, adInfo);
    }

}
