/*
 * Builds a user-center side menu from the channel's open online config and shows the fragment
 * paired with each entry in a right-hand container. Page switches wait 300 ms after focus or
 * click. One static instance is created lazily and reused by the static show, dismiss and select
 * helpers; releasing it drops its bus subscriptions. Each showing registers a logout observer and
 * a red-point broadcast receiver, and dismissing removes both. Gaining window focus while logged
 * in refreshes the profile and the coupon, gift and message red points, which compare server data
 * with per-user values kept in preferences. When the IM type config is on, parts of the touch and
 * key input go to the game activity instead.
 */
package com.lordalia.stvgamesdk.plugin.windows;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordalia.pay.virtual.XYSDK;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.AvailableTime;
import com.lordalia.stvgamesdk.plugin.bean.CouponBean;
import com.lordalia.stvgamesdk.plugin.bean.GameNoticeResult;
import com.lordalia.stvgamesdk.plugin.bean.InitInfo;
import com.lordalia.stvgamesdk.plugin.bean.MainConfig;
import com.lordalia.stvgamesdk.plugin.bean.MainConfigNew;
import com.lordalia.stvgamesdk.plugin.bean.MineCoupon;
import com.lordalia.stvgamesdk.plugin.bean.Questionnaire;
import com.lordalia.stvgamesdk.plugin.bean.UCUserInfo;
import com.lordalia.stvgamesdk.plugin.bean.UserInfoModule;
import com.lordalia.stvgamesdk.plugin.bean.VipInfo;
import com.lordalia.stvgamesdk.plugin.business.UserLogin;
import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.cloud.presenter.MainPresenter;
import com.lordalia.stvgamesdk.plugin.constant.ApiConstant;
import com.lordalia.stvgamesdk.plugin.device.UtilsApp;
import com.lordalia.stvgamesdk.plugin.event.RxBus;
import com.lordalia.stvgamesdk.plugin.event.bean.EventBindSuccess;
import com.lordalia.stvgamesdk.plugin.event.bean.EventCanclePay;
import com.lordalia.stvgamesdk.plugin.event.bean.EventCloudVipRecharge;
import com.lordalia.stvgamesdk.plugin.event.bean.EventCoupon;
import com.lordalia.stvgamesdk.plugin.event.bean.EventGiftPackage;
import com.lordalia.stvgamesdk.plugin.event.bean.EventLoginComplete;
import com.lordalia.stvgamesdk.plugin.framework.fragment.OnNextFocusViewListener;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragmentTransaction;
import com.lordalia.stvgamesdk.plugin.framework.utils.StringUtil;
import com.lordalia.stvgamesdk.plugin.framework.viewmodel.ViewModelProvider;
import com.lordalia.stvgamesdk.plugin.home.CenterItemModel;
import com.lordalia.stvgamesdk.plugin.home.CenterItemType;
import com.lordalia.stvgamesdk.plugin.home.UserMoreListPortraitDialog;
import com.lordalia.stvgamesdk.plugin.interceptor.KeyEventInvocationHandler;
import com.lordalia.stvgamesdk.plugin.manager.online_params.FloatBoxManager;
import com.lordalia.stvgamesdk.plugin.manager.online_params.MainConfigManager;
import com.lordalia.stvgamesdk.plugin.module.ad.NoticeManager;
import com.lordalia.stvgamesdk.plugin.module.ad.UMEvent;
import com.lordalia.stvgamesdk.plugin.module.cloudvip.CloudVipFragment;
import com.lordalia.stvgamesdk.plugin.module.couponmodule.CouponFragment;
import com.lordalia.stvgamesdk.plugin.module.couponmodule.UserCouponMallPortrait;
import com.lordalia.stvgamesdk.plugin.module.customer.CustomerFragment;
import com.lordalia.stvgamesdk.plugin.module.gamecenter.GameCenterFragment;
import com.lordalia.stvgamesdk.plugin.module.gboost.GBoostFragment;
import com.lordalia.stvgamesdk.plugin.module.giftmoudle.CopyBoardDialog;
import com.lordalia.stvgamesdk.plugin.module.giftmoudle.GameGiftPackageDialog;
import com.lordalia.stvgamesdk.plugin.module.giftmoudle.GameGiftPackagePortraitDialog;
import com.lordalia.stvgamesdk.plugin.module.giftmoudle.GiftFragment;
import com.lordalia.stvgamesdk.plugin.module.giftmoudle.GiftGroupFragment;
import com.lordalia.stvgamesdk.plugin.module.giftmoudle.model.GiftPackageBean;
import com.lordalia.stvgamesdk.plugin.module.goldcoin.GoldMainBoxFragment;
import com.lordalia.stvgamesdk.plugin.module.helper.HelperFragment;
import com.lordalia.stvgamesdk.plugin.module.im.IMBoxFragment;
import com.lordalia.stvgamesdk.plugin.module.im.netease.IMNeteaseFragment;
import com.lordalia.stvgamesdk.plugin.module.login.fragment.VisitorShowFragment;
import com.lordalia.stvgamesdk.plugin.module.message.MessageFragment;
import com.lordalia.stvgamesdk.plugin.module.minemoudle.home.MineBoxFragment;
import com.lordalia.stvgamesdk.plugin.module.phonedownload.PhoneDownloadFragment;
import com.lordalia.stvgamesdk.plugin.module.questionnaire.QuestionnaireFragment;
import com.lordalia.stvgamesdk.plugin.module.scoremoudle.ScoreCenterFragment;
import com.lordalia.stvgamesdk.plugin.module.secretquestion.SecretQuestionFragment;
import com.lordalia.stvgamesdk.plugin.module.setting.SettingBoxFragment;
import com.lordalia.stvgamesdk.plugin.module.shopping.ClassExistsHelper;
import com.lordalia.stvgamesdk.plugin.module.shopping.ShoppingBoxFragment;
import com.lordalia.stvgamesdk.plugin.module.sidemenu.UserCenterGuideWindow;
import com.lordalia.stvgamesdk.plugin.module.sidemenu.UserCenterViewmodel;
import com.lordalia.stvgamesdk.plugin.module.strategy.StrategyGroupFragment;
import com.lordalia.stvgamesdk.plugin.module.switchresolution.SwitchResolutionFragment;
import com.lordalia.stvgamesdk.plugin.module.sycnlogin.SyncBoxFragment;
import com.lordalia.stvgamesdk.plugin.module.video.VideoBoxFragment;
import com.lordalia.stvgamesdk.plugin.module.wallet.WalletBoxFragment;
import com.lordalia.stvgamesdk.plugin.module.wallet.WalletFragment;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.ClickUtil;
import com.lordalia.stvgamesdk.plugin.utils.CloudVipManager;
import com.lordalia.stvgamesdk.plugin.utils.DatConfigManager;
import com.lordalia.stvgamesdk.plugin.utils.DateUtil;
import com.lordalia.stvgamesdk.plugin.utils.DensityUtil;
import com.lordalia.stvgamesdk.plugin.utils.DeviceState;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.FloatBtnRedPointUtils;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.OnlineConfigHelper;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;
import com.lordalia.stvgamesdk.plugin.utils.RecordStatusUtil;
import com.lordalia.stvgamesdk.plugin.utils.SubjectManager;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import com.lordalia.stvgamesdk.plugin.utils.UserInfoChangeObservable;
import com.lordalia.stvgamesdk.plugin.utils.UserLogout;
import com.lordalia.stvgamesdk.plugin.utils.UserLogoutObservable;
import de.hdodenhof.circleimageview.CircleImageView;
import com.lordalia.stvgamesdk.plugin.widgets.CustomRelativeLayout;
import com.lordalia.stvgamesdk.plugin.widgets.H5CloudCenterView;
import com.lordalia.stvgamesdk.plugin.widgets.PercentFrameLayout;
import com.lordalia.stvgamesdk.plugin.widgets.PercentLinearLayout;
import com.lordalia.stvgamesdk.plugin.widgets.PercentRelativeLayout;
import com.lordalia.stvgamesdk.plugin.widgets.UserCenterItemView;
import com.lordalia.stvgamesdk.plugin.widgets.UserCenterLayout;
import com.lordalia.stvgamesdk.plugin.widgets.base.OnFocusSearchListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements UserLogout so that a logout closes the dialog, CopyBoardDialog.CloseListener through
 * close(), and OnNextFocusViewListener so that the content fragments can ask which menu view
 * should take focus back when the user leaves them.
 */
public class UserCenterDialog extends BaseDialog implements UserLogout, CopyBoardDialog.CloseListener, OnNextFocusViewListener {


    /**
     * Set by updateCoupon when the newest flagged personal coupon is newer than the stored time,
     * or when the last stored state was never viewed. The coupon item's click reads it to decide
     * whether to record a red-point click.
     */
    private boolean existMineCoupon = false;

    /**
     * Set by updateCoupon when a mall coupon id is missing from the stored id list, or when that
     * list was never viewed. It is read together with existMineCoupon when the coupon item is
     * clicked.
     */
    private boolean existMallCoupon = false;

    /**
     * Set by updateGiftBag when a gift package id is new or the stored list is still unviewed.
     * Combined with giftBagCenter, it decides whether the gift item shows its red point.
     */
    private boolean existGiftCenterList = false;

    private CustomRelativeLayout root_view;
    public static final String WALLET_SWITCH = "walletSwitch";
    public static final String LOGOUT_ACTION = "com.lordalia.logout.action";
    /**
     * Preference flag. While it is false, setDatas gives the sync item default focus and then
     * stores true, so this auto-focus happens only once for the preference store.
     */
    private static final String HAS_SHOW_SYNC = "hasShowSync";
    private static final String TAG = "UserCenterDialog";
    private static UserWalletDialog walletDialog;
    /**
     * Shared instance. showUserCenter creates it on demand and releaseUserCenter clears it.
     * showCoupon and showGuideToast read its mContext directly, so they expect an instance to
     * exist when they are called.
     */
    public static UserCenterDialog userCenterDialog;
    public static BindPhoneTipsDialog bindPhoneTipsDialog;
    private static UserCouponMall userCouponMall;
    private PercentFrameLayout container, container_im;
    private CircleImageView iv_icon;

    private PercentLinearLayout ll_left_menu;
    private TextView tv_arrow;
    /**
     * Menu view currently marked selected. setCurrentSelectedView swaps the selected state,
     * addItemsView picks the view that gets initial focus, and nextFocusView hands it to fragments
     * that return focus to the menu.
     */
    private View currentFocusView;
    private static UserCouponMallPortrait userCouponMallPortrait;

    public static final String SUSPENSION_BAL = "SUSPENSION_BAL";

    private GameNoticeResult mGameNoticeResult;

    /**
     * On logout, userLogout dismisses the list dialog that matches the current orientation, if it
     * exists, before dismissing this dialog.
     */
    private UserMoreListDialog moreListLandscapeDialog;
    private UserMoreListPortraitDialog moreListDialog;
    private UserCenterLayout layout_user_center;
    /**
     * Each content fragment in this group is created once in initFragment and reused on every menu
     * rebuild. setDatas attaches them to item models, so focusing an item switches to the same
     * fragment instance each time.
     */
    private MessageFragment messageFragment;//消息中心

    private GiftGroupFragment giftFragment;//礼包中心

    private HelperFragment helperFragment;//帮助中心

    private CustomerFragment customerFragment;//客服中心

    private WalletBoxFragment walletBoxFragment;//钱包

    private CouponFragment couponFragment;//优惠券

    private TextView tv_user_name;
    private StrategyGroupFragment strategyGroupFragment;//游戏攻略

    private SwitchResolutionFragment switchResolutionFragment;//画质调整

    private CloudVipFragment cloudVipFragment;//云游戏会员

    private SecretQuestionFragment secretQuestionFragment;//密保问题

    private GBoostFragment gBoostFragment;//加速

    private PhoneDownloadFragment phoneDownloadFragment;//下载手机版

    private SettingBoxFragment settingBoxFragment;

    private SyncBoxFragment syncLoginFragment;

    private ShoppingBoxFragment shoppingBoxFragment;

    private VisitorShowFragment visitorShowFragment;

    private GoldMainBoxFragment goldMainCoinFragment;

    private MineBoxFragment mineBoxFragment;

    private GameCenterFragment gameCenterFragment;

    private ScoreCenterFragment scoreCenterFragment;//积分中心

    private QuestionnaireFragment questionnaireFragment; //问卷调查

    private VideoBoxFragment videoBoxFragment; //短剧

    private IMNeteaseFragment imNeteaseFragment;
    // items data
    private Map<String, CenterItemModel> mItems = new LinkedHashMap<>();
    /**
     * Visitor hint shown in place of the user name for a logged-in visitor whose bind status is
     * false. onWindowFocusChanged toggles the two.
     */
    private TextView tv_visitor_hint;
    // The bus subscriptions of this dialog, dropped when it is released.
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Reads the real screen size, which the landscape close boundary in onTouchEvent uses. It then
     * rewrites the shared static preference keys with the cloud username as a suffix and
     * subscribes to the coupon and gift view events. These subscriptions live from construction
     * until releaseCache, so they keep working across dismiss and show.
     */
    public UserCenterDialog(@NonNull Context context) {
        super(context);
        // The returned array holds the width first and the height second.
        int[] size = DisplayHelper.getRealScreenSize(context);
        screenWidth = size[0];
        screenHeight = size[1];
        lineHeight = DisplayHelper.getInstance(context).getSizeByMinWidth(1);
        // payDesc is static, so each construction replaces the value that showGuideToast and the
        // wallet item's default description read.
        payDesc = SubjectManager.getInstance().getPayDesc();
        switchPageRunable = new SwitchPageRunable();

        // The keys are static, so a new instance overwrites them for every reader. For a username
        // "u1", for example, the mall ids key becomes "last_coupon_mall_idsu1", which keeps each
        // account's red-point history separate.
        String xyCloudUsername = InitInfo.getXyCloudUsername(mContext);
        LAST_MALL_COUPON_KEY = "last_coupon_mall_ids" + xyCloudUsername;
        LAST_MALL_COUPON_HAS_VIEW_KEY = "last_coupon_mall_has_view" + xyCloudUsername;
        LAST_MY_COUPON_KEY = "last_coupon_time" + xyCloudUsername;
        LAST_MY_COUPON_HAS_VIEW_KEY = "last_my_coupon_has_view" + xyCloudUsername;
        LAST_GIFT_CENTER_LIST_KEY = "last_gift_center_list_ids" + xyCloudUsername;
        LAST_GIFT_CENTER_LIST_HAS_VIEW_KEY = "last_gift_center_list_has_view" + xyCloudUsername;
        // Only logs focus moves across the whole window. It is useful when tracing the custom
        // focus search rules below.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(
                new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                LOG.i(TAG, "oldFocus:" + oldFocus + " newFocus:" + newFocus);
            }
        });
        // A coupon page reports that it was viewed. Setting the matching has-view flag before
        // updateCoupon runs lets the recomputation drop the "unviewed" reason, so the red point
        // hides when no new ids are left.
        subscriptions.add(RxBus.getDefault().toObservable(EventCoupon.class).subscribe(new Action1<EventCoupon>() {
            @Override
            public void call(EventCoupon eventCoupon) {
                if (eventCoupon.event.equals("coupon_mall_has_view")) {
                    PreferenceUitl.getInstance(getContext()).saveBoolean(LAST_MALL_COUPON_HAS_VIEW_KEY, true);
                } else if (eventCoupon.event.equals("my_coupon_has_view")) {
                    PreferenceUitl.getInstance(getContext()).saveBoolean(LAST_MY_COUPON_HAS_VIEW_KEY, true);
                }
                updateCoupon();
            }
        }));
        // Same pattern for the gift list: mark it viewed, then recompute, so updateGiftBag hides
        // the red point unless a package id is new.
        subscriptions.add(RxBus.getDefault().toObservable(EventGiftPackage.class).subscribe(new Action1<EventGiftPackage>() {
            @Override
            public void call(EventGiftPackage giftPackage) {
                if (giftPackage.event.equals("gift_center_list_has_view")) {
                    PreferenceUitl.getInstance(getContext()).saveBoolean(LAST_GIFT_CENTER_LIST_HAS_VIEW_KEY, true);
                }
                updateGiftBag();
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Does nothing while the host activity is missing or finishing. Otherwise it shows the shared
     * dialog, creating it first if needed. A dialog that is showing but lacks window focus is
     * dismissed and shown again. That cycle runs the dismiss and show listeners, so registrations
     * are renewed and the menu is rebuilt.
     */
    public static void showUserCenter(Context context) {
        if (null == Launcher.getInstance().getContext() || Launcher.getInstance().getContext().isFinishing()) {
            return;
        }
        if (null == userCenterDialog) {
            userCenterDialog = new UserCenterDialog(context);
        }
        // Checked again after construction, because the host may start finishing in the meantime
        // and a dialog must not be shown over a finishing activity.
        if (Launcher.getInstance().getContext().isFinishing()) {
            return;
        }
        if (!userCenterDialog.isShowing()) {
            userCenterDialog.show();
        } else if (!userCenterDialog.isHasWindowFocus()) {
            //  如果已经处于显示状态，但是没有FocusWindow，那么重新显示一次，防止操作失效
            userCenterDialog.dismiss();
            userCenterDialog.show();
        }
    }

    /**
     * Same as the single-argument form, except that a dialog already on screen is re-shown
     * whenever isShowpresonal is true, even if it has focus. After showing, it runs the
     * open-center guide operation, but only when login has completed.
     */
    public static void showUserCenter(Context context,boolean isShowpresonal) {
        if (null == Launcher.getInstance().getContext() || Launcher.getInstance().getContext().isFinishing()) {
            return;
        }
        if (null == userCenterDialog) {
            userCenterDialog = new UserCenterDialog(context);
        }
        if (Launcher.getInstance().getContext().isFinishing()) {
            return;
        }
        if (!userCenterDialog.isShowing()) {
            userCenterDialog.show();
        } else if (isShowpresonal) {
            //  已经处于显示状态时重新显示一次
            userCenterDialog.dismiss();
            userCenterDialog.show();
        }
        UserLogin userLogin = Launcher.getInstance().getUserLogin();
        if (userLogin != null && userLogin.isLoginComplete()) {
            UserCenterGuideWindow.operationOpenCenter();
        }
    }

    /**
     * 获取vip信息
     */
    private void getVipInfo() {
        CloudVipManager.getInstance().getVipInfo(true, new CloudVipManager.OnGetVipInfoListener() {
            @Override
            public void onSuccess(VipInfo info) {
                if (info != null) {
                    if (info.getUserType() == 1) {//是会员
                        initVipInfo(info);
                    } else {
                        availableTime();
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /*设置Vip信息*/
    private void initVipInfo(VipInfo info) {
        // Makes the VIP badge visible. The formatted expiry string is built from the expire date
        // with minute precision.
        iv_vip.setVisibility(View.VISIBLE);
        String endTime = DateUtil.formatDate(new Date(info.getExpireDate()), "yyyy-MM-dd HH:mm");
    }

    private String availableTime;

    /**
     * Stores the server message, replacing an empty one with "", and hides the VIP badge, because
     * this path runs only for non-members. The argument must be non-null; availableTime only calls
     * this with a checked response.
     */
    public void setGameTime(AvailableTime time) {
        availableTime = time.getMsg();
        if (TextUtils.isEmpty(availableTime)) {
            availableTime = "";
        }
        iv_vip.setVisibility(View.GONE);
    }

    /**
     * Queries the remaining duration with the device id from MainPresenter and the login's user
     * names. It does nothing without a login or its init info. Only a haveRemainDuration of 1
     * updates the view; 0 and other values just log or are ignored.
     */
    private void availableTime() {
        String deviceId = MainPresenter.getMqttAndroidId();
        UserLogin userLogin = Launcher.getInstance().getUserLogin();
        if (userLogin != null) {
            InitInfo initInfo = userLogin.getInitInfo();
            if (initInfo != null) {
                Api.getAvailableTime(deviceId, String.valueOf(Launcher.mAppId), "2", Launcher.mChannel, initInfo.getUserName(), initInfo.getXyCloudUserName(), new JsonCallback<AvailableTime>() {
                    @Override
                    public void onError(Exception e) {
                        LOG.i("gxl", e.getMessage());
                    }

                    @Override
                    public void onResponse(AvailableTime response) {
                        LOG.i("gxl", response + "");
                        if (null != response) {
                            switch (response.getHaveRemainDuration()) {
                                case 0:
                                    LOG.d("gxl", "onResponse: 未查到用户的剩余时长");
                                    break;
                                case 1:
                                    setGameTime(response);
                                    break;
                            }
                        } else {
                            LOG.d("gxl", "onResponse: 服务端数据跑丢了");
                        }
                    }
                });
            }
        }
    }

    /**
     * Fetches user info, then opens BindPhoneTipsDialog with a type string. The one-element array
     * lets the anonymous callback update the value. An error keeps the initial "1", a null
     * response gives "0", and otherwise the server flag is used. Either path shows the dialog only
     * while the host activity is alive.
     */
    public static void showBindPhoneDialog(Context context) {
        final String[] type = {"1"};
        Api.getUserInfo(InitInfo.getXyCloudUsername(context), new JsonCallback<UserInfoModule>() {
            @Override
            public void onError(Exception e) {
                LOG.e("sjy", "get user info in user center dialog has exception = " + e.getMessage());
                if (null != Launcher.getInstance().getContext() && !Launcher.getInstance().getContext().isFinishing()) {
                    new BindPhoneTipsDialog(context, type[0]).show();
                }
            }

            @Override
            public void onResponse(UserInfoModule response) {
                LOG.i("sjy", "get user info in user center dialog = " + response);
                if (null == response) {
                    type[0] = "0";
                } else {
                    type[0] = response.getFlag();
                }
                if (null != Launcher.getInstance().getContext() && !Launcher.getInstance().getContext().isFinishing()) {
                    new BindPhoneTipsDialog(context, type[0]).show();
                }
            }
        });
    }


    /**
     * Closes the dialog through hideAnimation, which dismisses it directly, and slides the QR view
     * out if it is visible. Nothing happens when there is no instance or it is not showing.
     */
    public static void dismissUserCenter() {
        if (null != userCenterDialog && userCenterDialog.isShowing()) {
            userCenterDialog.hideAnimation();
            userCenterDialog.hideQrView();
        }
    }

    /**
     * Unsubscribes the instance's bus listeners and drops the static reference, so the next
     * showUserCenter builds a fresh dialog with freshly suffixed preference keys.
     */
    public static void releaseUserCenter() {
        if (userCenterDialog != null) {
            userCenterDialog.releaseCache();
            userCenterDialog = null;
        }
    }

    private void releaseCache() {
        LOG.i(TAG, "释放内存、缓存等");
        subscriptions.unsubscribe();
    }

    public static UserCenterDialog getUserCenterDialog() {
        return userCenterDialog;
    }

    /**
     * The orientation at the moment the layout is requested picks the portrait or landscape
     * layout. Other code checks the orientation again at call time instead of caching it.
     */
    @Override
    public int getLayout() {
        if (DeviceState.isPortrait(mContext)) {
            return R.layout.layout_user_center_dialog_portrait;
        } else {
            return R.layout.layout_user_center_dialog;
        }
    }

    /**
     * Used only in IM type mode. Each menu key event flips it, and while it is true
     * dispatchKeyEvent forwards every key to the game activity instead of this dialog.
     */
    boolean passKeysToGame;
    /**
     * Makes the notice callback in initLeftItem build the menu only once per showing. The dismiss
     * listener resets it so the next show rebuilds the menu.
     */
    boolean hasInit = false;

    /**
     * Looks up the views, installs the focus search rules, creates the fragments, and registers
     * the show, dismiss and bus listeners. In IM type mode the content container starts hidden and
     * is revealed only by clicks.
     */
    @Override
    public void initView(View contentView) {
        CopyBoardDialog.setOnCloseListener(this);
        container_im = contentView.findViewById(R.id.container_im);
        container = contentView.findViewById(R.id.container);
        if (DatConfigManager.getInstance().isImType()) {
            container.setVisibility(View.GONE);
        }
        rl_userinfo = contentView.findViewById(R.id.rl_userinfo);
        if (!DeviceState.isPortrait(mContext)) {
            rl_userinfo.setBackgroundResource(R.drawable.selector_center_item_menu);
        }
        layout_user_center = (UserCenterLayout) contentView.findViewById(R.id.layout_user_center);
        iv_icon = contentView.findViewById(R.id.iv_icon);
        iv_icon.setBorderWidth(DisplayHelper.getInstance(mContext).getSizeByMinWidth(3));
        h5_cloud_qr_view = contentView.findViewById(R.id.h5_cloud_qr_view);
        h5_cloud_qr_view.setVisibility(View.INVISIBLE);
        tv_user_name = contentView.findViewById(R.id.tv_user_name);
        ll_left_menu = contentView.findViewById(R.id.ll_left_menu);
        tv_arrow = contentView.findViewById(R.id.tv_arrow);
        iv_red_point = contentView.findViewById(R.id.iv_red_point);
        iv_red_point.setVisibility(View.GONE);
        iv_vip = (ImageView) contentView.findViewById(R.id.iv_vip);
        tv_visitor_hint = (TextView) contentView.findViewById(R.id.tv_visitor_hint);
        root_view = contentView.findViewById(R.id.root_view);
        // A null return falls back to the default focus search. A view return overrides it. The
        // rules below cover moving from the menu into a page, the bottom edge of the menu, and the
        // logged-out top edge.
        root_view.setOnFocusSearchListener(new OnFocusSearchListener() {
            @Override
            public View focusSearch(View focused, int direction) {
                // Moving right from a menu item or the user info block jumps to the first focus
                // view of the focused fragment, or blocks nothing when no fragment has focus. It
                // applies only after a menu view was selected.
                if (direction == View.FOCUS_RIGHT) {
                    if (focused instanceof UserCenterItemView || focused == rl_userinfo) {
                        if (currentFocusView != null) {
                            YTSFragment focusedFragment = getFragmentLayoutManager().getFocusedFragment();
                            if (focusedFragment != null) {
                                return focusedFragment.getFirstFocusView();
                            } else {
                                return null;
                            }
                        }
                    }
                } else if (direction == View.FOCUS_DOWN) {
                    // Moving down from the last menu item returns that item, which keeps focus
                    // from leaving the menu. With an empty menu, focus goes to the user info block
                    // instead.
                    if (focused instanceof UserCenterItemView || focused == rl_userinfo) {
                        if (currentFocusView != null) {
                            if (layout_user_center.getChildCount() <= 0) {
                                return rl_userinfo;
                            } else {
                                if (layout_user_center.getChildAt(layout_user_center.getChildCount() - 1) == focused) {
                                    return focused;
                                }
                            }
                        }
                    }
                } else if (direction == View.FOCUS_UP) {
                    // Logged out, the user info block is not focusable. If the default search
                    // would land on btn_focus_normal from a menu item, or on the user info block,
                    // focus is redirected to the first menu item.
                    if (!Launcher.getInstance().isLogin()) {
                        View nextFocus = FocusFinder.getInstance().findNextFocus(root_view, focused, direction);
                        if (nextFocus == btn_focus_normal && focused instanceof UserCenterItemView) {
                            return layout_user_center.getChildAt(0);
                        } else if (nextFocus == rl_userinfo) {
                            if (layout_user_center.getChildCount() > 0) {
                                return layout_user_center.getChildAt(0);
                            }
                        }
                    }
                }
                return null;
            }
        });
        btn_focus_normal = (Button) findViewById(R.id.btn_focus_normal);
        btn_focus_normal.setFocusable(true);
        btn_focus_normal.setFocusableInTouchMode(true);
        // The view model supplies the last selected menu key that addItemsView uses to restore
        // focus. It must exist before the first menu build, which happens later from the show
        // listener.
        userCenterViewmodel = new ViewModelProvider(this).get(UserCenterViewmodel.class);

        rl_userinfo.setFocusable(true);
        rl_userinfo.setFocusableInTouchMode(true);
        if (!DensityUtil.isPhone(mContext)) {
            rl_userinfo.setFocusableInTouchMode(true);
        }
        // Focusing the user info block switches the page to the personal center through
        // showPersonal. Losing focus only clears the enabled and selected looks.
        rl_userinfo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showPersonal(hasFocus, v);
            }
        });
        // A click reveals the content container, which IM type mode keeps hidden, and in portrait
        // also opens the personal page the way focus does.
        rl_userinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.setVisibility(View.VISIBLE);
                if (DeviceState.isPortrait(mContext)) {
                    showPersonal(true, v);
                }
            }
        });
        // The fragments must exist before the show listener below calls updateShow on them and
        // before setDatas attaches them to menu items.
        initFragment();

        //  刷新下数据
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                final boolean hasLogin = Launcher.getInstance().isLogin();
                rl_userinfo.setFocusable(hasLogin);
                rl_userinfo.setFocusableInTouchMode(hasLogin);

                // The cached profile fills the header immediately. getServerInfo later replaces it
                // with fresh data when the window gains focus.
                UCUserInfo ucUserInfo = UCUserInfo.getUcUserInfo(mContext);

                //  登陆了，且有缓存的情况下，使用缓存数据
                if (Launcher.getInstance().isLogin() && ucUserInfo != null) {
                    initUserInfo(ucUserInfo);
                }
                //  注册登出监听
                UserLogoutObservable.getInstance().registerObserver(UserCenterDialog.this);
                showAnimation();
                messageFragment.updateShow();
                imNeteaseFragment.updateShow();
                strategyGroupFragment.updateShow();
                // The receiver reacts to ACTION_RED_POINT broadcasts by re-checking unread
                // notices. The dismiss listener unregisters it through clearRegister.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ACTION_RED_POINT);
                mContext.registerReceiver(messageRedPointReceiver, intentFilter);
                if (Launcher.getInstance().isLogin()) {//如果还在登录状态
                    if (CloudUtil.isStreamApp()) {//并且是流应用
                        if (FloatBoxManager.getIns().isFloatBoxOpen()) {
                            getVipInfo();//请求VIP信息
                        }
                    }
                }
                initLeftItem();
                initDeviceInfo();
            }
        });
        // Unregisters what onShow registered, stops the QR view and clears hasInit, so the next
        // show rebuilds the menu from the notice result.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                clearRegister();
                h5_cloud_qr_view.stop();
                hasInit = false;
            }
        });

        // After a phone bind succeeds, switchMinePage now sees the visitor as bound and opens the
        // personal center fragment instead of the visitor page.
        subscriptions.add(RxBus.getDefault().toObservable(EventBindSuccess.class)
                .subscribe(new Action1<EventBindSuccess>() {
                    @Override
                    public void call(EventBindSuccess event) {
                        //显示个人中心
                        switchMinePage();
                    }
                }));
        // A successful cloud VIP recharge reloads the VIP info under the same stream-app and
        // float-box conditions as onShow.
        subscriptions.add(RxBus.getDefault().toObservable(EventCloudVipRecharge.class)
                .subscribe(new Action1<EventCloudVipRecharge>() {
                    @Override
                    public void call(EventCloudVipRecharge event) {
                        if ("recharge_success_ok".equals(event.event)) {
                            //管理云会员充值成功
                            if (CloudUtil.isStreamApp()) {//并且是流应用
                                if (FloatBoxManager.getIns().isFloatBoxOpen()) {
                                    getVipInfo();//请求VIP信息
                                }
                            }
                        }
                    }
                }));
        // Login completion refreshes the header and rebuilds the menu with a network fetch
        // allowed. This swaps the logged-out item filter for the logged-in one.
        subscriptions.add(RxBus.getDefault().toObservable(EventLoginComplete.class)
                .subscribe(new Action1<EventLoginComplete>() {
                    @Override
                    public void call(EventLoginComplete complete) {
                        //刷新用户信息和菜单
                        if (complete.event.equals("login_complete")) {
                            getServerInfo();
                            setDatas(true);
                        }
                    }
                }));
    }

    /**
     * Posts a one-second delayed UtilsApp.init on the host application. The call is posted again
     * on each show.
     */
    private void initDeviceInfo() {
        //提前获取设备信息
        root_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                UtilsApp.init(Launcher.activity.getApplication());
            }
        }, 1000L);
    }

    /**
     * The name and hint text views follow the focus state, and the VIP badge uses the selected
     * state. Only gaining focus switches the page and marks the block as the current selection.
     */
    private void showPersonal(boolean hasFocus, View focusView) {
        tv_user_name.setEnabled(hasFocus);
        tv_visitor_hint.setEnabled(hasFocus);
        iv_vip.setSelected(hasFocus);
        if (hasFocus) {
            switchMinePage();
            setCurrentSelectedView(focusView);
            tv_visitor_hint.setSelected(true);
        }
    }

    /**
     * A logged-in visitor whose bind status is false sees the visitor page. Everyone else gets the
     * personal center. switchNewPage ignores a request for the page already shown, so
     * refreshOnSwitch is called directly in that case to reload its data.
     */
    private void switchMinePage() {
        if (!visitorBindStatus() && Launcher.getInstance().isLogin()) {
            switchPageDelayed(visitorShowFragment, "mine_center");
        } else {
            if (mineBoxFragment == currentYTSFragment) {
                mineBoxFragment.refreshOnSwitch();
            }
            switchPageDelayed(mineBoxFragment, "mine_center");
        }
    }


    /**
     * Must match a registration made in onShow. Android's unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    public void clearRegister() {
        UserLogoutObservable.getInstance().unregisterObserver(this);
        mContext.unregisterReceiver(messageRedPointReceiver);
    }

    /**
     * Animates scaleX and scaleY together from startValue to endValue over 200 ms. For example,
     * 1.0 to 1.1 grows the view by ten percent on both axes.
     */
    private void scaleAmination(View view, float startValue, float endValue) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", startValue, endValue);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", startValue, endValue);
        AnimatorSet set = new AnimatorSet();
        set.play(animatorX).with(animatorY);
        set.setDuration(200);
        set.start();
    }


    /**
     * "#00000000" parses to alpha 0, so the dialog window background is fully transparent.
     */
    @Override
    public int getBackGroundColor() {
        return Color.parseColor("#00000000");
    }

    /**
     * Fetches the game notice result. The first callback per showing stores it, because the sync
     * item needs its isShowQr flag, and then builds the menu with a config request allowed. Later
     * callbacks in the same showing are ignored through hasInit.
     */
    public void initLeftItem() {
        NoticeManager.getInstance().checkGameNoticeResult(new NoticeManager.NoticeManagerCallback() {
            @Override
            public void onFinish(GameNoticeResult gameNoticeResult) {
                if (!hasInit) {
                    hasInit = true;
                    mGameNoticeResult = gameNoticeResult;
                    LOG.i(TAG, "getGameNotice");
                    setDatas(true);
                    Launcher.getInstance().isLogin();
                }
            }
        });
    }

    /**
     * 初始化Fragment 数据
     */
    private void initFragment() {
        messageFragment = new MessageFragment();
        goldMainCoinFragment = new GoldMainBoxFragment();
        mineBoxFragment = new MineBoxFragment();
        questionnaireFragment = new QuestionnaireFragment();
        scoreCenterFragment = new ScoreCenterFragment();
        secretQuestionFragment = new SecretQuestionFragment();
        switchResolutionFragment = new SwitchResolutionFragment();
        syncLoginFragment = new SyncBoxFragment();
        walletBoxFragment = new WalletBoxFragment();
        cloudVipFragment = new CloudVipFragment(mContext, UserCenterDialog.this);
        cloudVipFragment.setOpenType(3);
        couponFragment = new CouponFragment();
        customerFragment = new CustomerFragment();
        gBoostFragment = new GBoostFragment();
        giftFragment = new GiftGroupFragment();
        helperFragment = new HelperFragment();
        phoneDownloadFragment = new PhoneDownloadFragment();
        visitorShowFragment = new VisitorShowFragment();
        strategyGroupFragment = new StrategyGroupFragment();
        settingBoxFragment = new SettingBoxFragment();
        gameCenterFragment = new GameCenterFragment();
        videoBoxFragment = new VideoBoxFragment();
        shoppingBoxFragment = new ShoppingBoxFragment();
        imNeteaseFragment = new IMNeteaseFragment();
        imNeteaseFragment.setOnNextFocusViewListener(this);
        visitorShowFragment.setOnNextFocusViewListener(this);
        mineBoxFragment.setOnNextFocusViewListener(this);
    }


    /**
     * Rebuilds mItems from the open config and then the menu views. With no config and isRequest
     * true, it shows loading, fetches the online config or falls back to the cache, and calls
     * itself with false. A second empty result then builds an empty menu instead of requesting
     * again.
     */
    private void setDatas(boolean isRequest) {
        mItems.clear();
        moreCenterItemList.clear();
        Map<String, MainConfig> open = MainConfigManager.getIns().getCurrentChannelOpenConfig(getContext());
        // If the fetched config is still empty, the call with false reaches the early return below
        // and addItemsView clears the menu, so a request cannot loop.
        if (open == null || open.isEmpty()) {
            if (!isRequest) {
                LOG.i(TAG, "数据为空return");
                addItemsView();
                return;
            }
            showLoadingView();
            OnlineConfigHelper.getInstance().requestOnlineConfigParams(new JsonCallback<List<MainConfigNew>>() {
                @Override
                public void onError(Exception e) {
                    hideLoadingView();
                    OnlineConfigHelper.getInstance().parseConfigOnlineCache();
                    setDatas(false);
                    LOG.i(TAG, "接口没有数据: " + e.getMessage());
                }

                @Override
                public void onResponse(List<MainConfigNew> response) {
                    hideLoadingView();
                    if (response != null && !response.isEmpty()) {
                        OnlineConfigHelper.getInstance().initConfigOnlineData(response);
                    } else {
                        OnlineConfigHelper.getInstance().parseConfigOnlineCache();
                    }
                    setDatas(false);
                }
            });
            return;
        }
        // Read once before the loop, so at most one sync item per build can take the one-time
        // default focus.
        boolean isSync = PreferenceUitl.getInstance(mContext).getBoolean(HAS_SHOW_SYNC, false);
        // mItems is a LinkedHashMap, so the menu order follows the iteration order of the open
        // config map.
        for (Map.Entry<String, MainConfig> entry : open.entrySet()) {
            // Logged out, only downPHGame, help, FAQ and setting pass. Logged in, every key except
            // downPHGame passes. Both checks ignore letter case.
            if (!Launcher.getInstance().isLogin()) {
                if (!checkItemUnLoginShow(entry.getKey())) {
                    continue;
                }
            } else {
                if (loginUnShow(entry.getKey())) {
                    continue;
                }
            }
            String itemKey = entry.getKey();
            MainConfig value = entry.getValue();
            CenterItemModel model;

            // Maps config keys to the cases below. A key not listed leaves -1, matches no case,
            // keeps temp null and adds no item.
            int itemType = -1;
            switch (itemKey) {
                case "messageBox": {
                    itemType = 0;
                    break;
                }
                case "shortDrama": {
                    itemType = 1;
                    break;
                }
                case "goldcoin": {
                    itemType = 3;
                    break;
                }
                case "shopping": {
                    itemType = 2;
                    break;
                }
                case "strategy": {
                    itemType = 4;
                    break;
                }
                case "wallet": {
                    itemType = 5;
                    break;
                }

                case "giftPackage": {
                    itemType = 6;
                    break;
                }
                case "coupon": {
                    itemType = 7;
                    break;
                }
                case "sync": {
                    itemType = 8;
                    break;
                }
                case "help": {
                    itemType = 9;
                    break;
                }
                case "FAQ": {
                    itemType = 10;
                    break;
                }

                case "switchResolution": {
                    itemType = 11;
                    break;
                }
                case "cloud_gaming_membership": {
                    itemType = 12;
                    break;
                }
                case "gameBooster": {
                    itemType = 13;
                    break;
                }

                case "downPHGame": {
                    itemType = 14;
                    break;
                }
                case "moreGames": {
                    itemType = 15;
                    break;
                }
                case "questionnaire": {
                    itemType = 16;
                    break;
                }
                case "points": {
                    itemType = 17;
                    break;
                }
                case "share": {
                    itemType = 18;
                    break;
                }
                case "xiaoyGames": {
                    itemType = 19;
                    break;
                }
                case "setting": {
                    itemType = 20;
                    break;
                }
                case "im": {
                    itemType = 21;
                    break;
                }
                case "cloudGameCenter": {
                    itemType = 22;
                    break;
                }
            }

            CenterItemModel temp = null;
            switch (itemType) {
                case 0://消息
                    String title = TextUtils.isEmpty(value.getTitle()) ? "消息" : value.getTitle();
                    String describe = TextUtils.isEmpty(value.getDescribe()) ? "福利、活动、公告都可以从这里获取喔~" : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_message_selector, title, describe,null);
                    model.setFragment(messageFragment);
                    temp = model;
                    break;
                case 1://短剧
                    title = TextUtils.isEmpty(value.getTitle()) ? "漫剧" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? "福利、活动、公告都可以从这里获取喔~" : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_drama_selector, title, describe,null);
                    model.setFragment(videoBoxFragment);
                    temp = model;
                    break;
                case 2://卡片商场

                    // The shopping item appears only when ClassExistsHelper reports that
                    // RecyclerView is present, since the shopping fragment is not offered
                    // otherwise.
                    if (ClassExistsHelper.isRecyclerViewExists(mContext)) {
                        title = TextUtils.isEmpty(value.getTitle()) ? "卡片商场" : value.getTitle();
                        describe = TextUtils.isEmpty(value.getDescribe()) ? "福利、活动、公告都可以从这里获取喔~" : value.getDescribe();
                        model = new CenterItemModel(R.drawable.uc_shopping_selector, title, describe,null);
                        model.setFragment(shoppingBoxFragment);
                        temp = model;
                    }
                    break;
                case 3://金币福利
                    title = TextUtils.isEmpty(value.getTitle()) ? "金币福利" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? "福利、活动、公告都可以从这里获取喔~" : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_gold_selector, title, describe, null);
                    model.setFragment(goldMainCoinFragment);
                    temp = model;
                    break;
                case 4://游戏攻略
                    title = TextUtils.isEmpty(value.getTitle()) ? "游戏攻略" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? "游戏攻略" : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_strategy_selector, title, describe, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (InitInfo.isHasTk(mContext)) {
                                UMEvent.onEvent(mContext, "user_center_item_click", "strategy");
                                new NoticeMessageDialog(mContext).show();
                            }
                        }
                    });
                    model.setFragment(strategyGroupFragment);
                    temp = model;
                    break;
                case 5://我的钱包
                    //如果开关关了就不显示了
                    if (!value.isOpen() ) {
                        if (!DensityUtil.isPhone(mContext)) {
                            break;
                        }
                    }
                    LOG.d("gxl", "setDatas: onlineSwitch.getTitle() ==" + value.getTitle());
                    title = TextUtils.isEmpty(value.getTitle()) ? "钱包" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? ("使用" + payDesc + "可以购买道具") : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_wallet_selector, title, describe, "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            recordLastRPClickTime(v, "wallet");
                            UMEvent.onEvent(mContext, "user_center_item_click", "wallet");
                        }
                    });
                    model.setItemType(CenterItemType.WALLET);
                    model.setFragment(walletBoxFragment);
                    temp = model;
                    break;

                case 6://游戏礼包
                    if (!value.isOpen()) {
                        break;
                    }
                    title = TextUtils.isEmpty(value.getTitle()) ? "游戏礼包" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? "新福利来了，领取游戏礼包兑换游戏道具" : value.getDescribe();
                    // A click opens the gift dialog for the current orientation. If the last gift
                    // list had entries, the item's red point is shown; otherwise the click is
                    // recorded so the float menu red point for this key is cleared.
                    model = new CenterItemModel(R.drawable.uc_gift_package_selector, title, describe, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击了-->游戏礼包
                            if (giftBagCenter > 0) {
                                UserCenterItemView giftItem = getItemView("giftPackage");
                                if (null != giftItem) {
                                    giftItem.showRedPoint();
                                }
                            } else {
                                recordLastRPClickTime(v, "giftPackage");
                            }
                            if (DeviceState.getOrientation(getContext()) == Configuration.ORIENTATION_PORTRAIT) {
                                new GameGiftPackagePortraitDialog(mContext).show();
                            } else {
                                new GameGiftPackageDialog(mContext).show();
                            }
                            UMEvent.onEvent(mContext, "user_center_item_click", "giftPackage");
                        }
                    });
                    model.setFragment(giftFragment);
                    temp = model;
                    break;
                case 7://代金券
                    if (!value.isOpen() ) {
                        if (!DensityUtil.isPhone(mContext)) {
                            break;
                        }
                    }
                    title = TextUtils.isEmpty(value.getTitle()) ? "代金券" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? "代金券可抵扣现金购买游戏道具" : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_coupon_selector, title, describe, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the coupon mall for the current orientation. The red-point
                            // click is recorded only when neither mall nor personal coupons were
                            // flagged as new, so a pending new-coupon mark is not cleared by the
                            // click.
                            showCoupon();
                            if (!existMallCoupon && !existMineCoupon) {
                                recordLastRPClickTime(v, "coupon");
                            }
                            UMEvent.onEvent(mContext, "user_center_item_click", "coupon");
                        }
                    });
                    model.setItemType(CenterItemType.MALL);
                    model.setFragment(couponFragment);
                    temp = model;
                    break;
                case 8://同步
                    // The sync item exists only when the notice result has arrived and asks for
                    // the QR code. Before the notice callback fires, mGameNoticeResult is null and
                    // the item is left out.
                    if (null == mGameNoticeResult || !mGameNoticeResult.isShowQr()) {
                        break;
                    }
                    title = TextUtils.isEmpty(value.getTitle()) ? "同步账号到手机" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? "手机、电视同一账号" : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_sync_selector, title, describe, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击了-->同步登录信息到设备
                            KeyEventInvocationHandler.onMenuClickedUserCenter();

                            recordLastRPClickTime(v, "sync");
                            UMEvent.onEvent(mContext, "user_center_item_click", "sync");
                        }
                    });
                    // The first build that shows a sync item, per preference store, gives it
                    // default focus and saves the flag, so later builds do not focus it again
                    // automatically.
                    if (!isSync) {
                        model.setDefaultFocuse(true);
                        PreferenceUitl.getInstance(mContext).saveBoolean(HAS_SHOW_SYNC, true);
                    }
                    model.setFragment(syncLoginFragment);
                    syncLoginFragment.onResume();
                    temp = model;
                    break;
                case 9://帮助
                    // The help item is offered only when a customer service QR value is
                    // configured. Its click opens the service window with that code.
                    if (TextUtils.isEmpty(DatConfigManager.getInstance().getServiceQQQr())) {
                        break;
                    }
                    title = TextUtils.isEmpty(value.getTitle()) ? "客服QQ" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? "有任何问题都可以联系客服MM的" : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_qq_selector, title, describe, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openQQService();
                            recordLastRPClickTime(v, "help");
                            UMEvent.onEvent(mContext, "user_center_item_click", "help");
                        }
                    });
                    model.setFragment(customerFragment);
                    temp = model;
                    break;
                case 10://常见问题
                    title = TextUtils.isEmpty(value.getTitle()) ? "常见问题" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? "疑难杂症不求人" : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_question_selector, title, describe, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new UserQuestionDialog(mContext).show();
                            recordLastRPClickTime(v, "FAQ");
                            UMEvent.onEvent(mContext, "user_center_item_click", "FAQ");
                        }
                    });
                    model.setFragment(helperFragment);
                    temp = model;
                    break;
                case 11://画质调整
                    // Stream apps show picture quality only when there is no presenter or its
                    // stream is already playing. Non-stream apps never get this item. The click
                    // opens the resolution picker and dismisses the center.
                    if (CloudUtil.isStreamApp()) {
                        if (Launcher.presenter != null && !Launcher.presenter.isStreamPlaying()) {
                            //播流未开始时不显示画质调节
                            LOG.i(TAG, "播流还未开始");
                            break;
                        } else {
                            model = new CenterItemModel(R.drawable.resolution_selector, "画质调整", "清晰度调整", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new ResolutionSelectDialog(getContext()).show();
                                    dismiss();
                                }
                            });
                            model.setFragment(switchResolutionFragment);
                            temp = model;
                        }
                    }
                    break;

                case 12://会员
                    // Membership appears only for stream apps. Its click opens the VIP mall and
                    // dismisses this dialog.
                    if (CloudUtil.isStreamApp()) {
                        model = new CenterItemModel(R.drawable.membership_selector, "会员", "成为会员畅玩云游戏", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CloudVipManager.getInstance().openVipMall();
                                dismiss();
                            }
                        });
                        model.setFragment(cloudVipFragment);
                        temp = model;
                    }
                    break;

                case 13://游戏加速
                    title = TextUtils.isEmpty(value.getTitle()) ? "游戏加速" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? "超级倍速 快人一步" : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_speed_selector, title, describe, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new GameBoosterWindow(getContext()).show();
                            dismiss();
                        }
                    });
                    model.setFragment(gBoostFragment);
                    temp = model;
                    break;

                case 14://下载手机游戏
                    title = TextUtils.isEmpty(value.getTitle()) ? "下载手机版本" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? "电视手机账号互通" : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_download_pv_selector, title, describe, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new CountSyncWindow(mContext).show();
                            recordLastRPClickTime(v, "downPHGame");
                            UMEvent.onEvent(mContext, "user_center_item_click", "downPHGame");
                        }
                    });
                    model.setFragment(phoneDownloadFragment);
                    temp = model;
                    break;
                // These keys reach a case but build no model, so they never appear in the menu.
                case 15://更多游戏
                    break;

                case 16://问卷调查
                    break;
                case 17://积分中心
                    break;
                case 18://分享
                    break;
                case 19:
                    break;
                case 20:
                    //设置
                    title = TextUtils.isEmpty(value.getTitle()) ? "设置" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? "" : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_setting_selector, title, describe, null);
                    model.setFragment(settingBoxFragment);
                    temp = model;
                    break;
                case 21:
                    //IM秀场
                    if (DatConfigManager.getInstance().isImType()) {
                        break;
                    }
                    title = TextUtils.isEmpty(value.getTitle()) ? "游戏好友群聊" : value.getTitle();
                    describe = TextUtils.isEmpty(value.getDescribe()) ? "快和你的好友聊起来" : value.getDescribe();
                    model = new CenterItemModel(R.drawable.uc_im_selector, title, describe, null);
                    model.setFragment( imNeteaseFragment);
                    temp = model;
                    break;
                case 22://云游戏中心
                    if (CloudUtil.isStreamApp()) {
                        title = TextUtils.isEmpty(value.getTitle()) ? "云游戏中心" : value.getTitle();
                        describe = TextUtils.isEmpty(value.getDescribe()) ? "快捷启动 畅玩游戏" : value.getDescribe();
                        model = new CenterItemModel(R.drawable.uc_cloud_game_selector, title, describe, null);
                        model.setFragment(gameCenterFragment);
                        temp = model;
                    }
                    break;
            }
            // Every built item gets the same focus and click wiring. Focus marks it selected. If
            // the content container is visible, focus also schedules the page switch and installs
            // a key listener that swallows DPAD_RIGHT for 300 ms, the same as the switch delay, so
            // a quick right press cannot move into a page that has not been swapped in yet.
            if (null != temp) {
                temp.setTag(itemKey);
                final YTSFragment finalFragment = temp.getFragment();
                temp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        setCurrentSelectedView(v);
                        if (hasFocus) {
                            if (container.getVisibility() == View.VISIBLE) {
                                if (null != finalFragment) {
                                    switchPageDelayed(finalFragment, itemKey);
                                    final long focusTime = System.currentTimeMillis();
                                    v.setOnKeyListener(new View.OnKeyListener() {

                                        @Override
                                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                                            long focusUseTime = System.currentTimeMillis() - focusTime;
                                            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && focusUseTime < 300) {
                                                return true;
                                            }
                                            return false;
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
                // A click reveals the content container, which focus alone cannot do in IM type
                // mode, then selects the item, schedules the page switch and installs the same 300
                // ms right-key guard.
                temp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        container.setVisibility(View.VISIBLE);
                        if (null != finalFragment) {
                            setCurrentSelectedView(v);
                            switchPageDelayed(finalFragment, itemKey);
                            final long focusTime = System.currentTimeMillis();
                            v.setOnKeyListener(new View.OnKeyListener() {

                                @Override
                                public boolean onKey(View v, int keyCode, KeyEvent event) {
                                    long focusUseTime = System.currentTimeMillis() - focusTime;
                                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && focusUseTime < 300) {
                                        return true;
                                    }
                                    return false;
                                }
                            });
                        }
                    }
                });
                // Lets the item's fragment return focus to the selected menu view through
                // nextFocusView.
                if (finalFragment != null) {
                    finalFragment.setOnNextFocusViewListener(this);
                }
            }

            // On phones the sync and phone download entries are dropped, and so is any model
            // without a tag, even if the earlier cases built them.
            if (DensityUtil.isPhone(mContext)) {
                if (temp == null || temp.getTag() == null || temp.getTag().equalsIgnoreCase("downPHGame") || temp.getTag().equalsIgnoreCase("sync")) {
                    temp = null;
                }
            }
            if (null != temp) {
                //加入显示的item
                mItems.put(itemKey, temp);
            }
        }
        // Runs after the loop even when mItems is empty, so the old menu views are always
        // replaced.
        addItemsView();
    }

    /**
     * Whitelist of entries shown before login. A null key and any other key return false.
     */
    private boolean checkItemUnLoginShow(String itemKey) {
        boolean isShow = false;
        if (null != itemKey) {
            if (itemKey.equalsIgnoreCase("downPHGame") || itemKey.equalsIgnoreCase("help") || itemKey.equalsIgnoreCase("FAQ") || itemKey.equalsIgnoreCase("setting")) {
                isShow = true;
            }
        }
        return isShow;
    }

    /**
     * The only entry hidden after login is downPHGame, matched regardless of case. A null key is
     * not skipped.
     */
    private boolean loginUnShow(String itemKey) {
        boolean skip = false;
        if (null != itemKey) {
            if (itemKey.equalsIgnoreCase("downPHGame")) {
                skip = true;
            }
        }
        return skip;
    }

    /**
     * Debounces page switches by reusing one runnable. A pending switch is cancelled before the
     * new target is stored. For example, if focus moves from item A to item B within 100 ms, only
     * B's page is shown, 300 ms after B got focus.
     */
    private void switchPageDelayed(YTSFragment fragment, String key) {
        root_view.removeCallbacks(switchPageRunable);
        switchPageRunable.setPageInfo(fragment, key);
        root_view.postDelayed(switchPageRunable, 300);
    }

    /**
     * Holds the latest target page and its menu key. Running it swaps the page in and saves the
     * key as the last menu item, which addItemsView uses to restore focus after a rebuild.
     */
    private class SwitchPageRunable implements Runnable {
        private YTSFragment fragment;
        private String key;

        public SwitchPageRunable() {
        }

        public void setPageInfo(YTSFragment fragment, String key) {
            this.fragment = fragment;
            this.key = key;
        }

        @Override
        public void run() {
            if (fragment != null) {
                switchNewPage(fragment);
                UserCenterViewmodel.saveLastMenuItem(key);
            }
        }
    }

    /**
     * Deselects the previous view before selecting the new one, so at most one menu view carries
     * the selected state at a time.
     */
    private void setCurrentSelectedView(View menuSelectedView) {
        if (currentFocusView != null) {
            currentFocusView.setSelected(false);
        }
        menuSelectedView.setSelected(true);
        currentFocusView = menuSelectedView;
    }

    private YTSFragment currentYTSFragment = null;

    /**
     * Does nothing for the page already shown. Otherwise it shows the fragment if it was added
     * before, or adds it to the content container, hides the current page in the same transaction
     * and records the new page as current.
     */
    public void switchNewPage(YTSFragment fragment) {
        if (fragment == currentYTSFragment) {
            return;
        }
        YTSFragmentTransaction transaction = getFragmentLayoutManager().beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment).hide(currentYTSFragment);
        } else {
            transaction.add(container, fragment).hide(currentYTSFragment);
        }
        transaction.commit();
        currentYTSFragment = fragment;

    }

    private IMBoxFragment imBoxFragment = new IMBoxFragment();
   

    /**
     * Reveals the IM container and shows or adds the IM box fragment there, separately from the
     * page switching used by the menu.
     */
    public void showImFragment() {
        container_im.setVisibility(View.VISIBLE);
        YTSFragmentTransaction transaction = getFragmentLayoutManager().beginTransaction();
        if (imBoxFragment.isAdded()) {
            transaction.show(imBoxFragment,true);
        } else {
            transaction.add(container_im, imBoxFragment, true);
        }
        transaction.commit();

    }


    /**
     * Broadcast action handled by messageRedPointReceiver while the dialog is showing. Each
     * broadcast re-runs checkNoticeMessage.
     */
    public static final String ACTION_RED_POINT = "com.lordalia.stvgamesdk.plugin.RED_POINT";
    /**
     * These static defaults are replaced by every constructor with the cloud username suffix, so
     * all readers share the keys of the most recently built dialog.
     */
    public static String LAST_GIFT_CENTER_LIST_KEY = "last_gift_center_list_ids";
    public static String LAST_GIFT_CENTER_LIST_HAS_VIEW_KEY = "last_gift_center_list_has_view";
    public static String LAST_MALL_COUPON_KEY = "last_coupon_mall_ids";

    public static String LAST_MALL_COUPON_HAS_VIEW_KEY = "last_coupon_mall_has_view";
    public static String LAST_MY_COUPON_KEY = "last_coupon_time";
    public static String LAST_MY_COUPON_HAS_VIEW_KEY = "last_my_coupon_has_view";

    /**
     * Size of the last non-empty gift list. An empty or failed response leaves the previous value
     * in place.
     */
    private int giftBagCenter = 0;

    /**
     * Refreshes the gift item's red point, but only when a giftPackage item exists. Ids are joined
     * as "a,b," and compared with the stored string. Any new id, or a stored list never viewed,
     * marks the list as new: the ids are saved, has-view is reset to false and the red point is
     * shown.
     */
    private void updateGiftBag() {
        existGiftCenterList = false;
        Api.getGiftPackageList(InitInfo.getUserTk(mContext), String.valueOf(Launcher.mAppId), new JsonCallback<List<GiftPackageBean>>() {

            @Override
            public void onError(Exception e) {
                LOG.e(TAG, "get gift package has exception = " + e.getMessage());
            }

            @Override
            public void onResponse(List<GiftPackageBean> response) {
                LOG.i("gxl", "gift bag center data : " + response);
                UserCenterItemView giftItem = getItemView("giftPackage");
                if (null != giftItem) {
                    String lastGiftIds = PreferenceUitl.getInstance(mContext).getString(LAST_GIFT_CENTER_LIST_KEY, "");
                    boolean lastGiftHasView = PreferenceUitl.getInstance(mContext).getBoolean(LAST_GIFT_CENTER_LIST_HAS_VIEW_KEY, false);
                    LOG.CC("上次的礼包中心集合id--> " + lastGiftIds + ", key:" + LAST_GIFT_CENTER_LIST_KEY);
                    StringBuilder builder = new StringBuilder();
                    if (null != getItemView("giftPackage")) {
                        if (null != response && response.size() > 0) {
                            for (int i = 0; i < response.size(); i++) {
                                GiftPackageBean giftPackageBean = response.get(i);
                                String packageId = giftPackageBean.getPackageId();
                                builder.append(packageId).append(",");
                                // A gift package is new when nothing was stored before or its id
                                // is missing from the stored ids. This is the same scheme as the
                                // mall coupons.
                                if (StringUtil.isEmpty(lastGiftIds)) {
                                    existGiftCenterList = true;
                                } else {
                                    if (!("," + lastGiftIds).contains("," + packageId + ",")) {
                                        existGiftCenterList = true;
                                        LOG.CC("上次的礼包中心集合id 新的couponId--> " + packageId);
                                    }
                                }
                            }
                            // Even with no new ids, a stored list that was never viewed keeps the
                            // red point, until an EventGiftPackage view event sets the has-view
                            // flag.
                            if (!lastGiftHasView) {
                                if (!existGiftCenterList) {
                                    existGiftCenterList = true;
                                    LOG.CC("上次的礼包中心集合id 存储过最新数据，但是还没有查看过 ");
                                }
                            }

                            if (existGiftCenterList) {
                                PreferenceUitl.getInstance(mContext).saveString(LAST_GIFT_CENTER_LIST_KEY, builder.toString());
                                PreferenceUitl.getInstance(mContext).saveBoolean(LAST_GIFT_CENTER_LIST_HAS_VIEW_KEY, false);
                                LOG.CC("本次的礼包中心集合id--> " + builder.toString());
                            }
                            giftBagCenter = response.size();
                        }
                    }
                    // Both a new list and a non-zero count are needed. The result is saved under
                    // has_gift_center_list as well as shown on the item.
                    boolean hasNewGift = existGiftCenterList && giftBagCenter > 0;
                    PreferenceUitl.getInstance(mContext).saveBoolean("has_gift_center_list", hasNewGift);
                    if (hasNewGift) {
                        giftItem.showRedPoint();
                    } else {
                        giftItem.hideRedPoint();
                    }
                }
            }
        });
    }

    /**
     * Acts only for keys that FloatMenuBtnWindow tracks with a red-point version. It stores that
     * version under the item key, refreshes the float button, and hides the red point of a menu
     * item view.
     */
    private void recordLastRPClickTime(View v, String itemKey) {
        if (FloatMenuBtnWindow.redPointVersions.containsKey(itemKey)) {
            PreferenceUitl.getInstance(mContext).saveInt(itemKey, FloatMenuBtnWindow.redPointVersions.get(itemKey));
            FloatMenuBtnWindow.updateRedPointUi(mContext);
            if (v instanceof UserCenterItemView) {
                UserCenterItemView item = (UserCenterItemView) v;
                item.hideRedPoint();
            }
        }
    }

    /**
     * An empty key is ignored. The key is saved first, so a menu built later restores focus to it.
     * If the dialog is showing with focus and the personal page was not requested, the item is
     * focused at once; otherwise the dialog is shown and the item is focused after 500 ms.
     */
    public static void showSelectItem(String moduleKey,boolean isShowpresonal) {
        if (TextUtils.isEmpty(moduleKey)) {
            return;
        }
        UserCenterViewmodel.saveLastMenuItem(moduleKey);
        if (null != userCenterDialog && userCenterDialog.isShowing() && userCenterDialog.isHasWindowFocus() && !isShowpresonal) {
            LOG.CC("侧边栏---》侧边栏获取了焦点");
            //弹出框已经显示了，不需要如此操作
            UserCenterItemView item = userCenterDialog.getItemView(moduleKey);
            if (null != item) {
                UserCenterViewmodel.saveLastMenuItem(moduleKey);
                item.requestFocus();
            }
        } else {
            LOG.CC("侧边栏---》侧边栏显示");
            showUserCenter(Launcher.getInstance().getContext(),isShowpresonal);
            Launcher.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 500 ms the freshly shown dialog should have built its menu. The saved
                    // key also lets addItemsView focus the item if it runs later. A dialog that
                    // was not shown, or was released meanwhile, has no item to focus.
                    if (null == userCenterDialog) {
                        return;
                    }
                    UserCenterItemView item = userCenterDialog.getItemView(moduleKey);
                    if (null != item) {
                        UserCenterViewmodel.saveLastMenuItem(moduleKey);
                        item.requestFocus();
                    }
                }
            }, 500);
        }
    }

    /**
     * Shows the download hint only when channel pay is in use and the device is not a phone. It
     * reads the shared instance's context, so an instance must exist.
     */
    private static void showGuideToast() {
        boolean showToast = XYSDK.getInstance().isUseChannelPay() && !(DensityUtil.isPhone(null));
        if (showToast) {
            ToastUtil.getInstance(userCenterDialog.mContext).makeText("下载手机版可使用" + payDesc + "和代金券");
        }
    }

    /**
     * Saving "wallet" first means a freshly shown dialog focuses the wallet item in addItemsView.
     * A dialog already on screen focuses it directly. The cancel-pay event is posted in both
     * cases.
     */
    public static void showWallet() {
        UserCenterViewmodel.saveLastMenuItem("wallet");
        if (null != userCenterDialog && userCenterDialog.isShowing()) {
            UserCenterItemView item = userCenterDialog.getItemView("wallet");
            if (null != item) {
                item.requestFocus();
            }
        } else {
            showUserCenter(Launcher.getInstance().getContext());
        }
        //显示钱包，取消补单操作
        RxBus.getDefault().post(new EventCanclePay());
    }

    /**
     * Static text shared by the wallet default description and showGuideToast, set from
     * SubjectManager by each constructor.
     */
    private static String payDesc;

    /**
     * Opens the portrait or landscape coupon mall. It returns early when that mall is already
     * showing or the user has no token. Otherwise it shows the guide toast and a new mall dialog,
     * replacing the static reference.
     */
    public static void showCoupon() {
        if (DeviceState.getOrientation(userCenterDialog.mContext) == Configuration.ORIENTATION_PORTRAIT) {
            if (null != userCouponMallPortrait) {
                if (userCouponMallPortrait.isShowing()) {
                    return;
                }
            }
            if (!InitInfo.isHasTk(userCenterDialog.mContext)) {
                return;
            }

            showGuideToast();
            userCouponMallPortrait = new UserCouponMallPortrait(userCenterDialog.mContext);
            userCouponMallPortrait.show();

        } else {
            if (null != userCouponMall) {
                if (userCouponMall.isShowing()) {
                    return;
                }
            }
            if (!InitInfo.isHasTk(userCenterDialog.mContext)) {
                return;
            }

            showGuideToast();
            userCouponMall = new UserCouponMall(userCenterDialog.mContext);
            userCouponMall.show();

        }
    }


    /**
     * Shows loading, then branches on the questionnaire flag. "1" opens the gift window and "2"
     * shows a toast; any other flag opens the questionnaire. Both windows replace this dialog,
     * which is dismissed.
     */
    public void showQuestion() {
        showLoadingView();
        Api.getQuestionInfo(InitInfo.getUserTk(getContext()), new JsonCallback<Questionnaire>() {

            @Override
            public void onError(Exception e) {
                hideLoadingView();
            }

            @Override
            public void onResponse(Questionnaire response) {
                hideLoadingView();
                if ("1".equals(response.getFlag())) {
                    QuestionGiftWindow giftWindow = new QuestionGiftWindow(mContext, response.getsQuestionnaireId());
                    giftWindow.setYCoin(response.getYCount());
                    giftWindow.show();
                    dismiss();
                } else if ("2".equals(response.getFlag())) {
                    ToastUtil.getInstance(mContext).makeText("您已参与过此次问卷");
                } else {
                    QuestionnaireWindow questionnaireWindow = new QuestionnaireWindow(mContext, response);
                    questionnaireWindow.setYCoin(response.getYCount());
                    questionnaireWindow.show();
                    dismiss();
                }
            }
        });
    }


    /**
     * Asks MainConfigManager whether the wallet entry is open for the current channel. setDatas
     * has its own check on the wallet config value.
     */
    public boolean isWalletOpen() {
        return MainConfigManager.getIns().isConfigOpen(getContext(), "wallet");
    }

    /**
     * Set from a 1-unit size scaled by the minimum screen width.
     */
    private int lineHeight = 0;
    private int screenWidth, screenHeight;
    private SwitchPageRunable switchPageRunable;

    /**
     * 添加其他menu view到布局
     */
    private void addItemsView() {
        int padding_16 = DisplayHelper.getInstance(getContext()).getSizeByMinWidth(16);
        int padding_60 = DisplayHelper.getInstance(getContext()).getSizeByMinWidth(60);
        // The menu is rebuilt from scratch from mItems on every call. Views made earlier are
        // dropped, a focus target among them too, and each model is given its new view through
        // setItemView.
        if (null != currentFocusView && currentFocusView.getParent() == layout_user_center) {
            currentFocusView = null;
        }
        layout_user_center.removeAllViews();
        boolean isPortrait = DeviceState.isPortrait(mContext);
        List<CenterItemModel> portraitList = new ArrayList<>();
        int index = 0;
        int horizontalCount = 0;
        for (Map.Entry<String, CenterItemModel> entry : mItems.entrySet()) {
            //横屏竖屏布局不一样
            if (layout_user_center.getChildCount() < 4 || !DeviceState.isPortrait(mContext)) {
                CenterItemModel item = entry.getValue();
                UserCenterItemView menuItemView = new UserCenterItemView(mContext);
                menuItemView.setCenterItemModel(item);
                menuItemView.setFocusable(true);
                menuItemView.setFocusableInTouchMode(true);
                // Linking the view back to its model is what lets getItemView find it for red
                // points and focus requests.
                item.setItemView(menuItemView);
                menuItemView.setOnFocusChangeListener(item.getOnFocusChangeListener());
                menuItemView.setOnClickListener(item.getOnClickListener());
                layout_user_center.addView(menuItemView);
                ViewGroup.MarginLayoutParams childLayoutParams = (ViewGroup.MarginLayoutParams) menuItemView.getLayoutParams();
                if (isPortrait) {
                    if (horizontalCount != 0) {
                        childLayoutParams.leftMargin = padding_60;
                    }
                    horizontalCount = 1;
                } else {
                    if (index != 0) {
                        childLayoutParams.topMargin = padding_16;
                    }
                    index = 1;
                }
                // The item whose tag matches the saved menu key becomes the focus candidate. If
                // several match, the last one wins.
                if (userCenterViewmodel.getLastMenuItem().equalsIgnoreCase(item.getTag())) {
                    currentFocusView = menuItemView;
                }
                menuItemView.setLayoutParams(childLayoutParams);
            } else {
                portraitList.add(entry.getValue());
            }
        }
        // The overflow listener is attached only when portrait items overflow. Overflow models get
        // no view in this build, so getItemView returns no view for them.
        if (DeviceState.isPortrait(mContext) && portraitList.size() != 0) {
            View view = findViewById(R.id.more_layout);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MenuMorePopup popup = new MenuMorePopup(mContext);
                    popup.setData(portraitList);
                    popup.show(view);
                }
            });
        }
        // Focus priority: a saved "mine_center" key picks the user info block. Logged out, the
        // setting item overrides everything. A still empty choice falls back to the sync item and
        // then to the user info block.
        if (userCenterViewmodel.getLastMenuItem().equalsIgnoreCase("mine_center")) {
            currentFocusView = rl_userinfo;
        }
        if (!Launcher.getInstance().isLogin()) {
            currentFocusView = getItemView("setting");
        }
        if (null == currentFocusView) {
            currentFocusView = getItemView("sync");
            if (currentFocusView == null) {
                currentFocusView = rl_userinfo;
            }
        }
        if(currentFocusView != null){
            currentFocusView.requestFocus();
        }
    }

    /**
     * Logged in with no token, the header shows the default icon with a visitor greeting. With a
     * token, the profile is fetched, cached, shown and broadcast to UserInfoChangeObservable.
     * Logged out, the header shows the default icon, a not-logged-in label and cannot take focus.
     */
    public void getServerInfo() {
        if (Launcher.getInstance().isLogin()) {
            rl_userinfo.setFocusable(true);
            if (TextUtils.isEmpty(InitInfo.getUserTk(mContext))) {
                iv_icon.setImageResource(SubjectManager.getInstance().getDefaultIcon());
                tv_user_name.setText("Hi,游客");
                return;
            }
            Api.ucGetUserInfo(mContext, new JsonCallback<UCUserInfo>() {
                @Override
                public void onError(Exception e) {
                    LOG.i(TAG, e.getMessage());
                }

                @Override
                public void onResponse(UCUserInfo response) {
                    LOG.i(TAG, response.toString());
                    UCUserInfo.saveCache(UserCenterDialog.this.mContext, response);
                    initUserInfo(response);
                    UserInfoChangeObservable.getInstance().notifyChanged(response);
                }
            });
        } else {
            iv_icon.setImageResource(SubjectManager.getInstance().getDefaultIcon());
            tv_user_name.setText("未登录");
            rl_userinfo.setFocusable(false);
        }
    }

    /**
     * Updated by onWindowFocusChanged. The static show helpers read it to tell a visible but
     * unfocused dialog apart from a usable one.
     */
    boolean hasWindowFocus = false;

    public boolean isHasWindowFocus() {
        return hasWindowFocus;
    }

    /**
     * Returns null when the key is not in the current menu or its model has no view, as happens
     * for portrait overflow entries.
     */
    private UserCenterItemView getItemView(String tag) {
        UserCenterItemView result = null;
        CenterItemModel model = mItems.get(tag);
        if (null != model) {
            result = model.getItemView();
        }
        return result;
    }

    /**
     * Opens the customer service window that shows the QR code, as the help item's click requires.
     */
    private void openQQService() {
        //客服显示二维码
        CustomServiceWindow customQrCodeWindow = new CustomServiceWindow(mContext);
        customQrCodeWindow.show();
    }

    /**
     * Loads the avatar with Glide using the application context, so the request is not tied to
     * this dialog's lifecycle, and shows the nickname.
     */
    private void initUserInfo(UCUserInfo response) {
        String headPortrait = response.getHeadPortrait();
        LOG.i(TAG, "head:" + headPortrait);
        String nickName = response.getNickName();
        Glide.with(getContext().getApplicationContext()).load(headPortrait).centerCrop().into(iv_icon);
        tv_user_name.setText(nickName);
    }

    //红点
    private void updateCoupon() {
        existMallCoupon = false;
        existMineCoupon = false;
        Observable<List<CouponBean>> couponBeanObservable = Observable.create(new Observable.OnSubscribe<List<CouponBean>>() {
            @Override
            public void call(final Subscriber<? super List<CouponBean>> subscriber) {
                Api.getCouponBeanList(mContext, Launcher.mChannel, String.valueOf(Launcher.mAppId), 1, 10, new JsonCallback<List<CouponBean>>() {

                    @Override
                    public void onError(Exception e) {
                        LOG.d("gxl", "  center coupon data onError:" + e.getMessage());
                        subscriber.onNext(null);
                    }

                    @Override
                    public void onResponse(List<CouponBean> response) {
                        subscriber.onNext(response);
                        LOG.i("gxl", "lv_coupon data size :" + (null == response ? 0 : response.size()));
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());

        Observable<List<MineCoupon>> mineCouponLists = Observable.create(new Observable.OnSubscribe<List<MineCoupon>>() {
            @Override
            public void call(final Subscriber<? super List<MineCoupon>> subscriber) {
                Api.getMineCouponLists(mContext, 2, 1, 10, new JsonCallback<List<MineCoupon>>() {
                    @Override
                    public void onError(Exception e) {
                        LOG.d("gxl", " mine coupon onError: " + e.getMessage());
                        subscriber.onNext(null);
                    }

                    @Override
                    public void onResponse(List<MineCoupon> response) {
                        LOG.i("gxl", "lv_mine data size:" + (null == response ? 0 : response.size()));
                        subscriber.onNext(response);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
        Observable.zip(couponBeanObservable, mineCouponLists, new Func2<List<CouponBean>, List<MineCoupon>, Boolean>() {
            @Override
            public Boolean call(List<CouponBean> couponBeans, List<MineCoupon> mineCoupons) {
                String lastCouponIds = PreferenceUitl.getInstance(mContext).getString(LAST_MALL_COUPON_KEY, "");
                boolean lastCouponHasView = PreferenceUitl.getInstance(mContext).getBoolean(LAST_MALL_COUPON_HAS_VIEW_KEY, false);
                LOG.CC("上次的优惠券商城集合id--> " + lastCouponIds + ", key:" + LAST_MALL_COUPON_KEY);
                StringBuilder builder = new StringBuilder();
                UserCenterItemView item = getItemView("coupon");

                //商城优惠券
                if (null != item) {
                    if (null != couponBeans && couponBeans.size() > 0) {
                        for (int i = 0; i < couponBeans.size(); i++) {
                            CouponBean couponBean = couponBeans.get(i);
                            String couponId = couponBean.getCouponId();
                            builder.append(couponId).append(",");
                            // A mall coupon counts as new when nothing was stored before, or when
                            // its id is not among the stored ids, each followed by a comma.
                            if (StringUtil.isEmpty(lastCouponIds)) {
                                existMallCoupon = true;
                            } else {
                                if (!("," + lastCouponIds).contains("," + couponId + ",")) {
                                    existMallCoupon = true;
                                    LOG.CC("上次的优惠券商城集合id 新的couponId--> " + couponId);
                                }
                            }
                        }

                        if (!lastCouponHasView) {
                            if (!existMallCoupon) {
                                existMallCoupon = true;
                                LOG.CC("上次的优惠券商城集合id 存储过最新数据，但是还没有查看过 ");
                            }
                        }
                        if (existMallCoupon) {
                            PreferenceUitl.getInstance(mContext).saveString(LAST_MALL_COUPON_KEY, builder.toString());
                            PreferenceUitl.getInstance(mContext).saveBoolean(LAST_MALL_COUPON_HAS_VIEW_KEY, false);
                            LOG.CC("本次的优惠券商城集合id--> " + builder.toString());
                        }
                    }
                }


                // 二级界面 我的优惠券
                long couponBefore = 0L;
                couponBefore = PreferenceUitl.getInstance(mContext).getLong(LAST_MY_COUPON_KEY, 0L);
                boolean lastMyCouponHasView = PreferenceUitl.getInstance(mContext).getBoolean(LAST_MY_COUPON_HAS_VIEW_KEY, false);
                LOG.CC("我的优惠券 获取上一次缓存的记录--> " + couponBefore);
                //我的优惠券
                long couponPersonal = 0L;
                if (null != item) {
                    if (null != mineCoupons && mineCoupons.size() > 0) {
                        for (int i = 0; i < mineCoupons.size(); i++) {
                            MineCoupon mineCoupon = mineCoupons.get(i);
                            // Only index 0 is used for the time, since the list is newest first,
                            // and only when its flag is "Y" ignoring case and its time string is
                            // non-empty.
                            if (mineCoupon.getCouponFlag().equalsIgnoreCase("Y")) {
                                //  索引是0为最新的一条数据，我的优惠券的数据是按照倒序来排的
                                if (i == 0) {
                                    if (!StringUtil.isEmpty(mineCoupon.getApplicationTimeStr())) {
                                        couponPersonal = Long.parseLong(mineCoupon.getApplicationTimeStr());
                                        LOG.CC("我的优惠券 取最新一条数据的时间--> " + couponPersonal);
                                    }
                                }
                            }
                        }
                        // Example: stored 1000 and newest time 2000 make the personal coupons new.
                        // Equal or older times count as new only while the stored state is
                        // unviewed.
                        existMineCoupon = couponPersonal > couponBefore;
                        if (!lastMyCouponHasView) {
                            if (!existMineCoupon) {
                                existMineCoupon = true;
                                LOG.CC("我的优惠券 --> 存储过最新数据，但是还没有查看过 ");
                            }
                        }
                    }
                }

                if (existMineCoupon) {
                    PreferenceUitl.getInstance(mContext).saveLong(LAST_MY_COUPON_KEY, couponPersonal);
                    PreferenceUitl.getInstance(mContext).saveBoolean(LAST_MY_COUPON_HAS_VIEW_KEY, false);
                    LOG.CC("我的优惠券 -->  缓存的记录" + couponPersonal);
                }


                // Either source being new lights the coupon red point.
                return existMineCoupon || existMallCoupon;
            }
        }).subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LOG.d("gxl", "coupon onError: " + e.getMessage());
                hideLoadingView();
            }

            // Saves the combined flag under has_coupon_mine_mall and shows the item's red point
            // when it is true. When it is false, couponHint clears both flags and hides the point.
            // Either way the float button's red point follows the flag.
            @Override
            public void onNext(Boolean response) {
                hideLoadingView();
                PreferenceUitl.getInstance(mContext).saveBoolean("has_coupon_mine_mall", response);
                if (response) {
                    LOG.d("gxl", " 优惠券 hint data size " + 1);
                    UserCenterItemView item = getItemView("coupon");
                    if (null != item) {
                        item.showRedPoint();
                    }
                } else {
                    LOG.d("gxl", " 优惠券 hint data size zero");
                    couponHint();
                }
                FloatMenuBtnWindow.showRedPoint(getContext(), response);
            }
        });
    }


    /**
     * A touch down outside the menu closes the center. In portrait that means above the top of the
     * left menu. In landscape it means x beyond 43% of the screen width: with a width of 1920,
     * 1920 × 0.43 = 825.6, cast to 825, so touches at x 826 or more close it. In IM type mode
     * touches pass through unchanged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (DatConfigManager.getInstance().isImType()) {
                return super.onTouchEvent(event);
            }
            float touchX = event.getRawX();
            if (DeviceState.isPortrait(mContext)) {
                int location[] = new int[2];
                ll_left_menu.getLocationOnScreen(location);
                if (event.getRawY() < location[1]) {
                    dismissUserCenter();
                }
            } else {
                double closeXRatio = 0.43;
                if (touchX > (int) (screenWidth * closeXRatio)) {
                    dismissUserCenter();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Closes the orientation-specific more-list dialog if present, then dismisses this dialog,
     * which also unregisters this observer through the dismiss listener.
     */
    @Override
    public void userLogout() {
        if (DeviceState.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
            if (moreListDialog != null)
                moreListDialog.dismiss();
        } else {
            if (moreListLandscapeDialog != null)
                moreListLandscapeDialog.dismiss();
        }

        dismiss();
    }

    /**
     * No animation is run: the left menu is simply made visible on each show.
     */
    private void showAnimation() {
        ll_left_menu.setVisibility(View.VISIBLE);
    }

    /**
     * Dismisses right away. dismissUserCenter relies on this to close the dialog.
     */
    private void hideAnimation() {
        dismiss();
    }

    /**
     * Slides the QR view in from its own width to zero over 300 ms. It becomes visible at the
     * start, and its content starts at the end so nothing runs while it slides.
     */
    private void showQrView() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(h5_cloud_qr_view, "translationX", h5_cloud_qr_view.getWidth(), 0);
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                h5_cloud_qr_view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                h5_cloud_qr_view.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Does nothing unless the view is visible. It slides the view out over 300 ms and hides it
     * only at the end, so it stays drawn during the motion.
     */
    public void hideQrView() {
        if (h5_cloud_qr_view.getVisibility() != View.VISIBLE) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(h5_cloud_qr_view, "translationX", 0, h5_cloud_qr_view.getWidth());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                h5_cloud_qr_view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Called by CopyBoardDialog. It closes the center only if it is showing.
     */
    @Override
    public void close() {
        if (isShowing()) {
            dismissUserCenter();
        }
    }

    /**
     * Clears both coupon flags and hides the red point only while a coupon item exists. Without
     * one, the flags keep their values.
     */
    public void couponHint() {
        LOG.d("gxl", " coupon hint data size zero");
        UserCenterItemView item = getItemView("coupon");
        if(item != null) {
            existMineCoupon = false;
            existMallCoupon = false;
            item.hideRedPoint();
        }
    }


    /**
     * Each time the window gains focus while logged in, the coupon, gift, profile and notice red
     * points are reloaded from the server, so closing a sub-dialog refreshes them. A visitor whose
     * bind status is false sees the visitor hint instead of the name.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LOG.i(TAG, "onWindowFocusChanged");
        hasWindowFocus = hasFocus;
        if (hasFocus) {
            if (!Launcher.getInstance().isLogin()) {
                tv_user_name.setVisibility(View.VISIBLE);
                tv_visitor_hint.setVisibility(View.GONE);
            } else {
                updateCoupon();
                updateGiftBag();
                getServerInfo();
                checkNoticeMessage();
                if (visitorBindStatus()) {
                    if (DatConfigManager.getInstance().improveInfomation()) {
                        iv_red_point.setVisibility(View.GONE);
                    }
                    tv_user_name.setVisibility(View.VISIBLE);
                    tv_visitor_hint.setVisibility(View.GONE);
                } else {
                    tv_user_name.setVisibility(View.INVISIBLE);
                    iv_red_point.setVisibility(View.GONE);
                    tv_visitor_hint.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * After the window is shown, the current page is told it is visible again, but only for the
     * coupon, wallet, gift and IM page types listed.
     */
    @Override
    public void show() {
        super.show();
        if (currentYTSFragment != null) {
            if (currentYTSFragment instanceof CouponFragment ||
                    currentYTSFragment instanceof WalletFragment ||
                    currentYTSFragment instanceof WalletBoxFragment || currentYTSFragment instanceof GiftFragment
                    || currentYTSFragment instanceof GiftGroupFragment ||
                    currentYTSFragment instanceof IMBoxFragment ||
                    currentYTSFragment instanceof IMNeteaseFragment) {
                currentYTSFragment.onShow();
            }
        }
    }

    /**
     * In IM type mode, back hides the content container, lets the fragment manager handle it, and
     * asks the host to show its exit prompt when nothing was consumed. Otherwise an unconsumed
     * back closes the center.
     */
    @Override
    public void onBackPressed() {
        if (DatConfigManager.getInstance().isImType()) {
            if (container.getVisibility() == View.VISIBLE) {
                container.setVisibility(View.GONE);
            }
            if (!getFragmentLayoutManager().onBackPressed()) {
                //第一级按的时候才释放
                Launcher.getInstance().onShowExit(0);
            }
            return;
        }
        if (!getFragmentLayoutManager().onBackPressed()) {
            dismissUserCenter();
        }
    }


    /**
     * In IM type mode, with the content container hidden, touches between the left menu and the IM
     * container go to the game activity. Example: root 1920 wide, IM container 600 and menu 400
     * put the band at x between 400 and 1320, exclusive.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (DatConfigManager.getInstance().isImType()) {
            int leftwidth = ll_left_menu.getMeasuredWidth();
            int rightwidth = root_view.getMeasuredWidth() - container_im.getMeasuredWidth();

            if (container.getVisibility() == View.VISIBLE) {
                return super.dispatchTouchEvent(ev);
            }

            float x = ev.getRawX();
            if (x > leftwidth && x < rightwidth) {

                Launcher.activity.dispatchTouchEvent(ev);
                return true;
            }

        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * In IM type mode each menu key event flips passKeysToGame. While it is true, keys, including
     * the menu key that turned it on, go to the game activity and are consumed here.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (DatConfigManager.getInstance().isImType()) {
            if (KeyEventInvocationHandler.isKeyEventMenu(event)) {
                passKeysToGame = !passKeysToGame;
            }
            if (passKeysToGame) {
                Launcher.activity.dispatchKeyEvent(event);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Reads the stored visitor status. switchMinePage and onWindowFocusChanged use it to choose
     * between the visitor page and the personal page.
     */
    public boolean visitorBindStatus() {
        return RecordStatusUtil.getInstance().getVisitorStatus();
    }

    /**
     * A menu key release that is not a fast click closes the center, except in IM type mode. A
     * release of key 1 on the one channel matching ApiConstant.CHANNEL_SHIBOYUN_XIAOY also closes
     * it. The key is still passed to the superclass afterwards.
     */
    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent keyEvent) {
        if (KeyEventInvocationHandler.isKeyEventMenu(keyEvent)) {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                    && ClickUtil.isFastClickDown()) {
                LOG.i(TAG, "keyevent code = " + "isFastClickDown");
                return true;
            } else if (keyEvent.getAction() == KeyEvent.ACTION_UP
                    && !ClickUtil.isFastClick()
                    && !DatConfigManager.getInstance().isImType()) {
                dismissUserCenter();
            }
        }
        if (keyCode == KeyEvent.KEYCODE_1 && ApiConstant.CHANNEL_SHIBOYUN_XIAOY.equals(Launcher.mChannel)) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP
                    && !ClickUtil.isFastClick()) {
                dismissUserCenter();
            }
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    /**
     * Needs a login with init info. One or more unread notices set the red flag in
     * FloatBtnRedPointUtils and on the float button, and then on the messageBox item, or on its
     * overflow model when the item has no view. Any exception is logged and swallowed.
     */
    public void checkNoticeMessage() {
        try {
            UserLogin userLogin = Launcher.getInstance().getUserLogin();
            if (null == userLogin
                    || null == userLogin.getInitInfo()) {
                return;
            }
            int count = NoticeMessageManager.getInstance().getNoticeMessageResult().haveUnRead;
            boolean showRedPoint = (count >= 1);
            FloatBtnRedPointUtils.getInstance(mContext).setRedFlag(showRedPoint ? true : false);
            FloatMenuBtnWindow.showRedPoint(getContext(), showRedPoint);
            UserCenterItemView item = getItemView("messageBox");
            if (null != item) {
                if (showRedPoint) {
                    item.showRedPoint();
                } else {
                    item.hideRedPoint();
                }
            } else {
                setMoreCenterItemListStatus(showRedPoint, "messageBox");
            }
        } catch (Exception e) {
            LOG.CC("checkNoticeMessage" + e.getMessage());
        }
    }

    /**
     * Marks only the first overflow model whose tag equals the given one. No match leaves the list
     * unchanged.
     */
    public void setMoreCenterItemListStatus(boolean status, String tag) {
        for (int i = 0; i < moreCenterItemList.size(); i++) {
            if (moreCenterItemList.get(i).getTag().equals(tag)) {
                moreCenterItemList.get(i).setShowRedPoint(status);
                return;
            }
        }
    }

    /**
     * Cleared at the start of each setDatas. setMoreCenterItemListStatus looks up overflow models
     * here by tag.
     */
    private List<CenterItemModel> moreCenterItemList = new LinkedList<>();

    private ImageView iv_red_point;
    private Button btn_focus_normal;
    private H5CloudCenterView h5_cloud_qr_view;
    private PercentRelativeLayout rl_userinfo;
    private UserCenterViewmodel userCenterViewmodel;
    private ImageView iv_vip;


    /**
     * Handles only ACTION_RED_POINT. Other actions are ignored.
     */
    private BroadcastReceiver messageRedPointReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_RED_POINT)) {
                checkNoticeMessage();
            }
        }
    };

    /**
     * Fragments call this to return focus to the menu view that was last selected, or to the user
     * info block when that was chosen.
     */
    @Override
    public View nextFocusView() {
        return currentFocusView;
    }

}
