package com.lordalia;

public final class R {

    public static final class id {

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
    }
}
