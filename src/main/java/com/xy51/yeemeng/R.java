package com.xy51.yeemeng;

/**
 * 资源ID文件
 */
public final class R {

    private R() {}

    public static final class attr {
        /**
         * backgroundColor
         */
        public static final int psb_backgroundColor = 0x36030078;
        /**
         * 滚动条最大数值
         */
        public static final int psb_max = 0x36030079;
        /**
         * progress
         */
        public static final int psb_progress = 0x3603007a;
        /**
         * progressColor
         */
        public static final int psb_progressColor = 0x3603007b;
        /**
         * progressHeight
         */
        public static final int psb_progressHeight = 0x3603007c;
        /**
         * thumb
         */
        public static final int psb_thumbBackground = 0x3603007d;

        private attr() {}
    }

    public static final class color {
        public static final int ad_btn_text_selector = 0x36040004;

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

        private color() {}
    }

    public static final class dimen {
        public static final int superplayer_media_controller_view_height = 0x3605003a;

        private dimen() {}
    }

    public static final class drawable {
        /**
         * btn close shape
         */
        public static final int ad_btn_close = 0x36060005;
        public static final int ad_btn_normal = 0x36060006;
        public static final int ad_btn_selector = 0x36060007;
        public static final int banner_ad_bg_shape = 0x36060017;

        public static final int bg_reward_tips = 0x3606003b;
        public static final int btn_normal_bg_shape_2 = 0x3606005a;

        public static final int btn_select_bg_shape = 0x3606005c;
        public static final int btn_select_bg_shape_press = 0x3606005d;
        public static final int icon_ad_close = 0x3606011c;

        public static final int icon_detail_video_pause = 0x36060137;
        public static final int icon_detail_video_play = 0x36060138;
        public static final int icon_reward_tips = 0x3606018c;
        /**
         * 开机关闭bg
         */
        public static final int splash_close_bg_shape = 0x360602fa;

        public static final int superplayer_biz_video_progressbar = 0x36060307;
        public static final int superplayer_bottom_mask = 0x36060308;
        public static final int superplayer_bottom_shadow = 0x36060309;
        public static final int superplayer_btn_back_play = 0x3606030a;
        public static final int superplayer_default = 0x3606030b;
        public static final int superplayer_gray_thumb = 0x3606030c;
        public static final int superplayer_gray_track = 0x3606030d;
        public static final int superplayer_green_thumb = 0x3606030e;
        public static final int superplayer_green_track = 0x3606030f;
        public static final int superplayer_ic_danmuku_off = 0x36060310;
        public static final int superplayer_ic_danmuku_on = 0x36060311;
        public static final int superplayer_ic_float_close = 0x36060312;
        public static final int superplayer_ic_light_max = 0x36060313;
        public static final int superplayer_ic_light_min = 0x36060314;
        public static final int superplayer_ic_play = 0x36060315;
        public static final int superplayer_ic_player_lock = 0x36060316;
        public static final int superplayer_ic_player_unlock = 0x36060317;

        public static final int superplayer_ic_replay = 0x36060318;

        public static final int superplayer_ic_vod_cover_top = 0x36060319;
        public static final int superplayer_ic_vod_fullscreen = 0x3606031a;
        public static final int superplayer_ic_vod_more_normal = 0x3606031b;
        public static final int superplayer_ic_vod_pause_normal = 0x3606031c;
        public static final int superplayer_ic_vod_play_normal = 0x3606031d;
        public static final int superplayer_ic_vod_snapshot_normal = 0x3606031e;
        public static final int superplayer_ic_vod_thumb = 0x3606031f;
        public static final int superplayer_ic_volume_max = 0x36060320;
        public static final int superplayer_ic_volume_min = 0x36060321;

        public static final int superplayer_layer_list_progress_bar = 0x36060322;
        public static final int superplayer_laylist_vod_video_progress = 0x36060323;
        public static final int superplayer_mute_selector = 0x36060324;
        /**
         * 下一切片按钮
         */
        public static final int superplayer_play_next = 0x36060325;
        public static final int superplayer_shape_round_bg = 0x36060326;
        public static final int superplayer_shape_vip_tip_bg = 0x36060327;
        public static final int superplayer_shape_vtt_text_bg = 0x36060328;
        public static final int superplayer_thumb = 0x36060329;
        public static final int superplayer_top_shadow = 0x3606032a;
        public static final int superplayer_track = 0x3606032b;
        public static final int superplayer_vipwatch_yellow_shape = 0x3606032c;
        public static final int superplayer_volume_off = 0x3606032d;
        public static final int superplayer_volume_on = 0x3606032e;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_box = 0x36070009;
        /**
         * 广告容器
         */
        public static final int ad_container = 0x3607000a;
        /**
         * 视频广告容器
         */
        public static final int ad_video = 0x3607000b;
        /**
         * banner desc
         */
        public static final int banner_desc = 0x3607001d;
        /**
         * 广告标题
         */
        public static final int banner_title = 0x3607001e;
        /**
         * 关闭按钮
         */
        public static final int btn_close = 0x36070049;

        public static final int btn_container = 0x3607004d;

        public static final int btn_exit = 0x36070059;

        public static final int btn_go_on = 0x36070060;

        public static final int ivSeekBarBg = 0x360701c9;
        public static final int iv_splash_view = 0x36070227;
        public static final int iv_view = 0x36070231;
        /**
         * 广告标记
         */
        public static final int ll_ad_tips = 0x36070272;
        public static final int ll_left_tips_bg = 0x36070295;
        public static final int ll_tip_box = 0x360702a6;
        public static final int native_ad_root = 0x36070310;
        /**
         * 带奖励的广告
         */
        public static final int reward_ad_container = 0x360703af;
        public static final int rl_exit_container = 0x360703f0;
        public static final int superplayer_cloud_video_view = 0x360704a4;
        public static final int superplayer_controller_float = 0x360704a5;
        /**
         * 横屏控制器
         */
        public static final int superplayer_controller_large = 0x360704a6;

        public static final int superplayer_controller_small = 0x360704a7;
        public static final int superplayer_cover_view = 0x360704a8;
        public static final int superplayer_dynamic_watermark = 0x360704a9;
        public static final int superplayer_dynamic_watermark_layout = 0x360704aa;
        public static final int superplayer_float_cloud_video_view = 0x360704ab;
        /**
         * 手势进度条
         */
        public static final int superplayer_gesture_progress = 0x360704ac;
        public static final int superplayer_iv = 0x360704ad;

        public static final int superplayer_iv_back = 0x360704ae;
        public static final int superplayer_iv_center = 0x360704af;
        public static final int superplayer_iv_close = 0x360704b0;
        /**
         * 弹幕按钮
         */
        public static final int superplayer_iv_danmuku = 0x360704b1;
        /**
         * 全屏按钮
         */
        public static final int superplayer_iv_fullscreen = 0x360704b2;
        /**
         * 锁屏按钮
         */
        public static final int superplayer_iv_lock = 0x360704b3;
        public static final int superplayer_iv_more = 0x360704b4;
        /**
         * 暂停、播放按钮
         */
        public static final int superplayer_iv_pause = 0x360704b5;
        /**
         * 下一切片
         */
        public static final int superplayer_iv_play_next = 0x360704b6;
        public static final int superplayer_iv_progress_thumbnail = 0x360704b7;
        /**
         * 重播按钮
         */
        public static final int superplayer_iv_replay = 0x360704b8;
        /**
         * 截图按钮
         */
        public static final int superplayer_iv_snap = 0x360704b9;
        /**
         * 截图按钮
         */
        public static final int superplayer_iv_snapshot = 0x360704ba;
        public static final int superplayer_iv_volume = 0x360704bb;
        /**
         * 水印
         */
        public static final int superplayer_large_iv_water_mark = 0x360704bc;
        public static final int superplayer_large_tv_vtt_text = 0x360704bd;
        /**
         * 底部区域
         */
        public static final int superplayer_ll_bottom = 0x360704be;
        public static final int superplayer_ll_enable_accelerate = 0x360704bf;
        public static final int superplayer_ll_mirror = 0x360704c0;
        public static final int superplayer_ll_progress_head = 0x360704c1;
        /**
         * 重播区域
         */
        public static final int superplayer_ll_replay = 0x360704c2;
        public static final int superplayer_ll_speed = 0x360704c3;
        public static final int superplayer_ll_title = 0x360704c4;
        public static final int superplayer_lv_quality = 0x360704c5;
        public static final int superplayer_pb_live = 0x360704c6;

        public static final int superplayer_pb_progress_bar = 0x360704c7;
        public static final int superplayer_rb_speed1 = 0x360704c8;

        public static final int superplayer_rb_speed125 = 0x360704c9;
        public static final int superplayer_rb_speed15 = 0x360704ca;

        public static final int superplayer_rb_speed2 = 0x360704cb;
        public static final int superplayer_resume = 0x360704cc;

        public static final int superplayer_rg = 0x360704cd;

        public static final int superplayer_rl_top = 0x360704ce;

        public static final int superplayer_sb_audio = 0x360704cf;
        public static final int superplayer_sb_light = 0x360704d0;
        public static final int superplayer_seekbar_progress = 0x360704d1;
        /**
         * 小窗背景
         */
        public static final int superplayer_small_iv_background = 0x360704d2;
        /**
         * 小窗水印
         */
        public static final int superplayer_small_iv_water_mark = 0x360704d3;
        public static final int superplayer_switch_accelerate = 0x360704d4;
        public static final int superplayer_switch_mirror = 0x360704d5;

        public static final int superplayer_tv = 0x360704d6;

        public static final int superplayer_tv_back_to_live = 0x360704d7;
        public static final int superplayer_tv_current = 0x360704d8;
        public static final int superplayer_tv_duration = 0x360704d9;
        public static final int superplayer_tv_progress_time = 0x360704da;
        public static final int superplayer_tv_quality = 0x360704db;
        public static final int superplayer_tv_title = 0x360704dc;
        /**
         * 标题
         */
        public static final int superplayer_tv_title_full_screen = 0x360704dd;
        public static final int superplayer_video_progress_layout = 0x360704de;
        public static final int superplayer_vip_watch_view = 0x360704df;
        public static final int superplayer_vod_quality = 0x360704e0;
        /**
         * vip相关
         */
        public static final int vip_view = 0x3607070b;

        public static final int vip_watch_back_img = 0x3607070c;

        public static final int vip_watch_handle_vip_btn = 0x3607070d;

        public static final int vip_watch_retry_btn = 0x3607070e;

        public static final int vip_watch_tip_close = 0x3607070f;

        public static final int vip_watch_tip_txt = 0x36070710;

        public static final int vip_watch_tip_view = 0x36070711;
        public static final int video_box = 0x360706f6;
        public static final int tv_ad_tip = 0x36070524;
        public static final int tv_duration = 0x36070578;
        public static final int tv_exit_tips = 0x36070582;

        private id() {}
    }

    public static final class layout {
        public static final int layout_reward_ad = 0x3608018e;
        /**
         * activity
         */
        public static final int activity_main_ad = 0x36080001;
        /**
         * 原生广告
         */
        public static final int layout_xy_native_ad = 0x360801d4;
        public static final int layout_xy_reward_ad = 0x360801d5;
        public static final int superplayer_item_new_vod = 0x360801f1;
        public static final int superplayer_layout_new_vod_snap = 0x360801f2;
        public static final int superplayer_more_popup_view = 0x360801f3;
        public static final int superplayer_quality_item_view = 0x360801f4;

        public static final int superplayer_quality_popup_view = 0x360801f5;
        public static final int superplayer_video_progress_layout = 0x360801f6;

        public static final int superplayer_video_volume_brightness_progress_layout = 0x360801f7;

        public static final int superplayer_vod_player_float = 0x360801f8;

        public static final int superplayer_vod_player_fullscreen = 0x360801f9;
        public static final int superplayer_vod_player_window = 0x360801fa;

        public static final int superplayer_vod_view = 0x360801fb;
        public static final int superplayer_vod_vipwatch_view = 0x360801fc;
        public static final int yeemeng_splash = 0x3608020f;

        private layout() {}
    }

    public static final class string {
        /**
         * 返回直播
         */
        public static final int superplayer_back_live = 0x360b044d;

        public static final int superplayer_brightness = 0x360b044e;
        public static final int superplayer_enter_setting_fail = 0x360b044f;
        public static final int superplayer_float_play_fail = 0x360b0450;
        public static final int superplayer_hardware_Acceleration = 0x360b0451;
        public static final int superplayer_mirror = 0x360b0452;
        public static final int superplayer_multi_speed_playback = 0x360b0453;
        public static final int superplayer_original_picture = 0x360b0454;
        public static final int superplayer_screenshot_fail = 0x360b0455;
        public static final int superplayer_sharpness = 0x360b0456;
        public static final int superplayer_small_video_special_effects_editing = 0x360b0457;
        public static final int superplayer_sound = 0x360b0458;
        public static final int superplayer_test_video = 0x360b0459;
        public static final int superplayer_vipwatch_endwatch_tip = 0x360b045a;
        public static final int superplayer_vipwatch_open_vip_tip = 0x360b045b;
        public static final int superplayer_vipwatch_retry_tip = 0x360b045c;

        private string() {}
    }

    public static final class style {
        public static final int SuperPlayerAppProgressBarStyle = 0x360c0004;
        public static final int yeemeng_dialog = 0x360c0010;

        private style() {}
    }

    /**
     * 自定义属性
     */
    public static final class styleable {
        /**
         * psb_backgroundColor
         */
        public static final int SuperPlayerTCPointSeekBar_psb_backgroundColor = 0;

        public static final int SuperPlayerTCPointSeekBar_psb_max = 1;
        /**
         * psb_progress
         */
        public static final int SuperPlayerTCPointSeekBar_psb_progress = 2;
        /**
         * psb_progressColor
         */
        public static final int SuperPlayerTCPointSeekBar_psb_progressColor = 3;
        /**
         * psb_progressHeight
         */
        public static final int SuperPlayerTCPointSeekBar_psb_progressHeight = 4;

        public static final int SuperPlayerTCPointSeekBar_psb_thumbBackground = 5;

        public static final int[] SuperPlayerTCPointSeekBar = {
                0x36030078, 0x36030079, 0x3603007a, 0x3603007b,
                0x3603007c, 0x3603007d
        };

        private styleable() {}
    }
}
