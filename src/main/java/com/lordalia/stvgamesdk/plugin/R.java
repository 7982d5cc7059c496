package com.lordalia.stvgamesdk.plugin;

/**
 * Resource identifier constants for xml files, styleable attribute arrays, styles and strings.
 */
public final class R {
    public static final class xml {
        public static final int file_paths = 0x360E0000;
        public static final int nes_chat_emoji = 0x360E0001;
    }
    public static final class styleable {
        public static final int[] CircleImageView = {
                0x3603002B, 0x3603002C, 0x3603002D, 0x3603002E
        };
        public static final int CircleImageView_civ_border_color = 0;
        /**
         * <p>This symbol is the offset of the <code>civ_border_overlay</code>
         * attribute's value within the <code>CircleImageView</code> array.
         */
        public static final int CircleImageView_civ_border_overlay = 1;
        /**
         * <p>This symbol is the offset of the <code>civ_border_width</code>
         * attribute's value within the <code>CircleImageView</code> array.
         */
        public static final int CircleImageView_civ_border_width = 2;
        /**
         * <p>This symbol is the offset of the <code>civ_fill_color</code>
         * attribute's value within the <code>CircleImageView</code> array.
         */
        public static final int CircleImageView_civ_fill_color = 3;
        public static final int[] CircleLoadingView = {
                0x3603002A
        };
        /**
         * <p>This symbol is the offset of the <code>circle_color</code>
         * attribute's value within the <code>CircleLoadingView</code> array.
         */
        public static final int CircleLoadingView_circle_color = 0;
        public static final int[] CircleProgressBar = {
                0x3603006A,
                0x36030073,
                0x36030076,
                0x36030077,
                0x36030086,
                0x3603008B,
                0x3603008C,
                0x36030091,
        };
        public static final int CircleProgressBar_normal_color = 0;
        public static final int CircleProgressBar_progress = 1;
        public static final int CircleProgressBar_progress_color = 2;
        public static final int CircleProgressBar_progress_style = 3;
        public static final int CircleProgressBar_stroke_width = 4;
        public static final int CircleProgressBar_text = 5;
        public static final int CircleProgressBar_text_color = 6;
        public static final int CircleProgressBar_text_size = 7;
        public static final int[] FlowLayout = {
                0x36030042,
                0x36030098
        };
        /**
         * <p>This symbol is the offset of the <code>horizontal_spacing</code>
         * attribute's value within the <code>FlowLayout</code> array.
         */
        public static final int FlowLayout_horizontal_spacing = 0;
        /**
         * <p>This symbol is the offset of the <code>vertical_spacing</code>
         * attribute's value within the <code>FlowLayout</code> array.
         */
        public static final int FlowLayout_vertical_spacing = 1;
        public static final int[] GradientColorTextView = {
                0x36030003,
                0x36030040,
                0x3603006B,
                0x36030083
        };
        /**
         * <p>This symbol is the offset of the <code>centerShow</code>
         * attribute's value within the <code>GradientColorTextView</code> array.
         */
        public static final int GradientColorTextView_centerShow = 0;
        /**
         * <p>This symbol is the offset of the <code>endColor</code>
         * attribute's value within the <code>GradientColorTextView</code> array.
         */
        public static final int GradientColorTextView_endColor = 1;
        /**
         * <p>This symbol is the offset of the <code>orientation</code>
         * attribute's value within the <code>GradientColorTextView</code> array.
         */
        public static final int GradientColorTextView_orientation = 2;
        /**
         * <p>This symbol is the offset of the <code>startColor</code>
         * attribute's value within the <code>GradientColorTextView</code> array.
         */
        public static final int GradientColorTextView_startColor = 3;
        public static final int[] HalfCircleProgress = {
                0x36030000,
                0x36030023,
                0x36030024,
                0x36030025,
                0x36030026,
                0x36030027,
                0x36030028,
                0x36030029,
                0x3603003C,
                0x3603003F,
                0x36030072,
                0x36030075,
                0x36030081
        };
        public static final int HalfCircleProgress_arcWidth = 0;
        public static final int HalfCircleProgress_circleAngle = 1;
        public static final int HalfCircleProgress_circleEndColor = 2;
        public static final int HalfCircleProgress_circleProgress = 3;
        public static final int HalfCircleProgress_circleProgressMax = 4;
        public static final int HalfCircleProgress_circleRadius = 5;
        public static final int HalfCircleProgress_circleStartColor = 6;
        public static final int HalfCircleProgress_circleTextColor = 7;
        public static final int HalfCircleProgress_defaultColor = 8;
        public static final int HalfCircleProgress_dotIcon = 9;
        public static final int HalfCircleProgress_percentTextSize = 10;
        public static final int HalfCircleProgress_progressPercent = 11;
        public static final int HalfCircleProgress_scrollCircleRadius = 12;
        public static final int[] LoadingPager = {
                0x36030044,
                0x3603005D,
                0x3603005E,
                0x3603005F,
                0x36030060,
                0x36030061,
                0x36030062,
                0x36030064,
                0x36030065,
                0x36030066,
                0x36030067,
                0x36030068,
                0x36030069,
                0x36030094,
                0x36030095
        };
        public static final int LoadingPager_isLoadingWithRotateAnimation = 0;
        public static final int LoadingPager_loadEmptyDrawable = 1;
        public static final int LoadingPager_loadEmptyText = 2;
        public static final int LoadingPager_loadingDrawable = 3;
        public static final int LoadingPager_loadingText = 4;
        public static final int LoadingPager_loadingTextColor = 5;
        public static final int LoadingPager_loadingTextSize = 6;
        public static final int LoadingPager_netTimeoutDrawable = 7;
        public static final int LoadingPager_netTimeoutText = 8;
        public static final int LoadingPager_netUnAvailableDrawable = 9;
        public static final int LoadingPager_netUnAvailableText = 10;
        public static final int LoadingPager_noSearchContentDrawable = 11;
        public static final int LoadingPager_noSearchContentText = 12;
        public static final int LoadingPager_unknownDrawable = 13;
        public static final int LoadingPager_unknownText = 14;
        public static final int[] PayTypeButton = {
                0x3603006F,
                0x36030070,
                0x36030071
        };
        public static final int PayTypeButton_payIcon = 0;
        public static final int PayTypeButton_payTag = 1;
        public static final int PayTypeButton_payText = 2;
        public static final int[] PercentRelativeLayout = {
                0x36030047,
                0x36030048,
                0x36030049,
                0x3603004A,
                0x3603004B,
                0x3603004C,
                0x3603004D,
                0x3603004E,
                0x3603004F,
                0x36030050,
                0x36030051,
                0x36030052,
                0x36030053,
                0x36030054,
                0x36030055,
                0x36030056,
                0x36030057,
                0x36030058,
                0x36030059,
                0x3603005A
        };
        public static final int PercentRelativeLayout_layout_aspectRatio = 0;
        public static final int PercentRelativeLayout_layout_heightPercent = 1;
        public static final int PercentRelativeLayout_layout_marginBottomPercent = 2;
        public static final int PercentRelativeLayout_layout_marginEndPercent = 3;
        public static final int PercentRelativeLayout_layout_marginLeftPercent = 4;
        public static final int PercentRelativeLayout_layout_marginPercent = 5;
        public static final int PercentRelativeLayout_layout_marginRightPercent = 6;
        public static final int PercentRelativeLayout_layout_marginStartPercent = 7;
        public static final int PercentRelativeLayout_layout_marginTopPercent = 8;
        public static final int PercentRelativeLayout_layout_maxHeightPercent = 9;
        public static final int PercentRelativeLayout_layout_maxWidthPercent = 10;
        public static final int PercentRelativeLayout_layout_minHeightPercent = 11;
        public static final int PercentRelativeLayout_layout_minWidthPercent = 12;
        public static final int PercentRelativeLayout_layout_paddingBottomPercent = 13;
        public static final int PercentRelativeLayout_layout_paddingLeftPercent = 14;
        public static final int PercentRelativeLayout_layout_paddingPercent = 15;
        public static final int PercentRelativeLayout_layout_paddingRightPercent = 16;
        public static final int PercentRelativeLayout_layout_paddingTopPercent = 17;
        public static final int PercentRelativeLayout_layout_textSizePercent = 18;
        public static final int PercentRelativeLayout_layout_widthPercent = 19;
        public static final int[] PluginMagicCounterView = {
                0x3603003E,
                0x36030041,
                0x36030074
        };
        public static final int PluginMagicCounterView_dotColor = 0;
        public static final int PluginMagicCounterView_gravity = 1;
        public static final int PluginMagicCounterView_progressDotColor = 2;
        public static final int[] RoundFrameLayout = {
                0x3603003B,
                0x3603005B,
                0x3603005C,
                0x3603007E,
                0x3603007F
        };
        public static final int RoundFrameLayout_corner_radius = 0;
        public static final int RoundFrameLayout_left_bottom_corner_radius = 1;
        public static final int RoundFrameLayout_left_top_corner_radius = 2;
        public static final int RoundFrameLayout_right_bottom_corner_radius = 3;
        public static final int RoundFrameLayout_right_top_corner_radius = 4;
        public static final int[] ScoreTopBarLayout = {
                0x36030004,
                0x36030046
        };
        /**
         * <p>This symbol is the offset of the <code>centerText</code>
         * attribute's value within the <code>ScoreTopBarLayout</code> array.
         */
        public static final int ScoreTopBarLayout_centerText = 0;
        /**
         * <p>This symbol is the offset of the <code>layoutType</code>
         * attribute's value within the <code>ScoreTopBarLayout</code> array.
         */
        public static final int ScoreTopBarLayout_layoutType = 1;
        public static final int[] StrokeTextView = {
                0x3603006C,
                0x3603006D,
                0x36030084,
                0x36030085
        };
        public static final int StrokeTextView_padding_left = 0;
        public static final int StrokeTextView_padding_right = 1;
        public static final int StrokeTextView_strokeBorderColor = 2;
        public static final int StrokeTextView_strokeWidth = 3;
        public static final int[] SuperPlayerTCPointSeekBar = {
                0x36030078,
                0x36030079,
                0x3603007A,
                0x3603007B,
                0x3603007C,
                0x3603007D
        };
        /**
         * <p>This symbol is the offset of the <code>psb_backgroundColor</code>
         * attribute's value within the <code>SuperPlayerTCPointSeekBar</code> array.
         */
        public static final int SuperPlayerTCPointSeekBar_psb_backgroundColor = 0;
        /**
         * <p>This symbol is the offset of the <code>psb_max</code>
         * attribute's value within the <code>SuperPlayerTCPointSeekBar</code> array.
         */
        public static final int SuperPlayerTCPointSeekBar_psb_max = 1;
        /**
         * <p>This symbol is the offset of the <code>psb_progress</code>
         * attribute's value within the <code>SuperPlayerTCPointSeekBar</code> array.
         */
        public static final int SuperPlayerTCPointSeekBar_psb_progress = 2;
        /**
         * <p>This symbol is the offset of the <code>psb_progressColor</code>
         * attribute's value within the <code>SuperPlayerTCPointSeekBar</code> array.
         */
        public static final int SuperPlayerTCPointSeekBar_psb_progressColor = 3;
        /**
         * <p>This symbol is the offset of the <code>psb_progressHeight</code>
         * attribute's value within the <code>SuperPlayerTCPointSeekBar</code> array.
         */
        public static final int SuperPlayerTCPointSeekBar_psb_progressHeight = 4;
        /**
         * <p>This symbol is the offset of the <code>psb_thumbBackground</code>
         * attribute's value within the <code>SuperPlayerTCPointSeekBar</code> array.
         */
        public static final int SuperPlayerTCPointSeekBar_psb_thumbBackground = 5;
        public static final int[] SwitchButton = {
                0x36030001,
                0x36030002
        };
        /**
         * <p>This symbol is the offset of the <code>bmHeight</code>
         * attribute's value within the <code>SwitchButton</code> array.
         */
        public static final int SwitchButton_bmHeight = 0;
        /**
         * <p>This symbol is the offset of the <code>bmWidth</code>
         * attribute's value within the <code>SwitchButton</code> array.
         */
        public static final int SwitchButton_bmWidth = 1;
        public static final int[] SynthesizedImageView = {
                0x36030087,
                0x36030088,
                0x36030089,
                0x3603008A
        };
        public static final int SynthesizedImageView_synthesized_default_image = 0;
        public static final int SynthesizedImageView_synthesized_image_bg = 1;
        public static final int SynthesizedImageView_synthesized_image_gap = 2;
        public static final int SynthesizedImageView_synthesized_image_size = 3;
        public static final int[] TitleBarLayout = {
                0x36030092,
                0x36030093
        };
        /**
         * <p>This symbol is the offset of the <code>title_bar_can_return</code>
         * attribute's value within the <code>TitleBarLayout</code> array.
         */
        public static final int TitleBarLayout_title_bar_can_return = 0;
        /**
         * <p>This symbol is the offset of the <code>title_bar_middle_title</code>
         * attribute's value within the <code>TitleBarLayout</code> array.
         */
        public static final int TitleBarLayout_title_bar_middle_title = 1;
        public static final int[] TvRecyclerView = {
                0x36030082
        };
        public static final int TvRecyclerView_scrollMode = 0;
        public static final int[] UnreadCountTextView = {
                0x3603006E
        };
        /**
         * <p>This symbol is the offset of the <code>paint_color</code>
         * attribute's value within the <code>UnreadCountTextView</code> array.
         */
        public static final int UnreadCountTextView_paint_color = 0;
        public static final int[] UserIconView = {
                0x3603003D,
                0x36030043,
                0x36030045
        };
        public static final int UserIconView_default_image = 0;
        public static final int UserIconView_image_radius = 1;
        public static final int UserIconView_is_circle = 2;
        public static final int[] UserMineItem = {
                0x3603008D,
                0x3603008E,
                0x3603008F,
                0x36030090
        };
        public static final int UserMineItem_text_left = 0;
        public static final int UserMineItem_text_left_color = 1;
        public static final int UserMineItem_text_right = 2;
        public static final int UserMineItem_text_right_color = 3;
        public static final int[] core_round_rect_image_style = {
                0x36030080
        };
        public static final int core_round_rect_image_style_round_radius = 0;
        public static final int[] max_width_style = {
                0x36030063
        };
        public static final int max_width_style_maxWidth = 0;
        public static final int[] zxing_camera_preview = {
                0x36030099,
                0x3603009A,
                0x3603009C,
                0x3603009F
        };
        public static final int zxing_camera_preview_zxing_framing_rect_height = 0;
        public static final int zxing_camera_preview_zxing_framing_rect_width = 1;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 2;
        public static final int zxing_camera_preview_zxing_use_texture_view = 3;
        public static final int[] zxing_finder = {
                0x3603009B,
                0x3603009D,
                0x360300A0,
                0x360300A1
        };
        public static final int zxing_finder_zxing_possible_result_points = 0;
        public static final int zxing_finder_zxing_result_view = 1;
        public static final int zxing_finder_zxing_viewfinder_laser = 2;
        public static final int zxing_finder_zxing_viewfinder_mask = 3;
        public static final int[] zxing_view = {
                0x3603009E
        };
        public static final int zxing_view_zxing_scanner_layout = 0;
    }
    public static final class style {
        public static final int AppTheme = 0x360C0000;
        public static final int ChatPopMenuAnimation = 0x360C0001;
        public static final int DefaultPopWindowsStyle = 0x360C0002;
        public static final int RatingBaropreview = 0x360C0003;
        public static final int SuperPlayerAppProgressBarStyle = 0x360C0004;
        public static final int TUIKit_AlertDialogStyle = 0x360C0005;
        public static final int add_player_dialog = 0x360C0006;
        public static final int add_points_dialog = 0x360C0007;
        public static final int button_style = 0x360C0008;
        public static final int dialog_exit_anim = 0x360C0009;
        public static final int dialog_no_title = 0x360C000A;
        public static final int player_seekbar_style = 0x360C000B;
        public static final int plugin_alert_dialog = 0x360C000C;
        public static final int plugin_login_dialog = 0x360C000D;
        public static final int plugin_login_dialog_temp = 0x360C000E;
        public static final int windowAnimal = 0x360C000F;
        public static final int yeemeng_dialog = 0x360C0010;
        public static final int zxing_CaptureTheme = 0x360C0011;
    }
    public static final class string {
        public static final int QQ = 0x360B0000;
        public static final int TUIEmoji666 = 0x360B0001;
        public static final int TUIEmoji857 = 0x360B0002;
        public static final int TUIEmojiAi = 0x360B0003;
        public static final int TUIEmojiAmazed = 0x360B0004;
        public static final int TUIEmojiAskance = 0x360B0005;
        public static final int TUIEmojiBareTeeth = 0x360B0006;
        public static final int TUIEmojiBeer = 0x360B0007;
        public static final int TUIEmojiBless = 0x360B0008;
        public static final int TUIEmojiBlink = 0x360B0009;
        public static final int TUIEmojiBombs = 0x360B000A;
        public static final int TUIEmojiCake = 0x360B000B;
        public static final int TUIEmojiCelebrate = 0x360B000C;
        public static final int TUIEmojiCheerful = 0x360B000D;
        public static final int TUIEmojiCoffee = 0x360B000E;
        public static final int TUIEmojiComplacent = 0x360B000F;
        public static final int TUIEmojiConvinced = 0x360B0010;
        public static final int TUIEmojiCow = 0x360B0011;
        public static final int TUIEmojiDaemon = 0x360B0012;
        public static final int TUIEmojiExpect = 0x360B0013;
        public static final int TUIEmojiFear = 0x360B0014;
        public static final int TUIEmojiFlareUp = 0x360B0015;
        public static final int TUIEmojiFlower = 0x360B0016;
        public static final int TUIEmojiFool = 0x360B0017;
        public static final int TUIEmojiFortune = 0x360B0018;
        public static final int TUIEmojiGiggle = 0x360B0019;
        public static final int TUIEmojiGuffaw = 0x360B001A;
        public static final int TUIEmojiHaha = 0x360B001B;
        public static final int TUIEmojiHeart = 0x360B001C;
        public static final int TUIEmojiHehe = 0x360B001D;
        public static final int TUIEmojiKindSmile = 0x360B001E;
        public static final int TUIEmojiKiss = 0x360B001F;
        public static final int TUIEmojiKnife = 0x360B0020;
        public static final int TUIEmojiLike = 0x360B0021;
        public static final int TUIEmojiLustful = 0x360B0022;
        public static final int TUIEmojiMask = 0x360B0023;
        public static final int TUIEmojiMonster = 0x360B0024;
        public static final int TUIEmojiMoon = 0x360B0025;
        public static final int TUIEmojiOk = 0x360B0026;
        public static final int TUIEmojiPig = 0x360B0027;
        public static final int TUIEmojiProhibit = 0x360B0028;
        public static final int TUIEmojiRage = 0x360B0029;
        public static final int TUIEmojiRedPacket = 0x360B002A;
        public static final int TUIEmojiRich = 0x360B002B;
        public static final int TUIEmojiShit = 0x360B002C;
        public static final int TUIEmojiShutUp = 0x360B002D;
        public static final int TUIEmojiSigh = 0x360B002E;
        public static final int TUIEmojiSilent = 0x360B002F;
        public static final int TUIEmojiSilly = 0x360B0030;
        public static final int TUIEmojiSkull = 0x360B0031;
        public static final int TUIEmojiSmile = 0x360B0032;
        public static final int TUIEmojiSorrow = 0x360B0033;
        public static final int TUIEmojiSpeechless = 0x360B0034;
        public static final int TUIEmojiStar = 0x360B0035;
        public static final int TUIEmojiStareyes = 0x360B0036;
        public static final int TUIEmojiSun = 0x360B0037;
        public static final int TUIEmojiSurprised = 0x360B0038;
        public static final int TUIEmojiTact = 0x360B0039;
        public static final int TUIEmojiTearsLaugh = 0x360B003A;
        public static final int TUIEmojiTrapped = 0x360B003B;
        public static final int TUIEmojiWail = 0x360B003C;
        public static final int TUIEmojiWatermelon = 0x360B003D;
        public static final int TUIEmojiYawn = 0x360B003E;
        public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 0x360B003F;
        public static final int TUIKitERRORSDKNetResetByPeer = 0x360B0040;
        public static final int TUIKitErrorAutoLoginNeedUserSig = 0x360B0041;
        public static final int TUIKitErrorBindFaildIsBinding = 0x360B0042;
        public static final int TUIKitErrorBindFaildRegTimeout = 0x360B0043;
        public static final int TUIKitErrorCrossThread = 0x360B0044;
        public static final int TUIKitErrorDatabaseOperateFailed = 0x360B0045;
        public static final int TUIKitErrorEmptyFile = 0x360B0046;
        public static final int TUIKitErrorEnableUserStatusOnConsole = 0x360B0047;
        public static final int TUIKitErrorExpiredSessionNode = 0x360B0048;
        public static final int TUIKitErrorFileNotFound = 0x360B0049;
        public static final int TUIKitErrorFileOpenFailed = 0x360B004A;
        public static final int TUIKitErrorFileTooLarge = 0x360B004B;
        public static final int TUIKitErrorFileTransAuthFailed = 0x360B004C;
        public static final int TUIKitErrorFileTransDownloadFailed = 0x360B004D;
        public static final int TUIKitErrorFileTransNoServer = 0x360B004E;
        public static final int TUIKitErrorFileTransUploadFailed = 0x360B004F;
        public static final int TUIKitErrorFileTransUploadFailedNotImage = 0x360B0050;
        public static final int TUIKitErrorFriendshipProxyLocalCheckErr = 0x360B0051;
        public static final int TUIKitErrorFriendshipProxySyncedFail = 0x360B0052;
        public static final int TUIKitErrorFriendshipProxySyncing = 0x360B0053;
        public static final int TUIKitErrorGroupInvalidField = 0x360B0054;
        public static final int TUIKitErrorGroupStoreageDisabled = 0x360B0055;
        public static final int TUIKitErrorHTTPRequestFailed = 0x360B0056;
        public static final int TUIKitErrorIOOperateFaild = 0x360B0057;
        public static final int TUIKitErrorInProcess = 0x360B0058;
        public static final int TUIKitErrorInvalidConveration = 0x360B0059;
        public static final int TUIKitErrorInvalidIdentifier = 0x360B005A;
        public static final int TUIKitErrorInvalidJson = 0x360B005B;
        public static final int TUIKitErrorInvalidMsgElem = 0x360B005C;
        public static final int TUIKitErrorInvalidParameters = 0x360B005D;
        public static final int TUIKitErrorInvalidSDKObject = 0x360B005E;
        public static final int TUIKitErrorLackUGExt = 0x360B005F;
        public static final int TUIKitErrorLoadGrpInfoFailed = 0x360B0060;
        public static final int TUIKitErrorLoadMsgFailed = 0x360B0061;
        public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 0x360B0062;
        public static final int TUIKitErrorLoginAuthFailed = 0x360B0063;
        public static final int TUIKitErrorLoginKickedOffByOther = 0x360B0064;
        public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 0x360B0065;
        public static final int TUIKitErrorLoginOpenMsgTimeout = 0x360B0066;
        public static final int TUIKitErrorLoginSigExpire = 0x360B0067;
        public static final int TUIKitErrorLoginTlsRspParseFailed = 0x360B0068;
        public static final int TUIKitErrorLoginTslDecryptFailed = 0x360B0069;
        public static final int TUIKitErrorNeverConnectAfterLaunch = 0x360B006A;
        public static final int TUIKitErrorNoPreviousLogin = 0x360B006B;
        public static final int TUIKitErrorNotLogin = 0x360B006C;
        public static final int TUIKitErrorOpenBDHBase = 0x360B006D;
        public static final int TUIKitErrorOutOfMemory = 0x360B006E;
        public static final int TUIKitErrorPacketFailReqNoAuth = 0x360B006F;
        public static final int TUIKitErrorPacketFailReqNoNet = 0x360B0070;
        public static final int TUIKitErrorPacketFailRespNoNet = 0x360B0071;
        public static final int TUIKitErrorPacketFailRespTimeout = 0x360B0072;
        public static final int TUIKitErrorPacketFailSSOErr = 0x360B0073;
        public static final int TUIKitErrorPacketFailUnknown = 0x360B0074;
        public static final int TUIKitErrorParseResponseFaild = 0x360B0075;
        public static final int TUIKitErrorQALNoShortConneAvailable = 0x360B0076;
        public static final int TUIKitErrorReqContentAttach = 0x360B0077;
        public static final int TUIKitErrorReqFailed = 0x360B0078;
        public static final int TUIKitErrorReqInvaidReq = 0x360B0079;
        public static final int TUIKitErrorReqInvalidCookie = 0x360B007A;
        public static final int TUIKitErrorReqInvalidSign = 0x360B007B;
        public static final int TUIKitErrorReqKickOff = 0x360B007C;
        public static final int TUIKitErrorReqNoNetOnReq = 0x360B007D;
        public static final int TUIKitErrorReqNoNetOnResp = 0x360B007E;
        public static final int TUIKitErrorReqOnverLoaded = 0x360B007F;
        public static final int TUIKitErrorReqServiceSuspend = 0x360B0080;
        public static final int TUIKitErrorRequestNoNetOnReq = 0x360B0081;
        public static final int TUIKitErrorRequestNoNetOnRsp = 0x360B0082;
        public static final int TUIKitErrorRequestOnverLoaded = 0x360B0083;
        public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 0x360B0084;
        public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 0x360B0085;
        public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 0x360B0086;
        public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 0x360B0087;
        public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 0x360B0088;
        public static final int TUIKitErrorSDKGroupInvalidFaceURL = 0x360B0089;
        public static final int TUIKitErrorSDKGroupInvalidID = 0x360B008A;
        public static final int TUIKitErrorSDKGroupInvalidIntroduction = 0x360B008B;
        public static final int TUIKitErrorSDKGroupInvalidName = 0x360B008C;
        public static final int TUIKitErrorSDKGroupInvalidNameCard = 0x360B008D;
        public static final int TUIKitErrorSDKGroupInvalidNotification = 0x360B008E;
        public static final int TUIKitErrorSDKGroupInviteNoMember = 0x360B008F;
        public static final int TUIKitErrorSDKGroupInviteSuperDeny = 0x360B0090;
        public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 0x360B0091;
        public static final int TUIKitErrorSDKGroupMemberCountLimit = 0x360B0092;
        public static final int TUIKitErrorSDKHadInit = 0x360B0093;
        public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 0x360B0094;
        public static final int TUIKitErrorSDKNetAllreadyConn = 0x360B0095;
        public static final int TUIKitErrorSDKNetAuthInvalid = 0x360B0096;
        public static final int TUIKitErrorSDKNetCompressFailed = 0x360B0097;
        public static final int TUIKitErrorSDKNetConnRefuse = 0x360B0098;
        public static final int TUIKitErrorSDKNetConnTimeout = 0x360B0099;
        public static final int TUIKitErrorSDKNetConnectReset = 0x360B009A;
        public static final int TUIKitErrorSDKNetDecodeFailed = 0x360B009B;
        public static final int TUIKitErrorSDKNetDisconnect = 0x360B009C;
        public static final int TUIKitErrorSDKNetEncodeFailed = 0x360B009D;
        public static final int TUIKitErrorSDKNetFreqLimit = 0x360B009E;
        public static final int TUIKitErrorSDKNetHostGetAddressFailed = 0x360B009F;
        public static final int TUIKitErrorSDKNetNetUnreach = 0x360B00A0;
        public static final int TUIKitErrorSDKNetSOcketInvalid = 0x360B00A1;
        public static final int TUIKitErrorSDKNetSocketNoBuff = 0x360B00A2;
        public static final int TUIKitErrorSDKNetUncompressFaile = 0x360B00A3;
        public static final int TUIKitErrorSDKNetWaitAckTimeut = 0x360B00A4;
        public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 0x360B00A5;
        public static final int personal_item_margin=0x360b03d2;
        public static final int personal_text_margin_right=0x360b03d3;
        public static final int personal_text_padding=0x360b03d4;
        public static final int personal_text_size=0x360b03d5;
        public static final int personal_text_width=0x360b03d6;
        public static final int photo=0x360b03d7;
        public static final int pic=0x360b03d8;
        public static final int picture_extra=0x360b03d9;
        public static final int play_error_tip=0x360b03da;
        public static final int player_mode_msg=0x360b03db;
        public static final int please_new_game=0x360b03dc;
        public static final int privacy_text=0x360b03dd;
        public static final int private_group=0x360b03de;
        public static final int profile=0x360b03df;
        public static final int profile_add_wording=0x360b03e0;
        public static final int profile_black=0x360b03e1;
        public static final int profile_chat=0x360b03e2;
        public static final int profile_chat_background=0x360b03e3;
        public static final int profile_clear_message=0x360b03e4;
        public static final int profile_delete_friend=0x360b03e5;
        public static final int profile_detail=0x360b03e6;
        public static final int profile_id=0x360b03e7;
        public static final int profile_msgrev_opt=0x360b03e8;
        public static final int profile_remark=0x360b03e9;
        public static final int profile_remark_edit=0x360b03ea;
        public static final int profile_video_chat=0x360b03eb;
        public static final int profile_voice_chat=0x360b03ec;
        public static final int public_group=0x360b03ed;
        public static final int qr_h5_cloud=0x360b03ee;
        public static final int qr_h5_native=0x360b03ef;
        public static final int question_gift_dis=0x360b03f0;
        public static final int quit_chat_top=0x360b03f1;
        public static final int quit_group=0x360b03f2;
        public static final int quit_group_tip=0x360b03f3;
        public static final int quit_queue=0x360b03f4;
        public static final int quote_button=0x360b03f5;
        public static final int record_fail=0x360b03f6;
        public static final int record_limit_tips=0x360b03f7;
        public static final int record_null=0x360b03f8;
        public static final int record_occupied=0x360b03f9;
        public static final int record_rejected_for_in_call=0x360b03fa;
        public static final int record_rejected_for_in_recording=0x360b03fb;
        public static final int record_time_tip=0x360b03fc;
        public static final int reedit_msg=0x360b03fd;
        public static final int refuse=0x360b03fe;
        public static final int refused=0x360b03ff;
        public static final int register_margin=0x360b0400;
        public static final int reject_call=0x360b0401;
        public static final int reject_calls=0x360b0402;
        public static final int reject_group_calls=0x360b0403;
        public static final int reject_join_tip=0x360b0404;
        public static final int release_end=0x360b0405;
        public static final int remove=0x360b0406;
        public static final int remove_fail_tip=0x360b0407;
        public static final int remove_group_member=0x360b0408;
        public static final int remove_member=0x360b0409;
        public static final int remove_tip_fail=0x360b040a;
        public static final int remove_tip_suc=0x360b040b;
        public static final int repeat_login_tip=0x360b040c;
        public static final int reply_button=0x360b040d;
        public static final int request_accepted=0x360b040e;
        public static final int request_agree=0x360b040f;
        public static final int request_wait=0x360b0410;
        public static final int request_waiting=0x360b0411;
        public static final int resend_action=0x360b0412;
        public static final int resend_tips=0x360b0413;
        public static final int revoke_action=0x360b0414;
        public static final int revoke_fail=0x360b0415;
        public static final int revoke_privacy_user_agreement=0x360b0416;
        public static final int revoke_tips=0x360b0417;
        public static final int revoke_tips_other=0x360b0418;
        public static final int revoke_tips_you=0x360b0419;
        public static final int save_failed=0x360b041a;
        public static final int save_success=0x360b041b;
        public static final int saving_tips=0x360b041c;
        public static final int say_time_short=0x360b041d;
        public static final int school=0x360b041e;
        public static final int score_detail=0x360b041f;
        public static final int sdk_version=0x360b0420;
        public static final int search=0x360b0421;
        public static final int search_ID_label=0x360b0422;
        public static final int search_buying_guidelines=0x360b0423;
        public static final int search_call_hint=0x360b0424;
        public static final int search_i_know=0x360b0425;
        public static final int search_im_flagship=0x360b0426;
        public static final int search_im_flagship_edition_update_tip=0x360b0427;
        public static final int search_more_label=0x360b0428;
        public static final int search_no_more_reminders=0x360b0429;
        public static final int search_not_found_info=0x360b042a;
        public static final int second=0x360b042b;
        public static final int select_chat=0x360b042c;
        public static final int self_infomation_collection_list=0x360b042d;
        public static final int send=0x360b042e;
        public static final int send_failed=0x360b042f;
        public static final int send_failed_file_not_exists=0x360b0430;
        public static final int send_request=0x360b0431;
        public static final int send_two_mins=0x360b0432;
        public static final int send_verify_code=0x360b0433;
        public static final int sended=0x360b0434;
        public static final int sending=0x360b0435;
        public static final int serious_theme=0x360b0436;
        public static final int server_err=0x360b0437;
        public static final int set_in_blacklist=0x360b0438;
        public static final int setting=0x360b0439;
        public static final int setting_fail=0x360b043a;
        public static final int setting_success=0x360b043b;
        public static final int sign_in_item_height=0x360b043c;
        public static final int sign_in_item_margin_left=0x360b043d;
        public static final int sign_in_item_width=0x360b043e;
        public static final int sign_tips_qr=0x360b043f;
        public static final int someone_has_read=0x360b0440;
        public static final int someone_have_read=0x360b0441;
        public static final int someone_unread=0x360b0442;
        public static final int start_call=0x360b0443;
        public static final int start_conversation=0x360b0444;
        public static final int start_group_call=0x360b0445;
        public static final int start_hang_up=0x360b0446;
        public static final int stop_call_tip=0x360b0447;
        public static final int stop_group_call=0x360b0448;
        public static final int stop_live=0x360b0449;
        public static final int style_classic=0x360b044a;
        public static final int style_minimalist=0x360b044b;
        public static final int success=0x360b044c;
        public static final int superplayer_back_live=0x360b044d;
        public static final int superplayer_brightness=0x360b044e;
        public static final int superplayer_enter_setting_fail=0x360b044f;
        public static final int superplayer_float_play_fail=0x360b0450;
        public static final int superplayer_hardware_Acceleration=0x360b0451;
        public static final int superplayer_mirror=0x360b0452;
        public static final int superplayer_multi_speed_playback=0x360b0453;
        public static final int superplayer_original_picture=0x360b0454;
        public static final int superplayer_screenshot_fail=0x360b0455;
        public static final int superplayer_sharpness=0x360b0456;
        public static final int superplayer_small_video_special_effects_editing=0x360b0457;
        public static final int superplayer_sound=0x360b0458;
        public static final int superplayer_test_video=0x360b0459;
        public static final int superplayer_vipwatch_endwatch_tip=0x360b045a;
        public static final int superplayer_vipwatch_open_vip_tip=0x360b045b;
        public static final int superplayer_vipwatch_retry_tip=0x360b045c;
        public static final int sure=0x360b045d;
        public static final int sure_to_activate=0x360b045e;
        public static final int sync_guide_toast=0x360b045f;
        public static final int system_version=0x360b0460;
        public static final int tab_community_tab_text=0x360b0461;
        public static final int tab_contact_tab_text=0x360b0462;
        public static final int tab_conversation_tab_text=0x360b0463;
        public static final int tab_profile_tab_text=0x360b0464;
        public static final int tap_capture=0x360b0465;
        public static final int tap_tips=0x360b0466;
        public static final int tap_video=0x360b0467;
        public static final int task_center=0x360b0468;
        public static final int task_close=0x360b0469;
        public static final int task_progress=0x360b046a;
        public static final int task_title_des=0x360b046b;
        public static final int team_elite=0x360b046c;
        public static final int telephone=0x360b046d;
        public static final int test=0x360b046e;
        public static final int test_custom_action=0x360b046f;
        public static final int test_custom_message=0x360b0470;
        public static final int test_excluded_from_unread_count_action=0x360b0471;
        public static final int third_part_shared_list=0x360b0472;
        public static final int timcommon_no_support_msg=0x360b0473;
        public static final int tips_balance_strict1=0x360b0474;
        public static final int tips_balance_strict2=0x360b0475;
        public static final int tips_change_full_type=0x360b0476;
        public static final int tips_empty_group_member=0x360b0477;
        public static final int tips_empty_group_type=0x360b0478;
        public static final int tips_reset_password=0x360b0479;
        public static final int tips_switch_account=0x360b047a;
        public static final int tips_time_strict=0x360b047b;
        public static final int tips_time_strict1=0x360b047c;
        public static final int tips_time_strict10=0x360b047d;
        public static final int tips_time_strict11=0x360b047e;
        public static final int tips_time_strict12=0x360b047f;
        public static final int tips_time_strict2=0x360b0480;
        public static final int tips_time_strict3=0x360b0481;
        public static final int tips_time_strict4=0x360b0482;
        public static final int tips_time_strict5=0x360b0483;
        public static final int tips_time_strict6=0x360b0484;
        public static final int tips_time_strict7=0x360b0485;
        public static final int tips_time_strict8=0x360b0486;
        public static final int tips_time_strict9=0x360b0487;
        public static final int titlebar_back=0x360b0488;
        public static final int titlebar_cancle=0x360b0489;
        public static final int titlebar_close=0x360b048a;
        public static final int titlebar_mutiselect=0x360b048b;
        public static final int translate_action=0x360b048c;
        public static final int translation_support=0x360b048d;
        public static final int translation_target_language=0x360b048e;
        public static final int ts30sh=0x360b048f;
        public static final int ts30sw=0x360b0490;
        public static final int ts32sh=0x360b0491;
        public static final int ts34sh=0x360b0492;
        public static final int ts35sh=0x360b0493;
        public static final int ts36sh=0x360b0494;
        public static final int ts36sw=0x360b0495;
        public static final int ts40sh=0x360b0496;
        public static final int ts40sw=0x360b0497;
        public static final int ts44sh=0x360b0498;
        public static final int ts44sw=0x360b0499;
        public static final int ts46sh=0x360b049a;
        public static final int ts48sh=0x360b049b;
        public static final int ts48sw=0x360b049c;
        public static final int ts50sw=0x360b049d;
        public static final int ts52sh=0x360b049e;
        public static final int ts54sh=0x360b049f;
        public static final int typing=0x360b04a0;
        public static final int ui_at_all=0x360b04a1;
        public static final int ui_at_all_me=0x360b04a2;
        public static final int ui_at_me=0x360b04a3;
        public static final int un_download=0x360b04a4;
        public static final int unknow_error=0x360b04a5;
        public static final int unread=0x360b04a6;
        public static final int up_cancle_send=0x360b04a7;
        public static final int up_grade_tips=0x360b04a8;
        public static final int upgrade_sure=0x360b04a9;
        public static final int usable_time_none=0x360b04aa;
        public static final int usable_time_tips=0x360b04ab;
        public static final int usable_time_tips_no_download=0x360b04ac;
        public static final int usable_time_tips_start=0x360b04ad;
        public static final int use_method=0x360b04ae;
        public static final int user_id=0x360b04af;
        public static final int user_privacy=0x360b04b0;
        public static final int validity_date=0x360b04b1;
        public static final int verification_code=0x360b04b2;
        public static final int verify_code_fail=0x360b04b3;
        public static final int video=0x360b04b4;
        public static final int video_extra=0x360b04b5;
        public static final int view_original_image=0x360b04b6;
        public static final int vip_activity_desc_00=0x360b04b7;
        public static final int vip_activity_desc_01=0x360b04b8;
        public static final int vip_activity_desc_10=0x360b04b9;
        public static final int vip_activity_desc_11=0x360b04ba;
        public static final int voice_play_tip=0x360b04bb;
        public static final int wait_agree_friend=0x360b04bc;
        public static final int wait_tip=0x360b04bd;
        public static final int welcome_tip=0x360b04be;
        public static final int whole_app=0x360b04bf;
        public static final int window_height=0x360b04c0;
        public static final int window_width=0x360b04c1;
        public static final int yfans_app=0x360b04c2;
        public static final int you_app=0x360b04c3;
        public static final int zxing_app_name=0x360b04c4;
        public static final int zxing_button_ok=0x360b04c5;
        public static final int zxing_msg_camera_framework_bug=0x360b04c6;
        public static final int zxing_msg_default_status=0x360b04c7;
        public static final int drama_already_last_episode = 0x360B04C8;
        public static final int loading = 0x360B04C9;
        public static final int confirm = 0x360B04CA;
        public static final int cancel = 0x360B04CB;
        public static final int pay_toast_title = 0x360B04CC;
        public static final int pay_toast_content = 0x360B04CD;
        public static final int pay_toast_ok = 0x360B04CE;
        public static final int pay_toast_refuse = 0x360B04CF;
        public static final int discount_title = 0x360B04D0;
        public static final int discount_pay = 0x360B04D1;
        public static final int float_menu = 0x360B04D2;
        public static final int cert_title = 0x360B04D3;
        public static final int cert_hint = 0x360B04D4;
        public static final int cert_name_hint = 0x360B04D5;
        public static final int cert_id_hint = 0x360B04D6;
        public static final int cert_submit = 0x360B04D7;
        public static final int visitor_title = 0x360B04D8;
        public static final int visitor_hint = 0x360B04D9;
        public static final int login_tv_title = 0x360B04DA;
        public static final int login_tv_content = 0x360B04DB;
        public static final int login_tv_retry = 0x360B04DC;
        public static final int handbook_ok = 0x360B04DD;
        public static final int bind_phone_bound = 0x360B04DE;
        public static final int bind_phone_unbound = 0x360B04DF;
        public static final int cloud_vip_hint = 0x360B04E0;
        public static final int gift_empty = 0x360B04E4;
        public static final int gift_hint = 0x360B04E5;
        public static final int gift_load_failed = 0x360B04E6;
        public static final int im_hint = 0x360B04E7;
        public static final int message_hint = 0x360B04E8;
        public static final int strategy_hint = 0x360B04E9;
        public static final int strategy_login_hint = 0x360B04EA;
        public static final int coupon_mall_title = 0x360B04EB;
        public static final int coupon_empty = 0x360B04EC;
        public static final int coupon_hint = 0x360B04ED;
        public static final int coupon_load_failed = 0x360B04EE;
    }
    public static final class raw {
        public static final int address=0x360a0000;
        public static final int alibaba_puhuiti_mini=0x360a0001;
        public static final int chatbuildinemojis=0x360a0002;
        public static final int game_speed=0x360a0003;
        public static final int litepal=0x360a0004;
        public static final int nesemoji=0x360a0005;
        public static final int ysbth_min=0x360a0006;
        public static final int zxing_beep=0x360a0007;
    }
    public static final class mipmap {
        public static final int gift_reveive=0x36090000;
        public static final int ic_error_warning=0x36090001;
        public static final int ic_launcher=0x36090002;
        public static final int ic_pop_switch=0x36090003;
        public static final int icon_hint=0x36090004;
        public static final int icon_set_done=0x36090005;
        public static final int mainbutton_plugin=0x36090006;
        public static final int qrcode_baidu=0x36090007;
    }
    public static final class layout {
        public static final int activity_home=0x36080000;
        public static final int activity_main_ad=0x36080001;
        public static final int activity_main_game=0x36080002;
        public static final int activity_main_landscape=0x36080003;
        public static final int activity_main_portrait=0x36080004;
        public static final int activity_personal_center=0x36080005;
        public static final int activity_scanner=0x36080006;
        public static final int activity_scanner_portrait=0x36080007;
        public static final int addedpoints_layout=0x36080008;
        public static final int address_question=0x36080009;
        public static final int alert_dialog_view=0x3608000a;
        public static final int ali_player_window=0x3608000b;
        public static final int bind_guide_dialog=0x3608000c;
        public static final int bind_phone_tips=0x3608000d;
        public static final int chat_activity=0x3608000e;
        public static final int chat_flow_react_item_layout=0x3608000f;
        public static final int chat_forward_msg_content_line_layout=0x36080010;
        public static final int chat_fragment=0x36080011;
        public static final int chat_input_layout=0x36080012;
        public static final int chat_input_layout_actoin=0x36080013;
        public static final int chat_inputmore_fragment=0x36080014;
        public static final int chat_inputmore_layout=0x36080015;
        public static final int chat_loading_progress_bar=0x36080016;
        public static final int chat_menu_face_item_layout=0x36080017;
        public static final int chat_menu_recent_face_item_layout=0x36080018;
        public static final int chat_nestase_fragment=0x36080019;
        public static final int chat_pop_menu_item_layout=0x3608001a;
        public static final int chat_pop_menu_layout=0x3608001b;
        public static final int chat_reply_details_item_layout=0x3608001c;
        public static final int chat_reply_quote_face_layout=0x3608001d;
        public static final int chat_reply_quote_file_layout=0x3608001e;
        public static final int chat_reply_quote_image_layout=0x3608001f;
        public static final int chat_reply_quote_merge_layout=0x36080020;
        public static final int chat_reply_quote_sound_layout=0x36080021;
        public static final int chat_reply_quote_text_layout=0x36080022;
        public static final int contact_list=0x36080023;
        public static final int contact_new_friend_fragment=0x36080024;
        public static final int contact_new_friend_item=0x36080025;
        public static final int contact_selecable_adapter_item=0x36080026;
        public static final int count_sync_window=0x36080027;
        public static final int count_sync_window_portrait=0x36080028;
        public static final int custom_evaluation_message_layout=0x36080029;
        public static final int custom_order_message_layout=0x3608002a;
        public static final int debug_appids_item=0x3608002b;
        public static final int debug_main_item=0x3608002c;
        public static final int delete_popup_layout=0x3608002d;
        public static final int dialog_address_confirm=0x3608002e;
        public static final int dialog_address_modify=0x3608002f;
        public static final int dialog_blind_box_result=0x36080030;
        public static final int dialog_camera=0x36080031;
        public static final int dialog_child_information=0x36080032;
        public static final int dialog_cloud_game_detail=0x36080033;
        public static final int dialog_cloud_vip_hint=0x36080034;
        public static final int dialog_cloud_vip_tips=0x36080035;
        public static final int dialog_complete_user_infomation=0x36080036;
        public static final int dialog_complete_user_infomation_portrait=0x36080037;
        public static final int dialog_confirm_before_tip=0x36080038;
        public static final int dialog_confirm_before_tip_portrait=0x36080039;
        public static final int dialog_debug=0x3608003a;
        public static final int dialog_download_box=0x3608003b;
        public static final int dialog_duration_reward=0x3608003c;
        public static final int dialog_has_secret_question=0x3608003d;
        public static final int dialog_image_full_show=0x3608003e;
        public static final int dialog_install_box_tips=0x3608003f;
        public static final int dialog_loading=0x36080040;
        public static final int dialog_qrpay_tip=0x36080041;
        public static final int dialog_reward=0x36080042;
        public static final int dialog_status_hint=0x36080043;
        public static final int dialog_tips=0x36080044;
        public static final int dialog_video=0x36080045;
        public static final int dialog_video_coin_get=0x36080046;
        public static final int dialog_xiaomi_bind=0x36080047;
        public static final int dialog_xyaccount_verify=0x36080048;
        public static final int face_group_icon=0x36080049;
        public static final int forward_msg_holder=0x3608004a;
        public static final int fragment_add_friends_list=0x3608004b;
        public static final int fragment_add_group=0x3608004c;
        public static final int fragment_avatar=0x3608004d;
        public static final int fragment_bind_email=0x3608004e;
        public static final int fragment_bind_phone=0x3608004f;
        public static final int fragment_certification_info=0x36080050;
        public static final int fragment_cloud_vip=0x36080051;
        public static final int fragment_coin_list=0x36080052;
        public static final int fragment_coupon=0x36080053;
        public static final int fragment_customer=0x36080054;
        public static final int fragment_device_info=0x36080055;
        public static final int fragment_face=0x36080056;
        public static final int fragment_friends_detail=0x36080057;
        public static final int fragment_game_center=0x36080058;
        public static final int fragment_gboost=0x36080059;
        public static final int fragment_gift=0x3608005a;
        public static final int fragment_gold_coin=0x3608005b;
        public static final int fragment_group_more=0x3608005c;
        public static final int fragment_group_persion=0x3608005d;
        public static final int fragment_has_secret_question=0x3608005e;
        public static final int fragment_helper=0x3608005f;
        public static final int fragment_left_menu=0x36080060;
        public static final int fragment_logout_check=0x36080061;
        public static final int fragment_logout_tips=0x36080062;
        public static final int fragment_message=0x36080063;
        public static final int fragment_mine=0x36080064;
        public static final int fragment_mine_box=0x36080065;
        public static final int fragment_my_order=0x36080066;
        public static final int fragment_mystery_box=0x36080067;
        public static final int fragment_notice=0x36080068;
        public static final int fragment_order_detail=0x36080069;
        public static final int fragment_pay_result=0x3608006a;
        public static final int fragment_personal=0x3608006b;
        public static final int fragment_phone_download=0x3608006c;
        public static final int fragment_questionnaire=0x3608006d;
        public static final int fragment_report=0x3608006e;
        public static final int fragment_score_center=0x3608006f;
        public static final int fragment_secret_question=0x36080070;
        public static final int fragment_setting=0x36080071;
        public static final int fragment_setting_box=0x36080072;
        public static final int fragment_shopping=0x36080073;
        public static final int fragment_shopping_box=0x36080074;
        public static final int fragment_sign_in=0x36080075;
        public static final int fragment_sign_in_record=0x36080076;
        public static final int fragment_strategy_center=0x36080077;
        public static final int fragment_strategy_detail=0x36080078;
        public static final int fragment_strategy_group=0x36080079;
        public static final int fragment_switch_resolution=0x3608007a;
        public static final int fragment_sync=0x3608007b;
        public static final int fragment_sync_box=0x3608007c;
        public static final int fragment_sync_guide=0x3608007d;
        public static final int fragment_tim_box=0x3608007e;
        public static final int fragment_tim_home=0x3608007f;
        public static final int fragment_tim_loadingx=0x36080080;
        public static final int fragment_tim_metease=0x36080081;
        public static final int fragment_unbind_tips=0x36080082;
        public static final int fragment_video=0x36080083;
        public static final int fragment_video_box=0x36080084;
        public static final int fragment_video_coin=0x36080085;
        public static final int fragment_visitor=0x36080086;
        public static final int fragment_wallet=0x36080087;
        public static final int fragment_wallet_detail=0x36080088;
        public static final int fragment_wechat_check=0x36080089;
        public static final int game_notice_window=0x3608008a;
        public static final int game_notice_window_portrait=0x3608008b;
        public static final int group_member_item_layout=0x3608008c;
        public static final int guide_tophone=0x3608008d;
        public static final int privilin_player_window=0x3608008e;
        public static final int include_privacy_view=0x3608008f;
        public static final int item_banner_layout=0x36080090;
        public static final int item_blind_box=0x36080091;
        public static final int item_debug=0x36080092;
        public static final int item_drama_episode=0x36080093;
        public static final int item_drama_vertical_feed=0x36080094;
        public static final int item_face=0x36080095;
        public static final int item_game_banner_layout=0x36080096;
        public static final int item_loading=0x36080097;
        public static final int item_loading_bg=0x36080098;
        public static final int item_netease_group_message=0x36080099;
        public static final int item_order=0x3608009a;
        public static final int item_secret_question=0x3608009b;
        public static final int item_shopping_detail_image=0x3608009c;
        public static final int item_shopping_product=0x3608009d;
        public static final int item_step_progress=0x3608009e;
        public static final int item_timeline=0x3608009f;
        public static final int item_user_secret_question=0x360800a0;
        public static final int item_video_coin=0x360800a1;
        public static final int item_video_drama=0x360800a2;
        public static final int item_video_drama_footer=0x360800a3;
        public static final int latout_im_friends=0x360800a4;
        public static final int latout_im_message=0x360800a5;
        public static final int latout_im_message_item=0x360800a6;
        public static final int layout_2_install=0x360800a7;
        public static final int layout_account_check_tip=0x360800a8;
        public static final int layout_acount_bind_hint_dialog=0x360800a9;
        public static final int layout_acount_bind_hint_protrait_dialog=0x360800aa;
        public static final int layout_add_qq_layout=0x360800ab;
        public static final int layout_add_qq_n=0x360800ac;
        public static final int layout_add_qq_protrait=0x360800ad;
        public static final int layout_addiction=0x360800ae;
        public static final int layout_addiction_portrait=0x360800af;
        public static final int layout_banner=0x360800b0;
        public static final int layout_bind_email_dialog=0x360800b1;
        public static final int layout_bind_email_dialog_portrait=0x360800b2;
        public static final int layout_bind_guest_toast=0x360800b3;
        public static final int layout_bind_phone_dialog=0x360800b4;
        public static final int layout_bind_phone_tips_dialog=0x360800b5;
        public static final int layout_bind_phone_tips_dialog_portrait=0x360800b6;
        public static final int layout_bottom_instructions=0x360800b7;
        public static final int layout_bound_account=0x360800b8;
        public static final int layout_box_download=0x360800b9;
        public static final int layout_can_not_logout_dialog=0x360800ba;
        public static final int layout_certificated_dialog=0x360800bb;
        public static final int layout_certificated_dialog_portrait=0x360800bc;
        public static final int layout_certification_confirm_dialog=0x360800bd;
        public static final int layout_certification_confirm_dialog_portrait=0x360800be;
        public static final int layout_certification_dialog=0x360800bf;
        public static final int layout_certification_dialog_portrait=0x360800c0;
        public static final int layout_certification_helper_dialog=0x360800c1;
        public static final int layout_certification_modify_dialog=0x360800c2;
        public static final int layout_certification_modify_dialog_portrait=0x360800c3;
        public static final int layout_change_email_dialog=0x360800c4;
        public static final int layout_change_email_dialog_portrait=0x360800c5;
        public static final int layout_cloud_stream_stop=0x360800c6;
        public static final int layout_cloud_vip=0x360800c7;
        public static final int layout_cloud_vip_activity=0x360800c8;
        public static final int layout_cloud_vip_success=0x360800c9;
        public static final int layout_confirm_phone_dialog=0x360800ca;
        public static final int layout_confirm_phone_dialog_portrait=0x360800cb;
        public static final int layout_consume_award=0x360800cc;
        public static final int layout_copy_board=0x360800cd;
        public static final int layout_drama_list = 0x36080210;
        public static final int layout_xy_native_ad = 0x360801D4;
        public static final int layout_xy_reward_ad = 0x360801D5;
        public static final int layout_pay_toast_dialog = 0x36080211;
        public static final int layout_score_top_bar = 0x36080212;
        public static final int layout_discount_choose_dialog = 0x36080213;
        public static final int layout_float_menu_btn = 0x36080214;
        public static final int layout_login_tv_dialog = 0x36080215;
        public static final int layout_game_handbook = 0x36080216;
        public static final int fragment_gift_group = 0x36080217;
        public static final int fragment_wallet_box = 0x36080218;
        public static final int item_gift_package = 0x36080219;
        public static final int layout_game_booster_window = 0x3608021A;
        public static final int layout_game_gift_package = 0x3608021B;
        public static final int layout_game_gift_package_portrait = 0x3608021C;
        public static final int layout_notice_message_dialog = 0x3608021D;
        public static final int layout_question_gift_window = 0x3608021E;
        public static final int layout_questionnaire_window = 0x3608021F;
        public static final int layout_resolution_select_dialog = 0x36080220;
        public static final int layout_user_center_dialog = 0x36080221;
        public static final int layout_user_center_dialog_portrait = 0x36080222;
        public static final int layout_user_center_guide = 0x36080223;
        public static final int layout_user_coupon_mall_portrait = 0x36080224;
        public static final int layout_user_question_dialog = 0x36080225;
        public static final int layout_user_coupon_mall = 0x36080226;
        public static final int layout_user_wallet_dialog = 0x36080227;
    }
    public static final class id {
        public static final int line_left=0x36070264;
        public static final int line_right=0x36070265;
        public static final int link_tv=0x36070266;
        public static final int listView=0x36070267;
        public static final int list_container=0x36070268;
        public static final int list_view=0x36070269;
        public static final int llAlbumInfo=0x3607026a;
        public static final int llBorderFocusLayout=0x3607026b;
        public static final int llBox=0x3607026c;
        public static final int llCheckCoupon=0x3607026d;
        public static final int llDots=0x3607026e;
        public static final int llYCoin=0x3607026f;
        public static final int ll_action_buttons=0x36070270;
        public static final int ll_activity=0x36070271;
        public static final int ll_ad_tips=0x36070272;
        public static final int ll_ad_welfare=0x36070273;
        public static final int ll_address_exist=0x36070274;
        public static final int ll_address_no_exist=0x36070275;
        public static final int ll_alert=0x36070276;
        public static final int ll_back=0x36070277;
        public static final int ll_background=0x36070278;
        public static final int ll_bind_layout=0x36070279;
        public static final int ll_bound_bg=0x3607027a;
        public static final int ll_box=0x3607027b;
        public static final int ll_cb_box=0x3607027c;
        public static final int ll_center_message=0x3607027d;
        public static final int ll_change_account=0x3607027e;
        public static final int ll_code=0x3607027f;
        public static final int ll_container=0x36070280;
        public static final int ll_content=0x36070281;
        public static final int ll_copy=0x36070282;
        public static final int ll_countdown=0x36070283;
        public static final int ll_countdown_layout=0x36070284;
        public static final int ll_discount=0x36070285;
        public static final int ll_download_box=0x36070286;
        public static final int ll_download_speed=0x36070287;
        public static final int ll_exchange_message=0x36070288;
        public static final int ll_final_price=0x36070289;
        public static final int ll_focus_tip=0x3607028a;
        public static final int ll_game=0x3607028b;
        public static final int ll_gift_package_code=0x3607028c;
        public static final int ll_group_launch_setting=0x3607028d;
        public static final int ll_guide=0x3607028e;
        public static final int ll_input=0x3607028f;
        public static final int ll_item=0x36070290;
        public static final int ll_launch_setting=0x36070291;
        public static final int ll_left_layout=0x36070292;
        public static final int ll_left_menu=0x36070293;
        public static final int ll_left_mine=0x36070294;
        public static final int ll_left_tips_bg=0x36070295;
        public static final int ll_like_layout=0x36070296;
        public static final int ll_name=0x36070297;
        public static final int ll_order_info=0x36070298;
        public static final int ll_person_layout=0x36070299;
        public static final int ll_price=0x3607029a;
        public static final int ll_price_2=0x3607029b;
        public static final int ll_product_info=0x3607029c;
        public static final int ll_qq=0x3607029d;
        public static final int ll_qr_view=0x3607029e;
        public static final int ll_real_price=0x3607029f;
        public static final int ll_right=0x360702a0;
        public static final int ll_root=0x360702a1;
        public static final int ll_scan_layout=0x360702a2;
        public static final int ll_sign_in_box=0x360702a3;
        public static final int ll_sppd=0x360702a4;
        public static final int ll_tabs=0x360702a5;
        public static final int ll_tip_box=0x360702a6;
        public static final int ll_title=0x360702a7;
        public static final int ll_toast=0x360702a8;
        public static final int ll_top_bar=0x360702a9;
        public static final int ll_video_debug=0x360702aa;
        public static final int ll_view_layout=0x360702ab;
        public static final int ll_vip_activity_desc=0x360702ac;
        public static final int ll_vip_content=0x360702ad;
        public static final int ll_vip_desc=0x360702ae;
        public static final int ll_vip_item=0x360702af;
        public static final int ll_vip_privilege=0x360702b0;
        public static final int ll_vip_right_top_layout=0x360702b1;
        public static final int ll_vip_save_money=0x360702b2;
        public static final int ll_vip_success=0x360702b3;
        public static final int loading=0x360702b4;
        public static final int loadingBg=0x360702b5;
        public static final int loading_anim=0x360702b6;
        public static final int loading_pager=0x360702b7;
        public static final int loading_small=0x360702b8;
        public static final int loading_small_business=0x360702b9;
        public static final int loading_small_phone=0x360702ba;
        public static final int login=0x360702bb;
        public static final int login_account=0x360702bc;
        public static final int login_bind_play=0x360702bd;
        public static final int login_btn_refresh=0x360702be;
        public static final int login_by_number_line1=0x360702bf;
        public static final int login_by_number_line2=0x360702c0;
        public static final int login_by_reset_line1=0x360702c1;
        public static final int login_by_y_account_line1=0x360702c2;
        public static final int login_channel=0x360702c3;
        public static final int login_menu_icon=0x360702c4;
        public static final int login_phone=0x360702c5;
        public static final int login_phone_last_account=0x360702c6;
        public static final int login_phone_number=0x360702c7;
        public static final int login_qq=0x360702c8;
        public static final int login_qr_anim=0x360702c9;
        public static final int login_sync=0x360702ca;
        public static final int login_touch=0x360702cb;
        public static final int login_tv_root=0x360702cc;
        public static final int login_visitor=0x360702cd;
        public static final int login_visitor_bind=0x360702ce;
        public static final int login_visitor_play=0x360702cf;
        public static final int login_weichat=0x360702d0;
        public static final int login_xy_account=0x360702d1;
        public static final int logout_cancel=0x360702d2;
        public static final int logout_ok=0x360702d3;
        public static final int lvContent=0x360702d4;
        public static final int lvDetail=0x360702d5;
        public static final int lvMessageList=0x360702d6;
        public static final int lv_compon_mall=0x360702d7;
        public static final int lv_content=0x360702d8;
        public static final int lv_coupon_mall=0x360702d9;
        public static final int lv_coupon_mine=0x360702da;
        public static final int lv_csv=0x360702db;
        public static final int lv_detail=0x360702dc;
        public static final int lv_discount_list=0x360702dd;
        public static final int lv_gift_package_center_list=0x360702de;
        public static final int lv_menu=0x360702df;
        public static final int lv_mine_coupon=0x360702e0;
        public static final int lv_my_gift_package_list=0x360702e1;
        public static final int lv_questions=0x360702e2;
        public static final int lv_score_detail=0x360702e3;
        public static final int lv_strategy=0x360702e4;
        public static final int lv_uc_message=0x360702e5;
        public static final int lv_url=0x360702e6;
        public static final int mark_banner=0x360702e7;
        public static final int marqueeView=0x360702e8;
        public static final int massage=0x360702e9;
        public static final int mcv=0x360702ea;
        public static final int menu_content_layout=0x360702eb;
        public static final int menu_guide_box=0x360702ec;
        public static final int menu_icon=0x360702ed;
        public static final int menu_item=0x360702ee;
        public static final int menu_title=0x360702ef;
        public static final int merge_msg_content=0x360702f0;
        public static final int merge_msg_layout=0x360702f1;
        public static final int merge_msg_title=0x360702f2;
        public static final int message_content_layout=0x360702f3;
        public static final int message_sending_pb=0x360702f4;
        public static final int message_status_failed=0x360702f5;
        public static final int message_status_iv=0x360702f6;
        public static final int message_status_layout=0x360702f7;
        public static final int message_status_sending=0x360702f8;
        public static final int message_top_time_tv=0x360702f9;
        public static final int more_btn=0x360702fa;
        public static final int more_groups=0x360702fb;
        public static final int more_layout=0x360702fc;
        public static final int msg_abstract=0x360702fd;
        public static final int msg_abstract_tv=0x360702fe;
        public static final int msg_area=0x360702ff;
        public static final int msg_area_and_reply=0x36070300;
        public static final int msg_body_tv=0x36070301;
        public static final int msg_content_fl=0x36070302;
        public static final int msg_content_ll=0x36070303;
        public static final int msg_detail_time_tv=0x36070304;
        public static final int msg_forward_title=0x36070305;
        public static final int msg_image_iv=0x36070306;
        public static final int msg_play_iv=0x36070307;
        public static final int msg_reply_detail_fl=0x36070308;
        public static final int msg_time=0x36070309;
        public static final int msg_tv_live_name=0x3607030a;
        public static final int msg_tv_live_status=0x3607030b;
        public static final int my_score_des=0x3607030c;
        public static final int my_score_layout=0x3607030d;
        public static final int nLind=0x3607030e;
        public static final int name=0x3607030f;
        public static final int native_ad_root=0x36070310;
        public static final int newFriendLv=0x36070311;
        public static final int newFriends=0x36070312;
        public static final int new_message_total_unread=0x36070313;
        public static final int noCloudGame=0x36070314;
        public static final int normalScroll=0x36070315;
        public static final int not_disturb=0x36070316;
        public static final int not_found_tip=0x36070317;
        public static final int noticeMsg=0x36070318;
        public static final int notice_content=0x36070319;
        public static final int notice_content_extra=0x3607031a;
        public static final int notice_layout=0x3607031b;
        public static final int notice_qr=0x3607031c;
        public static final int notice_qr_box=0x3607031d;
        public static final int number=0x3607031e;
        public static final int opreview_ratingbar=0x3607031f;
        public static final int options=0x36070320;
        public static final int order_description=0x36070321;
        public static final int order_info_layout=0x36070322;
        public static final int order_price=0x36070323;
        public static final int order_title=0x36070324;
        public static final int origin_msg_abs_layout=0x36070325;
        public static final int overlay_view=0x36070326;
        public static final int page_indicate=0x36070327;
        public static final int page_indicator=0x36070328;
        public static final int page_title=0x36070329;
        public static final int page_title_layout=0x3607032a;
        public static final int page_title_left_group=0x3607032b;
        public static final int page_title_left_icon=0x3607032c;
        public static final int page_title_left_text=0x3607032d;
        public static final int page_title_right_group=0x3607032e;
        public static final int page_title_right_icon=0x3607032f;
        public static final int page_title_right_text=0x36070330;
        public static final int paged_footer_progress=0x36070331;
        public static final int paged_footer_text=0x36070332;
        public static final int paged_list=0x36070333;
        public static final int paged_list_widget=0x36070334;
        public static final int panel_episode_select=0x36070335;
        public static final int pay_top=0x36070336;
        public static final int pay_type=0x36070337;
        public static final int pb_download_progress=0x36070338;
        public static final int pb_game_gift_package_progress=0x36070339;
        public static final int percentLinearLayout2=0x3607033a;
        public static final int phone_number_verify_layout=0x3607033b;
        public static final int phone_title=0x3607033c;
        public static final int pl=0x3607033d;
        public static final int pl_bottom=0x3607033e;
        public static final int pl_box=0x3607033f;
        public static final int pl_box_child=0x36070340;
        public static final int pl_info=0x36070341;
        public static final int pl_login_touch=0x36070342;
        public static final int pl_logout=0x36070343;
        public static final int pl_qr_box=0x36070344;
        public static final int pl_top_layout=0x36070345;
        public static final int pl_wx_pay=0x36070346;
        public static final int pl_zfb_pay=0x36070347;
        public static final int playBackgroundLayout=0x36070348;
        public static final int play_root_view=0x36070349;
        public static final int play_time=0x3607034a;
        public static final int playerButton=0x3607034b;
        public static final int pll_click=0x3607034c;
        public static final int pll_coupon_layout=0x3607034d;
        public static final int pll_image_0=0x3607034e;
        public static final int pll_image_1=0x3607034f;
        public static final int pll_image_2=0x36070350;
        public static final int pll_image_3=0x36070351;
        public static final int pll_image_4=0x36070352;
        public static final int pll_privacy=0x36070353;
        public static final int pll_queue_num=0x36070354;
        public static final int pll_rl_admin_password_layout=0x36070355;
        public static final int pll_root_view=0x36070356;
        public static final int plugin_login=0x36070357;
        public static final int pr_agree_logout=0x36070358;
        public static final int pr_border=0x36070359;
        public static final int pr_exit_affirm=0x3607035a;
        public static final int pr_exit_group=0x3607035b;
        public static final int pr_fast_pay=0x3607035c;
        public static final int pr_guide_box=0x3607035d;
        public static final int pr_item=0x3607035e;
        public static final int pr_loading=0x3607035f;
        public static final int pr_qr_box=0x36070360;
        public static final int pr_root=0x36070361;
        public static final int privacyView=0x36070362;
        public static final int privacyView_temp=0x36070363;
        public static final int prl_actual=0x36070364;
        public static final int prl_discount=0x36070365;
        public static final int prl_discount_layout=0x36070366;
        public static final int prl_discount_source_layout=0x36070367;
        public static final int prl_phone_code=0x36070368;
        public static final int prl_phone_password=0x36070369;
        public static final int prl_stage_1=0x3607036a;
        public static final int prl_stage_2=0x3607036b;
        public static final int prl_stage_3=0x3607036c;
        public static final int product_item_root=0x3607036d;
        public static final int profile_icon=0x3607036e;
        public static final int profile_icon_circle=0x3607036f;
        public static final int profile_icon_group=0x36070370;
        public static final int progressBar=0x36070371;
        public static final int progress_bar=0x36070372;
        public static final int progress_container=0x36070373;
        public static final int province=0x36070374;
        public static final int qqBtn=0x36070375;
        public static final int qq_qr_view=0x36070376;
        public static final int qrContainer=0x36070377;
        public static final int qr_box=0x36070378;
        public static final int qr_box_get_apk=0x36070379;
        public static final int qr_code_layout=0x3607037a;
        public static final int qr_container=0x3607037b;
        public static final int qr_iv=0x3607037c;
        public static final int qr_pay_box=0x3607037d;
        public static final int qr_process=0x3607037e;
        public static final int qr_view=0x3607037f;
        public static final int qr_weichat_box=0x36070380;
        public static final int qrcode_layout=0x36070381;
        public static final int questions_view=0x36070382;
        public static final int quote_content_fl=0x36070383;
        public static final int quote_frame_layout=0x36070384;
        public static final int quote_preview_bar=0x36070385;
        public static final int rbFocusShiftModeOne=0x36070386;
        public static final int rbFocusShiftModeTwo=0x36070387;
        public static final int rbQualityFluent=0x36070388;
        public static final int rbQualityHeight=0x36070389;
        public static final int rbQualityStandard=0x3607038a;
        public static final int rb_close=0x3607038b;
        public static final int rb_cloud=0x3607038c;
        public static final int rb_native=0x3607038d;
        public static final int rb_open=0x3607038e;
        public static final int re_edit=0x3607038f;
        public static final int recent_faces=0x36070390;
        public static final int record_top_layout=0x36070391;
        public static final int recording_icon=0x36070392;
        public static final int recording_tips=0x36070393;
        public static final int recoverMsg=0x36070394;
        public static final int refreshIv=0x36070395;
        public static final int register_password_step_2_line1=0x36070396;
        public static final int register_password_step_2_line2=0x36070397;
        public static final int register_password_step_2_line3=0x36070398;
        public static final int register_password_step_2_line4=0x36070399;
        public static final int register_y_account_line1=0x3607039a;
        public static final int register_y_account_line2=0x3607039b;
        public static final int register_y_account_line3=0x3607039c;
        public static final int register_y_account_line4=0x3607039d;
        public static final int reply_close_btn=0x3607039e;
        public static final int reply_container=0x3607039f;
        public static final int reply_content_tv=0x360703a0;
        public static final int reply_line=0x360703a1;
        public static final int reply_num=0x360703a2;
        public static final int reply_preview_bar=0x360703a3;
        public static final int reply_text=0x360703a4;
        public static final int report=0x360703a5;
        public static final int report1=0x360703a6;
        public static final int report2=0x360703a7;
        public static final int report3=0x360703a8;
        public static final int report4=0x360703a9;
        public static final int report5=0x360703aa;
        public static final int reportSwitch=0x360703ab;
        public static final int res_bg_image=0x360703ac;
        public static final int reset_password_line=0x360703ad;
        public static final int restart_game=0x360703ae;
        public static final int reward_ad_container=0x360703af;
        public static final int rgFocusShiftModeGroup=0x360703b0;
        public static final int rg_group=0x360703b1;
        public static final int rg_quality_group=0x360703b2;
        public static final int right=0x360703b3;
        public static final int rightGroupLayout=0x360703b4;
        public static final int rightIvThirdImgH=0x360703b5;
        public static final int rightIvThirdImgV=0x360703b6;
        public static final int rightMsgBodyTv=0x360703b7;
        public static final int rightMsgContentLl=0x360703b8;
        public static final int rightUserIconView=0x360703b9;
        public static final int rightUserNameTv=0x360703ba;
        public static final int right_content=0x360703bb;
        public static final int right_icon=0x360703bc;
        public static final int right_padding=0x360703bd;
        public static final int right_user_icon_view=0x360703be;
        public static final int rlDiscountLayout=0x360703bf;
        public static final int rlDiscountLayoutline1=0x360703c0;
        public static final int rlDownloadBox=0x360703c1;
        public static final int rlFocusShiftMode=0x360703c2;
        public static final int rl_account=0x360703c3;
        public static final int rl_account_amount=0x360703c4;
        public static final int rl_account_layout=0x360703c5;
        public static final int rl_add_qq=0x360703c6;
        public static final int rl_addiction_layout=0x360703c7;
        public static final int rl_animation=0x360703c8;
        public static final int rl_authen=0x360703c9;
        public static final int rl_back=0x360703ca;
        public static final int rl_bind_email=0x360703cb;
        public static final int rl_bind_email_line2=0x360703cc;
        public static final int rl_bind_phone=0x360703cd;
        public static final int rl_bind_phone_line1=0x360703ce;
        public static final int rl_bind_protect=0x360703cf;
        public static final int rl_bind_protect_line3=0x360703d0;
        public static final int rl_birthday_layout=0x360703d1;
        public static final int rl_border_focus_layout=0x360703d2;
        public static final int rl_box=0x360703d3;
        public static final int rl_btu_layout=0x360703d4;
        public static final int rl_button=0x360703d5;
        public static final int rl_button_layout=0x360703d6;
        public static final int rl_centerview=0x360703d7;
        public static final int rl_check_result=0x360703d8;
        public static final int rl_check_status=0x360703d9;
        public static final int rl_child_paycheck=0x360703da;
        public static final int rl_city_layout=0x360703db;
        public static final int rl_cloud_bar=0x360703dc;
        public static final int rl_complete_info=0x360703dd;
        public static final int rl_content=0x360703de;
        public static final int rl_copy=0x360703df;
        public static final int rl_core=0x360703e0;
        public static final int rl_count_sync_left_layout=0x360703e1;
        public static final int rl_coupon=0x360703e2;
        public static final int rl_coupon_mall=0x360703e3;
        public static final int rl_delete=0x360703e4;
        public static final int rl_desc=0x360703e5;
        public static final int rl_discount=0x360703e6;
        public static final int rl_discount2=0x360703e7;
        public static final int rl_discount_coupon_layout=0x360703e8;
        public static final int rl_download_btu_layout=0x360703e9;
        public static final int rl_download_layout=0x360703ea;
        public static final int rl_download_layout_root=0x360703eb;
        public static final int rl_download_progress=0x360703ec;
        public static final int rl_download_progress_layout=0x360703ed;
        public static final int rl_error_ui=0x360703ee;
        public static final int rl_exit_app=0x360703ef;
        public static final int rl_exit_container=0x360703f0;
        public static final int rl_game_version=0x360703f1;
        public static final int rl_get_code=0x360703f2;
        public static final int rl_get_game_gift_package=0x360703f3;
        public static final int rl_gift_empty_layout=0x360703f4;
        public static final int rl_gift_package_code_layout=0x360703f5;
        public static final int rl_gift_package_detail_layout=0x360703f6;
        public static final int rl_gift_package_list_item=0x360703f7;
        public static final int rl_gift_package_list_item_parent_layout=0x360703f8;
        public static final int rl_gift_package_list_layout=0x360703f9;
        public static final int rl_gift_package_progress_layout=0x360703fa;
        public static final int rl_gift_package_right_top_layout=0x360703fb;
        public static final int rl_gift_type_header=0x360703fc;
        public static final int rl_goods_amount=0x360703fd;
        public static final int rl_goods_name=0x360703fe;
        public static final int rl_goods_name2=0x360703ff;
        public static final int rl_icon=0x36070400;
        public static final int rl_icon_left_layout=0x36070401;
        public static final int rl_id_card=0x36070402;
        public static final int rl_id_card_layout=0x36070403;
        public static final int rl_image_box=0x36070404;
        public static final int rl_input_email=0x36070405;
        public static final int rl_item_container=0x36070406;
        public static final int rl_iv_y_app_download_qr_code_layout=0x36070407;
        public static final int rl_left_layout=0x36070408;
        public static final int rl_line_goods=0x36070409;
        public static final int rl_line_goods2=0x3607040a;
        public static final int rl_login_help_left_layout=0x3607040b;
        public static final int rl_menu=0x3607040c;
        public static final int rl_mine_coupon=0x3607040d;
        public static final int rl_mine_left_layout=0x3607040e;
        public static final int rl_modify_pwd=0x3607040f;
        public static final int rl_more_game_left_layout=0x36070410;
        public static final int rl_my_gift_package_layout=0x36070411;
        public static final int rl_my_order=0x36070412;
        public static final int rl_nickname=0x36070413;
        public static final int rl_order_desc=0x36070414;
        public static final int rl_order_header=0x36070415;
        public static final int rl_outside=0x36070416;
        public static final int rl_parent_root=0x36070417;
        public static final int rl_password_confirm_layout=0x36070418;
        public static final int rl_password_layout=0x36070419;
        public static final int rl_pay_amount=0x3607041a;
        public static final int rl_pay_amount2=0x3607041b;
        public static final int rl_pay_money_value_name=0x3607041c;
        public static final int rl_pc=0x3607041d;
        public static final int rl_person_left_layout=0x3607041e;
        public static final int rl_phone_delete=0x3607041f;
        public static final int rl_phone_number=0x36070420;
        public static final int rl_phone_number_password=0x36070421;
        public static final int rl_product_layout=0x36070422;
        public static final int rl_qr_box=0x36070423;
        public static final int rl_qr_code_layout=0x36070424;
        public static final int rl_qr_code_left_layout=0x36070425;
        public static final int rl_qr_code_title_layout=0x36070426;
        public static final int rl_qr_layout=0x36070427;
        public static final int rl_qr_root=0x36070428;
        public static final int rl_quality_switch=0x36070429;
        public static final int rl_queue=0x3607042a;
        public static final int rl_queue_finish=0x3607042b;
        public static final int rl_receive_gift_pack=0x3607042c;
        public static final int rl_reset_password_again_layout=0x3607042d;
        public static final int rl_reset_password_layout=0x3607042e;
        public static final int rl_retrieve_password_account_layout=0x3607042f;
        public static final int rl_retrieve_password_by_email_parent_layout=0x36070430;
        public static final int rl_retrieve_password_by_number_con_layout=0x36070431;
        public static final int rl_retrieve_password_by_number_parent_layout=0x36070432;
        public static final int rl_retrieve_password_by_person_con_layout=0x36070433;
        public static final int rl_retrieve_password_by_person_parent_layout=0x36070434;
        public static final int rl_retrieve_password_by_question_parent_layout=0x36070435;
        public static final int rl_retrieve_password_verify_code_layout=0x36070436;
        public static final int rl_root=0x36070437;
        public static final int rl_root_bind=0x36070438;
        public static final int rl_root_layout=0x36070439;
        public static final int rl_school_layout=0x3607043a;
        public static final int rl_secret_question=0x3607043b;
        public static final int rl_seekbar=0x3607043c;
        public static final int rl_server_info=0x3607043d;
        public static final int rl_server_layout=0x3607043e;
        public static final int rl_speed_box=0x3607043f;
        public static final int rl_switch=0x36070440;
        public static final int rl_title=0x36070441;
        public static final int rl_toast_layout=0x36070442;
        public static final int rl_top_layout=0x36070443;
        public static final int rl_top_view=0x36070444;
        public static final int rl_user_info_left=0x36070445;
        public static final int rl_user_wallet_detail_left_layout=0x36070446;
        public static final int rl_userid=0x36070447;
        public static final int rl_userinfo=0x36070448;

        public static final int tv_product = 0x36070620;

        public static final int tv_product_amount = 0x36070621;

        public static final int tv_product_amount2 = 0x36070622;

        public static final int tv_product_info = 0x36070623;

        public static final int tv_product_name = 0x36070624;

        public static final int tv_product_name_title = 0x36070625;

        public static final int tv_product_price = 0x36070626;

        public static final int tv_product_spec = 0x36070627;

        public static final int tv_progress = 0x36070628;

        public static final int tv_qq_group = 0x36070629;

        public static final int tv_qq_group_hint = 0x3607062a;

        public static final int tv_qq_number = 0x3607062b;

        public static final int tv_qq_number_business = 0x3607062c;

        public static final int tv_qr = 0x3607062d;

        public static final int tv_qr_content = 0x3607062e;

        public static final int tv_qr_error = 0x3607062f;

        public static final int tv_question = 0x36070630;

        public static final int tv_question_name = 0x36070631;

        public static final int tv_queue_finish = 0x36070632;

        public static final int tv_queue_num = 0x36070633;

        public static final int tv_queue_prefix = 0x36070634;

        public static final int tv_queue_str = 0x36070635;

        public static final int tv_queue_suffix = 0x36070636;

        public static final int tv_rate_1 = 0x36070637;

        public static final int tv_rate_2 = 0x36070638;

        public static final int tv_rate_3 = 0x36070639;

        public static final int tv_real_price = 0x3607063a;

        public static final int tv_real_price_prefix = 0x3607063b;

        public static final int tv_receive = 0x3607063c;

        public static final int tv_receive_y_coin = 0x3607063d;

        public static final int tv_receiver_address = 0x3607063e;

        public static final int tv_receiver_info = 0x3607063f;

        public static final int tv_receiver_name = 0x36070640;

        public static final int tv_recharge_range = 0x36070641;

        public static final int tv_recharge_value_dis = 0x36070642;

        public static final int tv_recommend = 0x36070643;

        public static final int tv_record_num = 0x36070644;

        public static final int tv_refresh = 0x36070645;

        public static final int tv_register_y_account_tips = 0x36070646;

        public static final int tv_res_count = 0x36070647;

        public static final int tv_resubmit = 0x36070648;

        public static final int tv_retrieve_by_email = 0x36070649;

        public static final int tv_retrieve_by_persion = 0x3607064a;

        public static final int tv_retrieve_by_phone = 0x3607064b;

        public static final int tv_retrieve_by_question = 0x3607064c;

        public static final int tv_retrieve_password_by_con_person = 0x3607064d;

        public static final int tv_retrieve_password_by_number_con = 0x3607064e;

        public static final int tv_retrieve_password_by_phone_tips = 0x3607064f;

        public static final int tv_retrieve_password_get_verify_code = 0x36070650;

        public static final int tv_retrieve_password_step3_tips = 0x36070651;

        public static final int tv_retrieve_password_tips = 0x36070652;

        public static final int tv_retrieve_server_phone = 0x36070653;

        public static final int tv_retrieve_server_qq = 0x36070654;

        public static final int tv_right = 0x36070655;

        public static final int tv_right_desc = 0x36070656;

        public static final int tv_rule = 0x36070657;

        public static final int tv_scan = 0x36070658;

        public static final int tv_score = 0x36070659;

        public static final int tv_score_arrow = 0x3607065a;

        public static final int tv_score_detail_my_score = 0x3607065b;

        public static final int tv_score_detail_time = 0x3607065c;

        public static final int tv_score_detail_title = 0x3607065d;

        public static final int tv_score_detail_value = 0x3607065e;

        public static final int tv_score_exchange = 0x3607065f;

        public static final int tv_second = 0x36070660;

        public static final int tv_second_layout = 0x36070661;

        public static final int tv_second_title = 0x36070662;

        public static final int tv_second_unit = 0x36070663;

        public static final int tv_select_pay_type = 0x36070664;

        public static final int tv_selected = 0x36070665;

        public static final int tv_sell_price = 0x36070666;

        public static final int tv_service_info = 0x36070667;

        public static final int tv_service_name = 0x36070668;

        public static final int tv_service_qq = 0x36070669;

        public static final int tv_share_content = 0x3607066a;

        public static final int tv_sign_in_count = 0x3607066b;

        public static final int tv_sign_tips = 0x3607066c;

        public static final int tv_single_day = 0x3607066d;

        public static final int tv_single_time = 0x3607066e;

        public static final int tv_size_content = 0x3607066f;

        public static final int tv_size_title = 0x36070670;

        public static final int tv_spec = 0x36070671;

        public static final int tv_spec_open = 0x36070672;

        public static final int tv_speed = 0x36070673;

        public static final int tv_stage_1 = 0x36070674;

        public static final int tv_stage_2 = 0x36070675;

        public static final int tv_stage_3 = 0x36070676;

        public static final int tv_start_download_tips = 0x36070677;

        public static final int tv_status_desc = 0x36070678;

        public static final int tv_status_title = 0x36070679;

        public static final int tv_subject_desc = 0x3607067a;

        public static final int tv_support = 0x3607067b;

        public static final int tv_support_get_ph = 0x3607067c;

        public static final int tv_sync_app = 0x3607067d;

        public static final int tv_tab_all = 0x3607067e;

        public static final int tv_tab_completed = 0x3607067f;

        public static final int tv_tab_delivered = 0x36070680;

        public static final int tv_tab_name = 0x36070681;

        public static final int tv_tab_undelivered = 0x36070682;

        public static final int tv_task_des = 0x36070683;

        public static final int tv_task_open = 0x36070684;

        public static final int tv_task_progress = 0x36070685;

        public static final int tv_text = 0x36070686;

        public static final int tv_text01 = 0x36070687;

        public static final int tv_text02 = 0x36070688;

        public static final int tv_text1 = 0x36070689;

        public static final int tv_text2 = 0x3607068a;

        public static final int tv_text3 = 0x3607068b;

        public static final int tv_text_ok = 0x3607068c;

        public static final int tv_third_desc = 0x3607068d;

        public static final int tv_time = 0x3607068e;

        public static final int tv_time_content = 0x3607068f;

        public static final int tv_tip = 0x36070690;

        public static final int tv_tips = 0x36070691;

        public static final int tv_tips_error = 0x36070692;

        public static final int tv_tips_guide = 0x36070693;

        public static final int tv_tips_title = 0x36070694;

        public static final int tv_title = 0x36070695;

        public static final int tv_title1 = 0x36070696;

        public static final int tv_title2 = 0x36070697;

        public static final int tv_title3 = 0x36070698;

        public static final int tv_title_center = 0x36070699;

        public static final int tv_title_count = 0x3607069a;

        public static final int tv_to_code_login = 0x3607069b;

        public static final int tv_to_login = 0x3607069c;

        public static final int tv_to_password_login = 0x3607069d;

        public static final int tv_to_pay = 0x3607069e;

        public static final int tv_toast = 0x3607069f;

        public static final int tv_toast_dis = 0x360706a0;

        public static final int tv_toast_ll = 0x360706a1;

        public static final int tv_toast_title = 0x360706a2;

        public static final int tv_top = 0x360706a3;

        public static final int tv_total_ycoin = 0x360706a4;

        public static final int tv_tv_use_tips = 0x360706a5;

        public static final int tv_type_content = 0x360706a6;

        public static final int tv_type_title = 0x360706a7;

        public static final int tv_unit_price = 0x360706a8;

        public static final int tv_url = 0x360706a9;

        public static final int tv_user = 0x360706aa;

        public static final int tv_user_account = 0x360706ab;

        public static final int tv_user_agreement = 0x360706ac;

        public static final int tv_user_id = 0x360706ad;

        public static final int tv_user_info = 0x360706ae;

        public static final int tv_user_info_des = 0x360706af;

        public static final int tv_user_method = 0x360706b0;

        public static final int tv_user_name = 0x360706b1;

        public static final int tv_user_phone_client = 0x360706b2;

        public static final int tv_validity = 0x360706b3;

        public static final int tv_validity_date = 0x360706b4;

        public static final int tv_version = 0x360706b5;

        public static final int tv_version_content = 0x360706b6;

        public static final int tv_version_title = 0x360706b7;

        public static final int tv_video_coin_amount = 0x360706b8;

        public static final int tv_video_coin_desc = 0x360706b9;

        public static final int tv_video_coin_title = 0x360706ba;

        public static final int tv_video_coin_unit = 0x360706bb;

        public static final int tv_video_desc = 0x360706bc;

        public static final int tv_view_num = 0x360706bd;

        public static final int tv_vip_activity_desc = 0x360706be;

        public static final int tv_vip_activity_desc1 = 0x360706bf;

        public static final int tv_vip_activity_desc2 = 0x360706c0;

        public static final int tv_vip_activity_desc3 = 0x360706c1;

        public static final int tv_vip_activity_name = 0x360706c2;

        public static final int tv_vip_ad_label = 0x360706c3;

        public static final int tv_vip_date = 0x360706c4;

        public static final int tv_vip_desc = 0x360706c5;

        public static final int tv_vip_desc_label = 0x360706c6;

        public static final int tv_vip_duration = 0x360706c7;

        public static final int tv_vip_goods = 0x360706c8;

        public static final int tv_vip_hint_type = 0x360706c9;

        public static final int tv_vip_name = 0x360706ca;

        public static final int tv_vip_save_money = 0x360706cb;

        public static final int tv_vip_save_money_unit = 0x360706cc;

        public static final int tv_visitor_hint = 0x360706cd;

        public static final int tv_welfare = 0x360706ce;

        public static final int tv_world_msg = 0x360706cf;

        public static final int tv_x = 0x360706d0;

        public static final int tv_y_account_forget_password = 0x360706d1;

        public static final int tv_y_account_login = 0x360706d2;

        public static final int tv_y_account_register = 0x360706d3;

        public static final int tv_ycion_desc = 0x360706d4;

        public static final int tv_ycoin = 0x360706d5;

        public static final int txt_answer = 0x360706d6;

        public static final int txt_dat_info = 0x360706d7;

        public static final int txt_debug = 0x360706d8;

        public static final int txt_device_brand = 0x360706d9;

        public static final int txt_device_manufacturer = 0x360706da;

        public static final int txt_hint = 0x360706db;

        public static final int txt_hint_2 = 0x360706dc;

        public static final int txt_question = 0x360706dd;

        public static final int txt_screen_density = 0x360706de;

        public static final int txt_screen_dpi = 0x360706df;

        public static final int txt_screen_real_height = 0x360706e0;

        public static final int txt_screen_real_width = 0x360706e1;

        public static final int txt_screen_resolution = 0x360706e2;

        public static final int txt_screen_scale_density = 0x360706e3;

        public static final int txt_screen_size = 0x360706e4;

        public static final int txt_screen_status_bar_height = 0x360706e5;

        public static final int txt_screen_xdpi = 0x360706e6;

        public static final int txt_screen_ydpi = 0x360706e7;

        public static final int u_center_item_progress_bar = 0x360706e8;

        public static final int uc_item = 0x360706e9;

        public static final int um_logout = 0x360706ea;

        public static final int unPrivacy = 0x360706eb;

        public static final int user_icon = 0x360706ec;

        public static final int user_name_tv = 0x360706ed;

        public static final int user_status = 0x360706ee;

        public static final int users_tv = 0x360706ef;

        public static final int v_icon_select_1 = 0x360706f0;

        public static final int v_icon_select_2 = 0x360706f1;

        public static final int v_icon_select_3 = 0x360706f2;

        public static final int vc_account_verify_layout = 0x360706f3;

        public static final int vertical = 0x360706f4;

        public static final int videoCover = 0x360706f5;

        public static final int video_box = 0x360706f6;

        public static final int video_duration_tv = 0x360706f7;

        public static final int video_item_root = 0x360706f8;

        public static final int video_play_btn = 0x360706f9;

        public static final int video_play_iv = 0x360706fa;

        public static final int video_view = 0x360706fb;

        public static final int view = 0x360706fc;

        public static final int view1 = 0x360706fd;

        public static final int view2 = 0x360706fe;

        public static final int view3 = 0x360706ff;

        public static final int view4 = 0x36070700;

        public static final int viewPager = 0x36070701;

        public static final int view_disabled_overlay = 0x36070702;

        public static final int view_dot = 0x36070703;

        public static final int view_group_choose_episode = 0x36070704;

        public static final int view_line = 0x36070705;

        public static final int view_line_bottom = 0x36070706;

        public static final int view_line_top = 0x36070707;

        public static final int view_space = 0x36070708;

        public static final int vip_game_banner = 0x36070709;

        public static final int vip_hint_title = 0x3607070a;

        public static final int vip_view = 0x3607070b;

        public static final int vip_watch_back_img = 0x3607070c;

        public static final int vip_watch_handle_vip_btn = 0x3607070d;

        public static final int vip_watch_retry_btn = 0x3607070e;

        public static final int vip_watch_tip_close = 0x3607070f;

        public static final int vip_watch_tip_txt = 0x36070710;

        public static final int vip_watch_tip_view = 0x36070711;

        public static final int visitor_bind_hint = 0x36070712;

        public static final int visitor_bind_line = 0x36070713;

        public static final int visitor_bind_title = 0x36070714;

        public static final int voice_input_switch = 0x36070715;

        public static final int voice_recording_view = 0x36070716;

        public static final int vp_guide = 0x36070717;

        public static final int vp_main = 0x36070718;

        public static final int wb = 0x36070719;

        public static final int wb_agreement = 0x3607071a;

        public static final int wb_strategy = 0x3607071b;

        public static final int wei_chat_qr_view = 0x3607071c;

        public static final int wei_chat_qr_view_business = 0x3607071d;

        public static final int wxBtn = 0x3607071e;

        public static final int xy_gold_state = 0x3607071f;

        public static final int xy_logo = 0x36070720;

        public static final int xy_mine_gold = 0x36070721;

        public static final int yPayBtn = 0x36070722;

        public static final int y_coin_count = 0x36070723;

        public static final int yin_pay = 0x36070724;

        public static final int zfbBtn = 0x36070725;

        public static final int zfbhbBtn = 0x36070726;

        public static final int zxing_barcode_scanner = 0x36070727;

        public static final int zxing_barcode_surface = 0x36070728;

        public static final int zxing_camera_closed = 0x36070729;

        public static final int zxing_camera_error = 0x3607072a;

        public static final int zxing_decode = 0x3607072b;

        public static final int zxing_decode_failed = 0x3607072c;

        public static final int zxing_decode_succeeded = 0x3607072d;

        public static final int zxing_possible_result_points = 0x3607072e;

        public static final int zxing_preview_failed = 0x3607072f;

        public static final int zxing_prewiew_size_ready = 0x36070730;

        public static final int zxing_status_view = 0x36070731;

        public static final int zxing_toast_view = 0x36070732;

        public static final int zxing_viewfinder_view = 0x36070733;
        public static final int ad_video = 0x3607000B;
        public static final int address_info_layout = 0x36070734;
        public static final int banner_desc = 0x3607001D;
        public static final int banner_title = 0x3607001E;
        public static final int btnPay = 0x36070735;
        public static final int btn_add_address = 0x36070736;
        public static final int btn_close = 0x36070049;
        public static final int btn_confirm_address = 0x36070737;
        public static final int btn_container = 0x3607004D;
        public static final int btn_edit_address = 0x36070738;
        public static final int btn_exit = 0x36070059;
        public static final int btn_go_on = 0x36070060;
        public static final int btn_ok = 0x36070739;
        public static final int btn_open_episode_menu = 0x3607073A;
        public static final int detail_image_root = 0x3607073B;
        public static final int drama_video = 0x3607073C;
        public static final int empty_view = 0x3607073D;
        public static final int item_drama_video_player = 0x3607073E;
        public static final int iv_avatar = 0x3607073F;
        public static final int iv_cover = 0x36070740;
        public static final int iv_detail = 0x36070741;
        public static final int iv_playing = 0x36070742;
        public static final int iv_product_image = 0x36070743;
        public static final int iv_qr_code = 0x36070744;
        public static final int iv_view = 0x36070231;
        public static final int root_focus_view = 0x36070745;
        public static final int root_view = 0x36070746;
        public static final int rv_detail_images = 0x36070747;
        public static final int rv_drama_list = 0x36070748;
        public static final int rv_episodes = 0x36070749;
        public static final int rv_orders = 0x3607074A;
        public static final int rv_product_list = 0x3607074B;
        public static final int rv_timeline = 0x3607074C;
        public static final int rv_vertical_feed = 0x3607074D;
        public static final int tab_indicator = 0x3607074E;
        public static final int top_back = 0x3607074F;
        public static final int top_bar = 0x36070750;
        public static final int tvName = 0x36070751;
        public static final int tvOriginalPrice = 0x36070752;
        public static final int tvPhone = 0x36070753;
        public static final int tv_action_button = 0x36070754;
        public static final int tv_ad_tip = 0x36070524;
        public static final int tv_address = 0x36070755;
        public static final int tv_address_avatar = 0x36070756;
        public static final int tv_buy_count = 0x36070757;
        public static final int tv_confirm_address = 0x36070758;
        public static final int tv_create_time = 0x36070759;
        public static final int tv_description = 0x3607075A;
        public static final int tv_detail_button = 0x3607075B;
        public static final int tv_discount_amount = 0x3607075C;
        public static final int tv_drama_index = 0x3607075D;
        public static final int tv_drama_title = 0x3607075E;
        public static final int tv_duration = 0x36070578;
        public static final int tv_episode_close_hint = 0x3607075F;
        public static final int tv_episode_index = 0x36070760;
        public static final int tv_episode_total = 0x36070761;
        public static final int tv_exit_tips = 0x36070582;
        public static final int tv_express_company = 0x36070762;
        public static final int tv_express_no = 0x36070763;
        public static final int tv_freight_amount = 0x36070764;
        public static final int tv_modify_address = 0x36070765;
        public static final int tv_name_phone = 0x36070766;
        public static final int tv_no_address_tip = 0x36070767;
        public static final int tv_order_no = 0x36070768;
        public static final int tv_order_price = 0x36070769;
        public static final int tv_order_status = 0x3607076A;
        public static final int tv_pay_amount = 0x3607076B;
        public static final int tv_pay_price = 0x3607076C;
        public static final int tv_pay_result_desc = 0x3607076D;
        public static final int tv_pay_time = 0x3607076E;
        public static final int tv_price = 0x3607076F;
        public static final int tv_price_suffix = 0x36070770;
        public static final int tv_alert_mes = 0x36070771;
        public static final int tv_alert_mes_left = 0x36070772;
        public static final int btn_alert_ok = 0x36070773;
        public static final int btn_alert_cancle = 0x36070774;
        public static final int btn_pay_toast_ok = 0x36070775;
        public static final int btn_pay_toast_refuse = 0x36070776;
        public static final int iv_top_bar_back = 0x36070777;
        public static final int tv_top_bar_title = 0x36070778;
        public static final int tv_discount_goods = 0x36070779;
        public static final int btn_discount_pay = 0x3607077A;
        public static final int iv_float_red_point = 0x3607077B;
        public static final int et_cert_name = 0x3607077C;
        public static final int et_cert_id_card = 0x3607077D;
        public static final int btn_cert_submit = 0x3607077E;
        public static final int btn_cert_cancel = 0x3607077F;
        public static final int btn_login_tv_retry = 0x36070780;
        public static final int tv_handbook_title = 0x36070781;
        public static final int tv_handbook_content = 0x36070782;
        public static final int btn_handbook_ok = 0x36070783;
        public static final int btn_focus_normal = 0x36070784;
        public static final int btn_resolution_high = 0x36070785;
        public static final int btn_resolution_low = 0x36070786;
        public static final int btn_resolution_super = 0x36070787;
        public static final int container = 0x36070788;
        public static final int container_im = 0x36070789;
        public static final int h5_cloud_qr_view = 0x3607078A;
        public static final int iv_icon = 0x3607078B;
        public static final int iv_red_point = 0x3607078C;
        public static final int iv_vip = 0x3607078D;
        public static final int layout_user_center = 0x3607078E;
        public static final int tv_arrow = 0x3607078F;
        public static final int tv_gift_code = 0x36070790;
        public static final int fl_wallet_container = 0x36070791;
    }
    public static final class drawable {
        public static final int acount_bind_child_bg = 0x36060000;

        public static final int action_audio_selector = 0x36060001;

        public static final int action_face_selector = 0x36060002;

        public static final int action_keyboard_selector = 0x36060003;

        public static final int action_more_selector = 0x36060004;

        public static final int ad_btn_close = 0x36060005;

        public static final int ad_btn_normal = 0x36060006;

        public static final int ad_btn_selector = 0x36060007;

        public static final int add_point_dialog_bg = 0x36060008;

        public static final int addication_qrlayout_selector = 0x36060009;

        public static final int addiction_bg = 0x3606000a;

        public static final int addiction_portrait_bg = 0x3606000b;

        public static final int alert_bg = 0x3606000c;

        public static final int anim_frame_loading = 0x3606000d;

        public static final int anim_frame_loading_white = 0x3606000e;

        public static final int arrow_up = 0x3606000f;

        public static final int authsdk_return_bg = 0x36060010;

        public static final int auto_login_checked = 0x36060011;

        public static final int auto_login_focus_select = 0x36060012;

        public static final int auto_login_normal = 0x36060013;

        public static final int auto_swich_selector = 0x36060014;

        public static final int back = 0x36060015;

        public static final int back_scan = 0x36060016;

        public static final int banner_ad_bg_shape = 0x36060017;

        public static final int bg = 0x36060018;

        public static final int bg_ad_checkbox_focused = 0x36060019;

        public static final int bg_ad_checkbox_normal = 0x3606001a;

        public static final int bg_ad_checkbox_pressed = 0x3606001b;

        public static final int bg_address_card = 0x3606001c;

        public static final int bg_card_bottom_active = 0x3606001d;

        public static final int bg_card_bottom_claimed = 0x3606001e;

        public static final int bg_choose = 0x3606001f;

        public static final int bg_default = 0x36060020;

        public static final int bg_dialog_blind_box_result = 0x36060021;

        public static final int bg_download = 0x36060022;

        public static final int bg_drama_episode_hint = 0x36060023;

        public static final int bg_drama_episode_item = 0x36060024;

        public static final int bg_drama_menu_fab = 0x36060025;

        public static final int bg_gift_border = 0x36060026;

        public static final int bg_gift_task = 0x36060027;

        public static final int bg_gradient_sign_top = 0x36060028;

        public static final int bg_guide_checkbox_focused = 0x36060029;

        public static final int bg_guide_checkbox_normal = 0x3606002a;

        public static final int bg_guide_checkbox_pressed = 0x3606002b;

        public static final int bg_item_pay_type = 0x3606002c;

        public static final int bg_layout_login = 0x3606002d;

        public static final int bg_layout_qrpay_tip = 0x3606002e;

        public static final int bg_layout_select_stage = 0x3606002f;

        public static final int bg_login_p = 0x36060030;

        public static final int bg_login_tv = 0x36060031;

        public static final int bg_marquee = 0x36060032;

        public static final int bg_marquee_tip = 0x36060033;

        public static final int bg_mine_head_selector = 0x36060034;

        public static final int bg_none_coupon = 0x36060035;

        public static final int bg_pay_result_address_card = 0x36060036;

        public static final int bg_pay_result_avatar = 0x36060037;

        public static final int bg_popup = 0x36060038;

        public static final int bg_queue_dialog = 0x36060039;

        public static final int bg_reward_dialog = 0x3606003a;

        public static final int bg_reward_tips = 0x3606003b;

        public static final int bg_select_bind_way = 0x3606003c;

        public static final int bg_sign_in_fragment = 0x3606003d;

        public static final int bg_sign_white = 0x3606003e;

        public static final int bg_text_select_stage = 0x3606003f;

        public static final int bg_timeline_dot_active = 0x36060040;

        public static final int bg_timeline_dot_inactive = 0x36060041;

        public static final int bg_upgrade = 0x36060042;

        public static final int bg_user_mine_vip_normal = 0x36060043;

        public static final int bg_user_mine_vip_selected = 0x36060044;

        public static final int bg_video_drama_item = 0x36060045;

        public static final int bg_vip_activity_focus = 0x36060046;

        public static final int bg_vip_activity_normal = 0x36060047;

        public static final int bg_vip_activity_selector = 0x36060048;

        public static final int bg_vip_gift_bottom_shape = 0x36060049;

        public static final int bg_white30_oval = 0x3606004a;

        public static final int bg_yellow_ffe286_oval = 0x3606004b;

        public static final int bind_email_icon_oval = 0x3606004c;

        public static final int bind_phone_icon = 0x3606004d;

        public static final int bind_phone_icon1 = 0x3606004e;

        public static final int bind_phone_icon_oval = 0x3606004f;

        public static final int bind_phone_tips_selector = 0x36060050;

        public static final int blur_bg = 0x36060051;

        public static final int border_wechat = 0x36060052;

        public static final int bottom_area_bg = 0x36060053;

        public static final int bt_back_arrow = 0x36060054;

        public static final int bt_delete = 0x36060055;

        public static final int bt_score_back_arrow = 0x36060056;

        public static final int btn_gift_selector = 0x36060057;

        public static final int btn_gift_toget = 0x36060058;

        public static final int btn_id_card_helper = 0x36060059;

        public static final int btn_normal_bg_shape_2 = 0x3606005a;

        public static final int btn_pink_seletor = 0x3606005b;

        public static final int btn_select_bg_shape = 0x3606005c;

        public static final int btn_select_bg_shape_press = 0x3606005d;

        public static final int btn_yellow_seletor = 0x3606005e;

        public static final int btu_red_select_bg_shape = 0x3606005f;

        public static final int btu_red_select_bg_shape_press = 0x36060060;

        public static final int btu_red_selector = 0x36060061;

        public static final int btu_select_bg_shape = 0x36060062;

        public static final int btu_select_bg_shape_press = 0x36060063;

        public static final int btu_select_bg_shape_sign = 0x36060064;

        public static final int btu_selector = 0x36060065;

        public static final int btu_selector_focus_left = 0x36060066;

        public static final int btu_selector_focus_pressed_left = 0x36060067;

        public static final int btu_selector_focus_pressed_right = 0x36060068;

        public static final int btu_selector_focus_right = 0x36060069;

        public static final int btu_selector_focus_select_left = 0x3606006a;

        public static final int btu_selector_focus_select_right = 0x3606006b;

        public static final int btu_sign_in_selector = 0x3606006c;

        public static final int change_icon_toast = 0x3606006d;

        public static final int chat_back = 0x3606006e;

        public static final int chat_bubble_other_bg_light = 0x3606006f;

        public static final int chat_bubble_other_cavity_bg = 0x36060070;

        public static final int chat_bubble_self_bg_light = 0x36060071;

        public static final int chat_bubble_self_cavity_bg = 0x36060072;

        public static final int chat_checkbox_selector = 0x36060073;

        public static final int chat_contact_profile_item_extension_message_icon = 0x36060074;

        public static final int chat_divide_line = 0x36060075;

        public static final int chat_ic_arrow_down_light = 0x36060076;

        public static final int chat_ic_arrow_up_light = 0x36060077;

        public static final int chat_input_face = 0x36060078;

        public static final int chat_input_face_focus = 0x36060079;

        public static final int chat_input_keyboard = 0x3606007a;

        public static final int chat_input_keyboard_focus = 0x3606007b;

        public static final int chat_input_more = 0x3606007c;

        public static final int chat_input_more_focus = 0x3606007d;

        public static final int chat_input_voice = 0x3606007e;

        public static final int chat_menu_face_hide_more = 0x3606007f;

        public static final int chat_menu_face_show_more = 0x36060080;

        public static final int chat_pop_item_bg = 0x36060081;

        public static final int chat_progress_download_icon = 0x36060082;

        public static final int chat_react_bg = 0x36060083;

        public static final int chat_reply_icon_light = 0x36060084;

        public static final int chat_unselected_icon = 0x36060085;

        public static final int chat_voice_reply_icon = 0x36060086;

        public static final int check_box_selected = 0x36060087;

        public static final int choose_coupon = 0x36060088;

        public static final int city_check_selector = 0x36060089;

        public static final int city_line = 0x3606008a;

        public static final int cloud_game_guide_selector = 0x3606008b;

        public static final int cloud_icon_exit = 0x3606008c;

        public static final int cloud_vip_bg_shape_press = 0x3606008d;

        public static final int cloud_vip_btu_select_bg_shape = 0x3606008e;

        public static final int cloud_vip_btu_selector = 0x3606008f;

        public static final int cloud_vip_tips_bg = 0x36060090;

        public static final int cloud_vip_tips_icon = 0x36060091;

        public static final int coner_twenty_nine_radius_white_shape = 0x36060092;

        public static final int coner_two_radius_white_shape = 0x36060093;

        public static final int confim_day_exit = 0x36060094;

        public static final int conversation_mark_banner = 0x36060095;

        public static final int conversation_minimalist_not_disturb_icon = 0x36060096;

        public static final int conversation_minimalist_online_icon = 0x36060097;

        public static final int core_default_user_icon_light = 0x36060098;

        public static final int coupon_bg_shape = 0x36060099;

        public static final int coupon_toast_bg = 0x3606009a;

        public static final int cursor_color = 0x3606009b;

        public static final int custom = 0x3606009c;

        public static final int custom_enter_game_btn = 0x3606009d;

        public static final int custom_enter_game_btn_selected = 0x3606009e;

        public static final int customer_click_arrow = 0x3606009f;

        public static final int day_hint_item = 0x360600a0;

        public static final int debug_spinner_selector = 0x360600a1;

        public static final int direction_down = 0x360600a2;

        public static final int discount_bg_selector = 0x360600a3;

        public static final int discount_btu_focus_bg_shape = 0x360600a4;

        public static final int discount_btu_normal_bg_shape = 0x360600a5;

        public static final int discount_btu_selector = 0x360600a6;

        public static final int discount_icon = 0x360600a7;

        public static final int discount_item_bg = 0x360600a8;

        public static final int discount_item_bg2 = 0x360600a9;

        public static final int discount_item_normal_bg = 0x360600aa;

        public static final int discount_item_normal_bg2 = 0x360600ab;

        public static final int discount_item_selector = 0x360600ac;

        public static final int discount_item_selector2 = 0x360600ad;

        public static final int discount_line = 0x360600ae;

        public static final int discount_tag = 0x360600af;

        public static final int down_arrow = 0x360600b0;

        public static final int down_load_phone_icon = 0x360600b1;
        public static final int empty_no_massage = 0x3606032F;
        public static final int ic_default_icon = 0x36060330;
        public static final int bg_focus_button = 0x36060331;
        public static final int dialog_bg = 0x36060332;
        public static final int btn_orange_selector = 0x36060333;
        public static final int ic_back = 0x36060334;
        public static final int top_bar_selector = 0x36060335;
        public static final int float_btn_bg = 0x36060336;
        public static final int red_point = 0x36060337;
        public static final int membership_selector = 0x36060338;
        public static final int resolution_selector = 0x36060339;
        public static final int selector_center_item_menu = 0x3606033A;
        public static final int uc_cloud_game_selector = 0x3606033B;
        public static final int uc_coupon_selector = 0x3606033C;
        public static final int uc_download_pv_selector = 0x3606033D;
        public static final int uc_drama_selector = 0x3606033E;
        public static final int uc_gift_package_selector = 0x3606033F;
        public static final int uc_gold_selector = 0x36060340;
        public static final int uc_im_selector = 0x36060341;
        public static final int uc_message_selector = 0x36060342;
        public static final int uc_qq_selector = 0x36060343;
        public static final int uc_question_selector = 0x36060344;
        public static final int uc_setting_selector = 0x36060345;
        public static final int uc_shopping_selector = 0x36060346;
        public static final int uc_speed_selector = 0x36060347;
        public static final int uc_strategy_selector = 0x36060348;
        public static final int uc_sync_selector = 0x36060349;
        public static final int uc_wallet_selector = 0x3606034A;
        public static final int btn_yellow_selector = 0x3606034B;
        public static final int ic_vip = 0x3606034E;
        public static final int uc_cloud_game_focused = 0x3606034F;
        public static final int uc_cloud_game_normal = 0x36060350;
        public static final int uc_coupon_focused = 0x36060351;
        public static final int uc_coupon_normal = 0x36060352;
        public static final int uc_download_pv_focused = 0x36060353;
        public static final int uc_download_pv_normal = 0x36060354;
        public static final int uc_drama_focused = 0x36060355;
        public static final int uc_drama_normal = 0x36060356;
        public static final int uc_gift_package_focused = 0x36060357;
        public static final int uc_gift_package_normal = 0x36060358;
        public static final int uc_gold_focused = 0x36060359;
        public static final int uc_gold_normal = 0x3606035A;
        public static final int uc_im_focused = 0x3606035B;
        public static final int uc_im_normal = 0x3606035C;
        public static final int uc_message_focused = 0x3606035D;
        public static final int uc_message_normal = 0x3606035E;
        public static final int uc_qq_focused = 0x3606035F;
        public static final int uc_qq_normal = 0x36060360;
        public static final int uc_question_focused = 0x36060361;
        public static final int uc_question_normal = 0x36060362;
        public static final int uc_setting_focused = 0x36060363;
        public static final int uc_setting_normal = 0x36060364;
        public static final int uc_shopping_focused = 0x36060365;
        public static final int uc_shopping_normal = 0x36060366;
        public static final int uc_speed_focused = 0x36060367;
        public static final int uc_speed_normal = 0x36060368;
        public static final int uc_strategy_focused = 0x36060369;
        public static final int uc_strategy_normal = 0x3606036A;
        public static final int uc_sync_focused = 0x3606036B;
        public static final int uc_sync_normal = 0x3606036C;
        public static final int uc_wallet_focused = 0x3606036D;
        public static final int uc_wallet_normal = 0x3606036E;
        public static final int membership_focused = 0x3606036F;
        public static final int membership_normal = 0x36060370;
        public static final int resolution_focused = 0x36060371;
        public static final int resolution_normal = 0x36060372;
    }
    public static final class anim {
        public static final int add_points_dialog_enter = 0x36010000;
        public static final int chat_pop_menu_in_anim = 0x36010001;
        public static final int chat_pop_menu_out_anim = 0x36010002;
        public static final int default_pop_enter = 0x36010003;
        public static final int default_pop_exit = 0x36010004;
        public static final int dialog_exit_anim = 0x36010005;
        public static final int pop_enter = 0x36010006;
        public static final int pop_exit = 0x36010007;
    }
    public static final class array {
        public static final int blood_type_array = 0x36020000;
        public static final int chat_buildin_emoji_file_name = 0x36020001;
        public static final int chat_buildin_emoji_key = 0x36020002;
        public static final int chat_buildin_emoji_name = 0x36020003;
        public static final int edu_level_array = 0x36020004;
    }
    public static final class attr {
        public static final int arcWidth = 0x36030000;
        public static final int bmHeight = 0x36030001;
        public static final int bmWidth = 0x36030002;
        public static final int centerShow = 0x36030003;
        public static final int centerText = 0x36030004;
        public static final int chat_bubble_other_bg = 0x36030005;
        public static final int chat_bubble_other_bg_color = 0x36030006;
        public static final int chat_bubble_self_bg = 0x36030007;
        public static final int chat_bubble_self_bg_color = 0x36030008;
        public static final int chat_input_area_bg = 0x36030009;
        public static final int chat_jump_recent_down_icon = 0x3603000a;
        public static final int chat_jump_recent_up_icon = 0x3603000b;
        public static final int chat_other_custom_msg_link_color = 0x3603000c;
        public static final int chat_other_custom_msg_text_color = 0x3603000d;
        public static final int chat_other_msg_text_color = 0x3603000e;
        public static final int chat_other_reply_line_bg_color = 0x3603000f;
        public static final int chat_other_reply_quote_bg_color = 0x36030010;
        public static final int chat_other_reply_quote_text_color = 0x36030011;
        public static final int chat_other_reply_text_color = 0x36030012;
        public static final int chat_pressed_bg_color = 0x36030013;
        public static final int chat_react_other_text_color = 0x36030014;
        public static final int chat_react_text_color = 0x36030015;
        public static final int chat_read_receipt_text_color = 0x36030016;
        public static final int chat_reply_detail_icon = 0x36030017;
        public static final int chat_self_custom_msg_link_color = 0x36030018;
        public static final int chat_self_custom_msg_text_color = 0x36030019;
        public static final int chat_self_msg_text_color = 0x3603001a;
        public static final int chat_self_reply_line_bg_color = 0x3603001b;
        public static final int chat_self_reply_quote_bg_color = 0x3603001c;
        public static final int chat_self_reply_quote_text_color = 0x3603001d;
        public static final int chat_self_reply_text_color = 0x3603001e;
        public static final int chat_tip_text_color = 0x3603001f;
        public static final int chat_title_bar_more_menu = 0x36030020;
        public static final int chat_unread_dot_bg_color = 0x36030021;
        public static final int chat_unread_dot_text_color = 0x36030022;
        public static final int circleAngle = 0x36030023;
        public static final int circleEndColor = 0x36030024;
        public static final int circleProgress = 0x36030025;
        public static final int circleProgressMax = 0x36030026;
        public static final int circleRadius = 0x36030027;
        public static final int circleStartColor = 0x36030028;
        public static final int circleTextColor = 0x36030029;
        public static final int circle_color = 0x3603002a;
        public static final int civ_border_color = 0x3603002b;
        public static final int civ_border_overlay = 0x3603002c;
        public static final int civ_border_width = 0x3603002d;
        public static final int civ_fill_color = 0x3603002e;
        public static final int core_bubble_bg_color = 0x3603002f;
        public static final int core_default_group_icon_community = 0x36030030;
        public static final int core_default_group_icon_meeting = 0x36030031;
        public static final int core_default_group_icon_public = 0x36030032;
        public static final int core_default_group_icon_work = 0x36030033;
        public static final int core_default_user_icon = 0x36030034;
        public static final int core_line_controller_view_switch_btn_selected_bg = 0x36030035;
        public static final int core_primary_color = 0x36030036;
        public static final int core_selected_icon = 0x36030037;
        public static final int core_title_bar_back_icon = 0x36030038;
        public static final int core_title_bar_bg = 0x36030039;
        public static final int core_title_bar_text_bg = 0x3603003a;
        public static final int corner_radius = 0x3603003b;
        public static final int defaultColor = 0x3603003c;
        public static final int default_image = 0x3603003d;
        public static final int dotColor = 0x3603003e;
        public static final int dotIcon = 0x3603003f;
        public static final int endColor = 0x36030040;
        public static final int gravity = 0x36030041;
        public static final int horizontal_spacing = 0x36030042;
        public static final int image_radius = 0x36030043;
        public static final int isLoadingWithRotateAnimation = 0x36030044;
        public static final int is_circle = 0x36030045;
        public static final int layoutType = 0x36030046;
        public static final int layout_aspectRatio = 0x36030047;
        public static final int layout_heightPercent = 0x36030048;
        public static final int layout_marginBottomPercent = 0x36030049;
        public static final int layout_marginEndPercent = 0x3603004a;
        public static final int layout_marginLeftPercent = 0x3603004b;
        public static final int layout_marginPercent = 0x3603004c;
        public static final int layout_marginRightPercent = 0x3603004d;
        public static final int layout_marginStartPercent = 0x3603004e;
        public static final int layout_marginTopPercent = 0x3603004f;
        public static final int layout_maxHeightPercent = 0x36030050;
        public static final int layout_maxWidthPercent = 0x36030051;
        public static final int layout_minHeightPercent = 0x36030052;
        public static final int layout_minWidthPercent = 0x36030053;
        public static final int layout_paddingBottomPercent = 0x36030054;
        public static final int layout_paddingLeftPercent = 0x36030055;
        public static final int layout_paddingPercent = 0x36030056;
        public static final int layout_paddingRightPercent = 0x36030057;
        public static final int layout_paddingTopPercent = 0x36030058;
        public static final int layout_textSizePercent = 0x36030059;
        public static final int layout_widthPercent = 0x3603005a;
        public static final int left_bottom_corner_radius = 0x3603005b;
        public static final int left_top_corner_radius = 0x3603005c;
        public static final int loadEmptyDrawable = 0x3603005d;
        public static final int loadEmptyText = 0x3603005e;
        public static final int loadingDrawable = 0x3603005f;
        public static final int loadingText = 0x36030060;
        public static final int loadingTextColor = 0x36030061;
        public static final int loadingTextSize = 0x36030062;
        public static final int maxWidth = 0x36030063;
        public static final int netTimeoutDrawable = 0x36030064;
        public static final int netTimeoutText = 0x36030065;
        public static final int netUnAvailableDrawable = 0x36030066;
        public static final int netUnAvailableText = 0x36030067;
        public static final int noSearchContentDrawable = 0x36030068;
        public static final int noSearchContentText = 0x36030069;
        public static final int normal_color = 0x3603006a;
        public static final int orientation = 0x3603006b;
        public static final int padding_left = 0x3603006c;
        public static final int padding_right = 0x3603006d;
        public static final int paint_color = 0x3603006e;
        public static final int payIcon = 0x3603006f;
        public static final int payTag = 0x36030070;
        public static final int payText = 0x36030071;
        public static final int percentTextSize = 0x36030072;
        public static final int progress = 0x36030073;
        public static final int progressDotColor = 0x36030074;
        public static final int progressPercent = 0x36030075;
        public static final int progress_color = 0x36030076;
        public static final int progress_style = 0x36030077;
        public static final int psb_backgroundColor = 0x36030078;
        public static final int psb_max = 0x36030079;
        public static final int psb_progress = 0x3603007a;
        public static final int psb_progressColor = 0x3603007b;
        public static final int psb_progressHeight = 0x3603007c;
        public static final int psb_thumbBackground = 0x3603007d;
        public static final int right_bottom_corner_radius = 0x3603007e;
        public static final int right_top_corner_radius = 0x3603007f;
        public static final int round_radius = 0x36030080;
        public static final int scrollCircleRadius = 0x36030081;
        public static final int scrollMode = 0x36030082;
        public static final int startColor = 0x36030083;
        public static final int strokeBorderColor = 0x36030084;
        public static final int strokeWidth = 0x36030085;
        public static final int stroke_width = 0x36030086;
        public static final int synthesized_default_image = 0x36030087;
        public static final int synthesized_image_bg = 0x36030088;
        public static final int synthesized_image_gap = 0x36030089;
        public static final int synthesized_image_size = 0x3603008a;
        public static final int text = 0x3603008b;
        public static final int text_color = 0x3603008c;
        public static final int text_left = 0x3603008d;
        public static final int text_left_color = 0x3603008e;
        public static final int text_right = 0x3603008f;
        public static final int text_right_color = 0x36030090;
        public static final int text_size = 0x36030091;
        public static final int title_bar_can_return = 0x36030092;
        public static final int title_bar_middle_title = 0x36030093;
        public static final int unknownDrawable = 0x36030094;
        public static final int unknownText = 0x36030095;
        public static final int user_status_offline = 0x36030096;
        public static final int user_status_online = 0x36030097;
        public static final int vertical_spacing = 0x36030098;
        public static final int zxing_framing_rect_height = 0x36030099;
        public static final int zxing_framing_rect_width = 0x3603009a;
        public static final int zxing_possible_result_points = 0x3603009b;
        public static final int zxing_preview_scaling_strategy = 0x3603009c;
        public static final int zxing_result_view = 0x3603009d;
        public static final int zxing_scanner_layout = 0x3603009e;
        public static final int zxing_use_texture_view = 0x3603009f;
        public static final int zxing_viewfinder_laser = 0x360300a0;
        public static final int zxing_viewfinder_mask = 0x360300a1;
    }
    public static final class color {
        public static final int Black = 0x36040000;
        public static final int Grey_Material_Design_600_saturation = 0x36040001;
        public static final int Red = 0x36040002;
        public static final int White = 0x36040003;
        public static final int ad_btn_text_selector = 0x36040004;
        public static final int alpha80_score_select_color = 0x36040005;
        public static final int auto_login_text_color = 0x36040006;
        public static final int background_black = 0x36040007;
        public static final int bg_black_alpha40_color = 0x36040008;
        public static final int bg_mine_head_border_selector = 0x36040009;
        public static final int black_font_color = 0x3604000a;
        public static final int box_text_selector = 0x3604000b;
        public static final int btn_blind_box_continue_normal = 0x3604000c;
        public static final int btn_blind_box_continue_pressed = 0x3604000d;
        public static final int btn_left_press_B2FEB300 = 0x3604000e;
        public static final int btn_left_press_B2FF4267 = 0x3604000f;
        public static final int btn_left_select_FEB300 = 0x36040010;
        public static final int btn_left_select_FF4267 = 0x36040011;
        public static final int btn_right_press_B2FAA681 = 0x36040012;
        public static final int btn_right_press_B2FFED50 = 0x36040013;
        public static final int btn_right_press_FFFFBF7C = 0x36040014;
        public static final int btn_right_select_FAA681 = 0x36040015;
        public static final int btn_right_select_FFED50 = 0x36040016;
        public static final int btn_sign_in_text_selector = 0x36040017;
        public static final int btn_text_color = 0x36040018;
        public static final int btn_text_selector = 0x36040019;
        public static final int btn_vip_text_selector = 0x3604001a;
        public static final int button_bg_normal = 0x3604001b;
        public static final int button_sure_selector = 0x3604001c;
        public static final int button_text_selector = 0x3604001d;
        public static final int cb_debug_text_selector = 0x3604001e;
        public static final int chat_background_color = 0x3604001f;
        public static final int chat_bubble_other_color_light = 0x36040020;
        public static final int chat_bubble_self_color_light = 0x36040021;
        public static final int chat_input_layout_bg_light = 0x36040022;
        public static final int chat_message_bubble_bg_stoke_color = 0x36040023;
        public static final int chat_message_bubble_high_light_dark_color = 0x36040024;
        public static final int chat_message_bubble_high_light_light_color = 0x36040025;
        public static final int chat_minimalist_left_message_bubble_color = 0x36040026;
        public static final int chat_minimalist_right_message_bubble_color = 0x36040027;
        public static final int chat_other_custom_msg_link_color_light = 0x36040028;
        public static final int chat_other_custom_msg_text_color_light = 0x36040029;
        public static final int chat_other_msg_text_color_light = 0x3604002a;
        public static final int chat_other_reply_line_bg_color_light = 0x3604002b;
        public static final int chat_other_reply_quote_bg_color_light = 0x3604002c;
        public static final int chat_other_reply_quote_text_color_light = 0x3604002d;
        public static final int chat_other_reply_text_color_light = 0x3604002e;
        public static final int chat_pressed_bg_color_light = 0x3604002f;
        public static final int chat_react_other_text_color_light = 0x36040030;
        public static final int chat_react_text_color_light = 0x36040031;
        public static final int chat_read_receipt_text_color_light = 0x36040032;
        public static final int chat_self_custom_msg_link_color_light = 0x36040033;
        public static final int chat_self_custom_msg_text_color_light = 0x36040034;
        public static final int chat_self_msg_text_color_light = 0x36040035;
        public static final int chat_self_reply_line_bg_color_light = 0x36040036;
        public static final int chat_self_reply_quote_bg_color_light = 0x36040037;
        public static final int chat_self_reply_quote_text_color_light = 0x36040038;
        public static final int chat_self_reply_text_color_light = 0x36040039;
        public static final int chat_text_color = 0x3604003a;
        public static final int chat_tip_text_color_light = 0x3604003b;
        public static final int chat_unread_dot_bg_color_light = 0x3604003c;
        public static final int chat_unread_dot_text_color_light = 0x3604003d;
        public static final int cloud_bg_color = 0x3604003e;
        public static final int cloud_vip_button_text_selector = 0x3604003f;
        public static final int colorAccent = 0x36040040;
        public static final int colorPrimary = 0x36040041;
        public static final int colorPrimaryDark = 0x36040042;
        public static final int color_333333 = 0x36040043;
        public static final int color_43444A = 0x36040044;
        public static final int color_80FFFFFF = 0x36040045;
        public static final int color_999999 = 0x36040046;
        public static final int color_D8D8D820 = 0x36040047;
        public static final int color_FFDD39 = 0x36040048;
        public static final int color_bg_d7555555 = 0x36040049;
        public static final int color_black = 0x3604004a;
        public static final int color_button_focused = 0x3604004b;
        public static final int color_confirm_dialog_background = 0x3604004c;
        public static final int color_confirm_dialog_background_stroke = 0x3604004d;
        public static final int color_dark_gray = 0x3604004e;
        public static final int color_eeeeee = 0x3604004f;
        public static final int color_ff6700 = 0x36040050;
        public static final int color_ff6d0c = 0x36040051;
        public static final int color_hint_text = 0x36040052;
        public static final int color_left_item = 0x36040053;
        public static final int color_money_bg = 0x36040054;
        public static final int color_stroke_gray = 0x36040055;
        public static final int color_transparent = 0x36040056;
        public static final int color_white = 0x36040057;
        public static final int conversation_item_top_color = 0x36040058;
        public static final int core_bg_color_light = 0x36040059;
        public static final int core_border_color_light = 0x3604005a;
        public static final int core_btn_disable_color_light = 0x3604005b;
        public static final int core_btn_normal_color_light = 0x3604005c;
        public static final int core_btn_pressed_color_light = 0x3604005d;
        public static final int core_bubble_bg_color_light = 0x3604005e;
        public static final int core_dark_bg_primary_text_color_light = 0x3604005f;
        public static final int core_divide_color_light = 0x36040060;
        public static final int core_error_tip_color_light = 0x36040061;
        public static final int core_header_end_color_light = 0x36040062;
        public static final int core_header_start_color_light = 0x36040063;
        public static final int core_header_text_color_light = 0x36040064;
        public static final int core_light_bg_disable_text_color_light = 0x36040065;
        public static final int core_light_bg_primary_text_color_light = 0x36040066;
        public static final int core_light_bg_secondary2_text_color_light = 0x36040067;
        public static final int core_light_bg_secondary_text_color_light = 0x36040068;
        public static final int core_light_bg_title_text_color_light = 0x36040069;
        public static final int core_primary_bg_color_light = 0x3604006a;
        public static final int core_primary_color_light = 0x3604006b;
        public static final int core_success_tip_color_light = 0x3604006c;
        public static final int coupon_desc_mine_selector = 0x3604006d;
        public static final int dark_login_text_hint = 0x3604006e;
        public static final int dialog_background = 0x3604006f;
        public static final int dialog_border = 0x36040070;
        public static final int dialog_half_transparent_bg = 0x36040071;
        public static final int dialog_line_bg = 0x36040072;
        public static final int divider_color_gray = 0x36040073;
        public static final int download_game_box_text_color = 0x36040074;
        public static final int exchange_text = 0x36040075;
        public static final int font_blue = 0x36040076;
        public static final int game_gift_package_item_text_selector = 0x36040077;
        public static final int gift_package_color = 0x36040078;
        public static final int gift_package_item_text_color = 0x36040079;
        public static final int hint_time_text_color = 0x3604007a;
        public static final int input_title_line_color = 0x3604007b;
        public static final int login_btu_text_selector = 0x3604007c;
        public static final int login_line_bg = 0x3604007d;
        public static final int mall_btn_text_selector = 0x3604007e;
        public static final int menu_bar_color = 0x3604007f;
        public static final int menu_right_desc_selector = 0x36040080;
        public static final int order_message_color = 0x36040081;
        public static final int pay_bg_color = 0x36040082;
        public static final int personal_vip_textcolor = 0x36040083;
        public static final int read_dot_bg = 0x36040084;
        public static final int red_E02020_100 = 0x36040085;
        public static final int red_FF1313_100 = 0x36040086;
        public static final int red_FF1313_80 = 0x36040087;
        public static final int red_FF4444 = 0x36040088;
        public static final int red_f05050 = 0x36040089;
        public static final int reply_msg_abstract_text_color = 0x3604008a;
        public static final int res_tips_text_color = 0x3604008b;
        public static final int score_detail_item_text_selector = 0x3604008c;
        public static final int score_normal_color = 0x3604008d;
        public static final int score_press_color = 0x3604008e;
        public static final int score_progress_bg_color = 0x3604008f;
        public static final int score_select_color = 0x36040090;
        public static final int spinner_background_color = 0x36040091;
        public static final int spinner_text_selector = 0x36040092;
        public static final int stroke_color_33D8D8D8 = 0x36040093;
        public static final int stroke_color_D8D8D8 = 0x36040094;
        public static final int superplayer_biz_audio_progress_bg = 0x36040095;
        public static final int superplayer_biz_audio_progress_first = 0x36040096;
        public static final int superplayer_biz_audio_progress_second = 0x36040097;
        public static final int superplayer_black = 0x36040098;
        public static final int superplayer_black_a10_color = 0x36040099;
        public static final int superplayer_color_gray = 0x3604009a;
        public static final int superplayer_color_tint_red = 0x3604009b;
        public static final int superplayer_default_bg = 0x3604009c;
        public static final int superplayer_default_progress_background_color = 0x3604009d;
        public static final int superplayer_default_progress_color = 0x3604009e;
        public static final int superplayer_shape_vip_tip_color = 0x3604009f;
        public static final int superplayer_super_vod_vtt_bg = 0x360400a0;
        public static final int superplayer_text_radio_color = 0x360400a1;
        public static final int superplayer_transparent = 0x360400a2;
        public static final int superplayer_vipwatch_yellow_color = 0x360400a3;
        public static final int superplayer_vod_player_text_color = 0x360400a4;
        public static final int superplayer_white = 0x360400a5;
        public static final int tab_name_text_selector = 0x360400a6;
        public static final int test_blue = 0x360400a7;
        public static final int text_color_b2000000 = 0x360400a8;
        public static final int text_color_e6000000 = 0x360400a9;
        public static final int text_color_ffe600 = 0x360400aa;
        public static final int text_color_gift = 0x360400ab;
        public static final int text_color_gray = 0x360400ac;
        public static final int text_color_gray_303137 = 0x360400ad;
        public static final int text_color_white = 0x360400ae;
        public static final int text_gray1 = 0x360400af;
        public static final int text_marker = 0x360400b0;
        public static final int text_select_color = 0x360400b1;
        public static final int text_tips_color = 0x360400b2;
        public static final int tv_text_selector = 0x360400b3;
        public static final int user_center_item = 0x360400b4;
        public static final int user_center_item_desc = 0x360400b5;
        public static final int user_login_item = 0x360400b6;
        public static final int user_wallet_list_item = 0x360400b7;
        public static final int vip_color = 0x360400b8;
        public static final int vip_coupon_text_color = 0x360400b9;
        public static final int vip_goods_FFF0E4 = 0x360400ba;
        public static final int voice_normal = 0x360400bb;
        public static final int voice_pressed = 0x360400bc;
        public static final int weichat_other_login = 0x360400bd;
        public static final int white30 = 0x360400be;
        public static final int white40 = 0x360400bf;
        public static final int white49 = 0x360400c0;
        public static final int white60 = 0x360400c1;
        public static final int white70 = 0x360400c2;
        public static final int white80 = 0x360400c3;
        public static final int white85 = 0x360400c4;
        public static final int white90 = 0x360400c5;
        public static final int white_f0f0f0 = 0x360400c6;
        public static final int window_bg = 0x360400c7;
        public static final int yellow_ffe500 = 0x360400c8;
        public static final int zxing_possible_result_points = 0x360400c9;
        public static final int zxing_result_view = 0x360400ca;
        public static final int zxing_status_text = 0x360400cb;
        public static final int zxing_transparent = 0x360400cc;
        public static final int zxing_viewfinder_laser = 0x360400cd;
        public static final int zxing_viewfinder_mask = 0x360400ce;
        public static final int text_white = 0x360400CF;
        public static final int text_gray = 0x360400D0;
        public static final int text_orange = 0x360400D1;
        public static final int user_name_text = 0x360400D4;
    }
}
