/*
 * Boots the plugin inside the host activity, then serves as its hub for login, payment, exit and
 * lifecycle calls. The static launch method stores the launch parameters in static fields, creates
 * or reuses the single Launcher, and either injects resources or stores a cross-platform token
 * from the launch bundle. It then starts the config request, whose success path runs the APK
 * upgrade check, then the certificate check, then changeRunType, which calls initLauncher and any
 * login parked by userLogin. Login results arrive through callNativeLogin or the XYSDK listener.
 * Payments flow stvPay → backupOrderCode → backupAction → XYSDK or StvPay, and results return
 * through payCallBack to the host's SDKInterface. Much shared state is static (activity, handler,
 * mAppId, mChannel, instance), so launch must run before any other member.
 */
package com.lordalia.stvgamesdk.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordalia.auto.FloatSdkTipsView;
import com.lordalia.auto.SdkCallTracker;
import com.lordalia.pay.virtual.IXYSDKListener;
import com.lordalia.pay.virtual.PayParams;
import com.lordalia.pay.virtual.XYSDK;
import com.lordalia.paylib.OnStvPayResultListener;
import com.lordalia.paylib.StvPay;
import com.lordalia.paylib.StvPayInfo;
import com.lordalia.paylib.utils.ThirdPayManager;
import com.lordalia.reflection.Reflection;
import com.lordalia.stvgamesdk.plugin.bean.ConfigBean;
import com.lordalia.stvgamesdk.plugin.bean.GameAccount;
import com.lordalia.stvgamesdk.plugin.bean.GameBaseResult;
import com.lordalia.stvgamesdk.plugin.bean.GameNoticeResult;
import com.lordalia.stvgamesdk.plugin.bean.InitInfo;
import com.lordalia.stvgamesdk.plugin.bean.LogBean;
import com.lordalia.stvgamesdk.plugin.bean.LoginInfo;
import com.lordalia.stvgamesdk.plugin.bean.LoginResult;
import com.lordalia.stvgamesdk.plugin.bean.MarqueeBean;
import com.lordalia.stvgamesdk.plugin.bean.PayAppIdBean;
import com.lordalia.stvgamesdk.plugin.bean.PluginMessage;
import com.lordalia.stvgamesdk.plugin.bean.ThirdBindStatus;
import com.lordalia.stvgamesdk.plugin.bean.ThirdLogin;
import com.lordalia.stvgamesdk.plugin.business.UserLogin;
import com.lordalia.stvgamesdk.plugin.business.UserLogoutBySdkEvent;
import com.lordalia.stvgamesdk.plugin.cloud.ApiEventMsg;
import com.lordalia.stvgamesdk.plugin.cloud.CloudManager;
import com.lordalia.stvgamesdk.plugin.cloud.IPCServer;
import com.lordalia.stvgamesdk.plugin.cloud.MQTTHelper;
import com.lordalia.stvgamesdk.plugin.cloud.PlayerViewManager;
import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.cloud.presenter.MainPresenter;
import com.lordalia.stvgamesdk.plugin.constant.PluginConstants;
import com.lordalia.stvgamesdk.plugin.core.ObservableUtils;
import com.lordalia.stvgamesdk.plugin.core.PluginFrameworkInfo;
import com.lordalia.stvgamesdk.plugin.core.ResourceUtils;
import com.lordalia.stvgamesdk.plugin.engine.GameEngine;
import com.lordalia.stvgamesdk.plugin.event.RxBus;
import com.lordalia.stvgamesdk.plugin.event.bean.EventCloudVipRecharge;
import com.lordalia.stvgamesdk.plugin.event.bean.EventLoginComplete;
import com.lordalia.stvgamesdk.plugin.event.bean.EventRecharge;
import com.lordalia.stvgamesdk.plugin.framework.BaseApplication;
import com.lordalia.stvgamesdk.plugin.framework.handler.CrashHandler;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.lordalia.stvgamesdk.plugin.im.IMManager;
import com.lordalia.stvgamesdk.plugin.im.listener.IMSDKListener;
import com.lordalia.stvgamesdk.plugin.interceptor.ActivityLifeCallback;
import com.lordalia.stvgamesdk.plugin.interceptor.WrapWindowCallback;
import com.lordalia.stvgamesdk.plugin.manager.DurationOfPlayManager;
import com.lordalia.stvgamesdk.plugin.manager.GameCenterManager;
import com.lordalia.stvgamesdk.plugin.manager.InputDeviceManager;
import com.lordalia.stvgamesdk.plugin.manager.RemotePayLoginManager;
import com.lordalia.stvgamesdk.plugin.manager.ShareLoginManager;
import com.lordalia.stvgamesdk.plugin.manager.XiaoMiLoginHelper;
import com.lordalia.stvgamesdk.plugin.manager.float_manager.FloatMenuTaskManager;
import com.lordalia.stvgamesdk.plugin.manager.float_manager.task.MarqueeSplashTask;
import com.lordalia.stvgamesdk.plugin.manager.online_params.MainConfigManager;
import com.lordalia.stvgamesdk.plugin.module.ad.AdControl;
import com.lordalia.stvgamesdk.plugin.module.ad.NoticeManager;
import com.lordalia.stvgamesdk.plugin.module.ad.UMEvent;
import com.lordalia.stvgamesdk.plugin.module.addication.AddictionDialog;
import com.lordalia.stvgamesdk.plugin.module.addication.CertificationHelper;
import com.lordalia.stvgamesdk.plugin.module.addication.PostStateThread;
import com.lordalia.stvgamesdk.plugin.module.couponmodule.CouponProxy;
import com.lordalia.stvgamesdk.plugin.module.login.YGameToken;
import com.lordalia.stvgamesdk.plugin.module.login.portrait.LoginTouchPortraitDialog;
import com.lordalia.stvgamesdk.plugin.module.login.presenter.LoginMainPresenter;
import com.lordalia.stvgamesdk.plugin.module.setting.LibSoManager;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.ApiContext;
import com.lordalia.stvgamesdk.plugin.net.CustomLoggerInterceptor;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.net.exception.ResultException;
import com.lordalia.stvgamesdk.plugin.net.okhttp.OkHttpUtils;
import com.lordalia.stvgamesdk.plugin.net.pdr_downloader.PRDownloader;
import com.lordalia.stvgamesdk.plugin.net.pdr_downloader.PRDownloaderConfig;
import com.lordalia.stvgamesdk.plugin.utils.ApkUpgradeManager;
import com.lordalia.stvgamesdk.plugin.utils.AssetUtil;
import com.lordalia.stvgamesdk.plugin.utils.CertDownloader;
import com.lordalia.stvgamesdk.plugin.utils.ChannelUtils;
import com.lordalia.stvgamesdk.plugin.utils.ConsumeAwardHelper;
import com.lordalia.stvgamesdk.plugin.utils.DatConfigManager;
import com.lordalia.stvgamesdk.plugin.utils.DensityUtil;
import com.lordalia.stvgamesdk.plugin.utils.DeviceState;
import com.lordalia.stvgamesdk.plugin.utils.Encrypt;
import com.lordalia.stvgamesdk.plugin.utils.FpsCheckManager;
import com.lordalia.stvgamesdk.plugin.utils.GameConfigManager;
import com.lordalia.stvgamesdk.plugin.utils.GetAppInformationUtils;
import com.lordalia.stvgamesdk.plugin.utils.GsonUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.MenubarManager;
import com.lordalia.stvgamesdk.plugin.utils.OfflineManager;
import com.lordalia.stvgamesdk.plugin.utils.OnlineConfigHelper;
import com.lordalia.stvgamesdk.plugin.utils.PermissionUtils;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;
import com.lordalia.stvgamesdk.plugin.utils.QQLoginHelper;
import com.lordalia.stvgamesdk.plugin.utils.RecordStatusUtil;
import com.lordalia.stvgamesdk.plugin.utils.ReportUtils;
import com.lordalia.stvgamesdk.plugin.utils.ResUpgradeManager;
import com.lordalia.stvgamesdk.plugin.utils.ScannerUtil;
import com.lordalia.stvgamesdk.plugin.utils.StartNativeManager;
import com.lordalia.stvgamesdk.plugin.utils.StringUtils;
import com.lordalia.stvgamesdk.plugin.utils.SystemUiVisibilityUtils;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import com.lordalia.stvgamesdk.plugin.utils.URLEncodeHelper;
import com.lordalia.stvgamesdk.plugin.utils.UserLogoutObservable;
import com.lordalia.stvgamesdk.plugin.utils.UserNameManager;
import com.lordalia.stvgamesdk.plugin.utils.Utils;
import com.lordalia.stvgamesdk.plugin.utils.WxLoginHelper;
import com.lordalia.stvgamesdk.plugin.windows.BaseDialog;
import com.lordalia.stvgamesdk.plugin.windows.CertificationDialog;
import com.lordalia.stvgamesdk.plugin.windows.EnterIntoGame;
import com.lordalia.stvgamesdk.plugin.windows.FloatMenuBtnWindow;
import com.lordalia.stvgamesdk.plugin.windows.GameHandbookWindow;
import com.lordalia.stvgamesdk.plugin.windows.LoadingView;
import com.lordalia.stvgamesdk.plugin.windows.LoginTvDialog;
import com.lordalia.stvgamesdk.plugin.windows.MyAlertDialog;
import com.lordalia.stvgamesdk.plugin.windows.PayToastDialog;
import com.lordalia.stvgamesdk.plugin.windows.UserCenterDialog;
import com.lordalia.stvgamesdk.plugin.windows.UserCouponMall;
import com.lordalia.stvgamesdk.plugin.windows.UserWalletDialog;
import com.lordalia.ysdk.bridge.LaunchParameter;
import com.lordalia.ysdk.bridge.PluginInterface;
import com.lordalia.ysdk.bridge.SDKInterface;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.tauth.Tencent;
import com.xy51.litepal.LitePal;
import com.xy51.yeemeng.XYAdSDK;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Implements the host-facing PluginInterface and receives splash-tip callbacks from
 * MarqueeSplashTask through onShowSplashTips. One object is kept in the static instance field and
 * reached through getInstance, and the static helpers and nested classes below all go through that
 * field.
 */
public class Launcher implements PluginInterface, MarqueeSplashTask.OnShowSplashTipsListener {
    //===================== Variable (responsive) =======================
    public static final String TAG = "Launcher";
    /**
     * 上下文
     */
    private Activity mActivity;
    /**
     * Host activity taken from the launch parameters. It is static so static helpers and the
     * nested static classes can reach it without an instance. releaseSDK sets it back to null;
     * after that isThirdApp returns false.
     */
    public static Activity activity;
    /**
     * 应用id
     */
    public static int mAppId;
    /**
     * 渠道
     */
    public static String mChannel;
    /**
     * 应用名称
     */
    public static String mAppName;
    /**
     * 启动信息
     */
    public static Bundle launchBundle;
    /**
     * Handler bound to the looper of the thread that called launch, and replaced on every launch.
     * LoginRunable posts the delayed loading-view hide on it, and releaseSDK empties its queue.
     */
    public static Handler handler;
    /**
     * 主线程handler
     */
    private Handler mHandler = new MyHandler();
    /**
     * 本类单例
     */
    static Launcher instance;

    /**
     * Created in initLauncher and null before that. This is why userLogin() parks a login request
     * in loginRunable and why callNativeLogin returns early.
     */
    private UserLogin userLogin;
    /**
     * Last account parsed from an XYSDK login result with status 4. backupOrderCode reads it back
     * through getThirdLogin to add the third-party account and channel on the isTianYiYun channel.
     */
    private ThirdLogin thirdLogin;
    public static int boundType;
    public static int resolutionIndex = 1;
    public static int screenWidth;
    /**
     * Besides holding the device-statistics task, a non-null value is the run-once flag for
     * initializeOnce. Because the flag lives on the instance, a new Launcher would run that setup
     * again.
     */
    private StatisticsRunnable statisticsRunnable;
    /**
     * loginType, userName and accessToken are copied from the LoginResult in callNativeLogin.
     * checkXiaoMiBind reads them later when it finally calls login().
     */
    private int loginType;
    private String userName;
    private String accessToken;
    private Map<Integer, LogBean> logMap = new HashMap<>();
    /**
     * Created in initLauncher. onMessage and onSceneChange use it without a null check, so they
     * require initLauncher to have run first.
     */
    private AdControl adControl;
    /**
     * Class loader from the launch parameters. injectResource uses it on a launch without a
     * bundle, and getClassLoader exposes it.
     */
    private static ClassLoader mClassLoader;
    /**
     * Exit or logout dialog currently held. showExit and onShowExit will not open another while
     * this one is showing, and dismissExistDialog closes it and clears the field.
     */
    private MyAlertDialog alertDialog;
    private LoginTouchPortraitDialog touchPortraitDialog;
    /**
     * 用于调用宿主程序的回调函数
     */
    private SDKInterface sdkInterface;
    private LoadingView loadingView;
    /**
     * Set only when showLoginTv opens a LoginTvDialog; dismissLoginTv closes it.
     */
    private BaseDialog currentDialog;
    /**
     * Filled by the marquee response: marqueeBeanData keeps the last entry with flag 2, and
     * marqueeBeanDataList collects the flag 3 entries. Each marqueeRunning call recreates the
     * list.
     */
    private MarqueeBean.MarqueeBeanData marqueeBeanData;
    private List<MarqueeBean.MarqueeBeanData> marqueeBeanDataList;
    private AddictionDialog addictionDialog;
    private MarqueeSplashTask marqueeSplashTask;
    private static FloatMenuTaskManager taskManager;
    /**
     * Cloud streaming presenter created in initCloud. When startup fails in a stream app, launch
     * and the config-failure path send it a bundle with type 4130.
     */
    public static MainPresenter presenter;

    /**
     * 启动时间戳
     */
    public static long startTime;
    /**
     * Stays true until the first gamepad state callback. So a pad already connected at startup is
     * only reported, while later connects also call onGamePadConnected on the float menu manager.
     */
    boolean isInitGamePad = true;

    //===================== Process method (responsive) =================

    public Launcher() {
        // Every new Launcher registers an activity lifecycle listener. launch creates a new object
        // only when instance is null: on the first launch, or after a failed launch or releaseSDK
        // has cleared it.
        ActivityLifeCallback lifeCallback = new ActivityLifeCallback();
        lifeCallback.listenActivityLifeCallback();
    }

    /**
     * Returns null before launch, after a launch whose try block threw, and after releaseSDK.
     * Static callers such as userLogin() dereference the result directly.
     */
    public static Launcher getInstance() {
        return instance;
    }

    public Activity getContext() {
        return mActivity;
    }

    /**
     * Entry point the host calls. The statics are set first because the helpers after them read
     * activity, mAppId and mChannel. The instance is created before setOthers because setOthers
     * writes instance.sdkInterface. A Throwable inside the try block clears instance, so the host
     * gets null back, and a stream app with a presenter is told through a type 4130 bundle.
     */
    public static Launcher launch(LaunchParameter launchParameter) {
        activity = launchParameter.getActivity();
        Reflection.unseal(activity);
        LOG.initLog(activity);
        // 设置游戏的横竖屏方向
        DatConfigManager.getInstance().setOrientation();
        //初始化域名
        AppProperty.initDomain();
        mAppId = launchParameter.getAppId();
        GameCenterManager.getInstance().setCurrentAppid(launchParameter.getAppId());
        mChannel = launchParameter.getChannel();
        // The channel from the launch parameters goes through ChannelUtils.getChannelByApk, and
        // whatever comes back becomes mChannel for every later channel check.
        mChannel = ChannelUtils.getChannelByApk(activity, mChannel);
        mAppName = DatConfigManager.getInstance().getAppName();
        int domainType = DatConfigManager.getInstance().getDomainType();
        LOG.i(TAG, "channel->" + mChannel + " appName->" + mAppName + " appId" + mAppId + " domainType:" + domainType);
        mClassLoader = launchParameter.getClassLoader();
        try {
            LOG.i("初始化设备类型", "start");
            DensityUtil.initDeviceType(activity);
            LOG.i("初始化设备类型", "end");

            GameExceptionalManager.getInstance().zhyhcInit(activity);
            //隐藏虚拟按键
            SystemUiVisibilityUtils.hideNavagationBar(activity.getWindow());
            //获取屏幕宽度
            DensityUtil.screenWidth = DensityUtil.getScreenLargeSize(activity);
            LOG.i("screenWidth", String.valueOf(DensityUtil.screenWidth));
            // An existing instance is reused, so a second launch keeps its userLogin,
            // statisticsRunnable and other fields and only swaps in the new activity.
            if (null == instance) {
                instance = new Launcher();
            }
            instance.setActivity(activity);
            handler = new Handler();
            // setOthers writes through instance, so it must come after the instance is created
            // just above.
            setOthers(launchParameter.getOthers());
            // 初始化宿主程序WrapperCallback
            activity.getWindow().setCallback(new WrapWindowCallback(activity.getWindow().getCallback()));
            // 初始化okhttp
            LOG.i("初始化okhttp", "start");
            instance.initOkHttp3();
            LOG.i("初始化okhttp", "end");
            // Clears the current login account, so isLogin and getXyAccount treat a relaunch as
            // logged out until callNativeLogin sets a new account.
            YTSRuntime.getInstance().setCurrentLoginAccount(null);

            // launchBundle is set only when the host passed a third element in others. Without it,
            // the plugin injects its resources and reads the token through YGameToken. With it,
            // the token comes from the bundle's "token" key and resource injection is skipped.
            if (launchBundle == null) {
                // 注入插件的资源文件
                LOG.i("开始注入资源", "start");
                ResourceUtils.getInstance().injectResource(activity, mClassLoader);
                LOG.i("开始注入资源", "end");

                //跨平台联运获取用户token并保存
                String token = YGameToken.getToken(activity);
                // In either branch, a non-empty token is stored and isYGame is set.
                // backupOrderCode later adds pAppId to every order when that flag is set.
                if (!TextUtils.isEmpty(token)) {
                    InitInfo.saveUserTk(activity, token);
                    YGameToken.isYGame = true;
                }
            } else {//启动参数中带有跨平台联运的token时保存
                String token = launchBundle.getString("token");
                if (!TextUtils.isEmpty(token)) {
                    InitInfo.saveUserTk(activity, token);
                    YGameToken.isYGame = true;
                }

            }

            // The loading view and startTime are used only outside cloud mode. initLauncher later
            // logs the seconds elapsed since startTime.
            if (!CloudUtil.isCloud()) {
                startTime = System.currentTimeMillis();
                getInstance().showLoadingView();
                LOG.i(TAG, "userLogin-> 开始初始化");
            }

            LitePal.initialize(activity);

            // Starts the config request. The rest of startup continues from its success callback,
            // not from this method.
            instance.initDatConfig();

            FloatSdkTipsView.instance(activity);

            //记录SDK接口调用
            SdkCallTracker.markCalled("SDK初始化[launch]");

            CrashHandler.getInstance().init();
            // The crash-log listener is empty, so nothing here reacts to whether a crash log was
            // found.
            CrashHandler.uploadCrashLog(new CrashHandler.CrashLogListener() {
                @Override
                public void onCrashLogExist(boolean isExistCrashLog) {


                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
            // Clearing instance makes launch return null and makes later getInstance calls return
            // null as well.
            instance = null;
            LOG.i("插件启动异常:", e.getMessage());
            if (CloudUtil.isStreamApp()) {
                if (presenter != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4130);
                    presenter.onMessageReceive(bundle);
                }
            }
        }
        return instance;
    }

    /**
     * Loads the dat config for mAppId. On success it sets up the player view (stream apps only),
     * offline codes, online params, the duration and AFK rules and the image loader, and starts
     * the upgrade chain through checkApkUpgrade. On failure nothing further starts. A stream app
     * with a presenter is sent a type 4130 bundle only when no ConfigBean is available at all.
     */
    public void initDatConfig() {
        // Stream apps run the StartNativeManager check before the config request is made.
        if (CloudUtil.isStreamApp()) {
            // 云游戏调用一下检测点
            StartNativeManager.getInstance().checkGameStartNativeStatus(activity);
        }

        DatConfigManager.getInstance().init(activity, String.valueOf(mAppId),
                new DatConfigManager.ConfigCallback() {
                    @Override
                    public void onSuccess(Bundle bundle) {

                        if (CloudUtil.isStreamApp()) {
                            PlayerViewManager.getInstance().init();
                        }

                        //初始化离线验证码
                        OfflineManager.getInstance().init();

                        LOG.i("开始请求侧边栏数据", "start");
                        OnlineConfigHelper.getInstance().requestOnlineConfigParams();

                        //加载完配置以后在检查
                        instance.checkApkUpgrade();

                        //设置自动上传时长
                        DurationOfPlayManager.getInstance().setAutoUploadDuration(DatConfigManager.getInstance().getDurationMpi());
                        // The upload interval and AFK rule both come from the config just loaded,
                        // so they can only be set on the success path, and startAFK runs after
                        // both are in place.
                        DurationOfPlayManager.getInstance().setRuleAFKTime(DatConfigManager.getInstance().getUserAFK());
                        DurationOfPlayManager.getInstance().startAFK();

                        // The image loader is initialized last on the success path. A failed
                        // config leaves it uninitialized.
                        initImageLoader();
                    }

                    @Override
                    public void onFailed() {
                        LOG.i(TAG, "初始化参数异常");
                        ConfigBean configBean = DatConfigManager.getInstance().getConfigBean();
                        if (CloudUtil.isStreamApp()) {
                            if (presenter != null) {
                                // A ConfigBean that is still available is taken as enough, so the
                                // failure bundle goes out only when getConfigBean returns null.
                                if (configBean == null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 4130);
                                    presenter.onMessageReceive(bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Configures Universal Image Loader with thread priority 3 (NORM_PRIORITY 5 minus 2), one
     * cached size per image in memory, MD5-named disk files, a 50 MB disk cache (50 × 1024 × 1024
     * = 52,428,800 bytes), newest-first loading and debug logs. An exception is printed and
     * swallowed before ImageLoader.init runs.
     */
    private void initImageLoader() {
        try {
            ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(activity);
            config.threadPriority(Thread.NORM_PRIORITY - 2);
            config.denyCacheImageMultipleSizesInMemory();
            config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
            config.diskCacheSize(50 * 1024 * 1024);
            config.tasksProcessingOrder(QueueProcessingType.LIFO);
            config.writeDebugLogs();
            ImageLoader.getInstance().init(config.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the MQTT connection. Any Throwable is printed and swallowed, so initializeOnce
     * continues without it; exitSystem closes the connection.
     */
    private void initMQTT() {
        try {
            MQTTHelper.initMQTT();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the IM manager with an empty bundle and a listener whose four callbacks do
     * nothing, then connects. A Throwable from either step is logged and swallowed.
     */
    private void initIMSDK() {
        try {
            Bundle bundle = new Bundle();
            IMManager.getInstance().initSDK(bundle, new IMSDKListener() {
                @Override
                public void onConnectSuccess() {

                }

                @Override
                public void onConnectFailed() {

                }

                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onClose() {

                }
            });

            IMManager.getInstance().connect();
        } catch (Throwable e) {
            LOG.i(TAG, "长连接异常");
            e.printStackTrace();
        }
    }

    /**
     * The listener is registered before getGamePadState is called, so the current state reported
     * by that query already reaches it. Each connected report sends ReportUtils type 2.
     */
    private void initGamePad() {
        InputDeviceManager.getInstance().setGamePadListener(new InputDeviceManager.GamePadListener() {
            @Override
            public void isConnected(boolean isConnected) {
                if (isConnected) {
                    if (!isInitGamePad) {
                        FloatMenuTaskManager.getInstance().onGamePadConnected();
                    }
                    ReportUtils.getInstance().report(2);
                }
                isInitGamePad = false;
            }
        });
        InputDeviceManager.getInstance().getGamePadState();
    }

    /**
     * Last step before initLauncher. When the cloud property is "sub_pack_stream" or the box
     * property is "appbox", FpsCheckManager runs first, and initLauncher plus any parked login
     * wait for its onFinish. Otherwise they run at once. This is where a userLogin() call made
     * before UserLogin existed finally takes effect.
     */
    final void changeRunType() {
        if ("sub_pack_stream".equalsIgnoreCase(CloudUtil.getCloudPropert()) ||
                "appbox".equalsIgnoreCase(CloudUtil.getBoxCloudProp())) {

            FpsCheckManager.getInstance().init(new FpsCheckManager.RunTypeChangeCallback() {
                @Override
                public void onFinish() {
                    instance.initLauncher(activity, mAppId, mChannel);
                    // LoginRunable.run clears loginRunable first, so a parked login runs at most
                    // once.
                    if (loginRunable != null) {
                        loginRunable.run();
                    }
                }
            });

        } else {
            instance.initLauncher(activity, mAppId, mChannel);
            if (loginRunable != null) {
                loginRunable.run();
            }
        }
    }

    /**
     * 检查apk升级
     */
    private void checkApkUpgrade() {
        // Both upgrade outcomes continue into checkCertUpdate, so startup goes on whether the
        // upgrade check succeeds or fails.
        ApkUpgradeManager.getInstance().init(activity);
        ApkUpgradeManager.getInstance().checkUpgrade(new ApkUpgradeManager.ApkUpgradeCallback() {
            @Override
            public void onSuccess() {
                checkCertUpdate();
            }

            @Override
            public void onFailed() {
                checkCertUpdate();
            }
        });
    }

    /**
     * Compares the stored cert and key versions (preferences "cert_version" and "key_version",
     * default 0) with the server's, and downloads the files that are newer or absent into the
     * app's files directory. A version is saved only after its download succeeds, so after a
     * failure the next check sees the same gap and tries again.
     */
    private void checkCertUpdate() {
        File localCrt = new File(activity.getFilesDir(), "client_cert_updated.crt");
        File localKey = new File(activity.getFilesDir(), "client_key_updated.pk8");

        // Counts as present only when both files exist. A single file on its own falls into the
        // else branch below.
        boolean certFilesExist = localCrt.exists() && localKey.exists();

        int localCrtVersion = PreferenceUitl.getInstance(activity).getInt("cert_version", 0);
        int localKeyVersion = PreferenceUitl.getInstance(activity).getInt("key_version", 0);

        Map<String, String> params = new HashMap<>();
        params.put("crtVer", String.valueOf(localCrtVersion));
        params.put("keyVer", String.valueOf(localKeyVersion));
        Api.checkCertUpdate(params, new JsonCallback<String>() {
            @Override
            public void onError(Exception e) {
                LOG.e("checkCertUpdate", "Failed to check cert update: " + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // Gson parses a generic map, so numbers arrive as Double, which is why the
                    // versions are cast through Number. If a version key is absent, get returns
                    // null, the cast throws a NullPointerException, and the catch at the end takes
                    // it.
                    Map<String, Object> responseMap = gson.fromJson(response, new TypeToken<Map<String, Object>>() {
                    }.getType());

                    int remoteCrtVersion = ((Number) responseMap.get("crtVersion")).intValue();
                    int remoteKeyVersion = ((Number) responseMap.get("keyVersion")).intValue();
                    String certUrl = (String) responseMap.get("certUrl");
                    String certKeyUrl = (String) responseMap.get("certKeyUrl");

                    // Example: local cert 2 and key 2, remote cert 3 and key 2. The version test
                    // passes, both files exist, so the else branch below downloads only the
                    // certificate and then saves cert_version 3.
                    if (certFilesExist) {
                        if (remoteCrtVersion > localCrtVersion || remoteKeyVersion > localKeyVersion) {
                            LOG.i("checkCertUpdate", "New version available for both cert and key.");

                            boolean newCrtExists = new File(activity.getFilesDir(), "client_cert_updated.crt").exists();
                            boolean newKeyExists = new File(activity.getFilesDir(), "client_key_updated.pk8").exists();

                            if (!newCrtExists && !newKeyExists) {
                                // The downloads are chained: the key starts only after the
                                // certificate succeeds. Each version is saved only if it moved
                                // forward.
                                downloadFile("certificate", certUrl, "client_cert_updated.crt", () -> {
                                    downloadFile("private key", certKeyUrl, "client_key_updated.pk8", () -> {
                                        LOG.i("checkCertUpdate", "Both cert and key downloaded successfully.");
                                        // 更新版本号
                                        if (remoteCrtVersion > localCrtVersion)
                                            PreferenceUitl.getInstance(activity).saveInt("cert_version", remoteCrtVersion);
                                        if (remoteKeyVersion > localKeyVersion)
                                            PreferenceUitl.getInstance(activity).saveInt("key_version", remoteKeyVersion);
                                    }, () -> {
                                        LOG.e("checkCertUpdate", "Failed to download private key.");
                                    });
                                }, () -> {
                                    LOG.e("checkCertUpdate", "Failed to download certificate.");
                                });
                            } else {
                                // Each file whose remote version is newer is downloaded over the
                                // old copy. Its version is saved only when its own download
                                // succeeds.
                                if (remoteCrtVersion > localCrtVersion) {
                                    downloadFile("certificate", certUrl, "client_cert_updated.crt", () -> {
                                        LOG.i("checkCertUpdate", "Certificate downloaded successfully.");
                                        PreferenceUitl.getInstance(activity).saveInt("cert_version", remoteCrtVersion);
                                    }, () -> {
                                        LOG.e("checkCertUpdate", "Failed to download certificate.");
                                    });
                                }
                                if (remoteKeyVersion > localKeyVersion) {
                                    downloadFile("private key", certKeyUrl, "client_key_updated.pk8", () -> {
                                        LOG.i("checkCertUpdate", "Private key downloaded successfully.");
                                        PreferenceUitl.getInstance(activity).saveInt("key_version", remoteKeyVersion);
                                    }, () -> {
                                        LOG.e("checkCertUpdate", "Failed to download private key.");
                                    });
                                }
                            }
                        } else {
                            LOG.i("checkCertUpdate", "Local cert and key files are up-to-date.");
                        }
                    } else {
                        // Without both files, both remote versions are saved once the absent side
                        // is fetched, even when only one file was downloaded in this pass.
                        LOG.i("checkCertUpdate", "Local cert and key files do not exist.");

                        boolean newCrtExists = new File(activity.getFilesDir(), "client_cert_updated.crt").exists();
                        boolean newKeyExists = new File(activity.getFilesDir(), "client_key_updated.pk8").exists();

                        // Only the certificate is present, so only the key is fetched before both
                        // versions are recorded.
                        if (newCrtExists) {
                            LOG.i("checkCertUpdate", "New certificate file exists, downloading private key.");
                            downloadFile("private key", certKeyUrl, "client_key_updated.pk8", () -> {
                                LOG.i("checkCertUpdate", "Private key downloaded successfully.");
                                PreferenceUitl.getInstance(activity).saveInt("cert_version", remoteCrtVersion);
                                PreferenceUitl.getInstance(activity).saveInt("key_version", remoteKeyVersion);
                            }, () -> {
                                LOG.e("checkCertUpdate", "Failed to download private key.");
                            });
                        } else if (newKeyExists) {
                            LOG.i("checkCertUpdate", "New key file exists, downloading certificate.");
                            downloadFile("certificate", certUrl, "client_cert_updated.crt", () -> {
                                LOG.i("checkCertUpdate", "Certificate downloaded successfully.");
                                PreferenceUitl.getInstance(activity).saveInt("cert_version", remoteCrtVersion);
                                PreferenceUitl.getInstance(activity).saveInt("key_version", remoteKeyVersion);
                            }, () -> {
                                LOG.e("checkCertUpdate", "Failed to download certificate.");
                            });
                        } else {
                            // Neither file exists. The certificate is fetched first, then the key,
                            // and the versions are saved only after both succeed.
                            downloadFile("certificate", certUrl, "client_cert_updated.crt", () -> {
                                LOG.i("checkCertUpdate", "Certificate downloaded successfully.");
                                downloadFile("private key", certKeyUrl, "client_key_updated.pk8", () -> {
                                    LOG.i("checkCertUpdate", "Private key downloaded successfully.");
                                    PreferenceUitl.getInstance(activity).saveInt("cert_version", remoteCrtVersion);
                                    PreferenceUitl.getInstance(activity).saveInt("key_version", remoteKeyVersion);
                                }, () -> {
                                    LOG.e("checkCertUpdate", "Failed to download private key.");
                                });
                            }, () -> {
                                LOG.e("checkCertUpdate", "Failed to download certificate.");
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Called after Api.checkCertUpdate returns, outside its callback, so startup continues to
        // initLauncher without waiting for the certificate result.
        changeRunType();
    }

    /**
     * Downloads fileUrl to filesDir/keyStorageName through CertDownloader and then runs onSuccess
     * or onFailure from its callback. Either Runnable may be null, and fileType is used only in
     * log text.
     */
    final void downloadFile(String fileType, String fileUrl, String keyStorageName, Runnable onSuccess, Runnable onFailure) {
        File file = new File(activity.getFilesDir(), keyStorageName);
        LOG.i("checkCertUpdate", "Starting download for " + fileType + " from " + fileUrl);
        CertDownloader.download(fileUrl, file, new CertDownloader.DownloadCallback() {
            @Override
            public void onSuccess() {
                LOG.i("checkCertUpdate", fileType + " downloaded successfully.");
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }

            @Override
            public void onFailure(Exception e) {
                LOG.e("checkCertUpdate", "Failed to download " + fileType + e);
                if (onFailure != null) {
                    onFailure.run();
                }
            }
        });
    }


    /**
     * Registers this object as the splash-tips listener, then requests marquee entries for the app
     * and channel and sorts them by flag. Flag 1 goes to the float menu task manager, which starts
     * polling for each such entry. Flag 2 is kept as the splash entry, the last one winning. Flag
     * 3 is appended to the tips list, and any other flag is ignored. The list is recreated first,
     * so getMarqueeBeanDataList returns an empty list until the response arrives.
     */
    private void marqueeRunning(String mAppid, String mChannel) {
        taskManager = FloatMenuTaskManager.getInstance();
        marqueeSplashTask = MarqueeSplashTask.getInstance();
        marqueeSplashTask.setOnShowSplashTips(Launcher.this);
        marqueeBeanDataList = new ArrayList<>();
        Api.getMarquee(mAppid, mChannel, new JsonCallback<String>() {
            @Override
            public void onError(Exception error) {
                LOG.i("gxl", "onError:  request marquee fail =" + error.getMessage());

            }

            @Override
            public void onResponse(String result) {
                LOG.i("gxl", "onResponse: request marquee data =" + result);
                if (null != result) {
                    Gson gson = new Gson();
                    // This local list shadows the field and holds the whole response. Only flag 3
                    // entries are copied into Launcher.this.marqueeBeanDataList.
                    List<MarqueeBean.MarqueeBeanData> marqueeBeanDataList = gson.fromJson(result, new TypeToken<List<MarqueeBean.MarqueeBeanData>>() {
                    }.getType());
                    if (null != marqueeBeanDataList && marqueeBeanDataList.size() > 0) {
                        LOG.i("gxl", "onResponse: marquee list size  =  " + marqueeBeanDataList.size());
                        for (MarqueeBean.MarqueeBeanData marqueeBeanData : marqueeBeanDataList) {

                            switch (marqueeBeanData.getAvailableFlag()) {
                                case 1://菜单栏
                                    taskManager.setMarqueeData(marqueeBeanData);
                                    taskManager.startPollingMarquee();
                                    break;
                                case 2://启动页
                                    Launcher.this.marqueeBeanData = marqueeBeanData;
                                    break;
                                case 3://新安全tips
                                    Launcher.this.marqueeBeanDataList.add(marqueeBeanData);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        });
    }

    public MarqueeBean.MarqueeBeanData getMarqueeBean() {
        return marqueeBeanData;
    }

    public List<MarqueeBean.MarqueeBeanData> getMarqueeBeanDataList() {
        return marqueeBeanDataList;
    }

    /**
     * Reads positional extras from the host. Index 0 must be a java.util.Observable event source
     * and index 1 the SDKInterface, both read only when the length is at least 2. Index 2 is the
     * launch Bundle, read when the length is at least 3. A null array leaves sdkInterface and
     * launchBundle unchanged. A bad cast at index 1 is logged on its own, while a bad cast at
     * index 0 skips the remaining reads through the outer catch.
     */
    private static void setOthers(Object[] others) {
        if (others == null) {
            return;
        }
        try {
            if (others.length >= 2) {
                Observable event = (Observable) others[0];
                ObservableUtils.getInstance().setEventObservable(null, event);

                try {
                    instance.sdkInterface = (SDKInterface) others[1];
                } catch (Throwable e) {
                    LOG.i("SDKInterface 异常", e.getMessage());
                }

            }
            if (others.length >= 3) {
                launchBundle = (Bundle) others[2];
            }
        } catch (Exception e) {
            e.printStackTrace();
            LOG.i("setOthers", "获取其他参数异常");
        }
    }

    /**
     * Runs a resource upgrade before login only for app ids listed in appIds (one entry); other
     * apps only log. The register distance is set to 0 before checkUpdate, and the completion
     * listener only logs.
     */
    private void UpgradeResBeforeLogin() {
        LOG.i(TAG, "UpgradeResBeforeLogin");

        Integer[] appIds = new Integer[]{
                184894
        };
        // contains boxes mAppId to an Integer and compares with equals, so the match is by value.
        List<Integer> appIdList = Arrays.asList(appIds);

        if (appIdList.contains(mAppId)) {
            ResUpgradeManager.getInstance().init(mActivity);
            ResUpgradeManager.getInstance().setRegisterDistance(0);
            ResUpgradeManager.getInstance().setOnCheckListener(new ResUpgradeManager.OnCheckListener() {
                @Override
                public void onComplete() {
                    // 升级完成
                    LOG.i(TAG, "res upgrade complete");
                }
            });
            ResUpgradeManager.getInstance().checkUpdate();
        } else {
            LOG.i(TAG, " not need upgrade res before login");
        }
    }

    /**
     * Per-launch setup, called from changeRunType. initializeOnce guards the process-wide parts.
     * Everything after it runs on every launch, building a fresh UserLogin and AdControl and
     * re-running payment, IM and cloud init, so a relaunch replaces those objects. UserLogin is
     * created here, which is what userLogin() checks before running a login directly.
     */
    private void initLauncher(Activity activity, int appId, String channel) {
        this.mActivity = activity;

        //初始化单次的全局对象
        initializeOnce();

        // The marquee request starts before the config and login steps, and its callback fills the
        // marquee fields whenever it runs.
        marqueeRunning(String.valueOf(appId), channel);

        BaseApplication.setApplication(activity.getApplication());
        //查询配置
        GameConfigManager.getInstance().init(mActivity);
        GameConfigManager.getInstance().checkGameConfig();

        //UpgradeResBeforeLogin
        UpgradeResBeforeLogin();

        detectionPermission();

        //  初始化用户平台相关数据
        LOG.i("初始化登录帮助类", "start");
        userLogin = new UserLogin(mActivity);
        userLogin.initInfo();
        LOG.i("初始化登录帮助类", "end");

        //  初始化广告数据和离线支登相关
        LOG.i("初始化广告", "start");
        adControl = new AdControl();
        // The last argument is true on non-phone devices, that is when DensityUtil.isPhone returns
        // false.
        adControl.init(mActivity, appId, channel, !DensityUtil.isPhone(mActivity));
        LOG.i("初始化广告", "end");

        // 初始化支付数据
        LOG.i("初始化支付", "start");
        StvPay.init(mActivity);
        LOG.i("初始化支付", "end");

        initTalkingData();

        UMIdManager.getInstance().fetchUMId(activity.getApplication(), null);

        LOG.i("gxl", "initIMSDK  start");
        initIMSDK();
        LOG.i("gxl", "initIMSDK  end");

        UMEvent.onEventOnCreate(mActivity);
        LOG.i(TAG, "PluginFrameworkInfo:" + PluginFrameworkInfo.getFrameworkVersion());

        //云端数据初始化
        initCloud();

        // Logs whole seconds using integer division, so 3,900 ms logs 3.
        LOG.i("userLogin", "从初始化到登录消耗时间：" + ((System.currentTimeMillis() - startTime) / 1000));

        RemotePayLoginManager.getInstance(mActivity).onStart();
        XYAdSDK.getInstance().setChannel(mChannel);
        XYAdSDK.getInstance().setAppId(mAppId + "");
    }

    /**
     * Process-wide setup guarded by statisticsRunnable. The first call creates the statistics task
     * and posts it to run after 3,000 ms, then sets up the virtual layer, MQTT, the gamepad
     * listener, location and the downloader. Later calls log and return.
     */
    private void initializeOnce() {
        if (statisticsRunnable != null) {
            LOG.i(TAG, "此方法内的代码只执行一次初始化操作，云游戏厅再次启动的时候不会重新调用");
            return;
        }

        LOG.i("初始化统计", "start");
        statisticsRunnable = new StatisticsRunnable(mActivity);
        // Posted on mHandler, so removeAllMessage cancels the statistics run if it comes within
        // those 3 seconds.
        mHandler.postDelayed(statisticsRunnable, 3000);

        // 初始化虚拟层
        initVirtual();

        // 启动mqtt长连接
        LOG.i("gxl", "启动mqtt  start");
        initMQTT();
        LOG.i("gxl", "启动mqtt  end");

        LOG.i(TAG, "初始化手柄监听 start");
        // 初始化手柄监听
        initGamePad();
        LOG.i(TAG, "初始化手柄监听 end");

        //初始化经纬度
        Utils.initLocationInfo();

        //初始化下载库
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .setReadTimeout(30000)
                .setConnectTimeout(15000)
                .build();
        // The downloader uses its database, with a 30,000 ms read timeout and a 15,000 ms connect
        // timeout, the same read and connect values as the OkHttp client.
        PRDownloader.initialize(mActivity,config);
    }

    /**
     * Requests the game notice and only logs the result it receives.
     */
    private void initNotice() {
        LOG.i(TAG, "初始化Notice start");
        NoticeManager.getInstance().getGameNotice(new NoticeManager.NoticeManagerCallback() {
            @Override
            public void onFinish(GameNoticeResult noticeResult) {
                LOG.i(TAG, "notice result:" + noticeResult);
            }
        });
        LOG.i(TAG, "初始化Notice end");
    }

    /**
     * Skips runtime permissions when mChannel is "xiaoqi" or ChannelUtils.isHaixin is true.
     * Otherwise it requests phone state and storage write, except app 119680 on the isChangchengK
     * channel, which requests storage write only. Request code 1 is passed to PermissionUtils.
     */
    private void detectionPermission() {
        //小七渠道和海信渠道不申请动态权限
        if ("xiaoqi".equals(mChannel)) {
        } else if (ChannelUtils.isHaixin()) {

        } else {
            //启动检测权限
            String[] permissions;
            if (mAppId == 119680 && ChannelUtils.isChangchengK()) {
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else {
                permissions = new String[]{Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            PermissionUtils.checkAndRequestMorePermissions(mActivity, permissions, 1);
        }

    }

    /**
     * Builds the shared OkHttp client with 15 s connect, 30 s read and 10 s write timeouts (15 *
     * 1000 = 15,000 ms and so on). The body-level logging interceptor, whose logger callback is
     * empty, is added only when LOG.DEBUG is set. If building throws, the exception is printed and
     * OkHttpUtils.initClient is not called.
     */
    private void initOkHttp3() {
        try {
            CustomLoggerInterceptor InterceptorLog = new CustomLoggerInterceptor(
                    new CustomLoggerInterceptor.Logger() {
                        @Override
                        public void log(int tookMillis, String message) {
                        }
                    });
            InterceptorLog.setLevel(CustomLoggerInterceptor.Level.BODY);

            // 使用系统默认的证书和主机名校验
            OkHttpClient.Builder builder = new OkHttpClient.Builder().
                    connectTimeout(15 * 1000, TimeUnit.MILLISECONDS).
                    readTimeout(30 * 1000, TimeUnit.MILLISECONDS).
                    writeTimeout(10 * 1000, TimeUnit.MILLISECONDS);
            if (LOG.DEBUG) {
                builder.addInterceptor(InterceptorLog);
            }
            OkHttpUtils.initClient(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to UMEvent to set the analytics account for mActivity.
     */
    private void initTalkingData() {
        UMEvent.setTalkingDataAccount(mActivity);
    }

    /**
     * 云端初始化
     */
    private void initCloud() {
        try {
            LOG.i(TAG, "initCloud start");
            CloudManager.init();

            if (PluginFrameworkInfo.getFrameworkVersion() >= 206) {
                //初始化云游戏对象
                if (CloudUtil.isStreamApp()) {
                    if (presenter == null) {
                        LOG.i(TAG, "MainPresenter.getInstance()");
                        presenter = MainPresenter.getInstance();
                        presenter.init();
                    } else {
                        if (GameCenterManager.getInstance().isStarting()) {
                            presenter = MainPresenter.getInstance();
                            presenter.init();
                        }
                    }
                }
            }

            LOG.i(TAG, "initCloud end");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public ThirdLogin getThirdLogin() {
        return thirdLogin;
    }

    /**
     * The listener is registered before init and onCreate, so callbacks fired during init already
     * find it. Any Throwable during setup is logged and swallowed, so the rest of initializeOnce
     * still runs.
     */
    private void initVirtual() {
        try {
            LOG.i("初始化虚拟层", "start");
            XYSDK.getInstance().setSDKListener(new IXYSDKListener() {
                @Override
                public void onInitResult(int status, String data) {
                    LOG.d("XYSDK", "init result.code:" + status + ";msg:" + data);
                }

                @Override
                public void onLoginResult(int status, String data) {
                    // Only status 4 with a non-empty payload is handled. The parsed ThirdLogin is
                    // stored in the field and then routed. In bind mode the account is bound
                    // through XiaoMiLoginHelper. When isMiguAuthentication is set, the addiction
                    // dialog opens for the current game account. Otherwise the account goes to
                    // callThirdLoginByGame, login type 3 is cached and visitor status is set.
                    LOG.i("onLoginResult", "code->" + status + " data->" + data);
                    switch (status) {
                        case 4:
                            if (!StringUtils.isEmpty(data)) {
                                thirdLogin = GsonUtil.parseJsonToBean(data, ThirdLogin.class);
                                if (XiaoMiLoginHelper.getInstance().isBindMode()) {
                                    if (thirdLogin == null) {
                                        ToastUtil.show(mActivity, "账号为空");
                                    } else {
                                        XiaoMiLoginHelper.getInstance().thirdAccountBind(thirdLogin.getAccount());
                                    }
                                } else if (YTSRuntime.getInstance().isMiguAuthentication()) {
                                    if (thirdLogin == null) {
                                        ToastUtil.show(mActivity, "咪咕账号为空");
                                    } else {
                                        LoginResult loginResult = YTSRuntime.getInstance().getCurrentLoginAccount();
                                        userLogin.showAddicitonDialog(loginResult != null ? loginResult.getGameAccount() : "");

                                    }
                                } else {
                                    // This local shadows the field with the same object. The null
                                    // check matters because initVirtual runs in initializeOnce
                                    // before initLauncher creates UserLogin.
                                    UserLogin userLogin = getUserLogin();
                                    if (userLogin != null && thirdLogin != null) {
                                        userLogin.getInitAccessToken();
                                        LOG.i("onLoginResult", "ThirdLogin->" + thirdLogin.toString());
                                        callThirdLoginByGame(thirdLogin);
                                    }
                                    //保存登录渠道信息
                                    LoginMainPresenter.saveLoginTypeCache(3);
                                    //设置游客账号状态
                                    RecordStatusUtil.getInstance().setVisitorStatus(true);
                                }
                            }

                            break;
                    }
                }

                @Override
                public void onPayResult(int payResult, String data) {
                    // Maps XYSDK pay codes to type-2 callbacks: 10 is success with the SDK data as
                    // message, 11 and 13 are failures (-1), 12 is a cancel (-2). Any other code is
                    // ignored.
                    LOG.d("XYSDK", "pay result. code:" + payResult + ";msg:" + data);
                    switch (payResult) {
                        case 10:
                            payCallBack(2, 0, data);
                            break;
                        case 11:
                            payCallBack(2, -1, "支付失败");
                            break;
                        case 12:
                            payCallBack(2, -2, "取消支付");
                            break;
                        case 13:
                            payCallBack(2, -1, "未知错误");
                            break;
                    }
                }

                @Override
                public void onSwitchAccount(int switchResult, String data) {

                }

                @Override
                public void onLogout(int logoutResult, String message) {
                    // Code 8 logs out on the server. Code 14 shows the quit dialog when the
                    // channel is "haixinph" and otherwise kills the process. Other codes do
                    // nothing.
                    LOG.i(TAG, "onLogout->code:" + logoutResult + " message:" + message);
                    switch (logoutResult) {
                        case 8:
                            userLogoutFromServer();
                            break;
                        case 14:
                            if (mChannel.equalsIgnoreCase("haixinph")) {
                                showExit(0);
                            } else {
                                LOG.i(TAG, "System.exit");
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                            break;
                    }
                }
            });

            XYSDK.getInstance().init(mActivity);
            XYSDK.getInstance().onCreate();

            LOG.i("初始化虚拟层", "end");
        } catch (Throwable throwable) {
            LOG.i("初始化虚拟层", "error:" + throwable.getMessage());
        }
    }

    public static ClassLoader getClassLoader() {
        return mClassLoader;
    }

    /**
     * Called back by MarqueeSplashTask after marqueeRunning registers this object. The marquee
     * content is set before the bar is shown, so the bar opens with this entry.
     */
    @Override
    public void onShowSplashTips(MarqueeBean.MarqueeBeanData marqueeBean) {
        MenubarManager.setMarqueeContent(marqueeBean);
        MenubarManager.getInstance(activity).showMenuBar();
    }

    /**
     * The existing LoadingView is reused only while it belongs to the current static activity;
     * after a relaunch with a new activity a fresh view is built. show is skipped when the view is
     * already visible, so repeated calls keep a single view.
     */
    public void showLoadingView() {
        if (null == loadingView || loadingView.getOwnerActivity() != activity) {
            loadingView = new LoadingView(activity);
            loadingView.setOwnerActivity(activity);
        }

        if (!loadingView.isShowing()) {
            loadingView.show();
        }
    }

    /**
     * Dismisses the view only when it exists and is showing. An exception from dismiss is caught
     * and logged rather than passed to the caller.
     */
    public void hideLoadingView() {
        try {
            LOG.i("hideLoadingView", "userLogin-> 开始初始化------1");

            if (null != loadingView && loadingView.isShowing()) {
                LOG.i("hideLoadingView", "userLogin-> 开始初始化------2");
                loadingView.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LOG.i("hideLoadingView", "userLogin-> 开始初始化------error");
        }
    }

    /**
     * 点击微信图标
     *
     * @param view
     */
    public void showLoginWeichat(View view) {
        showLoginTv();
    }

    /**
     * When LoginInfo reports third-party login, the method records the click, passes init info to
     * the host through thirdLogin and starts XYSDK.login, whose result comes back through
     * onLoginResult. Otherwise it opens the TV login dialog in mode 2 and keeps it in
     * currentDialog.
     */
    public void showLoginTv() {
        if (LoginInfo.isThirdLogin(mActivity)) {
            UMEvent.onEvent(mActivity, "LOGIN_OPTION_third_btn_clicked");
            UMEvent.umevent(mActivity, LoginTvDialog.LoginType.Other);
            LOG.i("点击了三方登录", "------");
            getInstance().thirdLogin();
            XYSDK.getInstance().login();
        } else {
            LoginTvDialog loginTv = new LoginTvDialog(mActivity, new LoginTvDialog.TvDialogCallback() {
                @Override
                public void onDispatchKeyEvent(int keyCode, KeyEvent event) {
                }
            }, 2);
            loginTv.show();
            currentDialog = loginTv;

        }
    }

    public void dismissLoginTv() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
    }

    private void dismissExistDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * 隐藏加载框和礼包对话框
     */
    public void dismissLoadingDialog() {
        if (null != userLogin) {
            userLogin.dismissLoading();
            userLogin.dismissGift();
        }
    }

    /**
     * Blocks re-entry into userLoginByCpp. It is reset only when UserLogin reports completion
     * through the listener set below.
     */
    private boolean isLogining;

    /**
     * The completion listener is installed before the login starts, so it is in place when
     * UserLogin finishes. On completion the handbook and the float menu button are shown.
     */
    public void userLoginByCpp() {
        LOG.i(TAG, "userLoginByCpp()");
        if (isLogining) {
            return;
        }
        isLogining = true;
        userLogin.setOnCompleteListener(new UserLogin.UserLoginCompleteListener() {
            @Override
            public void onComplete() {
                isLogining = false;
                GameHandbookWindow.showHandbook(mActivity);
                FloatMenuBtnWindow.showFloatMenuBtn(mActivity);
            }
        });
        userLogin.userLoginByCpp();
    }

    /**
     * Host messages and scene changes are passed straight to AdControl, so both need initLauncher
     * to have created it.
     */
    public void onMessage(String message) {
        LOG.i("onMessage", message);
        adControl.onMessage(message);
    }

    public void onSceneChange(String scene) {
        LOG.i("onSceneChange", scene);
        adControl.onSceneChange(scene);
    }

    /**
     * Shortcut that passes true for isClickItemOpenSelf.
     */
    public void showExit(int type) {
        showExit(type, true);
    }

    /**
     * In cloud mode the request is sent over IPC as a "logout" event carrying the type, and no
     * dialog opens. Locally, type 0 asks to quit, which runs the host exit callback and then exits
     * the process. Type 2 clears the stored token and the privacy flags before quitting. Any other
     * type logs out and stops the game. The call is tracked even when no dialog could be shown.
     */
    public void showExit(int type, boolean isClickItemOpenSelf) {
        // The static flag is set before the cloud check, so it changes even when the request is
        // forwarded over IPC.
        MyAlertDialog.isOpenSelf = isClickItemOpenSelf;

        // 云端退出交给云端处理
        if (CloudUtil.isCloud()) {
            LOG.i("sjy", "LogoutEvent is cloud");
            ApiEventMsg eventMsg = new ApiEventMsg("logout");
            Map<String, Object> map = new HashMap<>();
            map.put("type", type);
            eventMsg.setValue(map);
            IPCServer.getInstance().sendMessage(GsonUtil.bean2Json(eventMsg));
            LOG.i("sjy", "LogoutEvent send message end");
            return;
        }

        // 已有弹框显示时不再弹框
        boolean canShow = false;
        // Example: a second showExit while the first dialog is up leaves canShow false, so no new
        // dialog opens, but the call is still tracked below.
        if (mActivity != null && !mActivity.isFinishing() && (alertDialog == null || !alertDialog.isShowing())) {
            canShow = true;
        }

        LOG.i("showExit mActivity != null", (mActivity != null) + "");
        LOG.i("showExit !mActivity.isFinishing()", (!mActivity.isFinishing()) + "");
        LOG.i("showExit alertDialog", (alertDialog == null || !alertDialog.isShowing()) + "");
        LOG.i("showExit canShow", canShow + "");
        LOG.i("showExit type", type + "");
        if (canShow) {
            alertDialog = MyAlertDialog.getInstance(mActivity);
            if (type == 0) {
                alertDialog.setAlertMes("您确认要退出游戏吗？");
                alertDialog.setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PostStateThread.getInstance().stopLoginLimit();
                        onExit();
                        exitSystem();
                    }
                });
            } else if (type == 2) {
                alertDialog.setAlertMesLeft(mActivity.getResources().getString(R.string.revoke_privacy_user_agreement));
                alertDialog.setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        InitInfo.saveUserTk(mActivity, "");
                        PreferenceUitl.getInstance(mActivity).saveBoolean("has_checked_privacy", false);
                        PreferenceUitl.getInstance(mActivity).saveBoolean("user_information_protection", false);
                        PreferenceUitl.getInstance(mActivity).saveBoolean("user_information_protection", false);
                        PostStateThread.getInstance().stopLoginLimit();
                        onExit();
                        exitSystem();
                    }
                });
            } else {
                alertDialog.setAlertMes("您确认要注销登录吗？");
                alertDialog.setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userLogoutFromServer();
                        PlayerViewManager.getInstance().stopGame();
                    }
                });
            }
            alertDialog.show();
        }
        SdkCallTracker.markCalled("游戏退出[exit]");
    }

    /**
     * Works like showExit but routes through XYSDK on third-party channels. For type 0, XYSDK.exit
     * is called when isThirdLoginChannel is true and isThirdChannelUsexyExit is false, with its
     * failure logged and ignored; otherwise the quit dialog opens. For type 1, the user is logged
     * out through XYSDK or the server and the game stops, with no dialog. Other types do nothing,
     * and this method neither sets isOpenSelf nor tracks the call.
     */
    public void onShowExit(int type) {
        // 云端退出交给云端处理
        if (CloudUtil.isCloud()) {
            LOG.i("sjy", "LogoutEvent is cloud");
            ApiEventMsg eventMsg = new ApiEventMsg("logout");
            Map<String, Object> map = new HashMap<>();
            map.put("type", type);
            eventMsg.setValue(map);
            IPCServer.getInstance().sendMessage(GsonUtil.bean2Json(eventMsg));
            LOG.i("sjy", "LogoutEvent send message end");
            return;
        }

        // 已有弹框显示时不再弹框
        boolean canShow = false;
        if (mActivity != null && !mActivity.isFinishing() && (alertDialog == null || !alertDialog.isShowing())) {
            canShow = true;
        }

        LOG.i("onShowExit mActivity != null", (mActivity != null) + "");
        LOG.i("onShowExit !mActivity.isFinishing()", (!mActivity.isFinishing()) + "");
        LOG.i("onShowExit alertDialog", (alertDialog == null || !alertDialog.isShowing()) + "");
        LOG.i("onShowExit canShow", canShow + "");
        LOG.i("onShowExit showExit type", type + "");
        if (canShow) {
            if (type == 0) {
                if (!UserLogoutBySdkEvent.isThirdChannelUsexyExit() && UserLogoutBySdkEvent.isThirdLoginChannel()) {
                    try {
                        XYSDK.getInstance().exit();
                    } catch (Throwable throwable) {
                        LOG.i(TAG, "退出异常 不影响其他逻辑:" + throwable.getMessage());
                    }
                } else {

                    alertDialog = MyAlertDialog.getInstance(mActivity);
                    alertDialog.setAlertMes("您确认要退出游戏吗？");
                    alertDialog.setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PostStateThread.getInstance().stopLoginLimit();
                            onExit();
                            exitSystem();
                        }
                    });
                    alertDialog.show();
                }
            } else if (type == 1) {
                if (UserLogoutBySdkEvent.isThirdLoginChannel()) {
                    XYSDK.getInstance().logout();
                } else {
                    userLogoutFromServer();
                }
                PlayerViewManager.getInstance().stopGame();
            }
        }
    }

    /**
     * Stops the game, closes MQTT while ignoring its errors, and clears the SDK type. It then
     * finishes the activity and exits with status 0. Non-stream apps push a close-game message
     * first. Nothing after System.exit runs.
     */
    public void exitSystem() {
        PlayerViewManager.getInstance().stopGame();
        try {
            MQTTHelper.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        //清空sdk的类型
        CloudUtil.clearSdkType();
        if (CloudUtil.isStreamApp()) {
            if (mActivity != null) {
                mActivity.finish();
            }
            System.exit(0);
        } else {
            // 告诉module关闭游戏activity
            PluginMessage.pushCloseGame();

            //真正退出游戏
            if (mActivity != null) {
                mActivity.finish();
            }

            System.exit(0);
        }
    }

    /**
     * 游戏退出回调
     */
    public void onExit() {
        // The host exit callback runs inside a catch-all, so a host failure cannot stop the exit
        // steps that follow it.
        try {
            if (getSdkInterface() != null) {
                getSdkInterface().onExit();
            }
        } catch (Throwable e) {
        }
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getUserName() {
        return userName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Applies a finished login and returns early when UserLogin or the result is null. It resets
     * ApiContext, stores the account names and token, and sets the runtime's current account,
     * which isLogin and getXyAccount read. It caches loginType, userName and accessToken and posts
     * EventLoginComplete. For new accounts it may show the pay tip, and only checkXiaoMiBind
     * finally calls login().
     */
    public void callNativeLogin(LoginResult loginResult) {
        if (null == userLogin) {
            LOG.i(TAG, "userLogin为空");
            return;
        }
        if (loginResult == null) {
            LOG.i(TAG, "userLogin为空");
            return;
        }
        userLogin.setAutoLoginResult(loginResult);
        try {
            ApiContext.getInstance(mActivity).reset();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        //设置XY账号
        UserLogin.setXYAccountName(loginResult.getXyAccount());
        //设置游戏内昵称
        UserLogin.setUserNickName(loginResult.getGameNickName());
        //保存上一次登录XY的账号信息
        InitInfo.saveAotuLoginname(mActivity, loginResult.getXyAccount());
        LOG.i(TAG, "loginResult = " + loginResult.toString());

        //设置当前登录的用户对象
        YTSRuntime.getInstance().setCurrentLoginAccount(loginResult);
        loginType = loginResult.getLoginType();

        setVisitorStatus();

        userName = loginResult.getGameAccount();
        accessToken = loginResult.getUserTk();
        // An empty token is not saved, so an earlier stored token stays in place.
        if (!TextUtils.isEmpty(accessToken)) {
            InitInfo.saveUserTk(mActivity, accessToken);
        }

        // 保存云之家账号信息
        InitInfo.saveXyCloudUsername(mActivity, loginResult.getXyAccount());

        EventLoginComplete eventLoginComplete = new EventLoginComplete("login_complete");
        RxBus.getDefault().post(eventLoginComplete);

        XiaoMiLoginHelper.getInstance().saveLoginByXiaoMi();


        // For these channels PayToastDialog.setShow is called up front, the same call the dialog's
        // confirm button makes.
        String[] closes = new String[]{
                "youxifan", "guopan", "xiaoqi", "xiongmaowan",
                "miguo", "kuaiyouph"
        };
        List<String> closeList = Arrays.asList(closes);
        if (closeList.contains(mChannel)) {
            LOG.i(TAG, "close PayToastDialog");
            PayToastDialog.setShow();
        }

        // New accounts (flag 1) that have not seen the tip get the dialog first. Both buttons
        // continue to checkXiaoMiBind, but only confirm calls setShow, so refusing lets the tip
        // appear again on a later login.
        if (loginResult.getXyAccountIsNew() == 1 && !PayToastDialog.hasShow()) {
            PayToastDialog dialog = new PayToastDialog(activity);
            dialog.setPositiveButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    PayToastDialog.setShow();
                    checkXiaoMiBind();
                }
            });

            dialog.setRefuseListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    checkXiaoMiBind();
                }
            });
            dialog.show();
        } else {
            checkXiaoMiBind();
        }

        ShareLoginManager.getInstance().saveLoginInfo(mActivity, loginResult, DatConfigManager.getInstance().getAppid());

        DurationOfPlayManager.getInstance().uploadLog();
        LibSoManager.getInstance().initLauncher();

        SdkCallTracker.markCalled("账号登录[userLogin]", loginResult.toString());
    }

    /**
     * Login type 8 clears visitor status, type 6 leaves it unchanged, and any other type sets it.
     */
    private void setVisitorStatus() {
        if (loginType == 8) {
            RecordStatusUtil.getInstance().setVisitorStatus(false);
        } else {
            if (loginType != 6) {
                RecordStatusUtil.getInstance().setVisitorStatus(true);
            }
        }
    }

    /**
     * When isForceXiaoMi is on, asks the server for the bind state of the current account on
     * mChannel. Status 0 shows the bind UI and logs in after it completes. Any other status marks
     * login done and logs in at once. A request error also logs in. A null current account returns
     * without logging in, and with the force flag off, login runs directly.
     */
    private void checkXiaoMiBind() {
        if (XiaoMiLoginHelper.getInstance().isForceXiaoMi()) {
            LoginResult loginResult = YTSRuntime.getInstance().getCurrentLoginAccount();
            if (loginResult == null) {
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("xyAccount", loginResult.getXyAccount());
            params.put("channel", mChannel);
            Api.queryThirdAccountBinding(params, new JsonCallback<ThirdBindStatus>() {

                @Override
                public void onError(Exception e) {
                    login(loginType, userName, accessToken);
                }

                @Override
                public void onResponse(ThirdBindStatus result) {
                    if (result.getBindStatus() == 0) {
                        XiaoMiLoginHelper.getInstance().showXiaoMiBind(new XiaoMiLoginHelper.OnBindComplete() {
                            @Override
                            public void onComplete() {
                                login(loginType, userName, accessToken);
                            }
                        });
                    } else {
                        XiaoMiLoginHelper.getInstance().setHasLogin();
                        login(loginType, userName, accessToken);
                    }
                }
            });
        } else {
            login(loginType, userName, accessToken);
        }
    }

    /**
     * Passes the cached credentials to UserLogin.callNativeLogin with a trailing 0. It then gives
     * AdControl the login type plus the getVMacNum and getUuidInt values from InitInfo as strings.
     */
    private void login(int loginType, String userName, String accessToken) {
        userLogin.callNativeLogin(loginType, userName, accessToken, 0);
        if (adControl != null) {
            adControl.setInitInfo(loginType, String.valueOf(getInitInfo().getVMacNum()), String.valueOf(getInitInfo().getUuidInt()));
        }
    }

    /**
     * Sends the fast-login flag, access token, getVMacNum, getUuidInt, user type, user name and
     * nickname from UserLogin's InitInfo to the host. A null userLogin or InitInfo throws inside
     * the try and is only printed.
     */
    public void thirdLogin() {
        LOG.i("wj", "thirdLogin");
        try {
            InitInfo initInfo = userLogin.getInitInfo();
            if (this.sdkInterface != null) {
                this.sdkInterface.thirdLogin(initInfo.getFastLogin(), userLogin.getInitAccessToken(), initInfo.getVMacNum(), initInfo.getUuidInt(), initInfo.getUserType(), userLogin.getInitUserName(), initInfo.getUserNickName());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the third-party account to the server. On success it closes the login dialog. In
     * both cases it reports the result to the host, and any error there, including a null
     * sdkInterface, is caught.
     */
    public void callThirdLoginByGame(ThirdLogin thirdLogin) {
        LOG.e("callThirdLoginByGame",thirdLogin+"");
        userLogin.uploadThirdUserInfo(thirdLogin, new UserLogin.ThirdUploadCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess) {
                if (isSuccess) {
                    dismissLoginTv();
                }
                try {
                    LOG.i("第三方登录上传信息到服务器回调",String.valueOf(isSuccess));
                    sdkInterface.thirdLoginComplete(isSuccess);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clears the name and token and hides the menu bar and user name only when InitInfo exists.
     * getInitInfo throws when userLogin is null, and the catch then skips the remaining steps.
     * Otherwise it notifies the cloud player and the host, then closes any exit dialog.
     */
    public void logoutSuccess() {
        LOG.i("Launcher", "logoutSuccess");
        try {
            InitInfo initInfo = getInitInfo();
            if (initInfo != null) {
                initInfo.setUserName("");
                initInfo.setAccessToken("");
                MenubarManager.getInstance(mActivity).hideMenuBar();
                UserNameManager.getInstance(mActivity).hide();
            }

            PlayerViewManager.getInstance().sendLogoutSuccess();
            if (sdkInterface != null) {
                LOG.i("Launcher", "回调注销成功 start");
                sdkInterface.logoutSuccess();
                LOG.i("Launcher", "回调注销成功 end");
            } else {
                LOG.i("Launcher", "回调注销成功为空");
            }
            dismissExistDialog();
        } catch (Throwable e) {
            e.printStackTrace();
            LOG.i("Launcher", "回调注销成功报错" + e.getMessage());
        }
    }

    /**
     * The cloud player is told before the host, and a host error is printed and swallowed.
     */
    public void logoutFailed() {
        LOG.i("wj", "logoutFailed");
        PlayerViewManager.getInstance().sendLogoutFailure();
        try {
            if (sdkInterface != null) {
                sdkInterface.logoutFailed();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * If the message is JSON containing systemSdkVersion, isTVOpt or loginStatus, the loading view
     * is hidden; non-JSON input only logs. Stream apps stop after that step. Otherwise a non-empty
     * message goes to the host's onPluginMessage, and GameEngine receives the message regardless
     * of that emptiness check.
     */
    public void onPluginMessage(String pluginMessage) {
        LOG.i(TAG, "onPluginMessage == " + pluginMessage + " sdkInterface:" + this.sdkInterface);

        try {
            JSONObject object = new JSONObject(pluginMessage);
            if (object.has("systemSdkVersion") || object.has("isTVOpt") || object.has("loginStatus")) {
                //关闭加载框
                getInstance().hideLoadingView();
            }

        } catch (Exception e) {
            LOG.i(TAG, "关闭加载框message异常：" + e.getMessage());
        }

        try {
            if (CloudUtil.isStreamApp()) {
                return;
            }

            if (sdkInterface != null && !TextUtils.isEmpty(pluginMessage)) {
                sdkInterface.onPluginMessage(pluginMessage);
                LOG.i(TAG, "回调js消息完成" + pluginMessage);
            }

            GameEngine.getInstance().sendMessage(pluginMessage);
        } catch (Throwable e) {
            LOG.i(TAG, "回调游戏的message异常：" + e.getMessage());
        }
    }

    /**
     * Reports the charge request to analytics, then branches on pay type. Types 0 and 2 back the
     * order up first through backupOrderCode. Type 1 answers at once with a type-1 success
     * callback. Any other type does nothing after the analytics call.
     */
    public void stvPay(StvPayInfo stvPayInfo) {
        LOG.i("stvPay", "start");
        if (stvPayInfo == null) {
            LOG.i("stvPay", "支付信息为空");
            return;
        }
        UMEvent.setTDChargeRequest(stvPayInfo.getOrderId(),
                stvPayInfo.getBody(),
                stvPayInfo.getTotalFee(),
                "CNY",
                0.0,
                mChannel);
        if (stvPayInfo.getPayType() == 0) {
            LOG.i("stvPay:", "小Y支付");
            backupOrderCode(stvPayInfo);
        } else if (stvPayInfo.getPayType() == 1) {
            LOG.i("stvPay:", "旧版本的三方支付");
            payCallBack(1, 0, "三方支付");
        } else if (stvPayInfo.getPayType() == 2) {
            LOG.i("stvPay:", "新版本的三方支付");
            backupOrderCode(stvPayInfo);
        }
    }

    // 备份订单
    private void backupOrderCode(final StvPayInfo stvPayInfo) {
        // Builds the order backup request. The long order number is the game's order id, and a new
        // short order number is generated, which later becomes the XYSDK order id. Fees, the
        // URL-encoded body, a random transID, discount fields, channel, login, device, client type
        // and role fields follow. When certification is required and not yet done, a
        // CertificationDialog opens and backupAction is not called here.
        Map<String, String> params = new HashMap<>();
        params.put("longOrderNo", stvPayInfo.getOrderId());
        // One channel gets its short number from Encrypt.getUUID16, trimmed. Every other channel
        // gets a random UUID with its four hyphens removed, which leaves 32 hex characters.
        if (mChannel.equalsIgnoreCase("tcl")) {
            String uuid16 = Encrypt.getUUID16();
            params.put("shortOrderNo", uuid16.trim());
        } else {
            String shortOrderNo = UUID.randomUUID().toString().replaceAll("-", "");
            params.put("shortOrderNo", shortOrderNo);
        }

        if (ChannelUtils.isTianYiYun()) {
            ThirdLogin mThirdLogin = Launcher.getInstance().getThirdLogin();
            if (mThirdLogin != null) {
                params.put("tripartiteAccount", mThirdLogin.getAccount());
                params.put("reservedA", mThirdLogin.getChannel());
            }
        }


        // A goods type outside 0–4 yields null, and the payment stops here without any callback to
        // the host.
        final PayAppIdBean payAppIdBean = getPayAppIdBean(stvPayInfo);
        if (payAppIdBean == null) {
            return;
        }
        // Goods types 3 and 4 override appNo with fixed ids, and type 3 also sets
        // appIdIndependent. Other types use the id from getPayAppIdBean.
        if (stvPayInfo.getGoodsType() == 3) {
            params.put("appNo", "124840");
            params.put("appIdIndependent", "124840");
        } else if (stvPayInfo.getGoodsType() == 4) {
            params.put("appNo", "149833");
        } else {
            params.put("appNo", payAppIdBean.getAppId());
        }

        try {
            params.put("cashFee", StvPay.formateMoney(StvPay.getAmount(stvPayInfo)));
            params.put("totalFee", StvPay.formateMoney(stvPayInfo.getTotalFee()));
            params.put("body", URLEncoder.encode(stvPayInfo.getBody(), "UTF-8"));
            params.put("transID", UUID.randomUUID().toString());
            params.put("discountFee", StvPay.formateMoney(stvPayInfo.getDiscountFee()));
            params.put("discountPrice", StvPay.formateMoney(stvPayInfo.getDiscountPrice()));

            // 扩展元素
            boolean mainIdEmpty = (stvPayInfo.getPayType() == 2 && TextUtils.isEmpty(stvPayInfo.getMainId()));
            if (!mainIdEmpty) {
                StvPay.setExtend("", mActivity, params, stvPayInfo);
            }

            // requestType ends up 2 only for pay type 2 and stays 1 for types 0 and 1.
            int requestType = 1;//旧版本
            if (stvPayInfo.getPayType() != 0) {//新版本
                if (stvPayInfo.getPayType() == 2) {
                    requestType = 2;
                }
            }
            params.put("requestType", String.valueOf(requestType));
            if (YGameToken.isYGame) {
                params.put("pAppId", "167120");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("channel", mChannel);
        LoginResult loginResult = YTSRuntime.getInstance().getCurrentLoginAccount();
        if (loginResult != null) {
            params.put("loginUserName", loginResult.getGameAccount());
            params.put("loginType", String.valueOf(loginResult.getLoginType()));
        }

        // 预留电视或者手机类型
        String tvOrPhone = DensityUtil.isPhone(null) ? "Phone" : "TV";
        params.put("tvOrPhone", tvOrPhone);
        // 预留客户端类型（海马云、阿里云、本地）
        String clientType = "-";
        // The cloud client type comes from the presenter's SDK sequence: 0, 2 and 3 map to named
        // values, and any other value leaves "-".
        if (CloudUtil.isStreamApp()) {
            int clientPos = MainPresenter.getInstance().getCloudSdkTypeSeq("");
            if (clientPos == 0) {
                clientType = "privilin_cloud";
            } else if (clientPos == 2) {
                clientType = "ali_cloud";
            } else if (clientPos == 3) {
                clientType = "yuntian_cloud";
            }
        } else {
            boolean isPhone = DensityUtil.isPhone(null);
            if (isPhone) {
                clientType = "phone_local";
            } else {
                clientType = "tv_local";
            }
        }
        params.put("clientType", clientType);

        // 附加字段
        params.put("attach", stvPayInfo.getAttach());
        // 角色信息
        GameAccount gameAccount = GameAccount.getAccountInfo();
        // Role and server names are URL-encoded only when URLEncodeHelper says they are not
        // already encoded, so encoded input is not encoded twice. Empty names become empty
        // strings.
        if (gameAccount != null) {
            String accParams = gameAccount.getRoleName();
            try {
                if (StringUtils.isEmpty(accParams)) {
                    accParams = "";
                } else if (!URLEncodeHelper.hasEncode(accParams)) {
                    accParams = URLEncoder.encode(accParams, "utf-8");
                }
                params.put("playerName", accParams);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            params.put("playerId", gameAccount.getRoleId());
            if (!StringUtils.isEmpty(gameAccount.getServerId())) {
                params.put("serverId", gameAccount.getServerId());
            }
            try {
                accParams = gameAccount.getServerName();
                if (StringUtils.isEmpty(accParams)) {
                    accParams = "";
                } else if (!URLEncodeHelper.hasEncode(accParams)) {
                    accParams = URLEncoder.encode(accParams, "utf-8");
                }
                params.put("serverName", accParams);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            LOG.i(TAG, "设置角色信息");
        } else {
            // 没有角色信息时使用默认值
            String playerName = "--";
            try {
                if (StringUtils.isEmpty(playerName)) {
                    playerName = "";
                } else {
                    playerName = URLEncoder.encode(playerName, "utf-8");
                }
                params.put("playerName", playerName);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (loginResult != null) {
                params.put("playerId", loginResult.getGameAccount());
            }
            params.put("serverName", "--");
            params.put("serverId", "--");
            LOG.i(TAG, "设置角色信息");
        }
        LOG.i("backupOrderCode", "params->" + params);
        // A CertificationDialog opens only when certification is on, the channel does not close
        // authentication, and real-name status is still false. Its ok and cancel buttons hand off
        // to CertificationHelper.executeCallback.
        if (CertificationHelper.getInstance().certificationOpen() && !ChannelUtils.isCloseAuthentication()) {
            if (!CertificationHelper.getInstance().getRealNameAuthentication()) {
                new CertificationDialog(activity, new CertificationDialog.CertificationDialogCallback() {
                    @Override
                    public void ok() {
                        CertificationHelper.getInstance().setRealNameState(true);
                        CertificationHelper.getInstance().executeCallback();
                    }

                    @Override
                    public void cancel() {
                        CertificationHelper.getInstance().executeCallback();
                    }
                }).show();
            } else {
                //获取订单号
                backupAction(stvPayInfo, params, gameAccount);
            }
        } else {
            //获取订单号
            backupAction(stvPayInfo, params, gameAccount);
        }
    }

    /**
     * Posts the order. On error, only a ResultException is shown as a toast, and no pay callback
     * is sent. On a "success" flag, a free order reports success at once, pay type 2 goes to
     * XYSDK.pay with the short order number, and pay type 0 goes to payByXiaoY. Any other response
     * reports failure with the order's own pay type.
     */
    private void backupAction(final StvPayInfo stvPayInfo, final Map<String, String> params, final GameAccount gameAccount) {
        Api.postOrderInfo(params, new JsonCallback<String>() {
            @Override
            public void onError(Exception error) {
                LOG.i(TAG, "backupAction:" + error.getMessage());
                if (error instanceof ResultException) {
                    ResultException e = (ResultException) error;
                    ToastUtil.getInstance(mActivity).makeText(e.getMessage());
                }
            }

            @Override
            public void onResponse(String result) {
                GameBaseResult baseResult = GsonUtil.parseJsonToBean(result, GameBaseResult.class);
                if (baseResult != null && "success".equalsIgnoreCase(baseResult.getFlag())) {
                    // 免费订单直接回调成功
                    String mainId = stvPayInfo.getMainId();
                    double cashFee = stvPayInfo.getCashFee();
                    // Example: mainId "m1" with cashFee 0.0 calls payCallBack(0, 0, orderId) and
                    // skips both payment SDKs, even when the pay type is 2.
                    if (!TextUtils.isEmpty(mainId) && cashFee == 0.0) {
                        payCallBack(0, 0, stvPayInfo.getOrderId());
                        return;
                    }
                    if (stvPayInfo.getPayType() == 2) {
                        PayParams parames = new PayParams();
                        parames.setOrderId(params.get("shortOrderNo"));
                        // Without double-price support the amount is cast to int, so 6.5 is sent
                        // as "6"; with it, "6.5" is sent.
                        if (CloudUtil.isSupprotDoublePrice()) {
                            parames.setPrice(String.valueOf(StvPay.getAmount(stvPayInfo)));
                        } else {
                            parames.setPrice(String.valueOf((int) StvPay.getAmount(stvPayInfo)));
                        }
                        // Description and name go through getlimitString with 32 and the product
                        // id with 20. For the app named "TSSG" the extension is also limited to
                        // 32.
                        parames.setProductDesc(Utils.getlimitString(stvPayInfo.getDetail(), 32));
                        parames.setProductName(Utils.getlimitString(stvPayInfo.getDetail(), 32));
                        parames.setProductId(Utils.getlimitString(stvPayInfo.getGoodsId(), 20));
                        parames.setExtension(stvPayInfo.getAttach());
                        if (mAppName.equalsIgnoreCase("TSSG")) {
                            parames.setExtension(Utils.getlimitString(stvPayInfo.getAttach(), 32));
                        }
                        if (gameAccount != null) {
                            parames.setRoleId(gameAccount.getRoleId());
                            parames.setRoleName(gameAccount.getRoleName());
                            parames.setServerId(gameAccount.getServerId());
                            parames.setServerName(gameAccount.getServerName());
                        } else {
                            LOG.i(TAG, "支付的角色信息为空，使用xiaoy");
                            LoginResult loginResult = YTSRuntime.getInstance().getCurrentLoginAccount();
                            if (loginResult != null) {
                                parames.setRoleId(loginResult.getGameAccount());
                            }
                            parames.setRoleName("--");
                            parames.setServerId("--");
                            parames.setServerName("--");
                        }
                        LOG.i("backupOrderCode params", GsonUtil.bean2Json(parames));
                        // Exit status is reset before the hand-off to XYSDK.pay, and
                        // ThirdPayManager.thirdPayResult is given the long order number right
                        // after.
                        ActivityLifeCallback.setExitStatus(false);
                        XYSDK.getInstance().pay(parames);
                        ThirdPayManager.getInstance().thirdPayResult(params.get("longOrderNo"));
                    } else if (stvPayInfo.getPayType() == 0) {
                        LOG.i(TAG, "backup完成后的支付");
                        payByXiaoY(stvPayInfo);
                    }
                    LOG.i("backupOrderCode", "postOrderId onSuccess = " + result);
                } else {
                    payCallBack(stvPayInfo.getPayType(), -1, "backupAction error");
                }
            }
        });
    }

    /**
     * Maps goods types 0–4 to pay app ids. Types 0 and 3 use the configured XY pay appid, and
     * types 1, 2 and 4 use fixed ids. Any other type returns null, which ends the payment in
     * backupOrderCode and payByXiaoY.
     */
    private PayAppIdBean getPayAppIdBean(StvPayInfo stvPayInfo) {
        //根据应用标识区分支付参数
        PayAppIdBean appIdBean = null;
        if (stvPayInfo.getGoodsType() == 0) {
            appIdBean = new PayAppIdBean(DatConfigManager.getInstance().getXYPayAppid(), "");

        } else if (stvPayInfo.getGoodsType() == 1) {
            appIdBean = new PayAppIdBean("APP00001039", "");
        } else if (stvPayInfo.getGoodsType() == 2) {
            appIdBean = new PayAppIdBean("APP00001042", "");
        } else if (stvPayInfo.getGoodsType() == 3) {
            appIdBean = new PayAppIdBean(DatConfigManager.getInstance().getXYPayAppid(), "");
        } else if (stvPayInfo.getGoodsType() == 4) {
            appIdBean = new PayAppIdBean("149833", "");
        }
        return appIdBean;
    }

    /**
     * 订单备份后的小Y支付
     */
    private void payByXiaoY(StvPayInfo stvPayInfo) {
        //根据应用标识区分支付参数
        PayAppIdBean appIdBean = getPayAppIdBean(stvPayInfo);
        // Fills the platform fields of the pay info, namely corp id, app id, channel, notify URL
        // and out trade number, which takes the order id. It then starts StvPay with a
        // MyPayResultListener, whose codes become type-0 callbacks. A notify URL already set by
        // the game is kept; otherwise the bean's callback URL is used.
        if (appIdBean == null) {
            LOG.i("appIdBean:", "为空");
            return;
        }
        LOG.i("appIdBean:", appIdBean.toString());
        stvPayInfo.setCorpId("CM00001002");
        stvPayInfo.setAppId(appIdBean.getAppId());
        stvPayInfo.setAppChannel(mChannel);
        if (!StringUtils.isEmpty(stvPayInfo.getNotifyUrl())) {
            stvPayInfo.setNotifyUrl(stvPayInfo.getNotifyUrl());
        } else {
            stvPayInfo.setNotifyUrl(appIdBean.getCallbackUrl());
        }
        stvPayInfo.setOutTradeNo(stvPayInfo.getOrderId());
        stvPayInfo.setTotalFee(stvPayInfo.getTotalFee());
        stvPayInfo.setCashFee(stvPayInfo.getCashFee());
        stvPayInfo.setDiscountFee(stvPayInfo.getDiscountFee());
        stvPayInfo.setAttach(stvPayInfo.getAttach());
        stvPayInfo.setDetail(stvPayInfo.getDetail());
        stvPayInfo.setCpName(stvPayInfo.getCpName());
        stvPayInfo.setBody(stvPayInfo.getBody());
        stvPayInfo.setPrePayInfo(stvPayInfo.getPrePayInfo());
        String tvOrPhone = stvPayInfo.getTvOrPhone();
        if (LOG.DEBUG) {
            LOG.e("stvPay:", GsonUtil.bean2Json(stvPayInfo));
        }
        StvPay.pay(activity, stvPayInfo, tvOrPhone, new MyPayResultListener(stvPayInfo));
    }

    /**
     * 支付结果回调
     */
    public void payCallBack(int type, int code, String msg) {
        //回调通知
        payCallBackToHost(type, code, msg);

        // 云端回调
        PlayerViewManager.getInstance().sendPayResult(type, code, msg);

        // 统计支付回调
        if ((type == 0 || type == 2) && code == 0) {
            // Every result has already reached the host and the cloud player above. Successful
            // results of type 0 (StvPay) and type 2 (XYSDK) are also recorded as a charge success
            // and tracked as a pay call, while type 1 results never are.
            UMEvent.setTDChargeSuccess(msg);
            //记录一次支付请求
            SdkCallTracker.markCalled("支付接入[pay]");
        }

        // After a type-0 success, one open screen refreshes, checked in this order and stopping at
        // the first match: the wallet through EventRecharge, then the coupon mall checking the
        // order, then the user center reloading.
        if (type == 0 && code == 0) {
            LOG.i("payCallBack", "payType=" + type + " status:" + code + " message: 开始更新用户数据");
            if (null != UserWalletDialog.INSTANCE && UserWalletDialog.INSTANCE.isShowing()) {
                LOG.i("payCallBack", "payType=" + type + " status:" + code + " message: 更新y币111");
                RxBus.getDefault().post(new EventRecharge(msg));
            } else if (null != UserCouponMall.INSTANCE && UserCouponMall.INSTANCE.isShowing()) {
                LOG.i("payCallBack", "payType=" + type + " status:" + code + " message: 更新代金券");
                CouponProxy.getInstance().checkOrderStatus(msg);
            } else if (null != UserCenterDialog.userCenterDialog) {
                LOG.i("payCallBack", "payType=" + type + " status:" + code + " message: 更新y币222");
                UserCenterDialog.userCenterDialog.getServerInfo();
            }
        }

        // Any type-2 result with a non-zero code calls ThirdPayManager.cancle, pairing with the
        // thirdPayResult call made in backupAction.
        if (type == 2 && code != 0) {
            ThirdPayManager.getInstance().cancle();
        }
    }

    /**
     * Host errors are printed and swallowed, so the rest of payCallBack still runs after this
     * call.
     */
    public void payCallBackToHost(int type, int code, String msg) {
        LOG.i("payCallBackToHost", "payType=" + type + " status:" + code + " message:" + msg);
        try {
            if (this.sdkInterface != null) {
                this.sdkInterface.payCallBack(type, code, msg);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * With the marquee open, the menu bar is shown only on non-phone devices. With it closed, the
     * bar is hidden.
     */
    public void checkSyncAccountPage() {
        LOG.i("checkSyncAccountPage", "");
        MenubarManager.getInstance(getContext());
        if (MenubarManager.isMarqueeOpen()) {
            LOG.i("MenuBarWindow", "显示menu提示界面");
            if (!DensityUtil.isPhone(getContext())) {
                MenubarManager.getInstance(getContext()).showMenuBar();
            } else {
                LOG.i("MenuBarWindow", "不符合条件 隐藏menu提示界面");
            }

        } else {
            LOG.i("MenuBarWindow", "隐藏menu提示界面");
            MenubarManager.getInstance(getContext()).hideMenuBar();
        }
    }

    /**
     * True only when UserLogin exists, its login is complete and the "sync" online config is open;
     * false before initLauncher.
     */
    public boolean isSyncAccountTime() {
        LOG.i("isSyncAccountTime", "start");
        boolean isOpen = MainConfigManager.getIns().isConfigOpen(getInstance().getContext(), "sync");
        if (userLogin != null) {
            LOG.i("isSyncAccountTime", "LoginComplete:" + userLogin.isLoginComplete() +
                    "isOpen :" + isOpen);
            return userLogin.isLoginComplete() && isOpen;
        }
        return false;
    }

    /**
     * Throws NullPointerException before initLauncher creates userLogin. logoutSuccess and login
     * rely on it existing.
     */
    public InitInfo getInitInfo() {
        return userLogin.getInitInfo();
    }

    public void test(String message) {
        LOG.i("plugin 收到信息", message);
    }

    public void setIsTvOpt(boolean isTvOpt) {
        LOG.i("setIsTvOpt:", String.valueOf(isTvOpt));
    }

    /**
     * Cancels everything on mHandler, including the delayed statistics run if it has not fired
     * yet.
     */
    public void removeAllMessage() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Public login entry. If UserLogin already exists the login runs now; otherwise it is parked
     * in loginRunable, and changeRunType runs it after initLauncher. A second call while parked
     * replaces the parked one, so a single login still runs. getInstance must be non-null here.
     */
    public static void userLogin() {
        if (getInstance().getUserLogin() != null) {
            new LoginRunable().run();
        } else {
            loginRunable = new LoginRunable();
        }
    }

    /**
     * Holds at most one pending login. It is cleared by LoginRunable.run itself.
     */
    private static LoginRunable loginRunable;

    public AdControl getAdControl() {
        return adControl;
    }

    public UserLogin getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(UserLogin userLogin) {
        this.userLogin = userLogin;
    }

    /**
     * && binds tighter than ||, so this reads as (UserLogin exists and its login is complete) or
     * (a current account is set).
     */
    public boolean isLogin() {
        return getUserLogin() != null && getUserLogin().isLoginComplete() || YTSRuntime.getInstance().getCurrentLoginAccount() != null;
    }

    /**
     * 支付回调的处理
     */
    public static class MyPayResultListener implements OnStvPayResultListener {
        /**
         * The pay info is kept so the callback can report its order id and total fee.
         */
        private StvPayInfo mStvPayInfo;

        public MyPayResultListener(StvPayInfo stvPayInfo) {
            mStvPayInfo = stvPayInfo;
        }

        /**
         * Turns StvPay codes into type-0 callbacks and an ad pay notice. Code 0 also posts
         * EventCloudVipRecharge and requests the consume award. Codes -1 and -2 pass the SDK
         * message through, and other codes are ignored. It goes through Launcher.getInstance, so
         * an instance must exist when the result arrives.
         */
        @Override
        public void onStvpayProcessor(int code, String msg) {
            switch (code) {
                case 0://成功
                    RxBus.getDefault().post(new EventCloudVipRecharge("stv_payment_success"));

                    Launcher.getInstance().payCallBack(0, 0, mStvPayInfo.getOrderId());
                    LOG.i(TAG, "StvPaymsg: " + msg + "StvPayCode" + code);
                    Launcher.getInstance().thirdPayComplete(mStvPayInfo.getOrderId(), String.valueOf(mStvPayInfo.getTotalFee()), true);
                    ConsumeAwardHelper.getInstance().getConsumeAward(mStvPayInfo.getOrderId());
                    break;
                case -1://失败
                    Launcher.getInstance().payCallBack(0, -1, msg);
                    LOG.i(TAG, "StvPaymsg: " + msg + "StvPayCode" + code);
                    Launcher.getInstance().thirdPayComplete(mStvPayInfo.getOrderId(), String.valueOf(mStvPayInfo.getTotalFee()), false);
                    break;
                case -2://取消
                    Launcher.getInstance().payCallBack(0, -2, msg);
                    LOG.i(TAG, "StvPaymsg: " + msg + "StvPayCode" + code);
                    Launcher.getInstance().thirdPayComplete(mStvPayInfo.getOrderId(), String.valueOf(mStvPayInfo.getTotalFee()), false);
                    break;
            }
        }
    }

    /**
     * Only the success flag reaches AdControl; the order number and price are logged.
     */
    public void thirdPayComplete(String outOrderNo, String price, boolean success) {
        LOG.i("thirdPayComplete", "orderCode:" + outOrderNo + " price:" + price + " success:" + success);
        if (adControl != null) {
            adControl.payComplete(success);
        }
    }

    /**
     * Forwards an analytics event to the host when both an instance and an SDKInterface exist.
     * Host errors are logged and swallowed.
     */
    public static void onEventValue(final String eventId, final String eventLabel, final Map<String, String> params, int du) {
        try {
            LOG.i("onEventValue", "统计开始");
            Launcher launcher = Launcher.getInstance();
            if (null != launcher && null != launcher.getSdkInterface()) {
                launcher.getSdkInterface().onEventValue(eventId, eventLabel, params, du);
            }
            LOG.i("onEventValue", "统计结束");
        } catch (Throwable e) {
            LOG.i("onEventValue:", "调用统计异常：" + e.getMessage());
        }
    }

    /**
     * Static so the XYSDK listener and the exit dialogs can call it. It does nothing before launch
     * or before initLauncher creates UserLogin.
     */
    public static void userLogoutFromServer() {
        LOG.i(TAG, "userLogoutFromServer");
        if (getInstance() != null) {
            UserLogin userLogin = getInstance().getUserLogin();
            if (userLogin != null) {
                LOG.i(TAG, "userLogoutFromServer called");
                userLogin.userLogoutFromServer();
            }
        }
    }

    /**
     * The preference key depends on the account: getXyAccount adds an "<xyAccount>-" prefix, so
     * account "abc" uses "abc-resolutionIndex". getResolutionIndex returns -1 when nothing was
     * stored.
     */
    public static void setResolutionIndex(int index) {
        PreferenceUitl.getInstance(getInstance().getContext()).saveInt(getXyAccount() + "resolutionIndex", index);
    }

    public static int getResolutionIndex() {
        return PreferenceUitl.getInstance(getInstance().getContext()).getInt(getXyAccount() + "resolutionIndex", -1);
    }

    /**
     * With no current account the prefix is empty; otherwise it is the XY account followed by a
     * hyphen.
     */
    private static String getXyAccount() {
        LoginResult loginResult = YTSRuntime.getInstance().getCurrentLoginAccount();
        return loginResult == null ? "" : loginResult.getXyAccount() + "-";
    }

    public static void showDownloadBtn(boolean isShow) {
        PreferenceUitl.getInstance(getInstance().getContext()).saveBoolean("downloadBtnShow", isShow);
    }

    public static String getVersion() {
        return PluginConstants.SDK_VERSION_NAME;
    }

    public static int getVersionInt() {
        return PluginConstants.SDK_VERSION_CODE;
    }

    public static void setVersion(TextView view) {
        view.setText("插件版本：" + getVersion());
    }

    /**
     * True when the host APK's assets contain "plugin_config". False before launch, after
     * releaseSDK, or when the asset check throws IOException.
     */
    public static boolean isThirdApp() {
        if (activity == null) {
            return false;
        }
        boolean exists = false;
        try {
            exists = AssetUtil.exists(activity.getAssets(), "plugin_config");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return exists;
    }

    /**
     * Host lifecycle calls are forwarded one-to-one to XYSDK. onDestroy also destroys ImageLoader
     * and ignores any exception from it.
     */
    public void onResume(Context context) {
        LOG.i(TAG, "onResume");
        XYSDK.getInstance().onResume();
    }

    public void onPause(Context context) {
        LOG.i(TAG, "onPause");
        XYSDK.getInstance().onPause();
    }

    public void onStart(Context context) {
        LOG.i(TAG, "onStart");
        XYSDK.getInstance().onStart();
    }

    public void onStop(Context context) {
        LOG.i(TAG, "onStop");
        XYSDK.getInstance().onStop();
    }

    public void onDestroy(Context context) {
        LOG.i(TAG, "onDestroy");
        XYSDK.getInstance().onDestroy();
        try {
            ImageLoader.getInstance().destroy();
        } catch (Exception e) {

        }
    }

    public void onKillProcess(Context context) {
        LOG.i(TAG, "onKillProcess");
    }

    /**
     * Forwards the result to XYSDK and, only when RecordStatusUtil reports the QQ SDK present, to
     * Tencent.onActivityResultData with the QQLoginHelper listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LOG.i(TAG, "onActivityResult->requestCode:" + requestCode + " resultCode:" + resultCode);
        XYSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        if (RecordStatusUtil.getInstance().isExistQQSdk()) {
            //qq登录回调
            Tencent.onActivityResultData(requestCode, resultCode, data, QQLoginHelper.getInstance().getIUiListener());
        }

    }

    /**
     * Tears down dialogs, floating windows, polling, QQ login and remote pay login, clears the
     * static activity and instance, empties the shared handler and the logout observers, then
     * exits with status 0. Every getInstance call must come before instance is set to null, since
     * each would throw afterwards.
     */
    public static void releaseSDK() {
        LOG.i("gxl", "releaseSDK");
        getInstance().removeAllMessage();
        getInstance().dismissLoginTv();
        getInstance().dismissExistDialog();
        getInstance().dismissLoadingDialog();
        ReportUtils.getInstance().init();
        MenubarManager.getInstance(getInstance().getContext()).hideMenuBar();
        UserNameManager.getInstance(getInstance().getContext()).hide();
        FloatMenuBtnWindow.dismissFloatMenuBtn();
        UserCenterDialog.dismissUserCenter();
        EnterIntoGame.dissmissEnterBtn();
        FloatMenuTaskManager.getInstance().stopPolling();
        if (RecordStatusUtil.getInstance().isExistQQSdk()) {
            QQLoginHelper.getInstance().logout();
        }
        // Uses the static activity just before it is cleared.
        RemotePayLoginManager.getInstance(activity).onStop();
        activity = null;
        instance = null;
        handler.removeCallbacksAndMessages(null);
        UserLogoutObservable.getInstance().unregisterAll();
        Runtime.getRuntime().exit(0);
        if (null != Launcher.presenter) {
            Launcher.presenter.cancelHeartBeat();
        }
        LOG.i("wj", "releaseSDK");
    }

    public void requsetWxLoginInfo(Context context, BaseResp baseResp) {
        WxLoginHelper.getInstance().requsetWxLoginInfo(context, baseResp);
    }

    public void startScanner(final String...strings) {
        ScannerUtil.intentScanner(mActivity);
    }

    public SDKInterface getSdkInterface() {
        return this.sdkInterface;
    }

    /**
     * Adds no message handling of its own. mHandler only carries posted Runnables, which
     * removeAllMessage clears.
     */
    private static class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Runs a login. It clears the parked slot, posts a loading-view hide one second later on the
     * static handler, then starts userLoginByCpp. An exception from postDelayed, such as a null
     * handler, is ignored so the login still starts.
     */
    private static class LoginRunable implements Runnable {
        @Override
        public void run() {
            // A parked login runs once.
            loginRunable = null;
            try {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getInstance().hideLoadingView();
                    }
                }, 1000);
            } catch (Exception e) {

            }


            LOG.i("userLogin", "userLogin()");
            if (getInstance() != null) {
                getInstance().userLoginByCpp();
            } else {
                LOG.i("userLogin", "还未初始化完成");
            }
        }
    }

    /**
     * Posted once, 3 s after initializeOnce, to report device facts through UMEvent: brand, model,
     * CPU, total and free memory, storage, screen pixels, TV or phone, an MD5 of the value from
     * getMac, and the gamepad string. A Throwable stops the remaining reports and is logged.
     */
    public static class StatisticsRunnable implements Runnable {
        private Context mContext;

        public StatisticsRunnable(Context context) {
            mContext = context;
        }

        @Override
        public void run() {
            statisticsDeviceInfo();
        }

        /*
         * 统计设备信息
         */
        public void statisticsDeviceInfo() {
            try {
                String memory = DeviceState.getTotalMemory(mContext);
                String memoryAvailable = DeviceState.getFreeMemory(mContext);
                UMEvent.onEvent(mContext, "DEV_PLUGIN_brand", GetAppInformationUtils.getBrand());
                UMEvent.onEvent(mContext, "DEV_PLUGIN_model", GetAppInformationUtils.getModel());
                UMEvent.onEvent(mContext, "DEV_PLUGIN_cpu", GetAppInformationUtils.getCpuInfo());
                UMEvent.onEvent(mContext, "DEV_PLUGIN_memory", memory);
                UMEvent.onEvent(mContext, "DEV_PLUGIN_memory_available", memoryAvailable);
                UMEvent.onEvent(mContext, "DEV_PLUGIN_storage", GetAppInformationUtils.getSDCardInfo() + "");
                int[] rs = GetAppInformationUtils.getScreenPixels(mContext);
                // Example: getScreenPixels returning {1920, 1080} reports "sw:1920 sh:1080".
                String dpi = "sw:" + rs[0] + " sh:" + rs[1];
                UMEvent.onEvent(mContext, "DEV_PLUGIN_dpi", dpi);
                String tvOrPhone = DensityUtil.isPhone(mContext) ? "Phone" : "TV";
                UMEvent.onEvent(mContext, "DEV_PLUGIN_tvOrPhone", tvOrPhone);
                String mac = ApiContext.getInstance(mContext).getMac();
                String macMd5 = Encrypt.encryptToMD5(mac);
                UMEvent.onEvent(mContext, "DEV_PLUGIN_mac", macMd5);
                // 预留手柄信息
                String gamePadStr = GetAppInformationUtils.getGamePad();
                UMEvent.onEvent(mContext, "DEV_PLUGIN_control_device", gamePadStr);
            } catch (Throwable e) {
                LOG.i("统计数据有异常", e.getMessage());
            }
        }
    }

}
