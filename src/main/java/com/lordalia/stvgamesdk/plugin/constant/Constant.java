/*
 * Collects the plugin's shared literals: keys, menu switch names, payment and order codes, status
 * numbers, the two hall package names with their provider URIs, a QR link prefix and an RSA public
 * key. Nothing here runs; callers compare or concatenate these values. The String and int fields
 * are compile-time constants that javac copies into every class that reads them, so changing one
 * means rebuilding those classes. The boxed Integer and Double fields are read at runtime instead.
 */
package com.lordalia.stvgamesdk.plugin.constant;

public class Constant {

    public static final String KEY_PACKAGE_NAME = "packageName";
    public static final String COUNTERPART_PREFIX = "power_layer";
    public static final String HANG_UP_LAYER_FARM = "layer_farm";
    /**
     * Status codes run from 0 to 3 with no gaps: idle, not downloaded, not installed, not
     * activated.
     */
    public static final int COUNTERPART_STATUS_IDLE = 0;
    public static final int COUNTERPART_STATUS_NOT_DOWNLOAD = 1;
    public static final int COUNTERPART_STATUS_NOT_INSTALL = 2;
    public static final int COUNTERPART_STATUS_NOT_ACTIVATE = 3;

    public static final int PERIOD = 1;
    public static final int DELAY = 1;
    public static final int QR_RADIUS = 6;
    /**
     * The prefix ends in an eventId query parameter with no value, so the event id is appended
     * straight after it.
     */
    public static final String QR_URL = "https://www.qrcode-host.example/h5/crosEnd/?eventId="; //二维码链接
    /**
     * Two alternative hall package names, each with its own content URI below.
     */
    public static final String X_Y_GAME_HALL_PACKAGE_NAME = "com.lordalia.xiaoy"; //云游专区包名
    public static final String X_Y_GAME_HALL_PACKAGE_NAME_M = "com.xy51.xiaoy"; //云游专区包名
    public static final String ALL = "all";
    public static final String PHONE = "phone";
    public static final String TV = "tv";
    public static final String CLOUD = "cloud";
    public static final String CLOUD_GAME_CENTER = "cloudGameCenter";
    public static final String IM = "im";
    public static final String H5_CLOUD = "h5_cloud";
    public static final String GAME_CONTENT_URI = "content://"
            + X_Y_GAME_HALL_PACKAGE_NAME + ".provider.StartGameProvider/" + "game";
    /**
     * Same shape as GAME_CONTENT_URI but built on the second package name, so the two URIs differ
     * only in their authority.
     */
    public static final String GAME_CONTENT_URI_M = "content://"
            + X_Y_GAME_HALL_PACKAGE_NAME_M + ".provider.StartGameProvider/" + "game";

    public static final String GAME_RUNNING = "game_running";
    public static final String GAME_LAUNCH = "game_launch";
    public static final String GAME_LAUNCH_FAIL_COUNT = "game_launch_fail_count";
    public static final String GAME_LAUNCH_FAIL_NO_REMIND = "game_launch_fail_no_remind";
    public static final String GAME_LAUNCH_IS_FORCED_TYPE = "is_forced_startType";
    public static final String GAME_LOCAL_START_TYPE = "local_start_type";
    public static final String HAS_CHECKED_PRIVACY = "has_checked_privacy";
    public static final String USER_INFORMATION_PROTECTION = "user_information_protection";
    public static final String TIPS_BIND_PHONE = "tips_bind_phone";
    public static final String SAVE_TO_LOCAL = "STR_TEMP"; //存本地的标记validate
    public static final String PHONE_NUMBER = "LoginSmsWindowNumber"; //历史手机号

    public static final String MINE_CENTER = "mine_center"; //访问的是xiaoy 我的页面
    public static final String SWITCH_SETTING = "setting";//设置
    public static final String SWITCH_SYNC = "sync";//同步缓存
    public static final String SWITCH_HELP = "help";//帮助
    public static final String SWITCH_SHORT_DRAMA = "shortDrama";//短剧
    public static final String SWITCH_RESOLUTION = "switchResolution"; //切换分辨率
    public static final String SWITCH_WALLET = "wallet";//钱包
    public static final String SWITCH_COUPON = "coupon";//兑换券
    public static final String SWITCH_SHOPPING = "shopping";//商城
    public static final String GAME_BOOSTER = "gameBooster"; //游戏加速器
    public static final String SWITCH_POINTS = "points";//积分
    public static final String SWITCH_MORE_GAMES = "moreGames";//更多游戏
    public static final String SWITCH_GIFT_PACKAGE = "giftPackage";//礼包
    public static final String SWITCH_SHARE = "share";//分享
    public static final String SWITCH_MESSAGE_BOX = "messageBox";//消息
    public static final String SWITCH_MEETACG = "meetacg";//Meetacg
    public static final String SWITCH_QUESTION = "questionnaire";//问卷调查-抽奖
    public static final String SWITCH_WEBACTIVITY = "webActivity";//webActivity
    /**
     * Both download switches carry the same note but hold different strings, downPHGame and
     * downwhole, so they never match each other.
     */
    public static final String SWITCH_DOWN_PHGAME = "downPHGame";//下载游戏
    public static final String SWITCH_DOWNLOAD = "downwhole";//下载游戏
    /**
     * Written in upper case while the other switches are lower or camel case, and String.equals is
     * case-sensitive.
     */
    public static final String SWITCH_FAQ = "FAQ";//faq
    public static final String SWITCH_XIAOY_GAMES = "xiaoyGames";//小y游戏
    public static final String SWITCH_STRATEGY = "strategy";//攻略
    public static final String SWITCH_CLOUD_GAMING_MEMBERSHIP = "cloud_gaming_membership";//云游戏会员
    /**
     * Spelled Y_CION and R_CION, unlike FUND_TYPE_YCOIN and FUND_TYPE_RCOIN below, so the two
     * pairs never compare equal.
     */
    public static final String PAY_Y_CION = "Y_CION"; //Y币支付
    public static final String PAY_RMB = "R_CION"; //人民币支付

    public static final String FLAG_YES = "Y";
    public static final String FLAG_NO = "N";

    public static final String SUCCESS = "success";
    public static final String CLOSE = "close";
    public static final String OPEN = "open";
    /**
     * Single letters repeat across groups: C is also COMMON_CONSUME, R is also
     * ORDER_PRICE_TYPE_REQUEST and COMMON_RECHARGE, and Y is also FLAG_YES. A letter's meaning
     * therefore depends on which group it is read against.
     */
    public static final String DISCOUNT_TYPE_COUPON = "C"; //优惠券
    public static final String DISCOUNT_TYPE_YCION = "Y"; //Y币抵扣

    public static final String ORDER_PRICE_TYPE_SOURCE = "S"; //价格类型：原价
    public static final String ORDER_PRICE_TYPE_REQUEST = "R"; //价格类型：请求

    public static final String IOS = "ios";
    public static final String ANDROID = "android";

    public static final String FUND_TYPE_RCOIN = "R_COIN";
    public static final String FUND_TYPE_YCOIN = "Y_COIN";
    public static final String COMMON_CONSUME = "C";
    public static final String COMMON_RECHARGE = "R";

    public static final String GOLD_COIN = "goldcoin";

    /**
     * Held as one Base64 string, with no PEM header lines or line breaks.
     */
    public static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC+2QgIIaEwf1cCwBviWH86ZIHKbc7cV9+FFnjfG09bflRI0bsVy0HbRTo6q/OEZ13b6Q6YSiidUkRigSrmxCM3w6QI/OQ6V31Sl5nvqbmp8ucqcQZNW6JSgZuh6xjOBwfJdWvAlpaw8lWWRYHVlfCz4PTRhmdDLoa64WPxB/mY8QIDAQAB";

    /**
     * These are boxed Integers whose values, -1 to 4, fall inside the range that Integer.valueOf
     * caches. NO_VALUE adds a third state next to YES and NO.
     */
    public static final Integer YES = 1;
    public static final Integer NO = 0;
    public static final Integer NO_VALUE = -1;

    /**
     * Order statuses are numbered 1 to 4 in the sequence create, confirm, payment, complete.
     */
    public static final Integer ORDER_STATUS_CREATE = 1;
    public static final Integer ORDER_STATUS_CONFIRM = 2;
    public static final Integer ORDER_STATUS_PAYMENT = 3;
    public static final Integer ORDER_STATUS_COMPLETE = 4;

    /**
     * A boxed Double of 1.0, which leaves an amount unchanged when used as a multiplier.
     */
    public static final Double DEFAULT_DISCOUNT_RATE = 1.0d; //默认优惠力度

    /**
     * Numeric pay types: 1 is Y coin, 2 is coupon and 3 is RMB. The string PAY_ codes above have
     * no coupon entry.
     */
    public static final Integer ORDER_PAY_TYPE_YCION = 1; //Y币支付
    public static final Integer ORDER_PAY_TYPE_COUPON = 2;
    public static final Integer ORDER_PAY_TYPE_RCION = 3; //人民币支付

    /**
     * The four action strings share the prefix ACTION_stv_game_download_ and differ only in their
     * suffix: start, progress change, fail or end.
     */
    public static final String ACTION_STV_GAME_DOWNLOAD_START = "ACTION_stv_game_download_start";
    public static final String ACTION_STV_GAME_DOWNLOAD_PROGRESS_CHANGE = "ACTION_stv_game_download_progress_change";
    public static final String ACTION_STV_GAME_DOWNLOAD_FAIL = "ACTION_stv_game_download_fail";
    public static final String ACTION_STV_GAME_DOWNLOAD_END = "ACTION_stv_game_download_end";

    public static final String KEY_PROGRESS = "key_progress";
    public static final String KEY_Y_GAME_HALL_DOWNLOAD_ID = "key_y_game_hall_download_id";
    public static final String OPEN_Y_GAME_HALL = "open_y_game_hall";
    public static final String INSTALL_Y_GAME_HALL = "install_y_game_hall";
    public static final String CHECK_Y_GAME_HALL_UPDATE = "check_y_game_hall_update";
    public static final String DOWNLOAD_Y_GAME_HALL = "download_y_game_hall";

    public static final String PRESENTER_GET_COMPLETE_USER_INFO = "presenter_get_complete_user_info";
    public static final String PRESENTER_GET_HANG_UP_CONFIG = "presenter_get_hang_up_config";
    public static final String VIP_EXPIRED_KEY = "vip_expired_key";
    public static final String CLOSE_PAGE_ACTION = "com.lordalia.close.page";

    public static final String MAIN_CONFIG_COUNTER_PART_HANG_UP = "counterPartHangUp"; //对端挂机配置
}
