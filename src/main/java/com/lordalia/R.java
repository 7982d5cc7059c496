package com.lordalia;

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
    }
}
