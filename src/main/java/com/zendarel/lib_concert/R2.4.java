package com.zendarel.lib_concert;

/**
 * Resource ids, as compile-time constants.
 */
public final class R2 {

    /**
     * Each field maps one drawable name to its resource id. The ids form one unbroken run, rising
     * by exactly one per entry, and the entries are sorted by name. Adding or removing a drawable
     * anywhere in that order moves the id of every later name. So this table must be regenerated
     * as a whole, together with the resources of the same build, and never edited entry by entry.
     */
    public static final class drawable {
        /**
         * The annotation lets lint warn when this int is passed where another resource type is
         * expected. It does not change the value at runtime. Worked example: 2131296421 is
         * 0x7F0900A5 in hex. In the usual Android 0xPPTTEEEE id layout, that is package byte 0x7F,
         * type byte 0x09 and entry index 0x00A5, or 165.
         */
        @android.support.annotation.DrawableRes
        public static final int bg_toast_new = 2131296421;
        /**
         * This is one more than the previous id (2131296422 = 0x7F0900A6). Only the entry index
         * changes; the package and type bytes stay 0x7F and 0x09 for the whole class.
         */
        @android.support.annotation.DrawableRes
        public static final int bg_toast_view = 2131296422;
        @android.support.annotation.DrawableRes
        public static final int bg_video_gesture = 2131296423;
        @android.support.annotation.DrawableRes
        public static final int bg_vip = 2131296424;
        @android.support.annotation.DrawableRes
        public static final int bitmapcover_ringtone = 2131296425;
        @android.support.annotation.DrawableRes
        public static final int bizz_pagefailed_bg = 2131296426;
        @android.support.annotation.DrawableRes
        public static final int btn_empty_badge = 2131296427;
        @android.support.annotation.DrawableRes
        public static final int btn_get_list = 2131296428;
        @android.support.annotation.DrawableRes
        public static final int btn_gift_continuous = 2131296429;
        @android.support.annotation.DrawableRes
        public static final int btn_gift_continuous_h = 2131296430;
        @android.support.annotation.DrawableRes
        public static final int btn_gift_continuous_time = 2131296431;
        @android.support.annotation.DrawableRes
        public static final int btn_online_search_clear = 2131296432;
        @android.support.annotation.DrawableRes
        public static final int btn_player_play_large = 2131296433;
        @android.support.annotation.DrawableRes
        public static final int btn_red_packet_info_left = 2131296434;
        @android.support.annotation.DrawableRes
        public static final int btn_red_packet_info_long = 2131296435;
        @android.support.annotation.DrawableRes
        public static final int btn_red_packet_info_right = 2131296436;
        @android.support.annotation.DrawableRes
        public static final int btn_yellow = 2131296437;
        /**
         * Each field is a static final int initialised from a literal, so it is a constant
         * expression. Java copies the value straight into any class that reads it, and the value
         * can serve as a switch case label or an annotation argument. The consequence is that code
         * compiled against an older copy of this class keeps the old number until it is
         * recompiled.
         */
        @android.support.annotation.DrawableRes
        public static final int chinamobile = 2131296438;
        @android.support.annotation.DrawableRes
        public static final int common_click_selector = 2131296439;
        @android.support.annotation.DrawableRes
        public static final int concert_angle_state_bg = 2131296440;
        @android.support.annotation.DrawableRes
        public static final int concert_angle_state_bg_land = 2131296441;
        @android.support.annotation.DrawableRes
        public static final int concert_icon_5g = 2131296442;
        @android.support.annotation.DrawableRes
        public static final int concert_pay_exchange_code_input_background = 2131296443;
        @android.support.annotation.DrawableRes
        public static final int concert_pay_to_buy_background = 2131296444;
        @android.support.annotation.DrawableRes
        public static final int concert_pay_to_buy_info_normal_shadow_background = 2131296445;
        @android.support.annotation.DrawableRes
        public static final int concert_pay_to_buy_info_shadow_background = 2131296446;
        @android.support.annotation.DrawableRes
        public static final int concert_pay_to_buy_info_vip_shadow_background = 2131296447;
        @android.support.annotation.DrawableRes
        public static final int concert_pay_to_buy_normal_background = 2131296448;
        @android.support.annotation.DrawableRes
        public static final int concert_pay_to_buy_pressed_background = 2131296449;
        @android.support.annotation.DrawableRes
        public static final int concert_pay_vip_to_buy_normal_background = 2131296450;
        @android.support.annotation.DrawableRes
        public static final int concert_player_play_normal = 2131296451;
        @android.support.annotation.DrawableRes
        public static final int concert_refresh_14 = 2131296452;
        @android.support.annotation.DrawableRes
        public static final int concert_video_icon_tickets = 2131296453;
        @android.support.annotation.DrawableRes
        public static final int concert_videoplayer_oversea_bg = 2131296454;
        @android.support.annotation.DrawableRes
        public static final int consert_vip_tips_bg = 2131296455;
        @android.support.annotation.DrawableRes
        public static final int dabang1 = 2131296456;
        @android.support.annotation.DrawableRes
        public static final int dabang2 = 2131296457;
        @android.support.annotation.DrawableRes
        public static final int dabang_2x = 2131296458;
        @android.support.annotation.DrawableRes
        public static final int dabang_add = 2131296459;
        @android.support.annotation.DrawableRes
        public static final int dabang_back = 2131296460;
        @android.support.annotation.DrawableRes
        public static final int dabang_bg = 2131296461;
        @android.support.annotation.DrawableRes
        public static final int dabang_coin = 2131296462;
        @android.support.annotation.DrawableRes
        public static final int dabang_do = 2131296463;
        @android.support.annotation.DrawableRes
        public static final int dabang_edt_shape = 2131296464;
        @android.support.annotation.DrawableRes
        public static final int dabang_iv_bg = 2131296465;
        @android.support.annotation.DrawableRes
        public static final int dabang_reduce = 2131296466;
        @android.support.annotation.DrawableRes
        public static final int dabang_succeed = 2131296467;
        @android.support.annotation.DrawableRes
        public static final int dabang_tools = 2131296468;
        @android.support.annotation.DrawableRes
        public static final int dabangdefault = 2131296469;
        @android.support.annotation.DrawableRes
        public static final int dabangthree3 = 2131296470;
        @android.support.annotation.DrawableRes
        public static final int danmu_open_close = 2131296471;
        @android.support.annotation.DrawableRes
        public static final int default_cover_208 = 2131296472;
        @android.support.annotation.DrawableRes
        public static final int default_star_billboard_head_image = 2131296473;
        /**
         * Entries are ordered purely by name, whatever they are for. The values count on this
         * ordering, so a renamed drawable changes both its own place and the ids of its
         * neighbours.
         */
        @android.support.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 2131296474;
        @android.support.annotation.DrawableRes
        public static final int design_fab_background = 2131296475;
        @android.support.annotation.DrawableRes
        public static final int design_ic_visibility = 2131296476;
        @android.support.annotation.DrawableRes
        public static final int design_ic_visibility_off = 2131296477;
        @android.support.annotation.DrawableRes
        public static final int design_password_eye = 2131296478;
        @android.support.annotation.DrawableRes
        public static final int design_snackbar_background = 2131296479;
        @android.support.annotation.DrawableRes
        public static final int diy_bg_mask = 2131296480;
        @android.support.annotation.DrawableRes
        public static final int diy_video_ring_deflaut = 2131296481;
        @android.support.annotation.DrawableRes
        public static final int download_rocessbar_color = 2131296482;
        @android.support.annotation.DrawableRes
        public static final int edit_cursor_shape = 2131296483;
        @android.support.annotation.DrawableRes
        public static final int fail_to_earn_red_packets = 2131296484;
        @android.support.annotation.DrawableRes
        public static final int flextime_redpacket_01 = 2131296485;
        @android.support.annotation.DrawableRes
        public static final int friends_circle = 2131296486;
        @android.support.annotation.DrawableRes
        public static final int fulldiscount = 2131296487;
        @android.support.annotation.DrawableRes
        public static final int gif_multi_sound = 2131296488;
        @android.support.annotation.DrawableRes
        public static final int gift_dialog_bot_send_bg_normal = 2131296489;
        @android.support.annotation.DrawableRes
        public static final int godabang = 2131296490;
        @android.support.annotation.DrawableRes
        public static final int goto_main = 2131296491;
        @android.support.annotation.DrawableRes
        public static final int grey_radius = 2131296492;
        @android.support.annotation.DrawableRes
        public static final int guard_item_header_bg1 = 2131296493;
        @android.support.annotation.DrawableRes
        public static final int guard_item_header_bg2 = 2131296494;
        @android.support.annotation.DrawableRes
        public static final int guard_item_header_bg3 = 2131296495;
        @android.support.annotation.DrawableRes
        public static final int guide_start_pic_1 = 2131296496;
        @android.support.annotation.DrawableRes
        public static final int guide_start_pic_2 = 2131296497;
        @android.support.annotation.DrawableRes
        public static final int guide_start_pic_3 = 2131296498;
        @android.support.annotation.DrawableRes
        public static final int guide_start_pic_4 = 2131296499;
        @android.support.annotation.DrawableRes
        public static final int guide_start_small_pic_1 = 2131296500;
        @android.support.annotation.DrawableRes
        public static final int guide_start_small_pic_2 = 2131296501;
        @android.support.annotation.DrawableRes
        public static final int guide_start_small_pic_3 = 2131296502;
        @android.support.annotation.DrawableRes
        public static final int guide_start_small_pic_4 = 2131296503;
        @android.support.annotation.DrawableRes
        public static final int hbs = 2131296504;
        @android.support.annotation.DrawableRes
        public static final int hd_pic_hot_item = 2131296505;
        @android.support.annotation.DrawableRes
        public static final int hplpya_alert_right = 2131296506;
        @android.support.annotation.DrawableRes
        public static final int hpplay_item_state_selector = 2131296507;
        @android.support.annotation.DrawableRes
        public static final int hpplay_progressbg = 2131296508;
        @android.support.annotation.DrawableRes
        public static final int hpplay_window_close_button = 2131296509;
        @android.support.annotation.DrawableRes
        public static final int ic_error = 2131296510;
        @android.support.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_black = 2131296511;
        @android.support.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 2131296512;
        @android.support.annotation.DrawableRes
        public static final int ic_mtrl_chip_close_circle = 2131296513;
        @android.support.annotation.DrawableRes
        public static final int ic_player_enlarge = 2131296514;
        @android.support.annotation.DrawableRes
        public static final int ic_player_replay = 2131296515;
        @android.support.annotation.DrawableRes
        public static final int ic_player_shrink = 2131296516;
        @android.support.annotation.DrawableRes
        public static final int ic_success = 2131296517;
        @android.support.annotation.DrawableRes
        public static final int ic_warning = 2131296518;
        @android.support.annotation.DrawableRes
        public static final int icon_ad = 2131296519;
        @android.support.annotation.DrawableRes
        public static final int icon_ad_close_24 = 2131296520;
        @android.support.annotation.DrawableRes
        public static final int icon_ad_close_32 = 2131296521;
        @android.support.annotation.DrawableRes
        public static final int icon_ad_gdt = 2131296522;
        @android.support.annotation.DrawableRes
        public static final int icon_add_60 = 2131296523;
        @android.support.annotation.DrawableRes
        public static final int icon_add_co2 = 2131296524;
        @android.support.annotation.DrawableRes
        public static final int icon_add_h_60 = 2131296525;
        @android.support.annotation.DrawableRes
        public static final int icon_add_music_list_co2 = 2131296526;
        @android.support.annotation.DrawableRes
        public static final int icon_alarm_co2 = 2131296527;
        @android.support.annotation.DrawableRes
        public static final int icon_all_24 = 2131296528;
        @android.support.annotation.DrawableRes
        public static final int icon_all_co2 = 2131296529;
        @android.support.annotation.DrawableRes
        public static final int icon_angle_vip_44 = 2131296530;
        @android.support.annotation.DrawableRes
        public static final int icon_audio_search_share_co1 = 2131296531;
        @android.support.annotation.DrawableRes
        public static final int icon_back_co2 = 2131296532;
        @android.support.annotation.DrawableRes
        public static final int icon_back_default_60 = 2131296533;
        @android.support.annotation.DrawableRes
        public static final int icon_back_down_32 = 2131296534;
        @android.support.annotation.DrawableRes
        public static final int icon_back_up_co2 = 2131296535;
        @android.support.annotation.DrawableRes
        public static final int icon_back_white_co2 = 2131296536;
        @android.support.annotation.DrawableRes
        public static final int icon_badge_gallery_unselected = 2131296537;
        @android.support.annotation.DrawableRes
        public static final int icon_barrage_close_44 = 2131296538;
        @android.support.annotation.DrawableRes
        public static final int icon_barrage_open_44 = 2131296539;
        @android.support.annotation.DrawableRes
        public static final int icon_browser_close_56 = 2131296540;
        @android.support.annotation.DrawableRes
        public static final int icon_burger_co2 = 2131296541;
        @android.support.annotation.DrawableRes
        public static final int icon_camera = 2131296542;
        @android.support.annotation.DrawableRes
        public static final int icon_camera_44 = 2131296543;
        @android.support.annotation.DrawableRes
        public static final int icon_close_22 = 2131296544;
        @android.support.annotation.DrawableRes
        public static final int icon_close_24_2x = 2131296545;
        @android.support.annotation.DrawableRes
        public static final int icon_close_28 = 2131296546;
        @android.support.annotation.DrawableRes
        public static final int icon_close_72 = 2131296547;
        @android.support.annotation.DrawableRes
        public static final int icon_close_badge = 2131296548;
        @android.support.annotation.DrawableRes
        public static final int icon_close_check = 2131296549;
        @android.support.annotation.DrawableRes
        public static final int icon_close_co2 = 2131296550;
        @android.support.annotation.DrawableRes
        public static final int icon_close_h_60 = 2131296551;
        @android.support.annotation.DrawableRes
        public static final int icon_comment_44 = 2131296552;
        @android.support.annotation.DrawableRes
        public static final int icon_comment_60 = 2131296553;
        @android.support.annotation.DrawableRes
        public static final int icon_company = 2131296554;
        @android.support.annotation.DrawableRes
        public static final int icon_concert_huizhang = 2131296555;
        @android.support.annotation.DrawableRes
        public static final int icon_concert_wear = 2131296556;
        @android.support.annotation.DrawableRes
        public static final int icon_contacts = 2131296557;
        @android.support.annotation.DrawableRes
        public static final int icon_delete = 2131296558;
        @android.support.annotation.DrawableRes
        public static final int icon_delete01_h_60 = 2131296559;
        @android.support.annotation.DrawableRes
        public static final int icon_delete_32 = 2131296560;
        @android.support.annotation.DrawableRes
        public static final int icon_delete_co2 = 2131296561;
        @android.support.annotation.DrawableRes
        public static final int icon_delete_co2_32 = 2131296562;
        @android.support.annotation.DrawableRes
        public static final int icon_delete_co_g = 2131296563;
        @android.support.annotation.DrawableRes
        public static final int icon_delete_new_co2_90 = 2131296564;
        @android.support.annotation.DrawableRes
        public static final int icon_disc_history_co2 = 2131296565;
        @android.support.annotation.DrawableRes
        public static final int icon_diy = 2131296566;
        @android.support.annotation.DrawableRes
        public static final int icon_download_co2 = 2131296567;
        @android.support.annotation.DrawableRes
        public static final int icon_enlarge_h_60 = 2131296568;
        @android.support.annotation.DrawableRes
        public static final int icon_expert_conment = 2131296569;
        @android.support.annotation.DrawableRes
        public static final int icon_expert_playlist = 2131296570;
        @android.support.annotation.DrawableRes
        public static final int icon_float_close = 2131296571;
        @android.support.annotation.DrawableRes
        public static final int icon_free_32 = 2131296572;
        @android.support.annotation.DrawableRes
        public static final int icon_fufei = 2131296573;
        @android.support.annotation.DrawableRes
        public static final int icon_gift_32_co1 = 2131296574;
        @android.support.annotation.DrawableRes
        public static final int icon_gift_32_co2 = 2131296575;
        @android.support.annotation.DrawableRes
        public static final int icon_gift_44 = 2131296576;
        @android.support.annotation.DrawableRes
        public static final int icon_gift_orderring_60 = 2131296577;
        @android.support.annotation.DrawableRes
        public static final int icon_have_co1 = 2131296578;
        @android.support.annotation.DrawableRes
        public static final int icon_have_co2 = 2131296579;
        @android.support.annotation.DrawableRes
        public static final int icon_hd_check_dislike = 2131296580;
        @android.support.annotation.DrawableRes
        public static final int icon_hd_check_down = 2131296581;
        @android.support.annotation.DrawableRes
        public static final int icon_hd_check_like = 2131296582;
        @android.support.annotation.DrawableRes
        public static final int icon_hourbag_menber = 2131296583;
        @android.support.annotation.DrawableRes
        public static final int icon_identity_expert = 2131296584;
        @android.support.annotation.DrawableRes
        public static final int icon_identity_institutions = 2131296585;
        @android.support.annotation.DrawableRes
        public static final int icon_identity_star = 2131296586;
        @android.support.annotation.DrawableRes
        public static final int icon_interact_color_selected = 2131296587;
        @android.support.annotation.DrawableRes
        public static final int icon_interact_open_vip = 2131296588;
        @android.support.annotation.DrawableRes
        public static final int icon_interaction_more_right = 2131296589;
        /**
         * Halfway check on the run: this id, 2131296590, is 169 above the first entry and has
         * entry index 0x014E. That matches its place as the 170th field.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_interaction_vip = 2131296590;
        @android.support.annotation.DrawableRes
        public static final int icon_interactive_daoju_coupon = 2131296591;
        @android.support.annotation.DrawableRes
        public static final int icon_interactive_gift_coin = 2131296592;
        @android.support.annotation.DrawableRes
        public static final int icon_jigsaw = 2131296593;
        @android.support.annotation.DrawableRes
        public static final int icon_jigsaw_picture_hd = 2131296594;
        @android.support.annotation.DrawableRes
        public static final int icon_like_264 = 2131296595;
        @android.support.annotation.DrawableRes
        public static final int icon_like_44 = 2131296596;
        @android.support.annotation.DrawableRes
        public static final int icon_like_co2 = 2131296597;
        @android.support.annotation.DrawableRes
        public static final int icon_like_h_60 = 2131296598;
        @android.support.annotation.DrawableRes
        public static final int icon_like_laud_60 = 2131296599;
        @android.support.annotation.DrawableRes
        public static final int icon_like_s = 2131296600;
        @android.support.annotation.DrawableRes
        public static final int icon_like_s_60 = 2131296601;
        @android.support.annotation.DrawableRes
        public static final int icon_like_s_h_60 = 2131296602;
        @android.support.annotation.DrawableRes
        public static final int icon_listen_disc = 2131296603;
        @android.support.annotation.DrawableRes
        public static final int icon_listentime_28_ring = 2131296604;
        @android.support.annotation.DrawableRes
        public static final int icon_loading_100 = 2131296605;
        @android.support.annotation.DrawableRes
        public static final int icon_loading_56 = 2131296606;
        @android.support.annotation.DrawableRes
        public static final int icon_loop02_60 = 2131296607;
        @android.support.annotation.DrawableRes
        public static final int icon_loop02_h_60 = 2131296608;
        @android.support.annotation.DrawableRes
        public static final int icon_loop_81 = 2131296609;
        @android.support.annotation.DrawableRes
        public static final int icon_loop_h_81 = 2131296610;
        @android.support.annotation.DrawableRes
        public static final int icon_manage = 2131296611;
        @android.support.annotation.DrawableRes
        public static final int icon_migu_more_pop_co2 = 2131296612;
        @android.support.annotation.DrawableRes
        public static final int icon_migu_musican = 2131296613;
        @android.support.annotation.DrawableRes
        public static final int icon_migucoin_goid_gift = 2131296614;
        @android.support.annotation.DrawableRes
        public static final int icon_migucoin_gold = 2131296615;
        @android.support.annotation.DrawableRes
        public static final int icon_more01_40 = 2131296616;
        @android.support.annotation.DrawableRes
        public static final int icon_more01_40_white = 2131296617;
        @android.support.annotation.DrawableRes
        public static final int icon_more02_40 = 2131296618;
        @android.support.annotation.DrawableRes
        public static final int icon_more03_40 = 2131296619;
        @android.support.annotation.DrawableRes
        public static final int icon_more06_h_42 = 2131296620;
        @android.support.annotation.DrawableRes
        public static final int icon_more_16 = 2131296621;
        @android.support.annotation.DrawableRes
        public static final int icon_more_42 = 2131296622;
        @android.support.annotation.DrawableRes
        public static final int icon_more_open_12 = 2131296623;
        @android.support.annotation.DrawableRes
        public static final int icon_more_open_12_co1 = 2131296624;
        @android.support.annotation.DrawableRes
        public static final int icon_more_open_12_vip = 2131296625;
        @android.support.annotation.DrawableRes
        public static final int icon_more_open_co1_28 = 2131296626;
        @android.support.annotation.DrawableRes
        public static final int icon_more_open_i28 = 2131296627;
        @android.support.annotation.DrawableRes
        public static final int icon_more_pop_28 = 2131296628;
        @android.support.annotation.DrawableRes
        public static final int icon_multi_switch_44 = 2131296629;
        @android.support.annotation.DrawableRes
        public static final int icon_musicard_gold = 2131296630;
        @android.support.annotation.DrawableRes
        public static final int icon_ninan_co2 = 2131296631;
        @android.support.annotation.DrawableRes
        public static final int icon_no_select_60 = 2131296632;
        @android.support.annotation.DrawableRes
        public static final int icon_notice_co2 = 2131296633;
        @android.support.annotation.DrawableRes
        public static final int icon_one_loop02_60 = 2131296634;
        @android.support.annotation.DrawableRes
        public static final int icon_one_loop02_h_60 = 2131296635;
        @android.support.annotation.DrawableRes
        public static final int icon_one_loop_80 = 2131296636;
        @android.support.annotation.DrawableRes
        public static final int icon_one_loop_h_80 = 2131296637;
        @android.support.annotation.DrawableRes
        public static final int icon_open_red = 2131296638;
        @android.support.annotation.DrawableRes
        public static final int icon_oval_choose = 2131296639;
        @android.support.annotation.DrawableRes
        public static final int icon_oval_never = 2131296640;
        @android.support.annotation.DrawableRes
        public static final int icon_overdue = 2131296641;
        @android.support.annotation.DrawableRes
        public static final int icon_overseavideo_back = 2131296642;
        @android.support.annotation.DrawableRes
        public static final int icon_pause_60 = 2131296643;
        @android.support.annotation.DrawableRes
        public static final int icon_pause_88 = 2131296644;
        @android.support.annotation.DrawableRes
        public static final int icon_pause_here_60 = 2131296645;
        @android.support.annotation.DrawableRes
        public static final int icon_play_44 = 2131296646;
        @android.support.annotation.DrawableRes
        public static final int icon_play_60 = 2131296647;
        @android.support.annotation.DrawableRes
        public static final int icon_play_88 = 2131296648;
        @android.support.annotation.DrawableRes
        public static final int icon_play_caching = 2131296649;
        @android.support.annotation.DrawableRes
        public static final int icon_play_here01_60 = 2131296650;
        @android.support.annotation.DrawableRes
        public static final int icon_play_here_60 = 2131296651;
        @android.support.annotation.DrawableRes
        public static final int icon_playcircle_44 = 2131296652;
        @android.support.annotation.DrawableRes
        public static final int icon_playing_2x = 2131296653;
        @android.support.annotation.DrawableRes
        public static final int icon_quit_co1 = 2131296654;
        @android.support.annotation.DrawableRes
        public static final int icon_radio_g = 2131296655;
        @android.support.annotation.DrawableRes
        public static final int icon_radio_p = 2131296656;
        @android.support.annotation.DrawableRes
        public static final int icon_random02_60 = 2131296657;
        @android.support.annotation.DrawableRes
        public static final int icon_random02_h_60 = 2131296658;
        @android.support.annotation.DrawableRes
        public static final int icon_ratewhite_32 = 2131296659;
        @android.support.annotation.DrawableRes
        public static final int icon_recording = 2131296660;
        @android.support.annotation.DrawableRes
        public static final int icon_recording_d = 2131296661;
        @android.support.annotation.DrawableRes
        public static final int icon_recording_tips = 2131296662;
        @android.support.annotation.DrawableRes
        public static final int icon_refresh_co1_28 = 2131296663;
        @android.support.annotation.DrawableRes
        public static final int icon_refresh_pictures_hd = 2131296664;
        @android.support.annotation.DrawableRes
        public static final int icon_replay_44 = 2131296665;
        @android.support.annotation.DrawableRes
        public static final int icon_right_72 = 2131296666;
        @android.support.annotation.DrawableRes
        public static final int icon_ring_back_down_co2 = 2131296667;
        @android.support.annotation.DrawableRes
        public static final int icon_ring_phone_co2 = 2131296668;
        @android.support.annotation.DrawableRes
        public static final int icon_ring_refresh_28 = 2131296669;
        @android.support.annotation.DrawableRes
        public static final int icon_ringtone_32 = 2131296670;
        @android.support.annotation.DrawableRes
        public static final int icon_ringtone_co2 = 2131296671;
        @android.support.annotation.DrawableRes
        public static final int icon_ringtone_gift = 2131296672;
        @android.support.annotation.DrawableRes
        public static final int icon_scissors_32_co1 = 2131296673;
        @android.support.annotation.DrawableRes
        public static final int icon_search02_60_h = 2131296674;
        @android.support.annotation.DrawableRes
        public static final int icon_search_60_h = 2131296675;
        @android.support.annotation.DrawableRes
        public static final int icon_search_co2 = 2131296676;
        @android.support.annotation.DrawableRes
        public static final int icon_search_co4_32 = 2131296677;
        @android.support.annotation.DrawableRes
        public static final int icon_search_file_co2 = 2131296678;
        @android.support.annotation.DrawableRes
        public static final int icon_set_success_co3 = 2131296679;
        @android.support.annotation.DrawableRes
        public static final int icon_setup_co2 = 2131296680;
        @android.support.annotation.DrawableRes
        public static final int icon_share_32 = 2131296681;
        @android.support.annotation.DrawableRes
        public static final int icon_share_32_no = 2131296682;
        @android.support.annotation.DrawableRes
        public static final int icon_share_44 = 2131296683;
        @android.support.annotation.DrawableRes
        public static final int icon_share_60 = 2131296684;
        @android.support.annotation.DrawableRes
        public static final int icon_share_co = 2131296685;
        @android.support.annotation.DrawableRes
        public static final int icon_share_co2 = 2131296686;
        @android.support.annotation.DrawableRes
        public static final int icon_share_h_60 = 2131296687;
        @android.support.annotation.DrawableRes
        public static final int icon_shock_co2 = 2131296688;
        @android.support.annotation.DrawableRes
        public static final int icon_shock_co4 = 2131296689;
        @android.support.annotation.DrawableRes
        public static final int icon_shot_h = 2131296690;
        @android.support.annotation.DrawableRes
        public static final int icon_source_24 = 2131296691;
        @android.support.annotation.DrawableRes
        public static final int icon_star_linght_entry_b = 2131296692;
        @android.support.annotation.DrawableRes
        public static final int icon_timbreupgrade_co2 = 2131296693;
        @android.support.annotation.DrawableRes
        public static final int icon_time_24 = 2131296694;
        @android.support.annotation.DrawableRes
        public static final int icon_title_5g = 2131296695;
        @android.support.annotation.DrawableRes
        public static final int icon_toast_caution = 2131296696;
        @android.support.annotation.DrawableRes
        public static final int icon_toast_correct = 2131296697;
        @android.support.annotation.DrawableRes
        public static final int icon_toast_fail = 2131296698;
        @android.support.annotation.DrawableRes
        public static final int icon_toast_fail_design = 2131296699;
        @android.support.annotation.DrawableRes
        public static final int icon_toast_success_design = 2131296700;
        @android.support.annotation.DrawableRes
        public static final int icon_transcoding_co3 = 2131296701;
        @android.support.annotation.DrawableRes
        public static final int icon_unlike_32 = 2131296702;
        @android.support.annotation.DrawableRes
        public static final int icon_unlike_44 = 2131296703;
        @android.support.annotation.DrawableRes
        public static final int icon_user_sign_in_96 = 2131296704;
        @android.support.annotation.DrawableRes
        public static final int icon_video_addition_co1 = 2131296705;
        @android.support.annotation.DrawableRes
        public static final int icon_video_back_44 = 2131296706;
        @android.support.annotation.DrawableRes
        public static final int icon_video_box_white_44 = 2131296707;
        @android.support.annotation.DrawableRes
        public static final int icon_video_box_white_44_h = 2131296708;
        @android.support.annotation.DrawableRes
        public static final int icon_video_close_36 = 2131296709;
        @android.support.annotation.DrawableRes
        public static final int icon_video_fullscreen_44 = 2131296710;
        /**
         * This is the last id in the run: 2131296711 = 0x7F0901C7, or entry index 455. It sits 290
         * above the first field, so the class holds 291 drawable ids with no gaps. A new drawable
         * sorted after this name would take 2131296712.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_video_gift = 2131296711;
    }
}
