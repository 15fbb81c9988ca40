package com.zendarel.lib_concert;

import android.support.annotation.StringRes;

/**
 * Holds integer ids that the Android resource system uses to look up strings. The name is only a
 * compile-time label; at run time a lookup such as Resources.getString uses the number alone.
 * Every value here must match the id that the packaged resource table gives the string of the same
 * name. If it doesn't, the code gets a different string, or a Resources.NotFoundException when no
 * string has that id. Because the fields are constants, this class can also be used where Java
 * requires a constant expression, such as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * The lowercase name follows the Android resource type name "string". It doesn't clash with
     * java.lang.String because Java names are case-sensitive. All ids in this class follow the
     * standard Android layout 0xPPTTEEEE: package byte, then type byte, then a 16-bit entry index.
     * Every value here has the same upper 16 bits, 0x7f15, so only the low 16 bits tell them
     * apart. They must stay unique: two names with the same number would both resolve to the same
     * string.
     */
    public final static class string {
        @StringRes
        public static final int Long_press_to_recognize_qr_code = 0x7f150001;
        /**
         * The entry index goes up by exactly one per field, in the order the names sort. Uppercase
         * letters sort before lowercase in ASCII, so Long_press_to_recognize_qr_code (entry
         * 0x0001) and Volume_deductible (0x0002) come before every name that starts with a
         * lowercase letter. Adding, removing or renaming a string moves the numbers of every entry
         * sorted after it. So ids from one build can't be kept and reused against resources from
         * another build.
         */
        @StringRes
        public static final int Volume_deductible = 0x7f150002;
        @StringRes
        public static final int Volume_deductible_explain = 0x7f150003;
        /**
         * Worked example: abc_action_bar_home_description is 0x7f150004. Taking away the shared
         * 0x7f150000 leaves entry 4. That is the fourth name in sorted order, after
         * Long_press_to_recognize_qr_code, Volume_deductible and Volume_deductible_explain.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f150004;
        /**
         * The _format names are used with format arguments. Their placeholders have to match the
         * arguments passed when the string is formatted. This class only carries the id, so
         * nothing here checks that match.
         */
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f150005;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f150006;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f150007;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f150008;
        @StringRes
        public static final int abc_action_mode_done = 0x7f150009;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f15000a;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f15000b;
        @StringRes
        public static final int abc_capital_off = 0x7f15000c;
        @StringRes
        public static final int abc_capital_on = 0x7f15000d;
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f15000e;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f15000f;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f150010;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f150011;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f150012;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f150013;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f150014;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f150015;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f150016;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f150017;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f150018;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f150019;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 0x7f15001a;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 0x7f15001b;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 0x7f15001c;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 0x7f15001d;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 0x7f15001e;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 0x7f15001f;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 0x7f150020;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 0x7f150021;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 0x7f150022;
        @StringRes
        public static final int abc_prepend_shortcut_label = 0x7f150023;
        @StringRes
        public static final int abc_search_hint = 0x7f150024;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f150025;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f150026;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f150027;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f150028;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f150029;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f15002a;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f15002b;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f15002c;
        /**
         * The abc_ group runs from entry 0x0004 to 0x002c, which is 41 consecutive ids. The ids
         * after it start at 0x002d, again in sorted name order.
         */
        @StringRes
        public static final int ac_cancel = 0x7f15002d;
        @StringRes
        public static final int ad_detail = 0x7f15002e;
        @StringRes
        public static final int aiui_dialog_cancel = 0x7f15002f;
        /**
         * alarm_dburi_coolpad through alarm_dburi_sumsung are separate ids with consecutive
         * numbers, 0x0030 to 0x0034. Code that chooses one of them must pick by name. Counting up
         * from one of these numbers is not safe, since a new string sorted among them would change
         * which number means which name.
         */
        @StringRes
        public static final int alarm_dburi_coolpad = 0x7f150030;
        @StringRes
        public static final int alarm_dburi_htc = 0x7f150031;
        @StringRes
        public static final int alarm_dburi_motorola = 0x7f150032;
        @StringRes
        public static final int alarm_dburi_nomal = 0x7f150033;
        @StringRes
        public static final int alarm_dburi_sumsung = 0x7f150034;
        @StringRes
        public static final int all_session_name = 0x7f150035;
        @StringRes
        public static final int angle_login_tip = 0x7f150036;
        @StringRes
        public static final int angle_open_vip_tip = 0x7f150037;
        @StringRes
        public static final int app_name = 0x7f150038;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f150039;
        @StringRes
        public static final int audio_live_switching = 0x7f15003a;
        @StringRes
        public static final int audio_live_tips = 0x7f15003b;
        @StringRes
        public static final int audio_living = 0x7f15003c;
        @StringRes
        public static final int audio_ring = 0x7f15003d;
        @StringRes
        public static final int audio_ring_function = 0x7f15003e;
        @StringRes
        public static final int audio_ring_month_support_cmcc = 0x7f15003f;
        @StringRes
        public static final int audio_ring_no_name = 0x7f150040;
        @StringRes
        public static final int audio_ring_no_singer = 0x7f150041;
        @StringRes
        public static final int audio_ring_time_limit_tips = 0x7f150042;
        @StringRes
        public static final int back_video_live = 0x7f150043;
        @StringRes
        public static final int badge = 0x7f150044;
        @StringRes
        public static final int badge_go_to_gift = 0x7f150045;
        @StringRes
        public static final int badge_go_to_the_list = 0x7f150046;
        @StringRes
        public static final int badge_nickname = 0x7f150047;
        @StringRes
        public static final int badge_wear = 0x7f150048;
        @StringRes
        public static final int badge_wear_no = 0x7f150049;
        @StringRes
        public static final int base_ring_function = 0x7f15004a;
        @StringRes
        public static final int basic_ring_open_success_dialog = 0x7f15004b;
        @StringRes
        public static final int basic_ring_open_success_quick_set = 0x7f15004c;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f15004d;
        @StringRes
        public static final int calendar_no_permission = 0x7f15004e;
        @StringRes
        public static final int cancel_badge_wear = 0x7f15004f;
        @StringRes
        public static final int character_counter_content_description = 0x7f150050;
        @StringRes
        public static final int character_counter_pattern = 0x7f150051;
        @StringRes
        public static final int check_big_pic_download = 0x7f150052;
        @StringRes
        public static final int check_coin_fail = 0x7f150053;
        @StringRes
        public static final int check_proportion_fail = 0x7f150054;
        @StringRes
        public static final int concert_Trailer_tip = 0x7f150055;
        @StringRes
        public static final int concert_aspect_open_vip = 0x7f150056;
        @StringRes
        public static final int concert_begin_puzzle = 0x7f150057;
        @StringRes
        public static final int concert_begin_puzzle_enable = 0x7f150058;
        @StringRes
        public static final int concert_big_pic_download_fail = 0x7f150059;
        @StringRes
        public static final int concert_big_pic_download_success = 0x7f15005a;
        @StringRes
        public static final int concert_calendar_title = 0x7f15005b;
        @StringRes
        public static final int concert_calendar_title2 = 0x7f15005c;
        @StringRes
        public static final int concert_check_original_picture = 0x7f15005d;
        @StringRes
        public static final int concert_check_original_picture_txt = 0x7f15005e;
        @StringRes
        public static final int concert_content_error = 0x7f15005f;
        @StringRes
        public static final int concert_feedback_id_type = 0x7f150060;
        @StringRes
        public static final int concert_feedback_page_name = 0x7f150061;
        @StringRes
        public static final int concert_feedback_page_name_value = 0x7f150062;
        @StringRes
        public static final int concert_feedback_title = 0x7f150063;
        @StringRes
        public static final int concert_gift_close = 0x7f150064;
        @StringRes
        public static final int concert_gift_title = 0x7f150065;
        @StringRes
        public static final int concert_hdpicture_num = 0x7f150066;
        @StringRes
        public static final int concert_id_empty = 0x7f150067;
        @StringRes
        public static final int concert_info_empty = 0x7f150068;
        @StringRes
        public static final int concert_info_error = 0x7f150069;
        /**
         * concert_loading_buffer_percent and the other names that suggest inserted values are
         * still plain ids here. Whether the text holds format placeholders is decided by the
         * resource itself, not by this constant.
         */
        @StringRes
        public static final int concert_loading_buffer_percent = 0x7f15006a;
        @StringRes
        public static final int concert_loading_tip = 0x7f15006b;
        @StringRes
        public static final int concert_no_more_data = 0x7f15006c;
        @StringRes
        public static final int concert_onlyvip_play = 0x7f15006d;
        @StringRes
        public static final int concert_order_fail = 0x7f15006e;
        @StringRes
        public static final int concert_pay_exchange = 0x7f15006f;
        @StringRes
        public static final int concert_pay_exchange_tips_1 = 0x7f150070;
        @StringRes
        public static final int concert_pay_exchange_tips_2 = 0x7f150071;
        @StringRes
        public static final int concert_pay_exchange_tips_3 = 0x7f150072;
        @StringRes
        public static final int concert_pay_exchange_title = 0x7f150073;
        @StringRes
        public static final int concert_pay_info_1 = 0x7f150074;
        @StringRes
        public static final int concert_pay_to_buy = 0x7f150075;
        @StringRes
        public static final int concert_pay_vip_tips_1 = 0x7f150076;
        @StringRes
        public static final int concert_pay_vip_tips_2 = 0x7f150077;
        @StringRes
        public static final int concert_puzzle_i_knew = 0x7f150078;
        @StringRes
        public static final int concert_puzzle_tips = 0x7f150079;
        @StringRes
        public static final int concert_session_all = 0x7f15007a;
        @StringRes
        public static final int concert_session_holding = 0x7f15007b;
        @StringRes
        public static final int concert_session_living = 0x7f15007c;
        @StringRes
        public static final int concert_share_photo_save = 0x7f15007d;
        @StringRes
        public static final int concert_share_pictuers = 0x7f15007e;
        @StringRes
        public static final int concert_skip_ad = 0x7f15007f;
        @StringRes
        public static final int concert_skip_ad_by_hour = 0x7f150080;
        @StringRes
        public static final int concert_tab_title_live_tips = 0x7f150081;
        @StringRes
        public static final int concert_tab_title_replay_tips = 0x7f150082;
        @StringRes
        public static final int concert_try_watch_end_vip = 0x7f150083;
        @StringRes
        public static final int concert_try_watch_open_vip = 0x7f150084;
        @StringRes
        public static final int concert_try_watch_tip = 0x7f150085;
        @StringRes
        public static final int concert_try_watch_tip_minute = 0x7f150086;
        @StringRes
        public static final int concert_try_watch_tip_pay_angle = 0x7f150087;
        @StringRes
        public static final int concert_try_watch_tip_second = 0x7f150088;
        @StringRes
        public static final int concert_try_watch_tip_short = 0x7f150089;
        @StringRes
        public static final int continuous_send_gift = 0x7f15008a;
        @StringRes
        public static final int crbt_data_play_error = 0x7f15008b;
        @StringRes
        public static final int crbt_diy_duration_max48 = 0x7f15008c;
        @StringRes
        public static final int crbt_exist = 0x7f15008d;
        @StringRes
        public static final int crbt_file_exist = 0x7f15008e;
        @StringRes
        public static final int crbt_imput_limit = 0x7f15008f;
        @StringRes
        public static final int crbt_imput_name = 0x7f150090;
        @StringRes
        public static final int crbt_loading_file = 0x7f150091;
        @StringRes
        public static final int crbt_stitch_save_sucess = 0x7f150092;
        @StringRes
        public static final int current_can_not_hit_billboard = 0x7f150093;
        @StringRes
        public static final int dabang_fail = 0x7f150094;
        @StringRes
        public static final int data_first_page_loading = 0x7f150095;
        @StringRes
        public static final int data_play_error = 0x7f150096;
        @StringRes
        public static final int delete = 0x7f150097;
        @StringRes
        public static final int dialog_cancel = 0x7f150098;
        @StringRes
        public static final int dialog_ok = 0x7f150099;
        @StringRes
        public static final int dialog_title = 0x7f15009a;
        @StringRes
        public static final int effect_error_device_notsupport = 0x7f15009b;
        @StringRes
        public static final int effect_error_file_notsupport = 0x7f15009c;
        @StringRes
        public static final int effect_tip_handle_source_file = 0x7f15009d;
        @StringRes
        public static final int error_view_click_to_refresh = 0x7f15009e;
        @StringRes
        public static final int error_view_load_error_click_to_refresh = 0x7f15009f;
        @StringRes
        public static final int error_view_loading = 0x7f1500a0;
        @StringRes
        public static final int error_view_network_error_click_to_refresh = 0x7f1500a1;
        @StringRes
        public static final int extra_share_content = 0x7f1500a2;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 0x7f1500a3;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 0x7f1500a4;
        @StringRes
        public static final int file_no_exists = 0x7f1500a5;
        @StringRes
        public static final int flow_dialog_title = 0x7f1500a6;
        @StringRes
        public static final int flows_gprs_warm_message = 0x7f1500a7;
        @StringRes
        public static final int full_play_matched_tips = 0x7f1500a8;
        @StringRes
        public static final int gift_dialog_bot_free = 0x7f1500a9;
        @StringRes
        public static final int go_watch_super_clear_for_free = 0x7f1500aa;
        @StringRes
        public static final int have_none_hot_words = 0x7f1500ab;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 0x7f1500ac;
        @StringRes
        public static final int hide_ring_not_support_gift = 0x7f1500ad;
        @StringRes
        public static final int hide_ring_not_support_share = 0x7f1500ae;
        /**
         * hundred_million is only a label for a string id. Its number, 0x7f1500af, is entry 175
         * and says nothing about any amount.
         */
        @StringRes
        public static final int hundred_million = 0x7f1500af;
        @StringRes
        public static final int known = 0x7f1500b0;
        @StringRes
        public static final int live_load_no_more_data = 0x7f1500b1;
        @StringRes
        public static final int live_notbegin_toast = 0x7f1500b2;
        @StringRes
        public static final int live_show_snapshot_error = 0x7f1500b3;
        @StringRes
        public static final int live_show_snapshot_image_save_status = 0x7f1500b4;
        @StringRes
        public static final int live_show_snapshot_save_image_error = 0x7f1500b5;
        @StringRes
        public static final int live_show_snapshot_save_ing = 0x7f1500b6;
        @StringRes
        public static final int live_star_title = 0x7f1500b7;
        @StringRes
        public static final int live_timer_head = 0x7f1500b8;
        @StringRes
        public static final int local_delete_file = 0x7f1500b9;
        @StringRes
        public static final int local_music_match_go_back = 0x7f1500ba;
        @StringRes
        public static final int local_video_no_data = 0x7f1500bb;
        @StringRes
        public static final int local_video_ring_local_have_same_name = 0x7f1500bc;
        @StringRes
        public static final int local_video_ring_local_ring_empty = 0x7f1500bd;
        @StringRes
        public static final int local_video_ring_will_update = 0x7f1500be;
        @StringRes
        public static final int login_tips = 0x7f1500bf;
        @StringRes
        public static final int lossless_music_listen_for_free = 0x7f1500c0;
        @StringRes
        public static final int make_ringtones = 0x7f1500c1;
        @StringRes
        public static final int migu_tip = 0x7f1500c2;
        @StringRes
        public static final int mine_level_one_my_ring_str = 0x7f1500c3;
        @StringRes
        public static final int mine_level_one_search_ring = 0x7f1500c4;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 0x7f1500c5;
        @StringRes
        public static final int mv_error_tips = 0x7f1500c6;
        @StringRes
        public static final int my_audio_ring_diy_manager = 0x7f1500c7;
        @StringRes
        public static final int my_audio_ring_not_play = 0x7f1500c8;
        @StringRes
        public static final int my_diy_video_ring_manager_delete_now = 0x7f1500c9;
        @StringRes
        public static final int my_diy_video_ring_setted = 0x7f1500ca;
        @StringRes
        public static final int my_diy_video_ring_time_out = 0x7f1500cb;
        @StringRes
        public static final int my_diy_video_ring_tips_big_title = 0x7f1500cc;
        @StringRes
        public static final int my_ranking = 0x7f1500cd;
        @StringRes
        public static final int my_video_ring_collection_title = 0x7f1500ce;
        @StringRes
        public static final int my_video_ring_diy_manager = 0x7f1500cf;
        @StringRes
        public static final int my_video_ring_local_save_title = 0x7f1500d0;
        @StringRes
        public static final int my_video_ring_more_de = 0x7f1500d1;
        @StringRes
        public static final int my_video_ring_more_one = 0x7f1500d2;
        @StringRes
        public static final int my_video_ring_more_two = 0x7f1500d3;
        @StringRes
        public static final int my_video_ring_no_base_ring = 0x7f1500d4;
        @StringRes
        public static final int my_video_ring_no_collection = 0x7f1500d5;
        @StringRes
        public static final int my_video_ring_renew_subscription_ing = 0x7f1500d6;
        @StringRes
        public static final int my_video_ring_renew_subscription_success = 0x7f1500d7;
        @StringRes
        public static final int my_video_ring_to_open = 0x7f1500d8;
        @StringRes
        public static final int net_error = 0x7f1500d9;
        @StringRes
        public static final int net_error_continuous_send_fail = 0x7f1500da;
        @StringRes
        public static final int network_error_content_no = 0x7f1500db;
        @StringRes
        public static final int no_data = 0x7f1500dc;
        @StringRes
        public static final int no_local_video_ring = 0x7f1500dd;
        @StringRes
        public static final int no_local_video_ring2 = 0x7f1500de;
        @StringRes
        public static final int no_open_basic_ring_function = 0x7f1500df;
        @StringRes
        public static final int no_ring = 0x7f1500e0;
        @StringRes
        public static final int no_ring_not_cmcc = 0x7f1500e1;
        @StringRes
        public static final int non_china_mobile = 0x7f1500e2;
        @StringRes
        public static final int normal_give_error_notice = 0x7f1500e3;
        @StringRes
        public static final int normal_give_friend_hint = 0x7f1500e4;
        @StringRes
        public static final int normal_give_indate = 0x7f1500e5;
        @StringRes
        public static final int normal_give_send = 0x7f1500e6;
        @StringRes
        public static final int normal_give_title = 0x7f1500e7;
        @StringRes
        public static final int not_in_ranking = 0x7f1500e8;
        @StringRes
        public static final int not_like = 0x7f1500e9;
        @StringRes
        public static final int not_on_the_list = 0x7f1500ea;
        @StringRes
        public static final int on_the_list = 0x7f1500eb;
        @StringRes
        public static final int open_ring_function = 0x7f1500ec;
        @StringRes
        public static final int open_ring_month = 0x7f1500ed;
        @StringRes
        public static final int open_ring_month_success = 0x7f1500ee;
        @StringRes
        public static final int open_super_member = 0x7f1500ef;
        @StringRes
        public static final int open_super_member_1080_content = 0x7f1500f0;
        @StringRes
        public static final int open_super_member_1080_title = 0x7f1500f1;
        @StringRes
        public static final int open_super_member_angle_content = 0x7f1500f2;
        @StringRes
        public static final int open_super_member_angle_title = 0x7f1500f3;
        @StringRes
        public static final int open_super_member_input_content = 0x7f1500f4;
        @StringRes
        public static final int open_super_member_input_title = 0x7f1500f5;
        @StringRes
        public static final int open_super_member_vr_content = 0x7f1500f6;
        @StringRes
        public static final int open_super_member_vr_title = 0x7f1500f7;
        @StringRes
        public static final int open_tips = 0x7f1500f8;
        @StringRes
        public static final int open_video_ring_function = 0x7f1500f9;
        @StringRes
        public static final int open_video_ringtone_error_open_VoLTE = 0x7f1500fa;
        @StringRes
        public static final int open_video_ringtone_error_phone = 0x7f1500fb;
        @StringRes
        public static final int open_video_ringtone_order = 0x7f1500fc;
        @StringRes
        public static final int open_video_ringtone_ordered = 0x7f1500fd;
        @StringRes
        public static final int open_vip = 0x7f1500fe;
        @StringRes
        public static final int open_vip_btn_tip = 0x7f1500ff;
        @StringRes
        public static final int open_vip_to_get_coupon = 0x7f150100;
        @StringRes
        public static final int open_voice_ring_month_success = 0x7f150101;
        @StringRes
        public static final int oversea_copyright = 0x7f150102;
        @StringRes
        public static final int oversea_location_error = 0x7f150103;
        /**
         * The path_password_ names are string ids like all the others in this class. Their
         * numbers, 0x0105 to 0x0108, fit the same one-per-name sequence.
         */
        @StringRes
        public static final int password_toggle_content_description = 0x7f150104;
        @StringRes
        public static final int path_password_eye = 0x7f150105;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f150106;
        @StringRes
        public static final int path_password_eye_mask_visible = 0x7f150107;
        @StringRes
        public static final int path_password_strike_through = 0x7f150108;
        @StringRes
        public static final int pay_prop_add_more_money = 0x7f150109;
        @StringRes
        public static final int pay_prop_coin_balance = 0x7f15010a;
        @StringRes
        public static final int pay_prop_get_coupon = 0x7f15010b;
        @StringRes
        public static final int pay_prop_get_coupon_success = 0x7f15010c;
        @StringRes
        public static final int pay_prop_login_send = 0x7f15010d;
        @StringRes
        public static final int pay_prop_migu_coin = 0x7f15010e;
        @StringRes
        public static final int pay_prop_need_coin_text = 0x7f15010f;
        @StringRes
        public static final int pay_prop_need_prop_text = 0x7f150110;
        @StringRes
        public static final int pay_prop_no_token_passid = 0x7f150111;
        @StringRes
        public static final int pay_prop_presenter = 0x7f150112;
        @StringRes
        public static final int payconcert_error_info = 0x7f150113;
        @StringRes
        public static final int permission_allow = 0x7f150114;
        @StringRes
        public static final int permission_lauch_dialog_content = 0x7f150115;
        @StringRes
        public static final int permission_lauch_dialog_tips = 0x7f150116;
        @StringRes
        public static final int photograph = 0x7f150117;
        @StringRes
        public static final int please_bind_phone = 0x7f150118;
        @StringRes
        public static final int please_login = 0x7f150119;
        @StringRes
        public static final int please_login_again = 0x7f15011a;
        @StringRes
        public static final int please_open_basic_ring_function_first = 0x7f15011b;
        @StringRes
        public static final int price_query_failed_str = 0x7f15011c;
        @StringRes
        public static final int priority_deduction_paid_gifts = 0x7f15011d;
        @StringRes
        public static final int proj_change_visual_angle = 0x7f15011e;
        @StringRes
        public static final int proj_exit_cast = 0x7f15011f;
        @StringRes
        public static final int proj_failed = 0x7f150120;
        @StringRes
        public static final int proj_projecting = 0x7f150121;
        @StringRes
        public static final int proj_projection = 0x7f150122;
        @StringRes
        public static final int proj_projection_finish = 0x7f150123;
        @StringRes
        public static final int proj_retry = 0x7f150124;
        @StringRes
        public static final int proj_search_devices = 0x7f150125;
        @StringRes
        public static final int proj_search_no_devices = 0x7f150126;
        @StringRes
        public static final int proj_search_no_devices_tips = 0x7f150127;
        @StringRes
        public static final int proj_sq_label = 0x7f150128;
        @StringRes
        public static final int prop_dialog_tips_add = 0x7f150129;
        @StringRes
        public static final int prop_pay_no_balance = 0x7f15012a;
        @StringRes
        public static final int prop_pay_no_pay = 0x7f15012b;
        @StringRes
        public static final int prop_pay_no_pay_migu_coin = 0x7f15012c;
        @StringRes
        public static final int prop_pay_no_pay_music_card = 0x7f15012d;
        @StringRes
        public static final int refuse_calendar = 0x7f15012e;
        @StringRes
        public static final int refuse_camera_and_mic = 0x7f15012f;
        /**
         * refuse_location is the last entry, 0x7f150130, which is entry 304. Entries run from
         * 0x0001 to 0x0130 with no gaps, so this class lists 304 string ids. The 16-bit entry
         * field can go up to 0xffff, so the count has a lot of room before it would overflow into
         * the type byte.
         */
        @StringRes
        public static final int refuse_location = 0x7f150130;
    }

}
