/*
 * Builds the SDK's table of server endpoint URLs once per process, picking a host set from two
 * settings read through DatConfigManager. The static block branches on the platform value and then
 * switches on the domain type to fill the mutable host strings. It then derives the cloud, pulse,
 * game-SDK and game-box prefixes from those hosts. Each endpoint field declared after the block
 * joins one of those hosts or prefixes to a fixed path; these are evaluated during class
 * initialization in textual order, so each value is fixed at that moment. Literal-only constants
 * such as the app ids, package names and third-party URLs do not depend on the configuration.
 */
package com.lordalia.stvgamesdk.plugin.constant;

import android.text.TextUtils;

import com.lordalia.stvgamesdk.plugin.utils.DatConfigManager;

/**
 * Declared abstract although every member is static, so it cannot be instantiated with new, and
 * callers read its fields directly. The class is initialized on the first read of a field that is
 * not a compile-time constant. DatConfigManager is queried at that point, so its platform and
 * domain type must already be set up; later changes to them do not affect values computed here.
 */
public abstract class ApiConstant {
    /**
     * Literal-only static final strings like this one are compile-time constants: javac copies the
     * value into each class that reads it. Reading it therefore does not run the static block, and
     * changing it needs those callers recompiled. It is the same for every platform and domain
     * type.
     */
    public static final String ACCESS_TOKEN_WX = "https://api.weixin.qq.com/sns/oauth2/access_token";
    /**
     * Compile-time constant string, inlined into callers like the other literal finals; it does
     * not vary with the domain configuration.
     */
    public static final String API_VERSION_UPDATE = "100";
    /**
     * The APPID_* values are int compile-time constants independent of DatConfigManager. All of
     * them are distinct, which matters if several serve as case labels of one switch.
     */
    public static final int APPID_ATM = 1009;
    public static final int APPID_CJHWY = 1024;
    public static final int APPID_CQZHS = 1021;
    public static final int APPID_DLDL3 = 1022;
    public static final int APPID_HLSG = 1007;
    public static final int APPID_HLW = 1006;
    public static final int APPID_MHJ = 1026;
    public static final int APPID_QBPKQ = 1020;
    public static final int APPID_TSQY = 1028;
    public static final int APPID_TSSG = 1045;
    public static final int APPID_XJJBY = 1012;
    public static final int APPID_XLJX = 1025;
    public static final int APPID_ZCRY = 1008;
    public static final int APPID_ZSJL = 1015;
    /**
     * A false compile-time constant: the compiler may leave out code that other classes guard with
     * it. Changing it only takes effect after those classes are rebuilt.
     */
    public static final boolean DEBUG = false;
    /**
     * Package-name strings, fixed literals unaffected by the platform or domain type selection.
     */
    public static final String HLW = "com.lordalia.calabash";
    public static final String HLW_LETV = "com.lordalia.calabash.letv";
    public static final String HLW_MITV = "com.lordalia.calabash.mitv";
    public static final String HLW_PH = "com.lordalia.calabash.ph";
    /**
     * Like ACCESS_TOKEN_WX, a fixed absolute URL outside the configured host sets.
     */
    public static final String USERINFO_WX = "https://api.weixin.qq.com/sns/userinfo?access_token";
    /**
     * The video advertisement endpoints are absolute literals, so unlike the endpoints below they
     * ignore the domain type chosen in the static block.
     */
    public static final String videoAdUrl = "https://wx.gamma.example/wshouyou-phone/smartVideoAction_advertisementVideo";
    public static final String video_statistics = "https://wx.gamma.example/wshouyou-phone/smartVideoAction_advertisementVideoLog";


    /**
     * USER_IP through PAY_API start as empty strings and the static block overwrites them. Because
     * their initializers appear above the block, Java runs them first. If the block were moved
     * above these declarations, the empty-string initializers would run afterwards and wipe the
     * chosen hosts. They stay empty when the domain type matches no case, and every derived
     * endpoint then becomes a bare relative path.
     */
    public static String USER_IP = "";
    /**
     * These hosts are public and non-final, so other code can reassign them after initialization.
     * The endpoint fields built from them are already concatenated and will not follow such a
     * change.
     */
    public static String USER_LOGIN = "";
    /**
     * In most branches the block sets the AUTH_* hosts to the same strings as USER_LOGIN, HOST_SDK
     * and BASE_URL. AUTH_ and plain endpoints then reach the same server.
     */
    public static String AUTH_USER_LOGIN = "";
    public static String USER_PULSE = "";
    public static String USER_CLOUD = "";
    public static String HOST_SDK = "";
    public static String AUTH_HOST_SDK = "";
    public static String HOST_USER = "";
    public static String BASE_URL = "";
    public static String AUTH_BASE_URL = "";
    public static String PAY_API = "";
    /**
     * Unlike the fields above, these four have no initializer and stay null until the last lines
     * of the block assign them. An endpoint evaluated before that point would get the text null in
     * its URL, because string concatenation turns a null reference into that word.
     */
    public static String CLOUD_BASE_URL;
    public static String PULSE_BASE_URL;
    public static String SYHD_GAME_SDK;
    public static String SYHD_BOX_SDK;

    static {
        //多平台用户账号请求渠道配置
        String channel_userLogin = DatConfigManager.getInstance().getPlatform();
        // Only a platform value equal to "1", ignoring case, selects this branch; null, empty, "0"
        // or any other text goes to the else branch. Example: "1" with domain type 0 gives
        // USER_LOGIN its own login host and sets AUTH_USER_LOGIN to the same string.
        if (!TextUtils.isEmpty(channel_userLogin) && "1".equalsIgnoreCase(channel_userLogin)) {
            // The domain type selects one of the host sets. Only values 0 to 4 are handled; there
            // is no default branch, so any other value leaves every host empty.
            int test_type = DatConfigManager.getInstance().getDomainType();
            switch (test_type){
                // Domain type 0 on this platform: each AUTH_* host is assigned the same string as
                // its plain host instead of a separate auth host.
                case 0:
                    USER_IP = "https://sdk.alpha.example/";
                    USER_LOGIN = "https://login.alpha.example/";
                    AUTH_USER_LOGIN = USER_LOGIN;
                    USER_PULSE = "https://pulse.beta.example/";
                    USER_CLOUD = "https://cloud.alpha.example/";
                    HOST_SDK = "https://sdk.alpha.example/";
                    AUTH_HOST_SDK = HOST_SDK;
                    HOST_USER = "https://www.gamma.example/wshouyou_web/";
                    BASE_URL = "https://pay.alpha.example/";
                    AUTH_BASE_URL = BASE_URL;
                    PAY_API = "https://pay.alpha.example/";
                    break;
                // Domain type 1 puts every user, pulse, cloud and SDK host on one server and port,
                // and BASE_URL and PAY_API on two other ports of that server. The AUTH_* fields
                // alias the plain ones.
                case 1:
                    USER_IP = "http://203.0.113.10:8818/";
                    USER_LOGIN = "http://203.0.113.10:8818/";
                    AUTH_USER_LOGIN = USER_LOGIN;
                    USER_PULSE = "http://203.0.113.10:8818/";
                    USER_CLOUD = "http://203.0.113.10:8818/";
                    HOST_SDK = "http://203.0.113.10:8818/";
                    HOST_USER = "http://203.0.113.10:8818/";
                    AUTH_HOST_SDK = HOST_SDK;

                    BASE_URL = "http://203.0.113.10:8084/";
                    AUTH_BASE_URL = BASE_URL;
                    PAY_API = "http://203.0.113.10:8993/";
                    break;
                // Domain type 2 points every host at one test server. HOST_USER, BASE_URL and
                // PAY_API use plain http while the rest use https.
                case 2:
                    HOST_USER = "http://test.beta.example/";
                    USER_IP = "https://test.beta.example/";
                    USER_LOGIN = "https://test.beta.example/";
                    AUTH_USER_LOGIN = USER_LOGIN;
                    USER_PULSE = "https://test.beta.example/";
                    USER_CLOUD = "https://test.beta.example/";
                    HOST_SDK = "https://test.beta.example/";
                    AUTH_HOST_SDK = HOST_SDK;

                    BASE_URL = "http://test.beta.example/";
                    AUTH_BASE_URL = BASE_URL;
                    PAY_API = "http://test.beta.example/";

                    break;
                // Case 3 has no break, so it falls through to case 4 and both domain types get the
                // same host set here. In the else branch the two types are handled separately.
                case 3:
                case 4:
                    HOST_USER = "https://www.gamma.delta.example/wshouyou_web/";
                    USER_IP = "https://unified.gamma.delta.example/";
                    USER_LOGIN = "https://login.beta.delta.example/";
                    AUTH_USER_LOGIN = USER_LOGIN;
                    USER_PULSE = "https://pulse.beta.delta.example/";
                    USER_CLOUD = "https://cloud.beta.delta.example/";
                    HOST_SDK = "https://sdk.beta.delta.example/";
                    AUTH_HOST_SDK = HOST_SDK;

                    BASE_URL = "https://pay.beta.delta.example/";
                    AUTH_BASE_URL = BASE_URL;
                    PAY_API = "https://payapi.beta.delta.example/";

                    break;
            }
        } else {
            // Same lookup as in the first branch; in both branches the domain type is read only
            // after the platform check.
            int test_type = DatConfigManager.getInstance().getDomainType();
            switch (test_type){
                // Domain type 0 on any platform other than "1" is the only combination where
                // AUTH_USER_LOGIN, AUTH_HOST_SDK and AUTH_BASE_URL get hosts of their own. Only
                // here do endpoints built from AUTH_* differ from their plain twins.
                case 0:
                    USER_IP = "https://unified.gamma.example/";
                    USER_LOGIN = "https://login.beta.example/";
                    AUTH_USER_LOGIN = "https://authlogin.beta.example/";
                    USER_PULSE = "https://pulse.beta.example/";
                    USER_CLOUD = "https://cloud.beta.example/";
                    HOST_SDK = "https://sdk.beta.example/";
                    AUTH_HOST_SDK = "https://authsdk.beta.example/";
                    HOST_USER = "https://www.gamma.example/wshouyou_web/";
                    BASE_URL = "https://pay.beta.example/";
                    AUTH_BASE_URL = "https://authpay.beta.example/";
                    PAY_API = "https://payapi.beta.example/";
                    break;
                case 1:
                    USER_IP = "http://203.0.113.10:8818/";
                    USER_LOGIN = "http://203.0.113.10:8818/";
                    AUTH_USER_LOGIN = USER_LOGIN;
                    USER_PULSE = "http://203.0.113.10:8818/";
                    USER_CLOUD = "http://203.0.113.10:8818/";
                    HOST_SDK = "http://203.0.113.10:8818/";
                    HOST_USER = "http://203.0.113.10:8818/";
                    AUTH_HOST_SDK = HOST_SDK;

                    BASE_URL = "http://203.0.113.10:8084/";
                    AUTH_BASE_URL = BASE_URL;
                    PAY_API = "http://203.0.113.10:8993/";
                    break;
                case 2:
                    HOST_USER = "http://test.beta.example/";
                    USER_IP = "https://test.beta.example/";
                    USER_LOGIN = "https://test.beta.example/";
                    AUTH_USER_LOGIN = USER_LOGIN;
                    USER_PULSE = "https://test.beta.example/";
                    USER_CLOUD = "https://test.beta.example/";
                    HOST_SDK = "https://test.beta.example/";
                    AUTH_HOST_SDK = HOST_SDK;

                    BASE_URL = "http://test.beta.example/";
                    AUTH_BASE_URL = BASE_URL;
                    PAY_API = "http://test.beta.example/";

                    break;
                // Domain type 3 here gives exactly the host set the first branch gives for types 3
                // and 4.
                case 3:
                    HOST_USER = "https://www.gamma.delta.example/wshouyou_web/";
                    USER_IP = "https://unified.gamma.delta.example/";
                    USER_LOGIN = "https://login.beta.delta.example/";
                    AUTH_USER_LOGIN = USER_LOGIN;
                    USER_PULSE = "https://pulse.beta.delta.example/";
                    USER_CLOUD = "https://cloud.beta.delta.example/";
                    HOST_SDK = "https://sdk.beta.delta.example/";
                    AUTH_HOST_SDK = HOST_SDK;

                    BASE_URL = "https://pay.beta.delta.example/";
                    AUTH_BASE_URL = BASE_URL;
                    PAY_API = "https://payapi.beta.delta.example/";

                    break;
                // Domain type 4 reuses the plain hosts of domain type 0 in this branch. It differs
                // by setting each AUTH_* field to its plain host instead of to the separate auth
                // hosts.
                case 4:
                    USER_IP = "https://unified.gamma.example/";
                    USER_LOGIN = "https://login.beta.example/";
                    AUTH_USER_LOGIN = USER_LOGIN;
                    USER_PULSE = "https://pulse.beta.example/";
                    USER_CLOUD = "https://cloud.beta.example/";
                    HOST_SDK = "https://sdk.beta.example/";
                    AUTH_HOST_SDK = HOST_SDK;
                    HOST_USER = "https://www.gamma.example/wshouyou_web/";
                    BASE_URL = "https://pay.beta.example/";
                    AUTH_BASE_URL = BASE_URL;
                    PAY_API = "https://payapi.beta.example/";
                    break;
            }
        }

        // Derived after the switch so they see the chosen hosts. The cloud and pulse prefixes
        // share one path and differ only by host. In domain types 1 and 2, where USER_CLOUD and
        // USER_PULSE are the same string, CLOUD_BASE_URL and PULSE_BASE_URL come out identical.
        CLOUD_BASE_URL = USER_CLOUD +"syhd-cloud-game-api/";
        PULSE_BASE_URL = USER_PULSE+"syhd-cloud-game-api/";

        // Two service prefixes on HOST_SDK. When no case matched, HOST_SDK is empty and these
        // reduce to the bare path segments.
        SYHD_GAME_SDK = HOST_SDK +"syhd-game-sdk/";
        SYHD_BOX_SDK = HOST_SDK +"syhd-game-box/";
    }

    // 外部平台用户账号相关的请求，可以配置统一域名网关
    public static final String SYHD_GAME = USER_LOGIN + "game-center/";
    /**
     * From here on each endpoint is a static field whose initializer runs after the static block,
     * so it captures the chosen hosts. Moving any of them above the block would make it read empty
     * or null hosts. This one is AUTH_USER_LOGIN plus the same game-center/ segment that SYHD_GAME
     * adds to USER_LOGIN.
     */
    public static final String AUTH_SYHD_GAME = AUTH_USER_LOGIN + "game-center/";

    /**
     * Evaluates to exactly the same string as SYHD_GAME; DAT_CONFIG_PARAMS is built from it.
     */
    public static final String HOST_DEV = USER_LOGIN + "game-center/";
    /**
     * Protected and non-final, so code in the same package or in subclasses may reassign it.
     * CUSTOM_LIST and GIFT_BAG are built from the original value during class initialization and
     * keep it. It is a fixed literal that ignores the domain type.
     */
    protected static String HOST_WAN = "http://mobile.gamma.example/";

    // 玩家账号注册并登录
    public static final String XY_ACCOUNT_REG = AUTH_SYHD_GAME + "login/xyAccountReg";

    // 发送注册信息验证码
    public static final String SEND_MESSAGE = AUTH_SYHD_GAME + "login/sendMessage";
    // 创建游戏账号
    public static final String CREATE_NEW_GAME_ACCOUNT = AUTH_SYHD_GAME + "login/createNewGameAccount";
    // 根据渠道和游戏获取最新的开服计划
    public static final String SERVER_OPENING_PLAN_LATEST = SYHD_GAME + "serverOpeningPlan/latest";
    // 手机号快捷登录
    public static final String MESSAGE_LOGIN = AUTH_SYHD_GAME + "login/messageLogin";

    /**
     * Goes through AUTH_SYHD_GAME, while the yGames auto-login below uses SYHD_GAME. The two reach
     * different servers only when the AUTH_* hosts are distinct.
     */
    public static final String AUTO_LOGIN = AUTH_SYHD_GAME + "login/autologin";
    // yGames自动登录
    public static final String AUTO_LOGIN_YGAME = SYHD_GAME + "login/yGamesLogin";

    /**
     * Password login uses the AUTH_ prefix, like registration and SMS login above.
     */
    public static final String XY_PASSWORD_LOGIN = AUTH_SYHD_GAME + "login/xyPasswordLogin";
    // 生成登录二维码
    public static final String APP_QR_CODE_SHOW = AUTH_SYHD_GAME + "login/appQrcodeInfo";
    // app扫码登录二维码状态查询
    public static final String APP_QR_CODE_QUERY = AUTH_SYHD_GAME + "login/appQrcodeQuery";
    // 扫码登录二维码扫描
    public static final String APP_QR_CODE_SCAN = AUTH_SYHD_GAME + "login/appQrcodeScan";
    // 设置新密码
    public static final String SET_NEW_PWD_BY_CODE = AUTH_SYHD_GAME + "user/setNewPasswordByCode";

    /**
     * Logout is an AUTH_ endpoint; the loginOutUrl entry below targets HOST_USER instead.
     */
    public static final String USER_EXIT_LOGIN = AUTH_SYHD_GAME + "login/userExitLogin";
    // 三方登录聚合接口
    public static final String TRIPARTITE_LOGIN = AUTH_SYHD_GAME + "login/tripartiteLogin";
    // 三方账号绑定
    public static final String THRID_ACCOUNT_BIND = SYHD_GAME + "login/thirdAccountBinding";
    // 查询三方账号绑定
    public static final String QUERY_THIRD_ACCOUNT_BIND = SYHD_GAME + "login/queryThirdAccountBinding";
    // 获取微信登录二维码
    public static final String GET_WX_QR = AUTH_SYHD_GAME + "login/getWechatLoginQr";
    // 微信扫码登录
    public static final String USER_WE_CHAT_LOGIN = SYHD_GAME + "login/userWeChatLogin";
    // 获取微信公众号关注二维码
    public static final String GET_WX_VERIFY_QR = SYHD_GAME + "login/getWechatVerifyQr";
    // 查询微信公众号关注状态
    public static final String QUERY_WECHAT_VERIFY = SYHD_GAME + "login/queryWechatQrCodeVerify";
    // 微信授权登录
    public static final String WX_PHONE_LOGIN = AUTH_SYHD_GAME + "login/wxPhoneLogin";
    // 微信绑定方式
    public static final String WX_PHONE_LOGIN_CHECK = AUTH_SYHD_GAME + "login/wxPhoneLoginCheck";

    /**
     * This group is built on HOST_USER, which differs from USER_LOGIN in domain types 0, 3 and 4.
     * In types 1 and 2 both name the same host, though in type 2 HOST_USER uses http and
     * USER_LOGIN uses https.
     */
    public static final String loginOutUrl = HOST_USER + "syhd-login/usDeviceInfoAction_userExitLogin";//退出登录
    public static final String checkDevicesIdUrl = HOST_USER + "syhd-login/usDeviceInfoAction_userBlackMac";//初始化
    public static final String getInitInfoUrl = HOST_USER + "syhd-login/usDeviceInfoAction_userinfo";//初始化
    public static final String fastLoginUrl = HOST_USER + "syhd-login/usDeviceInfoAction_userFastLogin";//快速登录
    public static final String URL_UPLOAD_THIRD_USER_INFO = HOST_USER + "syhd-login/usDeviceInfoAction_getNumForUserName";//上传游戏角色信息
    public static final String WEI_CHAT_LOGIN = HOST_USER + "syhd-login/usDeviceInfoAction_wxPhoneLogin";// 微信登录
    public static final String getQrUrl = HOST_USER + "syhd-login/weiXinAction_webChatPublicQrCode";//微信获取二维码
    public static final String getWXLoginUrl = HOST_USER + "syhd-login/usDeviceInfoAction_userWXLogin";//获取微信游戏登录
    /**
     * Built from SYHD_GAME rather than HOST_USER, unlike the entries just above it.
     */
    public static final String appQrLoginInfo = SYHD_GAME + "wechat/getWechatAppQrLoginInfo";

    /**
     * SMSINFO and several entries below are public static but not final, so any code can replace
     * them at runtime. Nothing else here is derived from them, so a replacement affects only that
     * field.
     */
    public static String SMSINFO = HOST_USER + "syhd-login/usDeviceInfoAction_smsInfo";//短信登录
    /**
     * Built on HOST_WAN, so it ignores the domain type entirely.
     */
    public static final String CUSTOM_LIST = HOST_WAN + "wshouyou-phone/customerAction_customList";//客服状态
    public static final String GIFT_BAG = HOST_WAN + "wshouyou-phone/gameGiftCardAction_loginGiftCard";//新手礼包
    /**
     * Placed after the static block, so SYHD_GAME_SDK is already assigned when this concatenation
     * runs.
     */
    public static final String GET_AD = SYHD_GAME_SDK + "wshouyou/placardAction_getPlacardDetail";//登录公告
    public static final String GET_GAME_CLOSED_MODULE = SYHD_GAME_SDK +"gameModel/closed";
    public static String INFO_QRCODE = HOST_USER + "syhd-login/gameSdkAction_appQrcodeInfo";//截屏输入密码的二维码获取
    public static String QUERY_SYNC_RESULT = HOST_USER + "syhd-login/gameSdkAction_appQrcodeQuery";//查询二维码扫码结果状态
    public static String SYNC_UPLOAD = HOST_USER + "syhd-login/gameSdkAction_appQrcodeScan";//扫码登录二维码扫描
    public static String FREEZE_FEEDBACK = HOST_USER + "syhd-login/usDeviceInfoAction_getFreezeFeedbackInfo";//客服手机号信息
    public static String GET_USER_ID_CARD = HOST_USER + "syhd-login/usDeviceInfoAction_getUserIDCardInfo";//根据账号获取用户账号信息--登录时调用
    public static String CHECK_USER_ID_SUBMIT = HOST_USER + "syhd-login/usDeviceInfoAction_checkUserIDSubmit";//实名认证时，如果手机号已存在，调用该接口，直接登录
    public static final String QR_QUERY_BY_EVENTID = HOST_USER + "syhd-login/gameSdkAction_appQrcodeEncryQuery";//查询二维码扫码结果状态
    public static final String UPDATE_URL_HOST = SYHD_GAME_SDK + "wshouyou/appUpdateAction_appUpdateProm";//推广检测更新
    public static final String GET_PHONE_CODE = HOST_USER + "syhd-login/usDeviceInfoAction_sendMessage.action";
    public static final String GET_PHNUMBER_LOGIN = HOST_USER + "syhd-login/usDeviceInfoAction_newSmsInfo.action";//输如验证码登录
    public static final String GET_XY_LOGIN = HOST_USER + "syhd-login/usDeviceInfoAction_xyPasswordLogin.action";// 登录
    public static final String GET_XY_REGISTER = HOST_USER + "syhd-login/usDeviceInfoAction_xyAccountReg.action";// 注册
    public static final String GET_GENERATE_XYACCOUNT = HOST_USER + "syhd-login/usDeviceInfoAction_generateXyAccount.action";//获取随机 账号密码
    public static final String GET_XY_FASTLOGIN = HOST_USER + "syhd-login/usDeviceInfoAction_xyFastLogin.action";// 快速登录
    /**
     * Spells out AUTH_USER_LOGIN plus game-center/ instead of using AUTH_SYHD_GAME; the resulting
     * prefix is identical, so both forms reach the same host.
     */
    public static String GET_VISITOR_LOGIN = AUTH_USER_LOGIN + "game-center/login/visitorsLogin";//游客登录
    /**
     * The visitor status check uses HOST_SDK, while the visitor bind call below uses
     * AUTH_HOST_SDK.
     */
    public static String GET_VISITOR_CHECKING_STATUS = HOST_SDK + "syhd-user/user/checkingVisitorUser";//查询游客用户状态
    public static String GET_VISITOR_ACCOUNT_BIND = AUTH_HOST_SDK + "syhd-user/user/bindingUserName";//游客用户绑定云知游微信
    public static String GET_USER_NAME_VERIFICATION = HOST_SDK + "syhd-user/user/userNameVerification";//校验账号
    /**
     * A fixed third-party URL independent of the configured hosts; it is mutable, but nothing here
     * is derived from it.
     */
    public static String GET_QQ_UIONID = "https://graph.qq.com/oauth2.0/me";
    public static String GET_QQ_DATA = AUTH_USER_LOGIN + "game-center/login/qqAppLogin";//分享后根据openid登录
    /**
     * Unlike the QQ entries around it, this one uses AUTH_HOST_SDK rather than AUTH_USER_LOGIN. It
     * reaches a different host whenever the SDK and login hosts differ, which is every matched
     * domain type except 1 and 2.
     */
    public static String GET_QQ_BIND_DATA = AUTH_HOST_SDK + "game-center/user/bindingQQ";//qq开放平台校验并绑定
    public static String GET_QQ_LOGIN_QR = AUTH_USER_LOGIN + "game-center/login/getQQCodeUrl";//获取qq登录二维码
    public static String GET_QQ_LOGIN = AUTH_USER_LOGIN + "game-center/login/qqQrCodeLogin";// qq扫码登录
    public static String GET_QQ_BIND = AUTH_USER_LOGIN + "game-center/login/qqQrCodeBinding";//qq扫码校验并绑定
    public static String GET_WEICHAT_BIND = AUTH_USER_LOGIN + "game-center/login/queryWechatQrCodeBinding";// 轮询微信绑定状态
    public static String GET_WEICHAT_BIND_QR = AUTH_USER_LOGIN + "game-center/login/getWechatBindingQr";//获取绑定微信二维码
    public static String ROLE_INFO_REPORT = AUTH_USER_LOGIN + "game-center/game/roleInfoReport";//游戏角色信息上报接口
    /**
     * Non-final and built from SYHD_GAME, so it carries the game-center/ prefix on USER_LOGIN.
     */
    public static String GET_MARQUEE = SYHD_GAME +"banner/bannerList";


    /**
     * HOST_SYHD_USER, HOST_SYHD_FUND and HOST_SYHD_CAMPAIGN all evaluate to the same string,
     * HOST_SDK plus syhd/. Endpoints under any of them share one service prefix despite the
     * different names.
     */
    public static final String HOST_SYHD_USER = HOST_SDK + "syhd/";
    public static final String HOST_SYHD_FUND = HOST_SDK + "syhd/";
    /**
     * AUTH_ twin of HOST_SYHD_FUND. ORDER, ORDER_NOTIFY_JSON and the coupon endpoints use it;
     * wallet info, order callback and consumption use the plain prefix.
     */
    public static final String AUTH_HOST_SYHD_FUND = AUTH_HOST_SDK + "syhd/";
    public static final String HOST_SYHD_CAMPAIGN = HOST_SDK + "syhd/"; //用户礼包
    /**
     * The _NEW prefixes put each service under its own path segment on HOST_SDK, instead of the
     * shared syhd/ segment.
     */
    public static final String HOST_SYHD_USER_NEW = HOST_SDK + "syhd-user/";
    public static final String AUTH_HOST_SYHD_USER_NEW = AUTH_HOST_SDK + "syhd-user/";
    public static final String HOST_SYHD_FUND_NEW = HOST_SDK + "syhd-fund/";

    public static final String HOST_SYHD_CAMPAIGN_NEW = HOST_SDK + "syhd-campaign/";

    public static final String SET_NEW_PWD_BYCODE = HOST_SYHD_USER_NEW +"/user/setNewPassworByCode";//忘记密码根据手机号修改密码
    public static final String SET_NEW_PWD_BYPROTECT = AUTH_HOST_SYHD_USER_NEW +"/user/setNewPassworByProtectToken";//忘记密码根据密保修改密码

    /**
     * User info is read through the syhd-user prefix but updated through the shared syhd/ prefix,
     * so the two calls use different service paths.
     */
    public static final String UC_GET_USER_INFO = HOST_SYHD_USER_NEW + "user/getUserInfo";
    public static final String UC_UPDATE_USER_INFO = HOST_SYHD_USER + "user/upUserInfo";
    /**
     * The integral endpoints here are built directly from HOST_SDK. The integral group further
     * down builds the same syhd-integral segment on USER_IP instead.
     */
    public static final String INTEGRAL_RULE_LIST = HOST_SDK + "syhd-integral/integral/getIntegralRuleList";
    //积分兑换云币
    public static final String INTEGRAL_EXCHANGE_YCOIN = HOST_SDK + "syhd-integral/integral/integralExchangeYcoin";
    //查询七天内是否有充值
    public static final String QUERY_VERIFICATION_PAYMENT = HOST_SDK + "syhd-integral/integral/queryVerificationPayment";

    public static final String UC_ICON_LIST = HOST_SYHD_USER + "user/listImg";

    /**
     * Wallet lookup uses the plain fund prefix and ORDER uses the AUTH_ one. In the single
     * configuration where AUTH_HOST_SDK differs, they go to different hosts.
     */
    public static final String GET_WALLET_INFO = HOST_SYHD_FUND + "fund/getWalletInfo";
    public static final String ORDER = AUTH_HOST_SYHD_FUND + "fund/order";
    public static final String ORDER_CALLBACK = HOST_SYHD_FUND + "fund/orderCallback";//充值结果轮询
    public static final String ORDER_NOTIFY_STREAM = HOST_SYHD_FUND + "fund/orderNotifyStream";
    public static final String GET_USER_CONSUME = HOST_SYHD_FUND + "fund/getUserConsume";
    /**
     * Notify-json uses the AUTH_ fund prefix, while notify-stream and user consumption above stay
     * on the plain one.
     */
    public static final String ORDER_NOTIFY_JSON = AUTH_HOST_SYHD_FUND + "fund/orderNotifyJson";

    public static final String GET_QUESTION_LIST = HOST_SYHD_USER + "user/getInfo";//请求调查问卷信息
    public static final String GET_RED_POINT = HOST_SYHD_USER + "user/getTag";//请求用户是否可以领取M币
    public static final String GET_COUPON_LIST = AUTH_HOST_SYHD_FUND + "fund/couponMall";
    public static final String GET_MINE_COUPON = AUTH_HOST_SYHD_FUND + "fund/myCoupon";
    /**
     * Written with a literal syhd-fund segment, which gives the same prefix as HOST_SYHD_FUND_NEW.
     */
    public static final String GET_AVAILABLE_COUPON = HOST_SDK + "syhd-fund/fund/availableCoupon";
    /**
     * 游戏可用时长查询接口
     */
    public static final String GET_AVAILABLE_TIME = CLOUD_BASE_URL+"durationLimit/queryRemainDuration";
    /**
     * 游戏可用时长重置接口
     */
    public static final String RESET_DURATION_LIMIT = CLOUD_BASE_URL+"durationLimit/resetDurationLimit";

    /**
     * 获取切换局域网输入码的配置接口
     */
    public static final String GET_INPUT_INFO = USER_PULSE +"syhd-game-sdk/crossScreen/appQrcodeQuery";
    /**
     * app登录获取公告
     */
    public static final String GET_NOTICE = SYHD_GAME_SDK +"noticeDrainage/queryNoticeDrainage";

    /**
     * sdk获取证书是否需要更新
     */
    public static final String GET_CERT_UPDATE = SYHD_GAME_SDK + "/cert/update";

    /**
     * app登录获取引导登录信息
     */
    public static final String PHONE_GUIDANCE_SWITCH = SYHD_GAME_SDK +"phoneGuidance/checkSwitch";

    /**
     * 游戏内弹出消息
     */
    @Deprecated public static final String NOTICE_MESSAGE_LIST = SYHD_GAME_SDK +"systemMessage/messageList";

    /**
     * Message endpoints on the game-box prefix; the deprecated message list above uses the
     * game-SDK prefix.
     */
    public static final String NOTICE_MESSAGE_LIS_NEW_SYSTEM = SYHD_BOX_SDK +"message/getSystemMessage";
    public static final String NOTICE_MESSAGE_LIS_NEW_Interaction = SYHD_BOX_SDK +"message/getInteractionMessage";

    /**
     * 充值中心
     */
    public static final String PAY_GIFT = SYHD_GAME_SDK +"payGift/list";

    /**
     * 获取是否有未读消息
     */
    @Deprecated public static final String NOTICE_MESSAGE_HAVE_UNREAD = SYHD_GAME_SDK +"systemMessage/haveUnReadMessage";
    /**
     * 获取是否有未读消息
     */
    @Deprecated public static final String NOTICE_MESSAGE_BOX_UNREAD = SYHD_BOX_SDK +"message/getUnReadMessageCount";
    /**
     * 上报消息已读
     */
    public static final String NOTICE_MESSAGE_REPORT = SYHD_BOX_SDK +"message/readMessage";
    /**
     * 游戏玩法攻略
     */
    public static final String GAME_GUIDE_DESCRIPTION = SYHD_GAME_SDK +"appGuidance/getAppGuidance";
    /**
     * 游戏内侧边栏配置参数
     */
    public static final String GAME_SIDEBAR_CONFIG_PARAMS = SYHD_GAME_SDK +"user_app-param/gameSideBarParam";
    /**
     * 上报领取买三年送会员活动
     */
    public static final String RECEIVE_WELFARE_REPORT = SYHD_GAME_SDK +"operationSta/receiveWelfareReport";
    /**
     * 心跳请求
     */
    public static final String GET_HEARTBEAT_APPEAR = PULSE_BASE_URL +"heartBeat/heartbeat";
    /**
     * 查询礼包领取状态
     */
    public static final String GET_GIFT_STATE = HOST_SDK + "syhd-user/completeTaskRewards/queryRewardsStatus";
    /**
     * 领取礼包
     */
    public static final String GET_GIFT_AWARD = HOST_SDK + "syhd-user/completeTaskRewards/receiveRewards";
    /**
     * The task reward endpoints join HOST_SDK to a literal syhd-user segment, the same prefix as
     * HOST_SYHD_USER_NEW.
     */
    public static final String GIFT_QQ_GROUP_APPEAR = HOST_SDK + "syhd-user/completeTaskRewards/joinQQGroup";
    /**
     * Resolves under the syhd-fund prefix, whereas coupon receiving on the next line uses the
     * shared syhd/ prefix on the AUTH_ host.
     */
    public static final String GET_DISCOUNT_INFO = HOST_SYHD_FUND_NEW + "fund/usableCoupon";
    public static final String GET_COUPON_RECEIVE = AUTH_HOST_SYHD_FUND + "fund/couponReceive";
    public static final String GET_COUPONMALL_BROADCAST = HOST_SYHD_USER + "user/getCouponMallBroadcast";
    public static final String IS_XY_ACCOUNT_EXIT = HOST_SYHD_USER + "user/getPhoneBindByXYAccount";
    public static final String CHECK_SMS_CODE = HOST_SYHD_USER_NEW + "user/checkSmsCode";//参数校验短信验证码

    public static final String LOGOUT_ACCOUNT = HOST_SYHD_USER_NEW + "user/voluntaryCancellation";//自主注销 /用户中心接口地址

    public static final String CHECK_LOGOUT_ACCOUNT_STATUS = HOST_SYHD_USER_NEW + "user/checkVoluntaryCancellation";//查询账号注销状态

    /**
     * Phone binding uses the plain user prefix, while unbinding and all the email operations below
     * use the AUTH_ user prefix.
     */
    public static final String PHONE_BIND =HOST_SYHD_USER_NEW + "user/phoneBind"; // 手机号绑定
    public static final String PHONE_UNBIND = AUTH_HOST_SYHD_USER_NEW + "user/phoneUnbound"; // 手机号解绑
    public static final String EMAIL_SEND = AUTH_HOST_SYHD_USER_NEW + "user/sendEmail"; // 发送邮箱绑定验证码
    public static final String EMAIL_BIND = AUTH_HOST_SYHD_USER_NEW + "user/bindEmail";// 邮箱绑定
    public static final String EMAIL_CHANGE = AUTH_HOST_SYHD_USER_NEW + "user/changeBindEmail";// 切换绑定邮箱
    public static final String EMAIL_UNBIND = AUTH_HOST_SYHD_USER_NEW + "user/unbindEmail";// 邮箱解绑
    public static final String EMAIL_CODE_CHECK = AUTH_HOST_SYHD_USER_NEW + "user/checkEmailCode";// 邮箱验证码校验

    public static final String UPDATE_PWD_BY_XYACCOUNT = HOST_SYHD_USER + "user/updatePasswordByXYAccount";//游戏内使用xyaccount修改密码
    /**
     * The campaign message endpoints are built on HOST_SYHD_CAMPAIGN, the shared syhd/ prefix on
     * HOST_SDK.
     */
    public static final String GET_MESSAGE_LIST = HOST_SYHD_CAMPAIGN + "campaign/messageList";

    //题目信息获取
    public static final String GET_QUESTION_INFO = USER_IP +"syhd-user-system/api/getQuestionInfo";
    //问题提交
    public static final String SUBMIT_QUESTIONNAIRE = USER_IP +"syhd-user-system/api/submitQuestionnaire";
    //游客获取验证码
    public static final String GET_VERIFY_CODE = USER_IP +"syhd-user-system/api/sendMessageQuestion";
    //领取云币
    public static final String RECEIVE_YCOIN = USER_IP+"syhd-user-system/api/receiveYCoin";

    //          ============================== 首页活动相关 ==============================          //
    //历史推荐列表和热游推荐列表的接口通用
    public static final String MESSAGE_BACK = HOST_SYHD_CAMPAIGN + "campaign/messageBack";
    //热玩榜平台列表

    public static final String MESSAGE_QUERY = HOST_SYHD_CAMPAIGN + "campaign/messageQuery";

    //领取会员1／3年(针对米游戏渠道礼包码领取)
    public static final String MEG_GET_COUPON = HOST_SYHD_CAMPAIGN + "campaign/messageRuleCheck";

    //              米游戏渠道标识                //
    //乐世
    public static String CHANNEL_LESHI = "leshi";
    //小米
    public static String CHANNEL_XIAOMI = "xiaomi";
    //小米TV
    public static String CHANNEL_XIAOMI_TV = "xiaomi_tv";
    /**
     * The channel tags are public, non-final plain strings, so any class can reassign them; they
     * do not depend on the host configuration.
     */
    public static String CHANNEL_LERONG = "lerong";
    //咪咕小Y
    public static String CHANNEL_MIGU_XIAOY = "migu_xiaoy";
    //失博云
    public static String CHANNEL_SHIBOYUN = "shiboyun";
    //失博云小Y
    public static String CHANNEL_SHIBOYUN_XIAOY = "shiboyun_xiaoy";
    public static String CHANNEL_YISHITENG = "yishiteng";
    //有号
    public static String CHANNEL_YOUHAO = "youhao";
    //讴凯
    public static String CHANNEL_KUKAI = "kukai";

    //获取游戏赚取云币任务列表
    public static final String GET_SCORE_TASK         =  USER_IP + "syhd-integral/integral/integralRecommend";
    //获取我的所有云币信息
    public static final String GET_MY_SCORE           =  USER_IP + "syhd-integral/integral/getByIntegralToken";
    //获取云币提现 兑换详情
    public static final String GET_SCORE_DETAIL       =  USER_IP + "syhd-integral/integral/querySyhdIntegrallDetail";
    //新增任务奖励
    public static final String INTEGRAL_ADDSYHDINTEGRALLDETAIL       =  USER_IP + "syhd-integral/integral/addSyhdIntegrallDetail";

    //===========================礼品包==================================//
    //礼品包列表
    public static final String GET_GIFT_PACKAGE_LIST  =  SYHD_GAME_SDK + "package/packageCenter";
    //礼品包兑换
    public static final String EXCHANGE_GIFT_PACKAGE  =  SYHD_GAME_SDK + "package/receive";
    //我的礼品包列表
    public static final String MY_GIFT_PACKAGE_LIST   =  SYHD_GAME_SDK + "package/userPackage";
    //礼品包详情
    public static final String GIFT_PACKAGE_DETAIL    =  SYHD_GAME_SDK + "package/packageDetail";

    /**
     * 游戏笔记激活码下载任务获取路径
     */
    public static final String GET_DOWNLOAD_URI_V2   =  USER_IP + "syhd-integral/integralGift/downloadUrl";

    //检测云知游用户是否绑定uport
    public static final String GET_UPORT_BY_XY_ACCOUNT = HOST_SDK + "syhd-user/user/getUPortByXyAccount";
    //保存用户真实信息
    public static final String SUBMIT_USER_INFO = HOST_SDK + "syhd-user/user/saveAndUpdate";

    //判断是否需要新密码
    public static final String GET_IS_NEED_NEW_PASSWORD = HOST_SDK + "syhd-user/user/newPwdRequired";

    //获取自己邀请码
    public static final String GET_INVIATION_CODE = HOST_SDK+ "syhd-user/invitation/getInvitationCode";
    //生成邀请码记录
    public static final String ADD_USER_INVITATION_RECORD = HOST_SDK + "syhd-user/invitation/addUserInvitationRecord";

    /**
     * 防沉迷相关
     */
    public static final String ADDICTION_USER_IP = HOST_SDK + "syhd-anti-addiction/";
    /**
     * AUTH_ twin of ADDICTION_USER_IP. Only the two real-name certification writes use it; the
     * state lookups and checks use the plain prefix.
     */
    public static final String AUTH_ADDICTION_USER_IP = AUTH_HOST_SDK + "syhd-anti-addiction/";
    //认证状态查询
    public static final String CERTIFICATION_STATE = ADDICTION_USER_IP + "certification/findByXyAccount";
    // 实名认证
    public static final String CERTIFICATION_REAL_NAME = AUTH_ADDICTION_USER_IP + "certification/realNameAuth";
    // 实名认证信息修改
    public static final String CERTIFICATION_REAL_NAME_UPDATE = AUTH_ADDICTION_USER_IP + "certification/realNameAuthUpdate";
    //游戏上下线提交
    public static final String POST_LOGIN_STATE = USER_PULSE + "syhd-anti-addiction/reported/activeReported";
    //游戏时长提交
    public static final String GAME_DURATION_REPORT = HOST_SDK + "syhd-anti-addiction/reported/gameDurationReported";
    /**
     * Read through the plain anti-addiction prefix. The activity report above uses the same
     * service segment but puts it on USER_PULSE instead of HOST_SDK.
     */
    public static final String GET_USER_REAL_NAME_INFO =  ADDICTION_USER_IP + "certification/getUserRealNameInfo";

    /**
     * 二维码获取游戏详情
     */
    public static final String APP_QR_CODE_INFO =  CLOUD_BASE_URL + "gameSdk/appQrcodeInfo";

    // ARM 打包错误log上报
    public static final String MACHINE_TYPE_LOG =  CLOUD_BASE_URL + "fusionPackage/logMachineType";
    // 软解启动检测接口
    public static final String CHECK_FPS =  CLOUD_BASE_URL + "fusionPackage/checkFps";

    //  证书下载失败请求执行方式接口
    public static final String LAUNCH_FAIL_CONFIG_GET =  CLOUD_BASE_URL + "fusionPackage/config";

    // 证书启动方式上报接口
    public static final String LAUNCH_RUN_TYPE_REPORT =  CLOUD_BASE_URL + "fusionPackage/report";
    /**
     * 三方排队信息上报
     */
    public static final String THIRD_QUEUE_REPORT = CLOUD_BASE_URL + "monitor/thirdQueueReport";

    /**
     * 防沉迷检测接口
     */
    public static final String PAY_CHECK = ADDICTION_USER_IP + "pay/payCheck";

    /**
     * 防沉迷根据游戏获取开关
     */
    public static final String GET_SWITCH = ADDICTION_USER_IP + "switch/getSwitch";
    /**
     * 数据中心聚合接口
     */
    public static final String DAT_CONFIG_PARAMS = HOST_DEV + "param/init";
    /**
     * 检查游戏是否下线
     */
    public static final String OFFLINE_GAME = HOST_SDK + "sdk/gameCloseAction/checkGameAppClose";

    /**
     * 心跳上报接口
     */
    public static final String HEARTBEAT_REPORT = PULSE_BASE_URL + "uploadGameInfo/heartbeatReport";
    /**
     * 心跳上报开关接口
     */
    public static final String HERTBEAT_REPORT_SWITCH = CLOUD_BASE_URL + "uploadGameInfo/heartbeatReportSwitch";
    /**
     * 数据上报接口
     */
    public static final String DATA_REPORT = CLOUD_BASE_URL + "statistics/dataReport";
    /**
     * 默认初始启动参数
     */
    public static final String DEFAULT_RESOLUTION = CLOUD_BASE_URL + "gameConfig/getInitInfo";
    /**
     * 获取游戏并发来源，联网数据
     */
    public static final String GET_NEW_USER_CONFIG_V2 = CLOUD_BASE_URL + "gameConfig/getNewUserConfig_v2";

    /**
     * 获取服务器数量配置
     */
    public static final String GET_SERVER_NUM_V3 = CLOUD_BASE_URL + "serverNumConfig/v3/getServerNum";

    /**
     * 取消排队接口
     */
    public static final String CANCEL_SERVER_NUM_QUEUE = CLOUD_BASE_URL + "serverNumConfig/cancelServerNumQueue";
    /**
     * 获取商品列表
     */
    public static final String GOODS_LIST = CLOUD_BASE_URL + "product/goodsList";
    /**
     * 会员活动商品列表
     */
    public static final String VIP_ACTIVITY_GOODS_LIST = CLOUD_BASE_URL + "product/rebuyGoodsList";
    /**
     * 商品下单
     */
    public static final String PLACE_ORDER = CLOUD_BASE_URL + "order/placeOrder";
    /**
     * 获取商品详情
     */
    public static final String GET_ORDER_INFO = CLOUD_BASE_URL + "order/getOrderInfo";
    /**
     * 商城-获取商品列表
     */
    public static final String PRODUCT_LIST = SYHD_BOX_SDK + "mall/product/list";
    /**
     * 商城-创建订单
     */
    public static final String MALL_CREATEORDER = AUTH_USER_LOGIN + "syhd-game-box/mall/order/createOrder";
    /**
     * 商城 -获取商品详情
     */
    public static final String MALL_GET_ORDER_INFO = SYHD_BOX_SDK + "mall/order/getOrderInfo";
    /**
     * 商城-获取用户订单列表
     */
    public static final String GET_ORDER_LIST = SYHD_BOX_SDK + "mall/order/myOrderList";

    /**
     * 商城-确认收货
     */
    public static final String CONFIRM_RECEIVE_ORDER = SYHD_BOX_SDK + "mall/order/confirmReceive";
    /**
     * 获取地址二维码
     */
    public static final String GET_ADDRESS_QRCODE = SYHD_BOX_SDK + "mall/address/getEditUrl";
    /**
     * 获取地址列表
     */
    public static final String GET_ADDRESS_LIST = SYHD_BOX_SDK + "mall/address/list";
    /**
     * 商品确认地址下单
     */
    public static final String CONFIRM_ADDR_ORDER = SYHD_BOX_SDK + "mall/order/confirmAddress";
    /**
     * 获取会员用户信息
     */
    public static final String VIP_USER_INFO = CLOUD_BASE_URL + "vipUser/userInfo";
    /**
     * 获取新手指南列表
     */
    public static final String GAME_GUIDE_LIST = CLOUD_BASE_URL + "gameGuide/list";
    /**
     * 会员活动购买会员
     */
    public static final String VIP_BUY_ACTIVITY = CLOUD_BASE_URL + "product/showRebuy";
    /**
     * 云游戏-默认分辨率查询接口
     */
    public static final String CLOUD_GAME_INIT = CLOUD_BASE_URL + "gameConfig/getInitParam";

    /*new公告与启动初始化接口,游戏列表*/
    /**
     * 玩家权限的云游戏列表
     */
    public static final String CLOUD_AUTH_INFO = CLOUD_BASE_URL + "auth/getAuthInfo";
    /**
     * App审核信息接口
     */
    public static final String AUDIT_INFO = CLOUD_BASE_URL + "fusionPackage/auditInfo";
    /**
     * 校验游戏管理器启动凭证
     */
    public static final String CHECK_TOKEN = USER_PULSE + "syhd-pulse/pulse/check_token";//鉴权
    //密保相关REST2.0
    public static final String GET_PROTECT_QUESTION_LIST = HOST_SDK + "syhd-user/protect/getProtectInfoList";//获取密保问题列表
    /**
     * The generic question list uses HOST_SDK. Fetching, setting, checking and updating a user's
     * own questions use AUTH_HOST_SDK.
     */
    public static final String GET_USER_PROTECT_QUESTION_LIST = AUTH_HOST_SDK + "syhd-user/protect/getUserProtectInfo";//获取用户密保问题列表
    public static final String USER_SET_PROTECT_QUESTION = AUTH_HOST_SDK + "syhd-user/protect/setProtectInfo";//用户设置密保问题
    public static final String USER_CHECK_PROTECT_QUESTION = AUTH_HOST_SDK + "syhd-user/protect/checkProtectInfo";//用户校验密保问题
    public static final String USER_UPDATE_PROTECT_QUESTION = AUTH_HOST_SDK + "syhd-user/protect/udpateProtectInfo";//修改密保问题

    public static final String PHONE_NUM_IS_BIND = HOST_SDK + "syhd-user/user/verifyPhoneInBind";//手机号是否在绑定关系中
    public static final String GET_USER_BIND_INFO = HOST_SDK + "syhd-user/user/getUserBindInfoByName";//获取用户绑定信息
    /**
     * Email password change uses AUTH_HOST_SDK, while the phone and bind-info lookups above it use
     * HOST_SDK.
     */
    public static final String CHANGE_PWD_BY_EMAIL = AUTH_HOST_SDK + "syhd-user/user/changePwdByEmail";//邮箱修改密码
    //日志上报
    public static final String LEVITATED_SPHERE_OPER_REPORT = SYHD_GAME_SDK + "operationSta/levitatedSphereOperReport";//日志上报
    /*游戏攻略*/
    public static final String GAME_STRATEGY_LIST = SYHD_GAME_SDK + "gameRaiders/gameRaidersList";//游戏攻略列表
    public static final String GIVE_PRAISE = SYHD_GAME_SDK + "gameRaiders/giveCancelPraise";//点赞/取消点赞
    public static final String GAME_STRATEGY_DETAIL = SYHD_GAME_SDK + "gameRaiders/gameRaidersDetail";//游戏攻略详情
    /**
     * query record num, for game record
     */
    public static final String QUERY_RECORD_NUM = SYHD_GAME_SDK + "recordNum/queryRecordNum";
    /**
     * find pay channel type
     */
    public static final String FIND_PAY_CHANNEL = PAY_API + "payConfig/findPayChannelType";
    /**
     * 备付金额度查询
     */
    public static final String CHECK_PAY_LIMIT = AUTH_BASE_URL + "syhd-pay-gateway/backupAction_payLimitQuery";
    /**
     * 远程PaySDK 充值结果查询
     */
    public static final String THIRD_PAY_RESULT = BASE_URL + "syhd-pay-gateway/gatewayAction_thirdPayResult";
    /**
     * 远程paySDK 获取外部订单编码
     */
    public static final String BACKUP_ORDER_CODE = BASE_URL + "syhd-pay-gateway/backupAction_exchange";
    /**
     * Pre-pay and order query go to AUTH_BASE_URL, the same host as the pay-limit check. The
     * result and exchange lookups above use BASE_URL, and FIND_PAY_CHANNEL uses PAY_API. In domain
     * type 2, and in type 0 on platform "1", BASE_URL and PAY_API name the same host.
     */
    public static final String URL_CREATE_PRE_ORDER = AUTH_BASE_URL + "syhd-pay-gateway/gatewayAction_prePay.action";//预支付接口
    public static final String URL_QUERY_ORDER_RESULT = AUTH_BASE_URL + "syhd-pay-gateway/gatewayAction_query.action";//查询订单信息
    //VIP充值弹窗
    public static final String URL_QUERY_VIP_POPUP = CLOUD_BASE_URL + "popup/queryPopup";
    //VIP充值弹窗 通知云来监控此次弹窗是否开启免密支付
    public static final String URL_NOTIFY_POPUP = CLOUD_BASE_URL + "popup/notifyPopup";

    //视觉中心更新
    public static final String URL_GETCG_CENTER_LIST = CLOUD_BASE_URL + "gameConfig/getCgCenterList";
    /**
     * 上传日志压缩包
     */
    public static final String UPLOAD_LOG_FILE = USER_IP + "syhd-game-download/clientLog/upload";

    /**
     * OCR 包含登录图片接口
     */
    public static final String OCR_RECOGNITION = HOST_SDK + "zuul/syhd-file/ocr/recognition";

    /**
     * 查询背景图片接口
     */
    public static final String QUERY_CG_BG_IMAGE = CLOUD_BASE_URL + "gameConfig/queryCgBgImage";



	/*TIM 群组相关*/
    /**
     *  获取用户IM登录参数相关(usersig,appid,accountType等)
     */
    public static final String GET_IM_PARAM = SYHD_GAME_SDK + "/chatGroup/getParam";

    /**
     * 申请加入群聊
     */
    public static final String GET_JOIN_GROUP = SYHD_GAME_SDK + "/chatGroup/joinGroup";

    /**
     * 获取TIM签名信息
     */
    public static final String GET_USER_SIG = SYHD_GAME_SDK + "/chatGroup/genUserSig";

    /**
     * 获取当前群聊相关信息
     */
    public static final String GET_CHAT_GROUP = SYHD_GAME_SDK + "/chatGroup/getGroup";

    /**
     * 消息举报
     */
    public static final String GET_CHAT_REPORT = SYHD_GAME_SDK + "/chatGroupReport/report";

    /**
     * 添加屏蔽用户列表
     */
    public static final String GET_ADD_SHIELD = SYHD_GAME_SDK + "chatGroupShield/shield";

    /**
     * 获取被屏蔽用户列表
     */
    public static final String GET_QUERY_SHIELD = SYHD_GAME_SDK + "/chatGroupShield/queryShield";

    /**
     * 获取当前游戏信息以及  老版直播 与 新版直播 切换 的标识
     */
    public static final String GET_NETEASE_GROUP = SYHD_GAME_SDK + "chatGroup/getGroup";

    /**
     * 拉取 新版直播 用户禁言相关信息
     */
    public static final String GET_POLL_GROUP_MSG = USER_PULSE + "syhd-game-sdk/chatGroup/pollGroupMsg";
    /**
     * 云游戏上传各个云游戏国家信息
     */
    public static final String cloudInfoReport = PULSE_BASE_URL + "game/cloudInfoReport";

    /**
     * 服务器二维码的唯一标识自增1
     */
    public static final String tvQrCodeDisplayReport = HOST_SDK + "syhd-game-download/report/tvQrCodeDisplayReport";

    /**
     * 挂机防沉迷
     */
    public static final String userAFK = HOST_SDK + "syhd-anti-addiction/reported/hangupReported";

    //=============================云知游盒子======================================//
    /**
     * 金币中心
     */
    public static String gcoinCenter = HOST_SDK + "syhd-fund/gcoin/gcoinCenter";
    //查询金币流水记录
    public static String queryGCoinLog = HOST_SDK + "syhd-fund/gcoin/queryGCoinLog";
    //查询所有盲盒
    public static String queryAllBlindBox = HOST_SDK + "syhd-game-box/blindBox/queryAllBlindBox";
    //开启盲盒
    public static String getOpenBox = HOST_SDK + "syhd-game-box/blindBox/open";
    //查询奖励电视投屏时长
    public static String getTvDurationReward = HOST_SDK + "syhd-game-box/ad/getTvDurationRewards";
    //查询视频广告列表
    public static String queryVideoAdList = HOST_SDK + "syhd-game-box/ad/queryVideoAdList";
    //查询视频广告奖励
    public static String queryVideoAdRewards = HOST_SDK + "syhd-game-box/ad/queryVideoAdRewards";
    //查询专辑列表
    public static String queryAlbumList = HOST_SDK + "syhd-game-box/playlet/queryAlbumList";
    //查询专辑详情
    public static String queryAlbumDetail = HOST_SDK + "syhd-game-box/playlet/queryAlbumDetail";
    //查询分集详情
    public static String queryDiversityList = HOST_SDK + "syhd-game-box/playlet/queryDiversityList";
    //上报统计数据
    public static String statReport = HOST_SDK + "syhd-game-box/playlet/statReport";

    //签到信息
    public static String signInInfo = HOST_SDK + "syhd-game-box/signIn/findInfo";
    //签到领取礼包
    public static String signInClaimReward = AUTH_HOST_SDK + "syhd-game-box/signIn/claimReward";
    //签到记录列表
    public static String signInRecordList = HOST_SDK + "syhd-game-box/signIn/signInRecordList";
    //会关注
    public static String collectionRecord = HOST_SDK + "syhd-game-box/signIn/collectionRecord";
    //微信h5链接
    public static String findH5Url = HOST_SDK + "syhd-game-box/ruleInfo/findH5Url";


}
