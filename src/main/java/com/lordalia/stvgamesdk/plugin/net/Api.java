/*
 * Backend calls go through here. Each public method packs its arguments into a string map and
 * hands it to post. post merges in the ApiContext common parameters, sends an OkHttp form request
 * asynchronously, and gives the reply text to parse. parse unwraps the code/msg/data envelope
 * according to the type declared by the callback. Results and errors are posted back through one
 * lazily created main-thread Handler, so no method returns a value and every outcome arrives
 * through the JsonCallback.
 */
package com.lordalia.stvgamesdk.plugin.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordalia.paylib.pay.model.PayChannelType;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.bean.AvailableTime;
import com.lordalia.stvgamesdk.plugin.bean.BaseBoxResult;
import com.lordalia.stvgamesdk.plugin.bean.ConfigBean;
import com.lordalia.stvgamesdk.plugin.bean.CouponBean;
import com.lordalia.stvgamesdk.plugin.bean.DiscountInfos;
import com.lordalia.stvgamesdk.plugin.bean.GameNoticeResult;
import com.lordalia.stvgamesdk.plugin.bean.InitInfo;
import com.lordalia.stvgamesdk.plugin.bean.LoginResult;
import com.lordalia.stvgamesdk.plugin.bean.MainConfigNew;
import com.lordalia.stvgamesdk.plugin.bean.MineCoupon;
import com.lordalia.stvgamesdk.plugin.bean.OfflineGame;
import com.lordalia.stvgamesdk.plugin.bean.Questionnaire;
import com.lordalia.stvgamesdk.plugin.bean.ThirdBindStatus;
import com.lordalia.stvgamesdk.plugin.bean.UCUserInfo;
import com.lordalia.stvgamesdk.plugin.bean.UserInfoModule;
import com.lordalia.stvgamesdk.plugin.bean.VideoAlbum;
import com.lordalia.stvgamesdk.plugin.bean.VideoAlbumRecords;
import com.lordalia.stvgamesdk.plugin.bean.VideoInfo;
import com.lordalia.stvgamesdk.plugin.bean.VipInfo;
import com.lordalia.stvgamesdk.plugin.constant.ApiConstant;
import com.lordalia.stvgamesdk.plugin.module.giftmoudle.model.GiftPackageBean;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.AddressItem;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.MallCategory;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.MallOrderInfo;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.OrderCreateResult;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.OrderListResult;
import com.lordalia.stvgamesdk.plugin.net.exception.ResultException;
import com.lordalia.stvgamesdk.plugin.net.okhttp.OkHttpUtils;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 后台接口。每个请求以表单 POST 发送（调用方参数 + ApiContext 公共参数），
 * 返回体 {code, msg, data} 中 code 为 200 时把 data 解析成回调的泛型类型，否则以 ResultException 回调 onError；
 * 没有 code 字段的返回体整体解析。回调都在主线程。
 */
public class Api {

    private static final String TAG = "Api";
    /**
     * Only this envelope code counts as success in parse; any other code becomes a
     * ResultException.
     */
    private static final int CODE_SUCCESS = 200;
    /**
     * Created lazily by main() and shared by all requests.
     */
    private static Handler mainHandler;
    /**
     * One Gson instance is reused for all parsing; Gson is thread-safe, so parses running on
     * several network threads can share it.
     */
    private static final Gson GSON = new Gson();

    //===================== 启动 =====================

    /**
     * 证书是否需要更新：返回 crtVersion、keyVersion、certUrl、certKeyUrl
     */
    public static void checkCertUpdate(Map<String, String> params, JsonCallback<String> callback) {
        // The caller builds the whole parameter map. The reply data is handed over as text for the
        // caller to read the version and URL fields.
        post(ApiConstant.GET_CERT_UPDATE, params, callback);
    }

    /**
     * 跑马灯列表（JSON 数组）
     */
    public static void getMarquee(String appId, String channel, JsonCallback<String> callback) {
        // Sends only appId and channel beside the common parameters. With a String callback, an
        // array in data arrives as its JSON text.
        post(ApiConstant.GET_MARQUEE, appChannel(appId, channel), callback);
    }

    public static void queryThirdAccountBinding(Map<String, String> params, JsonCallback<ThirdBindStatus> callback) {
        post(ApiConstant.QUERY_THIRD_ACCOUNT_BIND, params, callback);
    }

    /**
     * 三方（小米）账号绑定到当前 XY 账号
     */
    public static void thirdAccountBinding(Map<String, String> params, JsonCallback<String> callback) {
        post(ApiConstant.THRID_ACCOUNT_BIND, params, callback);
    }

    /**
     * dat 配置参数（param/init）：时长上报间隔、挂机时间、小Y支付应用 id 等
     */
    public static void getDatConfigParams(String appId, String channel, JsonCallback<ConfigBean> callback) {
        post(ApiConstant.DAT_CONFIG_PARAMS, appChannel(appId, channel), callback);
    }

    /**
     * 游戏侧边栏配置（用户中心菜单项）和在线参数
     */
    public static void getGameSideBarParams(String appId, String channel, JsonCallback<List<MainConfigNew>> callback) {
        post(ApiConstant.GAME_SIDEBAR_CONFIG_PARAMS, appChannel(appId, channel), callback);
    }

    /**
     * 游戏关闭的功能模块（菜单项 key 列表）
     */
    public static void getGameClosedModule(String appId, String channel, JsonCallback<List<String>> callback) {
        post(ApiConstant.GET_GAME_CLOSED_MODULE, appChannel(appId, channel), callback);
    }

    /**
     * 游戏停服信息：payStatus 为 "0" 时禁止支付
     */
    public static void checkGameAppClose(String appId, String channel, JsonCallback<OfflineGame> callback) {
        post(ApiConstant.OFFLINE_GAME, appChannel(appId, channel), callback);
    }

    /**
     * apk 升级检查：needUpdate、downloadUrl、updateDesc
     */
    public static void checkApkUpgrade(Map<String, String> params, JsonCallback<String> callback) {
        // With a String callback, an object in data comes back as JSON text, and the caller reads
        // needUpdate and the other fields from it.
        post(ApiConstant.UPDATE_URL_HOST, params, callback);
    }

    /**
     * 游戏公告（引流配置，如 showQr）
     */
    public static void getGameNotice(Map<String, String> params, JsonCallback<GameNoticeResult> callback) {
        post(ApiConstant.GET_NOTICE, params, callback);
    }

    /**
     * 游戏时长上报（duration 秒）
     */
    public static void gameDurationReported(Map<String, String> params, JsonCallback<String> callback) {
        post(ApiConstant.GAME_DURATION_REPORT, params, callback);
    }

    /**
     * 挂机上报（hangupTime 秒）
     */
    public static void hangupReported(Map<String, String> params, JsonCallback<String> callback) {
        post(ApiConstant.userAFK, params, callback);
    }

    /**
     * 未读消息数：count
     */
    public static void getUnReadMessageCount(Map<String, String> params, JsonCallback<String> callback) {
        post(ApiConstant.NOTICE_MESSAGE_BOX_UNREAD, params, callback);
    }

    /**
     * 上传客户端日志（文本）
     */
    public static void uploadLogFile(String fileName, String content, JsonCallback<String> callback) {
        // The log text is sent inline as an ordinary form field, not as a file part.
        Map<String, String> params = new HashMap<>();
        params.put("fileName", fileName);
        params.put("content", content);
        post(ApiConstant.UPLOAD_LOG_FILE, params, callback);
    }

    //===================== 登录 =====================

    /**
     * 设备初始化信息（快速登录标记、设备编号、用户类型）
     */
    public static void getInitInfo(JsonCallback<InitInfo> callback) {
        // Null params means the request carries only the common parameters; the same holds for the
        // other calls that pass null.
        post(ApiConstant.getInitInfoUrl, null, callback);
    }

    /**
     * 用保存的 token 自动登录
     */
    public static void autoLogin(String userTk, JsonCallback<LoginResult> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("userTk", userTk);
        post(ApiConstant.AUTO_LOGIN, params, callback);
    }

    /**
     * yGames 联运 token 自动登录
     */
    public static void yGamesLogin(String userTk, JsonCallback<LoginResult> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("userTk", userTk);
        post(ApiConstant.AUTO_LOGIN_YGAME, params, callback);
    }

    /**
     * 游客登录（按设备，公共参数中带 mac）
     */
    public static void visitorLogin(JsonCallback<LoginResult> callback) {
        post(ApiConstant.GET_VISITOR_LOGIN, null, callback);
    }

    /**
     * 三方渠道登录：上传虚拟层返回的渠道账号，换取插件账号
     */
    public static void tripartiteLogin(String account, String thirdChannel, JsonCallback<LoginResult> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("tripartiteAccount", account);
        params.put("tripartiteChannel", thirdChannel);
        post(ApiConstant.TRIPARTITE_LOGIN, params, callback);
    }

    /**
     * 注销登录（公共参数中带当前账号和 token）
     */
    public static void userExitLogin(JsonCallback<String> callback) {
        post(ApiConstant.USER_EXIT_LOGIN, null, callback);
    }

    //===================== 防沉迷 =====================

    /**
     * 游戏的实名认证开关：certificationSwitch 1 为开
     */
    public static void getAddictionSwitch(JsonCallback<String> callback) {
        post(ApiConstant.GET_SWITCH, null, callback);
    }

    /**
     * 账号实名认证状态：certificationStatus 1 为已认证
     */
    public static void getCertificationState(String xyAccount, JsonCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", xyAccount);
        post(ApiConstant.CERTIFICATION_STATE, params, callback);
    }

    /**
     * 实名认证提交（姓名、身份证号），成功即已认证
     */
    public static void realNameAuth(String xyAccount, String realName, String idCard, JsonCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", xyAccount);
        params.put("realName", realName);
        params.put("idCard", idCard);
        post(ApiConstant.CERTIFICATION_REAL_NAME, params, callback);
    }

    /**
     * 上下线上报（state 1 在线，0 下线）：limitFlag 1 表示已达游戏时长限制，limitMsg 为提示
     */
    public static void postLoginState(String xyAccount, int state, JsonCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", xyAccount);
        params.put("state", String.valueOf(state));
        post(ApiConstant.POST_LOGIN_STATE, params, callback);
    }

    //===================== 支付 =====================

    /**
     * 支付前备份订单，返回体原样交给调用方（flag 为 success 表示成功）
     */
    public static void postOrderInfo(Map<String, String> params, JsonCallback<String> callback) {
        post(ApiConstant.BACKUP_ORDER_CODE, params, callback);
    }

    public static void findPayChannel(JsonCallback<PayChannelType> callback) {
        // Gson maps the reply data straight into the payment library's PayChannelType.
        post(ApiConstant.FIND_PAY_CHANNEL, null, callback);
    }

    /**
     * 支付成功后查询该订单的消费奖励，data 为奖励说明（没有奖励时为空）
     */
    public static void getUserConsume(String orderId, JsonCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        post(ApiConstant.GET_USER_CONSUME, params, callback);
    }

    public static void getDiscountInfo(Context context, String channel, String appId, String gameId, String goodsPrice,
                                       String giftNum, String skuCount, String limit, int goodsType,
                                       JsonCallback<DiscountInfos> callback) {
        // Prices and counts are passed through as the caller's strings unchanged; only goodsType
        // is converted from int.
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel);
        params.put("appId", appId);
        params.put("gameId", gameId);
        params.put("goodsPrice", goodsPrice);
        params.put("giftNum", giftNum);
        params.put("skuCount", skuCount);
        params.put("limit", limit);
        params.put("goodsType", String.valueOf(goodsType));
        post(ApiConstant.GET_DISCOUNT_INFO, params, callback);
    }

    //===================== 用户中心 =====================

    public static void ucGetUserInfo(Context context, JsonCallback<UCUserInfo> callback) {
        post(ApiConstant.UC_GET_USER_INFO, null, callback);
    }

    /**
     * 云游戏会员信息
     */
    public static void getVipUserInfo(JsonCallback<VipInfo> callback) {
        post(ApiConstant.VIP_USER_INFO, null, callback);
    }

    /**
     * 账号的手机绑定信息
     */
    public static void getUserInfo(String xyAccount, JsonCallback<UserInfoModule> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", xyAccount);
        post(ApiConstant.IS_XY_ACCOUNT_EXIT, params, callback);
    }

    public static void getAvailableTime(String deviceId, String appId, String type, String channel, String userName,
                                        String xyCloudUserName, JsonCallback<AvailableTime> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("appId", appId);
        params.put("type", type);
        params.put("channel", channel);
        params.put("userName", userName);
        // The xyCloudUserName argument goes out under the key xyAccount, separate from userName.
        params.put("xyAccount", xyCloudUserName);
        post(ApiConstant.GET_AVAILABLE_TIME, params, callback);
    }

    /**
     * 游戏手册（玩法说明）：title、content，没有配置时 content 为空
     */
    public static void getAppGuidance(String appId, JsonCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("appId", appId);
        post(ApiConstant.GAME_GUIDE_DESCRIPTION, params, callback);
    }

    public static void getGiftPackageList(String userTk, String appId, JsonCallback<List<GiftPackageBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("userTk", userTk);
        params.put("appId", appId);
        post(ApiConstant.GET_GIFT_PACKAGE_LIST, params, callback);
    }

    public static void getQuestionInfo(String userTk, JsonCallback<Questionnaire> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("userTk", userTk);
        post(ApiConstant.GET_QUESTION_INFO, params, callback);
    }

    /**
     * 优惠券商城
     */
    public static void getCouponBeanList(Context context, String channel, String appId, int page, int size,
                                         JsonCallback<List<CouponBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel);
        params.put("appId", appId);
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        post(ApiConstant.GET_COUPON_LIST, params, callback);
    }

    /**
     * 我的优惠券
     */
    public static void getMineCouponLists(Context context, int status, int page, int size,
                                          JsonCallback<List<MineCoupon>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("status", String.valueOf(status));
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        post(ApiConstant.GET_MINE_COUPON, params, callback);
    }

    //===================== 商城 =====================

    /**
     * 全部分类及其商品
     */
    public static void productList(JsonCallback<List<MallCategory>> callback) {
        post(ApiConstant.PRODUCT_LIST, null, callback);
    }

    public static void mallCreateOrder(long productId, JsonCallback<OrderCreateResult> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("productId", String.valueOf(productId));
        // Quantity is always one per order; productId is sent as its decimal text.
        params.put("buyCount", "1");
        post(ApiConstant.MALL_CREATEORDER, params, callback);
    }

    public static void mallGetOrderInfo(String orderNo, JsonCallback<MallOrderInfo> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        post(ApiConstant.MALL_GET_ORDER_INFO, params, callback);
    }

    /**
     * @param orderStatus -1 全部，其他为订单状态
     */
    public static void getOrderList(String xyAccount, int orderStatus, int page, int size,
                                    JsonCallback<BaseBoxResult<OrderListResult>> callback) {
        // The BaseBoxResult callback type makes parse keep the whole envelope instead of only
        // data. The page argument goes out as current, and -1 for all orders is sent as the text
        // "-1".
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", xyAccount);
        params.put("orderStatus", String.valueOf(orderStatus));
        params.put("current", String.valueOf(page));
        params.put("size", String.valueOf(size));
        post(ApiConstant.GET_ORDER_LIST, params, callback);
    }

    /**
     * The reply is the whole envelope as BaseBoxResult<Boolean>, because parse keeps the envelope
     * for that type; confirmAddrOrder below works the same way.
     */
    public static void confirmReceiveOrder(String xyAccount, String orderNo, JsonCallback<BaseBoxResult<Boolean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", xyAccount);
        params.put("orderNo", orderNo);
        post(ApiConstant.CONFIRM_RECEIVE_ORDER, params, callback);
    }

    public static void confirmAddrOrder(String xyAccount, String orderNo, JsonCallback<BaseBoxResult<Boolean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", xyAccount);
        params.put("orderNo", orderNo);
        post(ApiConstant.CONFIRM_ADDR_ORDER, params, callback);
    }

    public static void getAddressList(String xyAccount, JsonCallback<List<AddressItem>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", xyAccount);
        post(ApiConstant.GET_ADDRESS_LIST, params, callback);
    }

    /**
     * 编辑地址页面的链接（用于生成二维码）
     */
    public static void getAddressQrCode(String xyAccount, JsonCallback<BaseBoxResult<String>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", xyAccount);
        post(ApiConstant.GET_ADDRESS_QRCODE, params, callback);
    }

    //===================== 短剧 =====================

    public static void queryAlbumList(int page, JsonCallback<VideoAlbumRecords> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("current", String.valueOf(page));
        // Page size is always 10 albums, and the page number goes out as current.
        params.put("size", "10");
        post(ApiConstant.queryAlbumList, params, callback);
    }

    public static void queryAlbumDetail(String albumId, JsonCallback<VideoAlbum> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("albumId", albumId);
        post(ApiConstant.queryAlbumDetail, params, callback);
    }

    public static void queryDiversityList(String albumId, JsonCallback<List<VideoInfo>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("albumId", albumId);
        post(ApiConstant.queryDiversityList, params, callback);
    }

    /**
     * 播放统计上报
     *
     * @param playTime 播放时长（秒）
     */
    public static void statReport(VideoInfo videoInfo, int type, int playTime, JsonCallback<Object> callback) {
        Map<String, String> params = new HashMap<>();
        // videoInfo must not be null. albumId and seqNum are converted with String.valueOf, while
        // id and videoId are sent as returned.
        params.put("albumId", String.valueOf(videoInfo.getAlbumId()));
        params.put("diversityId", videoInfo.getId());
        params.put("videoId", videoInfo.getVideoId());
        params.put("seqNum", String.valueOf(videoInfo.getSeqNum()));
        params.put("type", String.valueOf(type));
        params.put("playTime", String.valueOf(playTime));
        post(ApiConstant.statReport, params, callback);
    }

    //===================== 请求与解析 =====================

    private static Map<String, String> appChannel(String appId, String channel) {
        // A fresh map is built for each call, so calls don't share parameters.
        Map<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("channel", channel);
        return params;
    }

    /**
     * Builds the form and sends it asynchronously, then routes the outcome. A result goes to
     * onResponse. URL, network, HTTP, backend and parse failures go to onError. Both are called on
     * the main thread.
     */
    private static <T> void post(final String url, Map<String, String> params, final JsonCallback<T> callback) {
        // Common parameters are inserted first and caller parameters are put over them. A caller
        // key that matches a common key replaces its value but keeps the common key's place in the
        // form order.
        Map<String, String> all = new LinkedHashMap<>(ApiContext.getInstance(Launcher.activity).getCommonParams());
        if (params != null) {
            all.putAll(params);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : all.entrySet()) {
            // Null values become empty strings because OkHttp's FormBody.Builder.add rejects a
            // null value.
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        final Request request;
        try {
            // An invalid url makes Request.Builder.url throw IllegalArgumentException. That is
            // reported to onError on the main thread instead of reaching the caller, and nothing
            // is sent.
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            deliverError(callback, e);
            return;
        }
        LOG.i(TAG, "request: " + url);
        // enqueue runs the call on OkHttp's dispatcher threads, so both methods below run off the
        // main thread and must post back to it.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LOG.e(TAG, "request failed: " + url + " " + e);
                deliverError(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A missing body reads as an empty string. Parsing that gives JsonNull, so a
                    // 2xx reply with no body ends in onResponse(null).
                    String body = response.body() == null ? "" : response.body().string();
                    // A non-2xx status becomes a ResultException with the HTTP code. For example,
                    // 404 gives code 404 and the message "HTTP 404", and it goes to onError like a
                    // backend error.
                    if (!response.isSuccessful()) {
                        throw new ResultException(response.code(), "HTTP " + response.code());
                    }
                    // Parsing runs on the network thread. With no callback the target type falls
                    // back to String.class and the result is dropped.
                    final T result = parse(body, callback == null ? String.class : callback.getType());
                    if (callback != null) {
                        main().post(new Runnable() {
                            @Override
                            public void run() {
                                // Exceptions thrown by the caller's onResponse are caught and
                                // logged here, so they never reach onError and never crash the
                                // main thread.
                                try {
                                    callback.onResponse(result);
                                } catch (Throwable e) {
                                    LOG.e(TAG, "onResponse error: " + url + " " + e);
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Failures in reading, the status check or parsing all land here and go to
                    // onError. onResponse is then never posted for this request.
                    LOG.e(TAG, "response error: " + url + " " + e.getMessage());
                    deliverError(callback, e);
                } finally {
                    // close runs on every path and releases the response after its body has been
                    // read or abandoned.
                    response.close();
                }
            }
        });
    }

    /**
     * 按回调类型解析返回体；BaseBoxResult 类型解析整个返回体
     */
    @SuppressWarnings("unchecked")
    static <T> T parse(String body, Type type) throws ResultException {
        try {
            // A null or empty body parses to JsonNull, which falls through to the null return
            // below.
            JsonElement root = JsonParser.parseString(body == null ? "" : body);
            JsonElement payload = root;
            // Only a JSON object with a code field is treated as an envelope; an array, or an
            // object without code, is parsed whole.
            if (root.isJsonObject() && root.getAsJsonObject().has("code")) {
                JsonObject object = root.getAsJsonObject();
                // A string code such as "200" still converts. A code that can't be read as an int
                // throws a RuntimeException, which becomes the generic parse error below.
                int code = object.get("code").getAsInt();
                // This check runs for BaseBoxResult callbacks too, so they only ever receive
                // envelopes with code 200. For example, {"code":401,"msg":"x"} throws
                // ResultException(401, "x") before data is looked at.
                if (code != CODE_SUCCESS) {
                    throw new ResultException(code, message(object));
                }
                // For a generic type such as BaseBoxResult<OrderListResult>, the raw class is
                // compared, so every BaseBoxResult parameterization keeps the envelope while other
                // types get only data.
                Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
                if (raw != BaseBoxResult.class) {
                    payload = object.get("data");
                }
            }
            // A missing or null data field gives null to onResponse, not an error.
            if (payload == null || payload.isJsonNull()) {
                return null;
            }
            if (type == String.class) {
                // A primitive data value is returned as its text, and an object or array as its
                // JSON text. For example, data {"count":3} gives the string {"count":3} for the
                // caller to parse.
                return (T) (payload.isJsonPrimitive() ? payload.getAsString() : payload.toString());
            }
            // Gson maps the payload to the full generic type taken from the callback, including
            // the element type of a List.
            return GSON.fromJson(payload, type);
        } catch (ResultException e) {
            // ResultException is rethrown as it is, so backend codes and messages reach onError
            // unchanged.
            throw e;
        } catch (RuntimeException e) {
            // Any other runtime error, such as malformed JSON or a type mismatch, becomes code -1
            // with a fixed message; the original exception is not kept.
            throw new ResultException(-1, "数据解析异常");
        }
    }

    /**
     * msg is tried before message, and the first primitive value wins, so
     * {"code":500,"message":"busy"} gives "busy". A null or object value is skipped, and if
     * neither key qualifies the fixed fallback text is used.
     */
    private static String message(JsonObject object) {
        for (String key : new String[]{"msg", "message"}) {
            JsonElement element = object.get(key);
            if (element != null && element.isJsonPrimitive()) {
                return element.getAsString();
            }
        }
        return "请求失败";
    }

    /**
     * Synchronized because it is reached from OkHttp worker threads, so only one Handler is ever
     * created.
     */
    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * A null callback drops the error silently. Unlike onResponse, an exception thrown from
     * onError is not caught here.
     */
    private static <T> void deliverError(final JsonCallback<T> callback, final Exception e) {
        if (callback == null) {
            return;
        }
        main().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(e);
            }
        });
    }
}
