/*
 * Gives each named resource of this module a fixed int id, with one nested class per resource
 * type, so code can name a string, view id, drawable, dimension, color or theme attribute by a
 * Java identifier instead of a bare number. Nothing here runs or keeps state. Every member is a
 * static final int set from a literal, so javac copies the number into each caller when that
 * caller is compiled. A caller passes the number to an Android API such as Resources.getString,
 * View.findViewById or ContextCompat.getColor, and the packaged resource table turns it into the
 * actual value. The upper 16 bits differ between the nested classes, so an id from one class never
 * equals an id from another.
 */
package com.zendarel.lib_concert;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;


/**
 * Holds integer ids that the Android resource system uses to look up resources. The name is only a
 * compile-time label; at run time a lookup such as Resources.getString uses the number alone.
 * Every value here must match the id that the packaged resource table gives the resource of the
 * same name. If it doesn't, the code gets a different resource, or a Resources.NotFoundException
 * when no resource has that id. Because the fields are constants, this class can also be used
 * where Java requires a constant expression, such as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * String resource ids, for calls such as Context.getString, Resources.getString and
     * TextView.setText(int). There are 304 fields here, and their low halves run from 0x0001 to
     * 0x0130 with no gaps, since 0x130 = 304. So the nth field declared has low half n. All of
     * them share the upper half 0x7f15, which no other nested class uses, so a string id cannot
     * equal an id, drawable, dimen, color or attr value from this file.
     */
    public final static class string {
        /**
         * This is the lowest string id, 0x7f150001. The low half starts at one, not zero, and each
         * later string field is one above the field before it. It sorts ahead of the abc_ names
         * because uppercase letters come before lowercase in plain code-point order: 'L' is 0x4C
         * and 'a' is 0x61.
         */
        @StringRes
        public static final int Long_press_to_recognize_qr_code = 0x7f150001;
        /**
         * 'V' (0x56) also sorts before 'a', so this name lands second, at 0x7f150002.
         * Volume_deductible_explain below is a separate resource with its own id, 0x7f150003. A
         * shared name prefix does not link two resources, so each one must be looked up by its own
         * constant.
         */
        @StringRes
        public static final int Volume_deductible = 0x7f150002;
        @StringRes
        public static final int Volume_deductible_explain = 0x7f150003;
        /**
         * The abc_ names run from here to abc_toolbar_collapse_description and hold low values
         * 0x04 to 0x2c, which is 41 ids (0x2c - 0x04 + 1 = 44 - 4 + 1). Like every field here,
         * each value must match this module's packaged table, not the table of any other package.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f150004;
        /**
         * Context.getString(id, args...) formats the stored text with the arguments. Any argument
         * that the text has no placeholder for is ignored, as String.format does, so passing the
         * wrong id here can still return text without an exception.
         */
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f150005;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f150006;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f150007;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f150008;
        /**
         * This is the ninth string field, so its value is 0x7f150009. Because the fields are
         * constants, this id can be a case label in a switch over string ids; javac rejects the
         * switch if two labels have the same value.
         */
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
        /**
         * The abc_font_family_ names run from 0x0e here to 0x19 at abc_font_family_title_material:
         * 25 - 14 + 1 = 12 consecutive ids. The digits inside the names are only text. The int
         * value does not carry them, and getString returns whatever the table stores for that id.
         */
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
        /**
         * Nine abc_menu_ shortcut label names take 0x1a to 0x22 in name order (34 - 26 + 1 = 9).
         * Adding a name that sorts among them would move each later string id up by one, so every
         * caller that inlined one of these values has to be recompiled.
         */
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
        /**
         * This is the 35th field, at 0x7f150023. Looking it up on a Resources object gives the
         * text for the current configuration. The id stays the same across locales, and only the
         * returned text changes.
         */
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
        /**
         * This is the last of the 41 abc_ names, at 0x2c. The next field, ac_cancel, takes 0x2d,
         * which shows the sequence carrying on across name prefixes with no gap.
         */
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f15002c;
        /**
         * As the 45th field, this holds 0x7f15002d. If a caller holds an int that is not a real
         * string id, Resources.getString throws Resources.NotFoundException instead of returning
         * null, so a missing resource shows up as an exception.
         */
        @StringRes
        public static final int ac_cancel = 0x7f15002d;
        @StringRes
        public static final int ad_detail = 0x7f15002e;
        @StringRes
        public static final int aiui_dialog_cancel = 0x7f15002f;
        /**
         * The five alarm_dburi_ names hold 0x30 to 0x34. This class has no lookup by name at run
         * time. Code that picks one of them from a condition must do so with its own if or switch
         * over these constants, or with Resources.getIdentifier, which takes a name string
         * instead.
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
        /**
         * This string id, 0x7f150044, is separate from view ids whose names start with badge_ in
         * the id class. Those live under 0x7f0c, so passing one of them to getString would fail
         * the lookup instead of returning this text.
         */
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
        /**
         * This is the 77th field, 0x7f15004d. A string resource can also be read through XML
         * attributes in layouts; this constant only matters for Java callers, which go through it
         * instead of the name.
         */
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
        /**
         * This value, 0x7f150055, comes before concert_aspect_open_vip even though 'T' looks later
         * in the alphabet. 'T' is 0x54 and 'a' is 0x61, so an uppercase letter after the same
         * prefix sorts first.
         */
        @StringRes
        public static final int concert_Trailer_tip = 0x7f150055;
        @StringRes
        public static final int concert_aspect_open_vip = 0x7f150056;
        /**
         * concert_begin_puzzle (0x57) and concert_begin_puzzle_enable (0x58) are unrelated ids. A
         * caller that switches between them based on state has to reference both constants;
         * neither can be derived from the other at run time without relying on this exact order.
         */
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
        /**
         * This is the 103rd field, so it holds 0x7f150066. getString with format arguments fills
         * any placeholders in the stored text; the id itself carries no information about how many
         * arguments the text expects.
         */
        @StringRes
        public static final int concert_hdpicture_num = 0x7f150066;
        @StringRes
        public static final int concert_id_empty = 0x7f150067;
        @StringRes
        public static final int concert_info_empty = 0x7f150068;
        @StringRes
        public static final int concert_info_error = 0x7f150069;
        /**
         * This holds 0x7f15006a. A text that needs a number must be passed through getString(id,
         * args) or String.format. Calling setText(int) with this id shows the raw stored text,
         * placeholders included.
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
        /**
         * The concert_session_ names take 0x7a to 0x7c. Each is its own constant, and nothing in
         * this class groups them, so a list of session labels must name each field.
         */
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
        /**
         * This is the last concert_ name, at 0x89. The run from concert_Trailer_tip at 0x55 to
         * here covers 0x89 - 0x55 + 1 = 137 - 85 + 1 = 53 consecutive ids.
         */
        @StringRes
        public static final int concert_try_watch_tip_short = 0x7f150089;
        /**
         * This string id, 0x7f15008a, is a different resource from the view id
         * continuous_send_gift_btn in the id class, which holds 0x7f0c00af. A text lookup needs
         * this field, and a findViewById call needs the other.
         */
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
         * This is the 175th field, 0x7f1500af. The name is only a label; the returned text comes
         * entirely from the packaged table for this id.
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
        /**
         * This holds 0x7f1500c5. A string id used as a content description must be resolved with
         * getString before it goes to View.setContentDescription, which takes a CharSequence, not
         * an id.
         */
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
        /**
         * This is the 217th field, 0x7f1500d9. net_error_continuous_send_fail follows at 0xda. The
         * two ids are distinct, so showing one never shows the other.
         */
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
        /**
         * no_ring (0xe0) and no_ring_not_cmcc (0xe1) are neighbours only because their names sort
         * together. A maintainer choosing between them must pick the field explicitly; their
         * values differ by one only while no new name sorts in between.
         */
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
        /**
         * This is the 254th field, 0x7f1500fe. Two fields later, open_vip_to_get_coupon reaches
         * 0x7f150100. The low half is 16 bits wide, so passing 0xff does not touch the 0x15 part;
         * that part would only change if a class grew past 0xffff entries.
         */
        @StringRes
        public static final int open_vip = 0x7f1500fe;
        @StringRes
        public static final int open_vip_btn_tip = 0x7f1500ff;
        /**
         * This is the first string id whose low half needs three hex digits, 0x100 = 256. It is
         * the 256th field, matching the rule that the nth field holds n.
         */
        @StringRes
        public static final int open_vip_to_get_coupon = 0x7f150100;
        @StringRes
        public static final int open_voice_ring_month_success = 0x7f150101;
        @StringRes
        public static final int oversea_copyright = 0x7f150102;
        @StringRes
        public static final int oversea_location_error = 0x7f150103;
        /**
         * This holds 0x7f150104. The path_password_ names that follow take 0x105 to 0x108. A
         * caller needs the string itself, so it must go through getString and not use the id as
         * the text.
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
        /**
         * The pay_prop_ names run from 0x109 here to 0x112 at pay_prop_presenter, which is ten ids
         * (274 - 265 + 1 = 10).
         */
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
        /**
         * This is the 276th field, 0x7f150114. The permission_ names take 0x114 to 0x116. Each one
         * is read separately when a dialog's title, text and button are filled.
         */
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
        /**
         * The proj_ names run from 0x11e here to 0x128 at proj_sq_label: 296 - 286 + 1 = 11
         * consecutive string ids.
         */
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
        /**
         * This holds 0x7f150129. The prop_pay_ names that follow take 0x12a to 0x12d. Only the
         * table decides the text, so two of these ids may resolve to the same wording without any
         * link in the code.
         */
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
        /**
         * The three refuse_ names take 0x12e to 0x130. Each one is a separate id, and a caller
         * shows the one that matches the permission it was refused.
         */
        @StringRes
        public static final int refuse_calendar = 0x7f15012e;
        @StringRes
        public static final int refuse_camera_and_mic = 0x7f15012f;
        /**
         * This is the highest string id here, 0x7f150130, which is 304: the 304th and last field.
         * A new string added after it in name order would take 0x7f150131, and one added earlier
         * would shift this and every later value.
         */
        @StringRes
        public static final int refuse_location = 0x7f150130;
    }

  /**
   * View and tag ids, one constant per name. The first 346 values here run from 0x7f0c009b
   * (concert_pay_to_buy) to 0x7f0c01f4 (middle), since 0x1f4 - 0x9b + 1 = 500 - 155 + 1 = 346. No
   * two names share a value, so a lookup by any one id can only match views given that id.
   */
  public static final class id {
    /**
     * This is the lowest view id here. A string with the same name sits at 0x7f150075, while this
     * one lives under 0x7f0c. findViewById(R2.id.concert_pay_to_buy) finds the view, and getString
     * of the string field gives its label; the two are not interchangeable.
     */
    @IdRes
    public static final int concert_pay_to_buy=0x7f0c009b;

    /**
     * This is 0x7f0c009c, one above concert_pay_to_buy. findViewById returns null when no view in
     * the searched subtree carries the id, so a caller should check the result when the layout may
     * not contain it.
     */
    @IdRes
    public static final int concert_pay_to_buy_layout=0x7f0c009c;

    @IdRes
    public static final int concert_pay_vip_info=0x7f0c009d;

    @IdRes
    public static final int concert_play_btn=0x7f0c009e;

    @IdRes
    public static final int concert_player_root=0x7f0c009f;

    @IdRes
    public static final int concert_replay_view=0x7f0c00a0;

    @IdRes
    public static final int concert_root=0x7f0c00a1;

    /**
     * This view id, 0x7f0c00a2, has the same name as the string concert_share_pictuers, which is
     * 0x7f15007e. The two differ in their upper halves, so passing the wrong one to findViewById
     * or getString never returns the other resource; it returns null or throws.
     */
    @IdRes
    public static final int concert_share_pictuers=0x7f0c00a2;

    @IdRes
    public static final int concert_share_pictuers_img=0x7f0c00a3;

    @IdRes
    public static final int concert_share_puzzle=0x7f0c00a4;

    @IdRes
    public static final int concert_video_controller_layout=0x7f0c00a5;

    @IdRes
    public static final int concert_vip_layout=0x7f0c00a6;

    @IdRes
    public static final int concertdetail_re=0x7f0c00a7;

    /**
     * This is 0x7f0c00a8, a plain name. If several views in one hierarchy carry the same id,
     * findViewById returns whichever it reaches first in its search. So ids used in repeated rows
     * are best looked up from each row's own root view.
     */
    @IdRes
    public static final int container=0x7f0c00a8;

    @IdRes
    public static final int content=0x7f0c00a9;

    /**
     * contentPanel (0xaa) sorts between content (0xa9) and content_layout (0xab) because 'P' is
     * 0x50, below '_' at 0x5F, in code-point order.
     */
    @IdRes
    public static final int contentPanel=0x7f0c00aa;

    @IdRes
    public static final int content_layout=0x7f0c00ab;

    @IdRes
    public static final int content_meteor_shower=0x7f0c00ac;

    @IdRes
    public static final int content_tv=0x7f0c00ad;

    @IdRes
    public static final int continuous_layout=0x7f0c00ae;

    @IdRes
    public static final int continuous_send_gift_btn=0x7f0c00af;

    @IdRes
    public static final int continuous_send_gift_inner_iv=0x7f0c00b0;

    @IdRes
    public static final int continuous_send_gift_tv=0x7f0c00b1;

    /**
     * This is 0x7f0c00b2. View ids are plain ints, so this one can also be a case label in a
     * switch over View.getId() inside a click handler. javac rejects a switch whose labels repeat
     * a value, and the values in this class are kept distinct.
     */
    @IdRes
    public static final int coordinator=0x7f0c00b2;

    @IdRes
    public static final int copy=0x7f0c00b3;

    @IdRes
    public static final int countAndSkipLinearLayout=0x7f0c00b4;

    @IdRes
    public static final int coupon_tips=0x7f0c00b5;

    @IdRes
    public static final int ctg=0x7f0c00b6;

    @IdRes
    public static final int custom=0x7f0c00b7;

    @IdRes
    public static final int customPanel=0x7f0c00b8;

    /**
     * The custom_bar_ names take 0xb9 to 0xc2, ten ids. A handler that switches on these must list
     * each one; no range check over them is safe, because a new name that sorts inside the group
     * would shift the later values.
     */
    @IdRes
    public static final int custom_bar_back=0x7f0c00b9;

    @IdRes
    public static final int custom_bar_back_img=0x7f0c00ba;

    @IdRes
    public static final int custom_bar_back_ll=0x7f0c00bb;

    @IdRes
    public static final int custom_bar_close=0x7f0c00bc;

    @IdRes
    public static final int custom_bar_close_iv=0x7f0c00bd;

    @IdRes
    public static final int custom_bar_context=0x7f0c00be;

    @IdRes
    public static final int custom_bar_divider=0x7f0c00bf;

    @IdRes
    public static final int custom_bar_right=0x7f0c00c0;

    @IdRes
    public static final int custom_bar_right_img=0x7f0c00c1;

    @IdRes
    public static final int custom_bar_title=0x7f0c00c2;

    @IdRes
    public static final int custom_m_divider=0x7f0c00c3;

    @IdRes
    public static final int custom_m_ticketbtn=0x7f0c00c4;

    /**
     * The custom_title_ names run from 0xc5 here to 0xd2 at custom_title_txt, 14 ids (210 - 197 +
     * 1). custom_titlebar_context follows at 0xd3, because '_' sorts after 'b' is never reached:
     * "custom_title_" is compared with "custom_titleb" at '_' (0x5F) against 'b' (0x62).
     */
    @IdRes
    public static final int custom_title_back=0x7f0c00c5;

    @IdRes
    public static final int custom_title_back_img=0x7f0c00c6;

    @IdRes
    public static final int custom_title_back_tv=0x7f0c00c7;

    @IdRes
    public static final int custom_title_bar=0x7f0c00c8;

    @IdRes
    public static final int custom_title_cut=0x7f0c00c9;

    @IdRes
    public static final int custom_title_cut_img=0x7f0c00ca;

    @IdRes
    public static final int custom_title_cut_txt=0x7f0c00cb;

    @IdRes
    public static final int custom_title_right_img=0x7f0c00cc;

    @IdRes
    public static final int custom_title_right_imgleft=0x7f0c00cd;

    @IdRes
    public static final int custom_title_right_ll=0x7f0c00ce;

    @IdRes
    public static final int custom_title_right_rl=0x7f0c00cf;

    @IdRes
    public static final int custom_title_right_search_file=0x7f0c00d0;

    @IdRes
    public static final int custom_title_right_txt=0x7f0c00d1;

    @IdRes
    public static final int custom_title_txt=0x7f0c00d2;

    @IdRes
    public static final int custom_titlebar_context=0x7f0c00d3;

    /**
     * The four cw_ names hold 0xd4 to 0xd7 in name order: cw_0, cw_180, cw_270, then cw_90,
     * because "9" sorts after "2". So cw_90 is 0x7f0c00d7, not the second value, and no caller
     * should work out a rotation's id from cw_0 plus an offset.
     */
    @IdRes
    public static final int cw_0=0x7f0c00d4;

    @IdRes
    public static final int cw_180=0x7f0c00d5;

    @IdRes
    public static final int cw_270=0x7f0c00d6;

    @IdRes
    public static final int cw_90=0x7f0c00d7;

    @IdRes
    public static final int day=0x7f0c00d8;

    @IdRes
    public static final int db_iv=0x7f0c00d9;

    @IdRes
    public static final int decor_content_parent=0x7f0c00da;

    @IdRes
    public static final int default_activity_button=0x7f0c00db;

    @IdRes
    public static final int del_handle=0x7f0c00dc;

    /**
     * Here delete is a view id, 0x7f0c00dd. string.delete is a different resource at 0x7f150097.
     * Code that uses the bare name delete inside another nested class would refer to that class's
     * field, so the qualified form avoids confusion.
     */
    @IdRes
    public static final int delete=0x7f0c00dd;

    @IdRes
    public static final int design_bottom_sheet=0x7f0c00de;

    @IdRes
    public static final int design_menu_item_action_area=0x7f0c00df;

    @IdRes
    public static final int design_menu_item_action_area_stub=0x7f0c00e0;

    @IdRes
    public static final int design_menu_item_text=0x7f0c00e1;

    @IdRes
    public static final int design_navigation_view=0x7f0c00e2;

    @IdRes
    public static final int detail=0x7f0c00e3;

    @IdRes
    public static final int detail_empty_view=0x7f0c00e4;

    /**
     * This is 0x7f0c00e5. An id constant only selects a view once the layout has been inflated.
     * Calling findViewById before setContentView or inflate returns null.
     */
    @IdRes
    public static final int dialog=0x7f0c00e5;

    @IdRes
    public static final int dialog_progressbar=0x7f0c00e6;

    @IdRes
    public static final int dimensions=0x7f0c00e7;

    @IdRes
    public static final int direct=0x7f0c00e8;

    @IdRes
    public static final int disableHome=0x7f0c00e9;

    @IdRes
    public static final int divide_line=0x7f0c00ea;

    @IdRes
    public static final int double_original=0x7f0c00eb;

    @IdRes
    public static final int double_vip=0x7f0c00ec;

    @IdRes
    public static final int doubly=0x7f0c00ed;

    @IdRes
    public static final int down_selector=0x7f0c00ee;

    @IdRes
    public static final int drag_handle=0x7f0c00ef;

    @IdRes
    public static final int dropdown=0x7f0c00f0;

    /**
     * This is 0x7f0c00f1. An id can also mark a menu item, and MenuItem.getItemId returns it; the
     * same switch pattern applies there as for views.
     */
    @IdRes
    public static final int duplicate=0x7f0c00f1;

    @IdRes
    public static final int duration=0x7f0c00f2;

    @IdRes
    public static final int edit_query=0x7f0c00f3;

    @IdRes
    public static final int edt=0x7f0c00f4;

    @IdRes
    public static final int emergency_back=0x7f0c00f5;

    @IdRes
    public static final int empty=0x7f0c00f6;

    /**
     * empty_view holds 0x7f0c00f7, and mEmptyView, declared later, holds 0x7f0c035e. A layout that
     * assigns one of these ids cannot be searched with the other, so the field must match the name
     * used in the layout.
     */
    @IdRes
    public static final int empty_view=0x7f0c00f7;

    @IdRes
    public static final int end=0x7f0c00f8;

    @IdRes
    public static final int end_padder=0x7f0c00f9;

    @IdRes
    public static final int error=0x7f0c00fa;

    @IdRes
    public static final int exit_btn=0x7f0c00fb;

    @IdRes
    public static final int expand_activities_button=0x7f0c00fc;

    @IdRes
    public static final int expanded_menu=0x7f0c00fd;

    @IdRes
    public static final int explain=0x7f0c00fe;

    /**
     * fill (0xff), fillRipple (0x100) and filled (0x101) pass the byte boundary from 0xff to 0x100
     * without any effect on the 0x7f0c part. 'R' (0x52) sorts before 'e' (0x65), which puts
     * fillRipple ahead of filled.
     */
    @IdRes
    public static final int fill=0x7f0c00ff;

    @IdRes
    public static final int fillRipple=0x7f0c0100;

    @IdRes
    public static final int filled=0x7f0c0101;

    @IdRes
    public static final int fixed=0x7f0c0102;

    @IdRes
    public static final int fl_add_score=0x7f0c0103;

    @IdRes
    public static final int fl_controller=0x7f0c0104;

    @IdRes
    public static final int fl_multi_screen_list=0x7f0c0105;

    @IdRes
    public static final int follow=0x7f0c0106;

    @IdRes
    public static final int footer_iv=0x7f0c0107;

    @IdRes
    public static final int footer_view=0x7f0c0108;

    @IdRes
    public static final int forever=0x7f0c0109;

    /**
     * The four frplayer_view_ names take 0x10a to 0x10d in name order (left_bottom, left_top,
     * right_bottom, right_top). Code that places four views by corner must name each field and not
     * index from the first.
     */
    @IdRes
    public static final int frplayer_view_left_bottom=0x7f0c010a;

    @IdRes
    public static final int frplayer_view_left_top=0x7f0c010b;

    @IdRes
    public static final int frplayer_view_right_bottom=0x7f0c010c;

    @IdRes
    public static final int frplayer_view_right_top=0x7f0c010d;

    @IdRes
    public static final int full_screen=0x7f0c010e;

    @IdRes
    public static final int fullscreen=0x7f0c010f;

    @IdRes
    public static final int get_coupon_success=0x7f0c0110;

    @IdRes
    public static final int gf_leftsounding=0x7f0c0111;

    @IdRes
    public static final int gf_loading=0x7f0c0112;

    @IdRes
    public static final int gf_sounding=0x7f0c0113;

    @IdRes
    public static final int ghost_view=0x7f0c0114;

    @IdRes
    public static final int gif_image_load=0x7f0c0115;

    @IdRes
    public static final int gift_choose_bot_send=0x7f0c0116;

    @IdRes
    public static final int gift_choose_gridView=0x7f0c0117;

    @IdRes
    public static final int gift_choose_indicator=0x7f0c0118;

    @IdRes
    public static final int gift_choose_title_add_more_money=0x7f0c0119;

    @IdRes
    public static final int gift_choose_title_balance_coin=0x7f0c011a;

    @IdRes
    public static final int gift_choose_viewPager=0x7f0c011b;

    @IdRes
    public static final int gift_choose_vip_daoju_coupon=0x7f0c011c;

    @IdRes
    public static final int gift_frame_layout=0x7f0c011d;

    @IdRes
    public static final int gift_tv=0x7f0c011e;

    /**
     * This is 0x7f0c011f. View.setTag(int key, Object) accepts only keys whose top byte marks an
     * application resource id and throws IllegalArgumentException otherwise. Ids under 0x7f, such
     * as this one, pass that check.
     */
    @IdRes
    public static final int glide_custom_view_target_tag=0x7f0c011f;

    @IdRes
    public static final int gone=0x7f0c0120;

    @IdRes
    public static final int goods_rv=0x7f0c0121;

    @IdRes
    public static final int gridView=0x7f0c0122;

    @IdRes
    public static final int group_divider=0x7f0c0123;

    @IdRes
    public static final int guard=0x7f0c0124;

    @IdRes
    public static final int hd_choose_img_default=0x7f0c0125;

    @IdRes
    public static final int hd_choose_num=0x7f0c0126;

    @IdRes
    public static final int hd_choose_num_rl=0x7f0c0127;

    @IdRes
    public static final int hd_dialog_choose_img=0x7f0c0128;

    /**
     * This is 0x7f0c0129. Where two views in one screen need to stay apart, as in a shared-image
     * transition, each must carry its own id so that findViewById does not pick the wrong one.
     */
    @IdRes
    public static final int hd_picture_share_img=0x7f0c0129;

    @IdRes
    public static final int header=0x7f0c012a;

    @IdRes
    public static final int home=0x7f0c012b;

    @IdRes
    public static final int homeAsUp=0x7f0c012c;

    @IdRes
    public static final int horizontal=0x7f0c012d;

    @IdRes
    public static final int hot=0x7f0c012e;

    @IdRes
    public static final int hotword=0x7f0c012f;

    @IdRes
    public static final int ib_audio_live=0x7f0c0130;

    @IdRes
    public static final int ib_back=0x7f0c0131;

    @IdRes
    public static final int ib_mulreplay_close=0x7f0c0132;

    @IdRes
    public static final int ib_mutli_close=0x7f0c0133;

    @IdRes
    public static final int ib_wimo_printscreen=0x7f0c0134;

    @IdRes
    public static final int ib_wimo_printscreen1=0x7f0c0135;

    @IdRes
    public static final int ibt_gift=0x7f0c0136;

    @IdRes
    public static final int ibt_video_switch=0x7f0c0137;

    @IdRes
    public static final int icon=0x7f0c0138;

    @IdRes
    public static final int icon_content_pay=0x7f0c0139;

    @IdRes
    public static final int icon_content_vip=0x7f0c013a;

    @IdRes
    public static final int icon_group=0x7f0c013b;

    @IdRes
    public static final int ifRoom=0x7f0c013c;

    @IdRes
    public static final int im_action=0x7f0c013d;

    @IdRes
    public static final int im_bubble=0x7f0c013e;

    /**
     * image is 0x7f0c013f, and image1 through image9 run from 0x140 to 0x148. imageN = image1 + (N
     * - 1) holds for the shown values, for example image5 = 0x140 + 4 = 0x144. That arithmetic
     * only stays true while no new name sorts among them, so an array of the nine fields is the
     * stable choice.
     */
    @IdRes
    public static final int image=0x7f0c013f;

    @IdRes
    public static final int image1=0x7f0c0140;

    @IdRes
    public static final int image2=0x7f0c0141;

    @IdRes
    public static final int image3=0x7f0c0142;

    @IdRes
    public static final int image4=0x7f0c0143;

    @IdRes
    public static final int image5=0x7f0c0144;

    @IdRes
    public static final int image6=0x7f0c0145;

    @IdRes
    public static final int image7=0x7f0c0146;

    @IdRes
    public static final int image8=0x7f0c0147;

    @IdRes
    public static final int image9=0x7f0c0148;

    @IdRes
    public static final int image_collect=0x7f0c0149;

    @IdRes
    public static final int image_collect_anim_1=0x7f0c014a;

    @IdRes
    public static final int image_collect_anim_2=0x7f0c014b;

    @IdRes
    public static final int image_foot=0x7f0c014c;

    @IdRes
    public static final int image_gif=0x7f0c014d;

    @IdRes
    public static final int image_head=0x7f0c014e;

    @IdRes
    public static final int image_more=0x7f0c014f;

    @IdRes
    public static final int image_qr=0x7f0c0150;

    /**
     * imgBtn_play (0x151) sorts before img_comm_laud_bg (0x152) because 'B' (0x42) is below '_'
     * (0x5F). That uppercase letter is part of the name, and the layout must use exactly the same
     * spelling.
     */
    @IdRes
    public static final int imgBtn_play=0x7f0c0151;

    @IdRes
    public static final int img_comm_laud_bg=0x7f0c0152;

    @IdRes
    public static final int img_contribution_first_header=0x7f0c0153;

    @IdRes
    public static final int img_contribution_second_header=0x7f0c0154;

    @IdRes
    public static final int img_contribution_third_header=0x7f0c0155;

    @IdRes
    public static final int img_delete=0x7f0c0156;

    @IdRes
    public static final int img_error_layout=0x7f0c0157;

    /**
     * This is 0x7f0c0158. The lookup works on the int alone, so a layout that gives a view a name
     * not declared here is simply not reachable through this class.
     */
    @IdRes
    public static final int img_icon=0x7f0c0158;

    @IdRes
    public static final int info=0x7f0c0159;

    @IdRes
    public static final int info_play_introduce=0x7f0c015a;

    @IdRes
    public static final int info_play_introduce_ll=0x7f0c015b;

    @IdRes
    public static final int interact_bottom=0x7f0c015c;

    @IdRes
    public static final int interact_gift_gif_block=0x7f0c015d;

    @IdRes
    public static final int interact_hotword=0x7f0c015e;

    @IdRes
    public static final int interact_item_gift_icon=0x7f0c015f;

    @IdRes
    public static final int interact_item_gift_icon_part=0x7f0c0160;

    @IdRes
    public static final int interact_item_gift_name=0x7f0c0161;

    @IdRes
    public static final int interact_item_gift_price=0x7f0c0162;

    @IdRes
    public static final int interact_item_gift_side=0x7f0c0163;

    @IdRes
    public static final int interact_layout=0x7f0c0164;

    @IdRes
    public static final int interact_marquee=0x7f0c0165;

    @IdRes
    public static final int interact_marquee_title=0x7f0c0166;

    @IdRes
    public static final int interact_notify=0x7f0c0167;

    @IdRes
    public static final int interact_sendmsg_btn=0x7f0c0168;

    @IdRes
    public static final int interact_sendmsg_content=0x7f0c0169;

    /**
     * This is the 208th id of the first run: 0x16a - 0x9b = 362 - 155 = 207 steps above
     * concert_pay_to_buy. The next field, interact_sendmsg_parent, carries on from 0x16b.
     */
    @IdRes
    public static final int interact_sendmsg_gift=0x7f0c016a;

        /**
         * Names that InteractionDelegate's annotations use, outside the sorted runs; the values
         * only label the annotations.
         */
        @IdRes
        public static final int badge_iv=0x7f0c0380;

        /**
         * This holds 0x7f0c0381, far above the surrounding sorted values. Its place in the source
         * has no effect on its number, which is set only by the literal.
         */
        @IdRes
        public static final int badge_name_tv=0x7f0c0381;

        @IdRes
        public static final int badge_rl=0x7f0c0382;

        /**
         * The name starts with a lowercase 'c' and includes capital letters,
         * concerTContributeView. Ids are case-sensitive, so a layout has to spell it the same way
         * for this constant to find the view.
         */
        @IdRes
        public static final int concerTContributeView=0x7f0c0383;

        @IdRes
        public static final int gift_tip_layout=0x7f0c0384;

        @IdRes
        public static final int image_action_url=0x7f0c0385;

        @IdRes
        public static final int interact_parent=0x7f0c0386;

        /**
         * This is 0x7f0c0387. It and the other ids in this block sit between 0x380 and 0x38e,
         * above every value of the two sorted runs, so a switch that lists sorted ids alongside
         * these has no duplicate labels.
         */
        @IdRes
        public static final int interact_recyclerView=0x7f0c0387;

        @IdRes
        public static final int interact_title=0x7f0c0388;

        @IdRes
        public static final int live_ads=0x7f0c0389;

        @IdRes
        public static final int marqueeTextView=0x7f0c038a;

        @IdRes
        public static final int notify_layout=0x7f0c038b;

        @IdRes
        public static final int send_more_gift_layout=0x7f0c038c;

        /**
         * starBillboard_container (0x38d) and star_billboard_container (0x2e1) are two fields with
         * two ids. A view carrying one is not found by searching for the other.
         */
        @IdRes
        public static final int starBillboard_container=0x7f0c038d;

        /**
         * starBillboard_layout holds 0x38e, and the similarly named star_billboard_layout holds
         * 0x2e2. Their values differ, so the code and the layout must agree on which spelling is
         * used.
         */
        @IdRes
        public static final int starBillboard_layout=0x7f0c038e;

    /**
     * This carries on the first run directly after interact_sendmsg_gift (0x16a). The block
     * declared in between takes values from 0x380 upward, so it does not shift these.
     */
    @IdRes
    public static final int interact_sendmsg_parent=0x7f0c016b;

    @IdRes
    public static final int interaction_gifts_show=0x7f0c016c;

    @IdRes
    public static final int invisible=0x7f0c016d;

    @IdRes
    public static final int italic=0x7f0c016e;

    @IdRes
    public static final int item_gift_price=0x7f0c016f;

    @IdRes
    public static final int item_imageview=0x7f0c0170;

    @IdRes
    public static final int item_progresbar=0x7f0c0171;

    /**
     * This is 0x7f0c0172, used like the other tag names as a key for View.setTag(int, Object) and
     * getTag(int). The key's top byte, 0x7f, satisfies the platform's application-id check.
     */
    @IdRes
    public static final int item_touch_helper_previous_elevation=0x7f0c0172;

    @IdRes
    public static final int item_view=0x7f0c0173;

    /**
     * iv (0x174) and iv1 to iv3 (0x175 to 0x177) are distinct ids. A row layout that reuses these
     * names keeps each view's id unique within that row.
     */
    @IdRes
    public static final int iv=0x7f0c0174;

    @IdRes
    public static final int iv1=0x7f0c0175;

    @IdRes
    public static final int iv2=0x7f0c0176;

    @IdRes
    public static final int iv3=0x7f0c0177;

    @IdRes
    public static final int iv_ad_gdt=0x7f0c0178;

    @IdRes
    public static final int iv_add=0x7f0c0179;

    @IdRes
    public static final int iv_back=0x7f0c017a;

    @IdRes
    public static final int iv_background_img=0x7f0c017b;

    @IdRes
    public static final int iv_bg=0x7f0c017c;

    @IdRes
    public static final int iv_change=0x7f0c017d;

    @IdRes
    public static final int iv_chinamobile=0x7f0c017e;

    @IdRes
    public static final int iv_close=0x7f0c017f;

    @IdRes
    public static final int iv_concert_record=0x7f0c0180;

    @IdRes
    public static final int iv_dabang=0x7f0c0181;

    @IdRes
    public static final int iv_danmu_vip=0x7f0c0182;

    @IdRes
    public static final int iv_del_btn=0x7f0c0183;

    @IdRes
    public static final int iv_diy_icon=0x7f0c0184;

    /**
     * This is 0x7f0c0185. The iv_ names run from 0x178 (iv_ad_gdt) to 0x1b4 (iv_vr_angle_view):
     * 0x1b4 - 0x178 + 1 = 436 - 376 + 1 = 61 ids.
     */
    @IdRes
    public static final int iv_flower=0x7f0c0185;

    @IdRes
    public static final int iv_flows_bg=0x7f0c0186;

    @IdRes
    public static final int iv_gesture_icon=0x7f0c0187;

    @IdRes
    public static final int iv_gift_choose_pay_type=0x7f0c0188;

    @IdRes
    public static final int iv_gift_choose_pay_type_logo=0x7f0c0189;

    @IdRes
    public static final int iv_go=0x7f0c018a;

    @IdRes
    public static final int iv_guard=0x7f0c018b;

    @IdRes
    public static final int iv_header=0x7f0c018c;

    @IdRes
    public static final int iv_interact_bgcolor_selected=0x7f0c018d;

    @IdRes
    public static final int iv_interact_bgpop=0x7f0c018e;

    @IdRes
    public static final int iv_interact_bgpop_part=0x7f0c018f;

    @IdRes
    public static final int iv_interact_bgpop_selected=0x7f0c0190;

    @IdRes
    public static final int iv_living=0x7f0c0191;

    @IdRes
    public static final int iv_login=0x7f0c0192;

    @IdRes
    public static final int iv_mask=0x7f0c0193;

    @IdRes
    public static final int iv_member=0x7f0c0194;

    @IdRes
    public static final int iv_multiscreen=0x7f0c0195;

    @IdRes
    public static final int iv_multiscreen_head=0x7f0c0196;

    @IdRes
    public static final int iv_ok=0x7f0c0197;

    @IdRes
    public static final int iv_play_state=0x7f0c0198;

    @IdRes
    public static final int iv_quality_5g=0x7f0c0199;

    @IdRes
    public static final int iv_rain_close=0x7f0c019a;

    @IdRes
    public static final int iv_rank=0x7f0c019b;

    @IdRes
    public static final int iv_record=0x7f0c019c;

    @IdRes
    public static final int iv_record_loading=0x7f0c019d;

    @IdRes
    public static final int iv_record_red_point=0x7f0c019e;

    /**
     * iv_red_packets (0x19f), iv_red_packets_light1 (0x1a0) and iv_red_packets_light2 (0x1a1) are
     * three separate ids. Animating them together means finding each view by its own constant.
     */
    @IdRes
    public static final int iv_red_packets=0x7f0c019f;

    @IdRes
    public static final int iv_red_packets_light1=0x7f0c01a0;

    @IdRes
    public static final int iv_red_packets_light2=0x7f0c01a1;

    @IdRes
    public static final int iv_reduce=0x7f0c01a2;

    @IdRes
    public static final int iv_ring_collect=0x7f0c01a3;

    @IdRes
    public static final int iv_ring_gift=0x7f0c01a4;

    @IdRes
    public static final int iv_ring_play=0x7f0c01a5;

    @IdRes
    public static final int iv_ring_vip=0x7f0c01a6;

    @IdRes
    public static final int iv_screen_shot=0x7f0c01a7;

    @IdRes
    public static final int iv_screenshot=0x7f0c01a8;

    @IdRes
    public static final int iv_share_close=0x7f0c01a9;

    @IdRes
    public static final int iv_split_screen_img=0x7f0c01aa;

    @IdRes
    public static final int iv_src=0x7f0c01ab;

    @IdRes
    public static final int iv_stage=0x7f0c01ac;

    @IdRes
    public static final int iv_star_pic=0x7f0c01ad;

    @IdRes
    public static final int iv_start_rob=0x7f0c01ae;

    @IdRes
    public static final int iv_succeed=0x7f0c01af;

    @IdRes
    public static final int iv_time_over=0x7f0c01b0;

    @IdRes
    public static final int iv_video_vip_view=0x7f0c01b1;

    @IdRes
    public static final int iv_view_bg=0x7f0c01b2;

    @IdRes
    public static final int iv_vip=0x7f0c01b3;

    @IdRes
    public static final int iv_vr_angle_view=0x7f0c01b4;

    @IdRes
    public static final int labeled=0x7f0c01b5;

    /**
     * largeLabel (0x1b6) sorts before lav (0x1b7), since 'g' comes before 'v'. Where a name sorts
     * matters only for the number it gets, not for how callers use it.
     */
    @IdRes
    public static final int largeLabel=0x7f0c01b6;

    @IdRes
    public static final int lav=0x7f0c01b7;

    @IdRes
    public static final int layout_back_video_live=0x7f0c01b8;

    @IdRes
    public static final int layout_user=0x7f0c01b9;

    @IdRes
    public static final int left=0x7f0c01ba;

    @IdRes
    public static final int length=0x7f0c01bb;

    @IdRes
    public static final int light=0x7f0c01bc;

    @IdRes
    public static final int like=0x7f0c01bd;

    @IdRes
    public static final int line1=0x7f0c01be;

    @IdRes
    public static final int line3=0x7f0c01bf;

    @IdRes
    public static final int line_down=0x7f0c01c0;

    @IdRes
    public static final int line_up=0x7f0c01c1;

    @IdRes
    public static final int linear=0x7f0c01c2;

    @IdRes
    public static final int listMode=0x7f0c01c3;

    @IdRes
    public static final int list_item=0x7f0c01c4;

    @IdRes
    public static final int listener_number=0x7f0c01c5;

    @IdRes
    public static final int listview=0x7f0c01c6;

    @IdRes
    public static final int live_ads_view=0x7f0c01c7;

    @IdRes
    public static final int live_star_view1=0x7f0c01c8;

    @IdRes
    public static final int live_star_view2=0x7f0c01c9;

    /**
     * ll (0x1ca) comes first in the ll_ names, which run to ll_x at 0x1e0, so there are 23 ids. A
     * share panel that switches on the ll_*_share ids must list each one it handles.
     */
    @IdRes
    public static final int ll=0x7f0c01ca;

    @IdRes
    public static final int ll_check_grid_one_view=0x7f0c01cb;

    @IdRes
    public static final int ll_comment=0x7f0c01cc;

    @IdRes
    public static final int ll_double=0x7f0c01cd;

    @IdRes
    public static final int ll_friend_circle_share=0x7f0c01ce;

    @IdRes
    public static final int ll_item_view=0x7f0c01cf;

    @IdRes
    public static final int ll_like=0x7f0c01d0;

    @IdRes
    public static final int ll_local=0x7f0c01d1;

    @IdRes
    public static final int ll_open_vip=0x7f0c01d2;

    @IdRes
    public static final int ll_qq_share=0x7f0c01d3;

    @IdRes
    public static final int ll_qzone_share=0x7f0c01d4;

    @IdRes
    public static final int ll_ranking=0x7f0c01d5;

    @IdRes
    public static final int ll_row_session_view=0x7f0c01d6;

    @IdRes
    public static final int ll_score=0x7f0c01d7;

    @IdRes
    public static final int ll_share=0x7f0c01d8;

    @IdRes
    public static final int ll_sina_share=0x7f0c01d9;

    @IdRes
    public static final int ll_single=0x7f0c01da;

    @IdRes
    public static final int ll_song_name=0x7f0c01db;

    @IdRes
    public static final int ll_tips=0x7f0c01dc;

    @IdRes
    public static final int ll_useflows=0x7f0c01dd;

    @IdRes
    public static final int ll_value=0x7f0c01de;

    @IdRes
    public static final int ll_wx_share=0x7f0c01df;

    @IdRes
    public static final int ll_x=0x7f0c01e0;

    @IdRes
    public static final int load_text=0x7f0c01e1;

    @IdRes
    public static final int loading=0x7f0c01e2;

    @IdRes
    public static final int ly_flows_less=0x7f0c01e3;

    @IdRes
    public static final int ly_left=0x7f0c01e4;

    @IdRes
    public static final int ly_openflows=0x7f0c01e5;

    @IdRes
    public static final int ly_reback=0x7f0c01e6;

    @IdRes
    public static final int ly_right=0x7f0c01e7;

    @IdRes
    public static final int ly_star_packet=0x7f0c01e8;

    @IdRes
    public static final int ly_usechinamobile=0x7f0c01e9;

    /**
     * mViewPager holds 0x7f0c01ea, and the later viewpager holds 0x7f0c035b. These are different
     * ids, so each layout must use the one its code looks up.
     */
    @IdRes
    public static final int mViewPager=0x7f0c01ea;

    @IdRes
    public static final int main_activity_player=0x7f0c01eb;

    @IdRes
    public static final int main_interaction_container=0x7f0c01ec;

    @IdRes
    public static final int mark_hide=0x7f0c01ed;

    @IdRes
    public static final int mark_show=0x7f0c01ee;

    @IdRes
    public static final int masked=0x7f0c01ef;

    @IdRes
    public static final int media_actions=0x7f0c01f0;

    @IdRes
    public static final int message=0x7f0c01f1;

    @IdRes
    public static final int meteor_surface=0x7f0c01f2;

    /**
     * This is 0x7f0c01f3, the second to last of the first run. middle, at 0x1f4, closes it.
     */
    @IdRes
    public static final int mg_crbt_player=0x7f0c01f3;

    /**
     * middle is the last constant of the first run, at 0x7f0c01f4. The run from mine on continues
     * above that value.
     */
    @IdRes
    public static final int middle=0x7f0c01f4;

    /**
     * Each entry names one view id. Every value must equal the id the resource table assigns to
     * the same name, or lookups by these constants find the wrong view or none. The values rise by
     * exactly one in name order, from 0x7f0c01f5 for mine to 0x7f0c0352 for tv_ring_gift: 0x0352 -
     * 0x01f5 + 1 = 0x015e, which is 350 ids. No two fields share a value. A duplicate would make two
     * names resolve to the same view.
     */
        @IdRes
        public static final int mine=0x7f0c01f5;

        /**
         * This is 0x7f0c01f6, one above mine. Every id is held in an int, so comparing v.getId()
         * == R2.id.mini is a plain integer test with no boxing.
         */
        @IdRes
        public static final int mini=0x7f0c01f6;

        @IdRes
        public static final int month=0x7f0c01f7;

        @IdRes
        public static final int more_number_send_gift=0x7f0c01f8;

        /**
         * The more_opers_ names run from 0x1f9 here to 0x20c at more_opers_time_off: 0x20c - 0x1f9
         * + 1 = 524 - 505 + 1 = 20 ids. A menu handler over them must list each one it supports.
         */
        @IdRes
        public static final int more_opers_add_to_list=0x7f0c01f9;

        @IdRes
        public static final int more_opers_album_info=0x7f0c01fa;

        @IdRes
        public static final int more_opers_delete=0x7f0c01fb;

        @IdRes
        public static final int more_opers_delete_play_his=0x7f0c01fc;

        @IdRes
        public static final int more_opers_download=0x7f0c01fd;

        @IdRes
        public static final int more_opers_fault_feedback=0x7f0c01fe;

        @IdRes
        public static final int more_opers_judge=0x7f0c01ff;

        @IdRes
        public static final int more_opers_like_song=0x7f0c0200;

        @IdRes
        public static final int more_opers_lrc_adjust=0x7f0c0201;
            /**
             * This holds 0x7f0c0202. The odd indent of its annotation has no effect; the
             * annotation still applies to this field.
             */
            @IdRes
        public static final int more_opers_lrc_notice=0x7f0c0202;
        @IdRes
        public static final int more_opers_lrc_search=0x7f0c0203;

        @IdRes
        public static final int more_opers_play_mv=0x7f0c0204;

        @IdRes
        public static final int more_opers_play_next=0x7f0c0205;
              /**
               * This is 0x7f0c0206, in sequence between more_opers_play_next (0x205) and
               * more_opers_ring_tone (0x207).
               */
              @IdRes
        public static final int more_opers_quality_upgrade=0x7f0c0206;

          @IdRes
        public static final int more_opers_ring_tone=0x7f0c0207;

        @IdRes
        public static final int more_opers_set_ring=0x7f0c0208;

        @IdRes
        public static final int more_opers_share=0x7f0c0209;

        @IdRes
        public static final int more_opers_singer_info=0x7f0c020a;

        @IdRes
        public static final int more_opers_song_info=0x7f0c020b;

        @IdRes
        public static final int more_opers_time_off=0x7f0c020c;

        @IdRes
        public static final int mtrl_child_content_container=0x7f0c020d;

        /**
         * This is 0x7f0c020e, a tag-key name. Its value has the 0x7f top byte that
         * View.setTag(int, Object) requires.
         */
        @IdRes
        public static final int mtrl_internal_children_alpha_tag=0x7f0c020e;

        @IdRes
        public static final int multi_screen_list_view=0x7f0c020f;

        @IdRes
        public static final int multi_video_anchorview=0x7f0c0210;

        @IdRes
        public static final int multi_video_view=0x7f0c0211;

        @IdRes
        public static final int multiply=0x7f0c0212;

        @IdRes
        public static final int music_list_item=0x7f0c0213;

        @IdRes
        public static final int music_list_more=0x7f0c0214;

        @IdRes
        public static final int muti_iv_back=0x7f0c0215;

        @IdRes
        public static final int mv_list_recycler_view=0x7f0c0216;

        @IdRes
        public static final int my_collection_songlist=0x7f0c0217;

        @IdRes
        public static final int my_created_songlist=0x7f0c0218;

        @IdRes
        public static final int navigation_header_container=0x7f0c0219;

        @IdRes
        public static final int never=0x7f0c021a;

        @IdRes
        public static final int no_device_layout=0x7f0c021b;

        @IdRes
        public static final int no_devices=0x7f0c021c;

        @IdRes
        public static final int no_devices_tv=0x7f0c021d;

        /**
         * none (0x21e) and nothing (0x221) are unrelated ids. Their order comes from sorting their
         * names, not from their meaning.
         */
        @IdRes
        public static final int none=0x7f0c021e;

        @IdRes
        public static final int normal=0x7f0c021f;

        @IdRes
        public static final int not_start_tip_txt=0x7f0c0220;

        @IdRes
        public static final int nothing=0x7f0c0221;

        @IdRes
        public static final int notification_background=0x7f0c0222;

        @IdRes
        public static final int notification_main_column=0x7f0c0223;

        @IdRes
        public static final int notification_main_column_container=0x7f0c0224;

        @IdRes
        public static final int num=0x7f0c0225;

        @IdRes
        public static final int online_search_list=0x7f0c0226;

        @IdRes
        public static final int open=0x7f0c0227;

        @IdRes
        public static final int orientation_content_layout=0x7f0c0228;

        @IdRes
        public static final int original=0x7f0c0229;

        @IdRes
        public static final int outline=0x7f0c022a;

        @IdRes
        public static final int overlap=0x7f0c022b;

        @IdRes
        public static final int packed=0x7f0c022c;

        @IdRes
        public static final int parallax=0x7f0c022d;

        /**
         * parent (0x22e) comes before parentPanel (0x22f) because the shorter name sorts first
         * when one name is the start of the other.
         */
        @IdRes
        public static final int parent=0x7f0c022e;

        @IdRes
        public static final int parentPanel=0x7f0c022f;

        @IdRes
        public static final int parent_matrix=0x7f0c0230;

        @IdRes
        public static final int pay=0x7f0c0231;

        @IdRes
        public static final int pay_original=0x7f0c0232;

        @IdRes
        public static final int pb_concert_record=0x7f0c0233;

        @IdRes
        public static final int pb_countdown=0x7f0c0234;

        @IdRes
        public static final int pb_upload=0x7f0c0235;

        @IdRes
        public static final int percent=0x7f0c0236;

        @IdRes
        public static final int picture_choice_list=0x7f0c0237;

        @IdRes
        public static final int pin=0x7f0c0238;

        @IdRes
        public static final int play_clips_controller_layout=0x7f0c0239;

        /**
         * This is 0x7f0c023a. A player view looked up by this id should be found again after each
         * inflation; an earlier reference belongs to the view tree it was taken from.
         */
        @IdRes
        public static final int player_view=0x7f0c023a;

        @IdRes
        public static final int position=0x7f0c023b;

        @IdRes
        public static final int progress=0x7f0c023c;

        @IdRes
        public static final int progress_circular=0x7f0c023d;

        @IdRes
        public static final int progress_horizontal=0x7f0c023e;

        @IdRes
        public static final int proj_eq_name=0x7f0c023f;

        @IdRes
        public static final int projection_device_listview=0x7f0c0240;

        @IdRes
        public static final int projection_select_rootView=0x7f0c0241;

        @IdRes
        public static final int projection_state=0x7f0c0242;

        @IdRes
        public static final int prompt_scene_simulation=0x7f0c0243;

        @IdRes
        public static final int prompt_scene_simulation_layout=0x7f0c0244;

        @IdRes
        public static final int province_wv=0x7f0c0245;

        @IdRes
        public static final int qr_txt=0x7f0c0246;

        @IdRes
        public static final int radial=0x7f0c0247;

        @IdRes
        public static final int radio=0x7f0c0248;

        @IdRes
        public static final int rank=0x7f0c0249;

        /**
         * This is 0x7f0c024a, the last value before the block that follows. recommend_title_more
         * resumes the run at 0x24b.
         */
        @IdRes
        public static final int re_projection=0x7f0c024a;

        /**
         * Names that ProjectionCastFragment's annotations use, outside the sorted runs; the values
         * only label the annotations.
         */
        @IdRes
        public static final int btn_back=0x7f0c0370;

        /**
         * This holds 0x7f0c0371, in a block from 0x370 to 0x376. Those values lie above
         * tv_ring_gift (0x352) and below the other out-of-order blocks, so none of them collides
         * with a sorted id.
         */
        @IdRes
        public static final int cast_anim=0x7f0c0371;

        @IdRes
        public static final int cast_anim_1=0x7f0c0372;

        @IdRes
        public static final int cast_anim_2=0x7f0c0373;

        @IdRes
        public static final int casting_layout=0x7f0c0374;

        @IdRes
        public static final int ch_va_btn=0x7f0c0375;

        /**
         * This is 0x7f0c0376, the end of this block. The next field declared,
         * recommend_title_more, returns to the sorted run.
         */
        @IdRes
        public static final int change_quality_btn=0x7f0c0376;

        /**
         * This resumes the second run directly after re_projection (0x24a). The block declared in
         * between does not change these values.
         */
        @IdRes
        public static final int recommend_title_more=0x7f0c024b;

        @IdRes
        public static final int recommend_title_name=0x7f0c024c;

        @IdRes
        public static final int recyclerView=0x7f0c024d;

        @IdRes
        public static final int recycler_view=0x7f0c024e;

        /**
         * red_packet_entry holds 0x7f0c024f, and mRedPacketEntry holds 0x7f0c0360. They are two
         * ids, so the layout and the lookup must use the same one.
         */
        @IdRes
        public static final int red_packet_entry=0x7f0c024f;

        @IdRes
        public static final int red_packets_n_root_view=0x7f0c0250;

        @IdRes
        public static final int red_packets_root_view=0x7f0c0251;

        @IdRes
        public static final int red_packets_y_root_view=0x7f0c0252;

        @IdRes
        public static final int relatlayout=0x7f0c0253;

        @IdRes
        public static final int replay=0x7f0c0254;

        @IdRes
        public static final int restart=0x7f0c0255;

        @IdRes
        public static final int retry=0x7f0c0256;

        @IdRes
        public static final int reverse=0x7f0c0257;

        @IdRes
        public static final int right=0x7f0c0258;

        @IdRes
        public static final int right_icon=0x7f0c0259;

        @IdRes
        public static final int right_side=0x7f0c025a;

        /**
         * The ring_ names run from 0x25b here to 0x277 at ring_warning_subscription_ll: 0x277 -
         * 0x25b + 1 = 631 - 603 + 1 = 29 ids.
         */
        @IdRes
        public static final int ring_buy=0x7f0c025b;

        @IdRes
        public static final int ring_collect=0x7f0c025c;

        @IdRes
        public static final int ring_delete=0x7f0c025d;

        @IdRes
        public static final int ring_do_something=0x7f0c025e;

        @IdRes
        public static final int ring_free=0x7f0c025f;

        @IdRes
        public static final int ring_gift=0x7f0c0260;

        @IdRes
        public static final int ring_header_pager=0x7f0c0261;

        @IdRes
        public static final int ring_more=0x7f0c0262;

        @IdRes
        public static final int ring_name=0x7f0c0263;

        @IdRes
        public static final int ring_now=0x7f0c0264;

        @IdRes
        public static final int ring_progress_view=0x7f0c0265;

        @IdRes
        public static final int ring_progressbar=0x7f0c0266;

        @IdRes
        public static final int ring_set=0x7f0c0267;

        @IdRes
        public static final int ring_set_alert=0x7f0c0268;

        @IdRes
        public static final int ring_share=0x7f0c0269;

        @IdRes
        public static final int ring_share_img=0x7f0c026a;

        @IdRes
        public static final int ring_share_txt=0x7f0c026b;

        @IdRes
        public static final int ring_show_more=0x7f0c026c;

        @IdRes
        public static final int ring_singer_name=0x7f0c026d;

        @IdRes
        public static final int ring_tabs=0x7f0c026e;

        @IdRes
        public static final int ring_today_recommend_progressbar=0x7f0c026f;

        @IdRes
        public static final int ring_uncollect=0x7f0c0270;

        @IdRes
        public static final int ring_uncollect_anim_1=0x7f0c0271;

        @IdRes
        public static final int ring_uncollect_anim_2=0x7f0c0272;

        @IdRes
        public static final int ring_valid_period=0x7f0c0273;

        @IdRes
        public static final int ring_view_divider=0x7f0c0274;

        @IdRes
        public static final int ring_warning=0x7f0c0275;

        @IdRes
        public static final int ring_warning_subscription=0x7f0c0276;

        @IdRes
        public static final int ring_warning_subscription_ll=0x7f0c0277;

        /**
         * rl (0x278) sorts before rlView (0x279), and rlView before rl_audio_live_switching
         * (0x27a), because 'V' (0x56) is below '_' (0x5F).
         */
        @IdRes
        public static final int rl=0x7f0c0278;

        @IdRes
        public static final int rlView=0x7f0c0279;

        @IdRes
        public static final int rl_audio_live_switching=0x7f0c027a;

        @IdRes
        public static final int rl_audio_living=0x7f0c027b;

        @IdRes
        public static final int rl_award=0x7f0c027c;

        @IdRes
        public static final int rl_dabang=0x7f0c027d;

        @IdRes
        public static final int rl_empty=0x7f0c027e;

        @IdRes
        public static final int rl_gift=0x7f0c027f;

        @IdRes
        public static final int rl_gift_choose_pay_type=0x7f0c0280;

        @IdRes
        public static final int rl_head=0x7f0c0281;

        @IdRes
        public static final int rl_image=0x7f0c0282;

        @IdRes
        public static final int rl_image_bg=0x7f0c0283;

        @IdRes
        public static final int rl_login=0x7f0c0284;

        @IdRes
        public static final int rl_mul_replay=0x7f0c0285;

        @IdRes
        public static final int rl_not_login=0x7f0c0286;

        @IdRes
        public static final int rl_open=0x7f0c0287;

        @IdRes
        public static final int rl_play_control=0x7f0c0288;

        @IdRes
        public static final int rl_puss_share=0x7f0c0289;

        @IdRes
        public static final int rl_record=0x7f0c028a;

        @IdRes
        public static final int rl_right=0x7f0c028b;

        @IdRes
        public static final int rl_ring_item=0x7f0c028c;

        @IdRes
        public static final int rl_ring_play=0x7f0c028d;

        @IdRes
        public static final int rl_shadow=0x7f0c028e;

        @IdRes
        public static final int rl_star_group=0x7f0c028f;

        @IdRes
        public static final int rl_succeed=0x7f0c0290;

        @IdRes
        public static final int rl_tag_title=0x7f0c0291;

        @IdRes
        public static final int rl_title=0x7f0c0292;

        @IdRes
        public static final int rl_top_layout=0x7f0c0293;

        @IdRes
        public static final int rl_view_error=0x7f0c0294;

        @IdRes
        public static final int rlv_live_view_angle=0x7f0c0295;

        @IdRes
        public static final int root_fl=0x7f0c0296;

        @IdRes
        public static final int root_layout=0x7f0c0297;

        /**
         * root_view holds 0x7f0c0298, while rootView, declared later, holds 0x7f0c035f.
         * findViewById with one never returns a view that carries the other.
         */
        @IdRes
        public static final int root_view=0x7f0c0298;

        @IdRes
        public static final int rule=0x7f0c0299;

        @IdRes
        public static final int rv=0x7f0c029a;

        @IdRes
        public static final int rv_interact_colors=0x7f0c029b;

        @IdRes
        public static final int rv_star=0x7f0c029c;

        @IdRes
        public static final int rv_top=0x7f0c029d;

        /**
         * This is 0x7f0c029e. The save_ names up to save_scale_type (0x2a0) are used as keys in
         * View.setTag(int, Object), which accepts them because the top byte is 0x7f.
         */
        @IdRes
        public static final int save_image_matrix=0x7f0c029e;

        @IdRes
        public static final int save_non_transition_alpha=0x7f0c029f;

        @IdRes
        public static final int save_scale_type=0x7f0c02a0;

        @IdRes
        public static final int screen=0x7f0c02a1;

        @IdRes
        public static final int scrollIndicatorDown=0x7f0c02a2;

        @IdRes
        public static final int scrollIndicatorUp=0x7f0c02a3;

        @IdRes
        public static final int scrollView=0x7f0c02a4;

        @IdRes
        public static final int scrollable=0x7f0c02a5;

        @IdRes
        public static final int scrollview=0x7f0c02a6;

        @IdRes
        public static final int search_badge=0x7f0c02a7;

        @IdRes
        public static final int search_bar=0x7f0c02a8;

        @IdRes
        public static final int search_button=0x7f0c02a9;

        @IdRes
        public static final int search_close_btn=0x7f0c02aa;

        @IdRes
        public static final int search_device_layout=0x7f0c02ab;

        @IdRes
        public static final int search_edit_frame=0x7f0c02ac;

        @IdRes
        public static final int search_go_btn=0x7f0c02ad;

        @IdRes
        public static final int search_mag_icon=0x7f0c02ae;

        @IdRes
        public static final int search_plate=0x7f0c02af;

        @IdRes
        public static final int search_quickSearchBtn=0x7f0c02b0;

        @IdRes
        public static final int search_src_text=0x7f0c02b1;

        @IdRes
        public static final int search_voice_btn=0x7f0c02b2;

        @IdRes
        public static final int seek=0x7f0c02b3;

        @IdRes
        public static final int seek_bar=0x7f0c02b4;

        @IdRes
        public static final int sel_image_fl=0x7f0c02b5;

        @IdRes
        public static final int select_dialog_listview=0x7f0c02b6;

        @IdRes
        public static final int selected=0x7f0c02b7;

        /**
         * send_gift_number1 through send_gift_number7 hold 0x2b8 to 0x2be. An array of the seven
         * fields lets a caller index them by count minus one without relying on the numeric gap
         * between values.
         */
        @IdRes
        public static final int send_gift_number1=0x7f0c02b8;

        @IdRes
        public static final int send_gift_number2=0x7f0c02b9;

        @IdRes
        public static final int send_gift_number3=0x7f0c02ba;

        @IdRes
        public static final int send_gift_number4=0x7f0c02bb;

        @IdRes
        public static final int send_gift_number5=0x7f0c02bc;

        @IdRes
        public static final int send_gift_number6=0x7f0c02bd;

        @IdRes
        public static final int send_gift_number7=0x7f0c02be;

        @IdRes
        public static final int session_first_txt=0x7f0c02bf;

        @IdRes
        public static final int shadow_image=0x7f0c02c0;

        @IdRes
        public static final int share=0x7f0c02c1;

        @IdRes
        public static final int share1=0x7f0c02c2;

        @IdRes
        public static final int shortcut=0x7f0c02c3;

        @IdRes
        public static final int showCustom=0x7f0c02c4;

        /**
         * This view id is 0x7f0c02c5. Nearby, showTitle holds 0x7f0c02c6, while attr.showTitle is
         * 0x7f04028a. Names that match across nested classes still point to unrelated resources.
         */
        @IdRes
        public static final int showHome=0x7f0c02c5;

        @IdRes
        public static final int showTitle=0x7f0c02c6;

        @IdRes
        public static final int show_pts=0x7f0c02c7;

        @IdRes
        public static final int simulation=0x7f0c02c8;

        @IdRes
        public static final int singer=0x7f0c02c9;

        @IdRes
        public static final int singer_tv=0x7f0c02ca;

        @IdRes
        public static final int single=0x7f0c02cb;

        @IdRes
        public static final int single_original=0x7f0c02cc;

        @IdRes
        public static final int single_vip=0x7f0c02cd;

        @IdRes
        public static final int skin_custom_bar=0x7f0c02ce;

        @IdRes
        public static final int smallLabel=0x7f0c02cf;

        @IdRes
        public static final int smart=0x7f0c02d0;

        @IdRes
        public static final int smart_refresh_view=0x7f0c02d1;

        /**
         * snackbar_action (0x2d2) and snackbar_text (0x2d3) are consecutive. Code that styles a
         * Snackbar finds each inner view by its own id.
         */
        @IdRes
        public static final int snackbar_action=0x7f0c02d2;

        @IdRes
        public static final int snackbar_text=0x7f0c02d3;

        @IdRes
        public static final int spacer=0x7f0c02d4;

        @IdRes
        public static final int split_action_bar=0x7f0c02d5;

        @IdRes
        public static final int split_screen_list_empty_view=0x7f0c02d6;

        @IdRes
        public static final int split_screen_recyclerView=0x7f0c02d7;

        @IdRes
        public static final int split_screen_root=0x7f0c02d8;

        @IdRes
        public static final int split_screen_view=0x7f0c02d9;

        @IdRes
        public static final int spread=0x7f0c02da;

        @IdRes
        public static final int spread_inside=0x7f0c02db;

        @IdRes
        public static final int src_atop=0x7f0c02dc;

        @IdRes
        public static final int src_in=0x7f0c02dd;

        @IdRes
        public static final int src_over=0x7f0c02de;

        @IdRes
        public static final int srl=0x7f0c02df;

        @IdRes
        public static final int standard=0x7f0c02e0;

        /**
         * This holds 0x7f0c02e1, and starBillboard_container holds 0x7f0c038d. The two ids differ,
         * so each must match the name used in the layout that is being searched.
         */
        @IdRes
        public static final int star_billboard_container=0x7f0c02e1;

        @IdRes
        public static final int star_billboard_layout=0x7f0c02e2;

        @IdRes
        public static final int star_light_avatar=0x7f0c02e3;

        @IdRes
        public static final int star_light_bg=0x7f0c02e4;

        @IdRes
        public static final int star_light_name=0x7f0c02e5;

        @IdRes
        public static final int star_light_rank=0x7f0c02e6;

        @IdRes
        public static final int start=0x7f0c02e7;

        @IdRes
        public static final int state=0x7f0c02e8;

        @IdRes
        public static final int status_bar_latest_event_content=0x7f0c02e9;

        @IdRes
        public static final int stl_danmu_title=0x7f0c02ea;

        @IdRes
        public static final int stretch=0x7f0c02eb;

        @IdRes
        public static final int strokeRipple=0x7f0c02ec;

        @IdRes
        public static final int sub=0x7f0c02ed;

        @IdRes
        public static final int subTitle=0x7f0c02ee;

        @IdRes
        public static final int submenuarrow=0x7f0c02ef;

        @IdRes
        public static final int submit_area=0x7f0c02f0;

        @IdRes
        public static final int sure=0x7f0c02f1;

        @IdRes
        public static final int sv=0x7f0c02f2;

        @IdRes
        public static final int tab=0x7f0c02f3;

        @IdRes
        public static final int tabMode=0x7f0c02f4;

        /**
         * tablayout_black holds 0x7f0c02f5, and tabLayoutBlack holds 0x7f0c035c. The case
         * difference makes them separate fields with separate ids.
         */
        @IdRes
        public static final int tablayout_black=0x7f0c02f5;

        @IdRes
        public static final int tablayout_white=0x7f0c02f6;

        /**
         * The tag names run from 0x2f7 here to tag_unhandled_key_listeners at 0x2fd, seven ids.
         * Each one can serve as a separate key in View.setTag(int, Object), so several objects can
         * be stored on one view without overwriting each other.
         */
        @IdRes
        public static final int tag=0x7f0c02f7;

        @IdRes
        public static final int tag_holder=0x7f0c02f8;

        @IdRes
        public static final int tag_obj=0x7f0c02f9;

        @IdRes
        public static final int tag_skin_attr=0x7f0c02fa;

        /**
         * This is 0x7f0c02fb. Two tag keys with different ids keep separate slots on the same
         * view; a key that is reused replaces the earlier object.
         */
        @IdRes
        public static final int tag_transition_group=0x7f0c02fb;

        @IdRes
        public static final int tag_unhandled_key_event_manager=0x7f0c02fc;

        @IdRes
        public static final int tag_unhandled_key_listeners=0x7f0c02fd;

        @IdRes
        public static final int text=0x7f0c02fe;

        @IdRes
        public static final int text2=0x7f0c02ff;

        @IdRes
        public static final int textSpacerNoButtons=0x7f0c0300;

        @IdRes
        public static final int textSpacerNoTitle=0x7f0c0301;

        @IdRes
        public static final int text_collect=0x7f0c0302;

        @IdRes
        public static final int text_input_password_toggle=0x7f0c0303;

        @IdRes
        public static final int text_title=0x7f0c0304;

        @IdRes
        public static final int text_view=0x7f0c0305;

        /**
         * The textinput_ names take 0x306 to 0x308. Each one finds a child view inside a text
         * input layout by its own id.
         */
        @IdRes
        public static final int textinput_counter=0x7f0c0306;

        @IdRes
        public static final int textinput_error=0x7f0c0307;

        @IdRes
        public static final int textinput_helper_text=0x7f0c0308;

        @IdRes
        public static final int time=0x7f0c0309;

        @IdRes
        public static final int tip=0x7f0c030a;

        @IdRes
        public static final int tip_dialog_image=0x7f0c030b;

        @IdRes
        public static final int tip_dialog_text=0x7f0c030c;

        @IdRes
        public static final int tips=0x7f0c030d;

        @IdRes
        public static final int tips_concert_gift=0x7f0c030e;

        @IdRes
        public static final int tips_concert_sense=0x7f0c030f;

        @IdRes
        public static final int tips_concert_vr=0x7f0c0310;

        /**
         * This is 0x7f0c0311. A name as general as title is likely to occur in many layouts.
         * findViewById from an activity returns the first match in the whole window, so a search
         * started from a narrower parent view avoids picking the wrong one.
         */
        @IdRes
        public static final int title=0x7f0c0311;

        @IdRes
        public static final int titleDividerNoCustom=0x7f0c0312;

        @IdRes
        public static final int title_template=0x7f0c0313;

        @IdRes
        public static final int toast_iv=0x7f0c0314;

        @IdRes
        public static final int toast_message=0x7f0c0315;

        @IdRes
        public static final int toast_tv=0x7f0c0316;

        @IdRes
        public static final int top=0x7f0c0317;

        @IdRes
        public static final int topPanel=0x7f0c0318;

        @IdRes
        public static final int touch_outside=0x7f0c0319;

        @IdRes
        public static final int transition_current_scene=0x7f0c031a;

        @IdRes
        public static final int transition_layout_save=0x7f0c031b;

        @IdRes
        public static final int transition_position=0x7f0c031c;

        @IdRes
        public static final int transition_scene_layoutid_cache=0x7f0c031d;

        @IdRes
        public static final int transition_transform=0x7f0c031e;

        @IdRes
        public static final int transparent_view=0x7f0c031f;

        @IdRes
        public static final int try_angle_viptitle=0x7f0c0320;

        @IdRes
        public static final int try_watch_open_vip=0x7f0c0321;

        @IdRes
        public static final int try_watch_tip_txt=0x7f0c0322;

        @IdRes
        public static final int tt_open_vip_btn=0x7f0c0323;

        /**
         * This is 0x7f0c0324. The tv_ names run from here to tv_ring_gift at 0x352: 0x352 - 0x324
         * + 1 = 850 - 804 + 1 = 47 ids.
         */
        @IdRes
        public static final int tv=0x7f0c0324;

        @IdRes
        public static final int tv1=0x7f0c0325;

        @IdRes
        public static final int tv_ad_detail=0x7f0c0326;

        @IdRes
        public static final int tv_angle_playing_tip=0x7f0c0327;

        @IdRes
        public static final int tv_audio_live_changing=0x7f0c0328;

        @IdRes
        public static final int tv_audio_living=0x7f0c0329;

        @IdRes
        public static final int tv_base_bottom_title=0x7f0c032a;

        @IdRes
        public static final int tv_begin=0x7f0c032b;

        @IdRes
        public static final int tv_cancel=0x7f0c032c;

        @IdRes
        public static final int tv_check=0x7f0c032d;

        @IdRes
        public static final int tv_coin=0x7f0c032e;

        @IdRes
        public static final int tv_comm_laud_num=0x7f0c032f;

        @IdRes
        public static final int tv_connect=0x7f0c0330;

        @IdRes
        public static final int tv_content=0x7f0c0331;

        @IdRes
        public static final int tv_delete=0x7f0c0332;

        @IdRes
        public static final int tv_des=0x7f0c0333;

        @IdRes
        public static final int tv_describe=0x7f0c0334;

        @IdRes
        public static final int tv_do=0x7f0c0335;

        @IdRes
        public static final int tv_do_more=0x7f0c0336;

        @IdRes
        public static final int tv_error_action_tip_layout=0x7f0c0337;

        @IdRes
        public static final int tv_error_layout=0x7f0c0338;

        @IdRes
        public static final int tv_exit_split_screen=0x7f0c0339;

        @IdRes
        public static final int tv_gesture_text=0x7f0c033a;

        @IdRes
        public static final int tv_go_back=0x7f0c033b;

        @IdRes
        public static final int tv_go_back_n=0x7f0c033c;

        @IdRes
        public static final int tv_go_to_check=0x7f0c033d;

        @IdRes
        public static final int tv_icon=0x7f0c033e;

        @IdRes
        public static final int tv_interact_num=0x7f0c033f;

        @IdRes
        public static final int tv_interact_popcontent=0x7f0c0340;

        @IdRes
        public static final int tv_loading=0x7f0c0341;

        @IdRes
        public static final int tv_name=0x7f0c0342;

        @IdRes
        public static final int tv_notice_coin=0x7f0c0343;

        @IdRes
        public static final int tv_notice_ticket=0x7f0c0344;

        @IdRes
        public static final int tv_num=0x7f0c0345;

        @IdRes
        public static final int tv_play_state=0x7f0c0346;

        @IdRes
        public static final int tv_publish=0x7f0c0347;

        @IdRes
        public static final int tv_rank=0x7f0c0348;

        @IdRes
        public static final int tv_ranking=0x7f0c0349;

        @IdRes
        public static final int tv_ranking_num=0x7f0c034a;

        @IdRes
        public static final int tv_ranking_value=0x7f0c034b;

        @IdRes
        public static final int tv_recharge=0x7f0c034c;

        @IdRes
        public static final int tv_record_countdown=0x7f0c034d;

        @IdRes
        public static final int tv_record_time_tips=0x7f0c034e;

        @IdRes
        public static final int tv_red_packets_count=0x7f0c034f;

        @IdRes
        public static final int tv_ring_buy=0x7f0c0350;

        /**
         * This holds 0x7f0c0351. Only tv_ring_gift is above it in the sorted run.
         */
        @IdRes
        public static final int tv_ring_collect=0x7f0c0351;

        /**
         * This is the highest id of the generated run. A new id whose name sorts after the existing ones
         * would take 0x7f0c0353, while one that sorts in the middle shifts every later value by
         * one. That is why callers must be recompiled whenever this table changes.
         */
        @IdRes
        public static final int tv_ring_gift=0x7f0c0352;

        /**
         * Names that BaseVideoController's annotations use, outside the sorted runs; the values
         * only label the annotations.
         */
        @IdRes
        public static final int bt_play_pause=0x7f0c0353;

        /**
         * This holds 0x7f0c0354, in a block from 0x353 to 0x360. Its values come after the second
         * sorted run and before the block at 0x370, so they do not overlap with either.
         */
        @IdRes
        public static final int concert_live_title=0x7f0c0354;

        @IdRes
        public static final int current_time_label=0x7f0c0355;

        @IdRes
        public static final int mute_concert_submit=0x7f0c0356;

        @IdRes
        public static final int play_pause=0x7f0c0357;

        @IdRes
        public static final int play_seekbar=0x7f0c0358;

        @IdRes
        public static final int player_left_back=0x7f0c0359;

        @IdRes
        public static final int player_record=0x7f0c035a;

        /**
         * viewpager holds 0x7f0c035b, and mViewPager holds 0x7f0c01ea. A pager looked up through
         * the wrong field comes back null.
         */
        @IdRes
        public static final int viewpager=0x7f0c035b;

        /**
         * This holds 0x7f0c035c. tablayout_black, at 0x7f0c02f5, is a different id even though the
         * names differ only in case and underscores.
         */
        @IdRes
        public static final int tabLayoutBlack=0x7f0c035c;

        /**
         * This holds 0x7f0c035d, and tablayout_white holds 0x7f0c02f6. Only the one that matches
         * the layout finds the view.
         */
        @IdRes
        public static final int tabLayoutWhite=0x7f0c035d;

        /**
         * This holds 0x7f0c035e, which is separate from empty_view at 0x7f0c00f7.
         */
        @IdRes
        public static final int mEmptyView=0x7f0c035e;

        /**
         * This holds 0x7f0c035f, which is separate from root_view at 0x7f0c0298.
         */
        @IdRes
        public static final int rootView=0x7f0c035f;

        /**
         * This is 0x7f0c0360, the top of this block, and separate from red_packet_entry at
         * 0x7f0c024f.
         */
        @IdRes
        public static final int mRedPacketEntry=0x7f0c0360;

        /**
         * Names that the pay and VIP walls' annotations use, outside the sorted runs; the values
         * only label the annotations.
         */
        @IdRes
        public static final int angle_pay_double=0x7f0c038f;

        /**
         * The block that runs from angle_pay_double to vip_back holds 0x38f to 0x396, directly
         * above the interaction block, which ends at 0x38e. Neither block overlaps the other.
         */
        @IdRes
        public static final int angle_pay_layout=0x7f0c0390;

        @IdRes
        public static final int angle_pay_single=0x7f0c0391;

        @IdRes
        public static final int angle_vip_layout=0x7f0c0392;

        /**
         * back is 0x7f0c0393, while ib_back is 0x7f0c0131 and iv_back is 0x7f0c017a. Three similar
         * names give three ids, and a click handler sees only the id of the view that was tapped.
         */
        @IdRes
        public static final int back=0x7f0c0393;

        @IdRes
        public static final int bt_fullscreen=0x7f0c0394;

        @IdRes
        public static final int vip=0x7f0c0395;

        /**
         * This is 0x7f0c0396, the highest view id declared here.
         */
        @IdRes
        public static final int vip_back=0x7f0c0396;
  }

    /**
     * Resource ids, as compile-time constants.
     */

    public static final class drawable {
        /**
         * Drawable ids are written in decimal, but they are the same int type as the hex ids.
         * 2131296421 - 0x7f090000 (2131296256) = 165 = 0xa5, so this is 0x7f0900a5. The 291
         * drawable fields run to 2131296711, and each field is one above the one before it.
         */
        @android.support.annotation.DrawableRes
        public static final int bg_toast_new = 2131296421;
        /**
         * This is 2131296422, which is 0x7f0900a6. A drawable id goes to calls such as
         * ContextCompat.getDrawable or View.setBackgroundResource. The platform reads the file for
         * the current density, so the id does not change with screen size.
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
        /**
         * btn_gift_continuous (…429), btn_gift_continuous_h (…430) and btn_gift_continuous_time
         * (…431) are separate drawables. Switching a button's image between states means naming
         * each one.
         */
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
         * This is 2131296438, which is 0x7f0900b6. The literal fits in an int because it is below
         * Integer.MAX_VALUE (2147483647), the same as every other id in this class.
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
        /**
         * dabang1 (…456), dabang2 (…457) and dabang_2x (…458) are three ids. The digits are part
         * of each name, so the value of one cannot be worked out from another.
         */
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
        /**
         * This is 2131296480, which is 0x7f0900e0. A drawable loaded through this id is a fresh
         * Drawable for each getDrawable call, but its constant state may be shared. Calling
         * mutate() before changing it keeps the change from reaching other users.
         */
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
        /**
         * guide_start_pic_1 is 2131296496, 75 steps above bg_toast_new, so it is 0x7f0900f0. The
         * four pics and the four small pics that follow are consecutive, from …496 to …503.
         */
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
        /**
         * This is 2131296510, which is 0x7f0900fe. The next two fields reach 0x7f0900ff and then
         * 0x7f090100 with no change to the 0x7f09 part.
         */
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
        /**
         * This is 2131296519, which is 0x7f090107. The icon_ names start here; the numbers inside
         * many of them are text in the name, not data stored in the id.
         */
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
        /**
         * This holds 2131296548. icon_close_ covers several separate drawables, with no formula
         * linking the digits in the names to the stored values.
         */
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
        /**
         * The icon_pause_ and icon_play_ names, from …643 to …651, are single drawables. Toggling
         * a play button means setting one id or the other each time the state changes.
         */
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
        /**
         * The icon_share_ names hold 2131296681 to 2131296687, seven ids (687 - 681 + 1).
         */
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
        /**
         * The icon_toast_ names hold …696 to …700. A toast that shows an icon picks one of these
         * constants at the call site.
         */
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
         * This is the last drawable, 2131296711 - 2131296256 = 455 = 0x1c7, so 0x7f0901c7. It is
         * the 291st field, since 0x1c7 - 0xa5 + 1 = 455 - 165 + 1 = 291.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_video_gift = 2131296711;
    }


	//dimen
	public static final class dimen {
		/**
		 * Dimension ids are in decimal too. 2131231225 - 0x7f080000 (2131230720) = 505 = 0x1f9, so
		 * this is 0x7f0801f9. The 95 dimen fields run to 0x7f080257, one apart each. getDimension
		 * returns a float in pixels, getDimensionPixelSize rounds to a whole pixel count, and
		 * getDimensionPixelOffset truncates.
		 */
		@DimenRes
		public final static int mtrl_btn_stroke_size = 2131231225;
		@DimenRes
		public final static int mtrl_btn_text_btn_icon_padding = 2131231226;
		@DimenRes
		public final static int mtrl_btn_text_btn_padding_left = 2131231227;
		@DimenRes
		public final static int mtrl_btn_text_btn_padding_right = 2131231228;
		@DimenRes
		public final static int mtrl_btn_text_size = 2131231229;
		/**
		 * This holds 2131231230, which is 0x7f0801fe. The id names a size; the pixel value is
		 * worked out at lookup time from the table entry and the current display metrics.
		 */
		@DimenRes
		public final static int mtrl_btn_z = 2131231230;
		@DimenRes
		public final static int mtrl_card_elevation = 2131231231;
		@DimenRes
		public final static int mtrl_card_spacing = 2131231232;
		@DimenRes
		public final static int mtrl_chip_pressed_translation_z = 2131231233;
		@DimenRes
		public final static int mtrl_chip_text_size = 2131231234;
		@DimenRes
		public final static int mtrl_fab_elevation = 2131231235;
		@DimenRes
		public final static int mtrl_fab_translation_z_hovered_focused = 2131231236;
		@DimenRes
		public final static int mtrl_fab_translation_z_pressed = 2131231237;
		@DimenRes
		public final static int mtrl_navigation_elevation = 2131231238;
		@DimenRes
		public final static int mtrl_navigation_item_horizontal_padding = 2131231239;
		@DimenRes
		public final static int mtrl_navigation_item_icon_padding = 2131231240;
		@DimenRes
		public final static int mtrl_snackbar_background_corner_radius = 2131231241;
		@DimenRes
		public final static int mtrl_snackbar_margin = 2131231242;
		@DimenRes
		public final static int mtrl_textinput_box_bottom_offset = 2131231243;
		@DimenRes
		public final static int mtrl_textinput_box_corner_radius_medium = 2131231244;
		@DimenRes
		public final static int mtrl_textinput_box_corner_radius_small = 2131231245;
		@DimenRes
		public final static int mtrl_textinput_box_label_cutout_padding = 2131231246;
		@DimenRes
		public final static int mtrl_textinput_box_padding_end = 2131231247;
		@DimenRes
		public final static int mtrl_textinput_box_stroke_width_default = 2131231248;
		@DimenRes
		public final static int mtrl_textinput_box_stroke_width_focused = 2131231249;
		@DimenRes
		public final static int mtrl_textinput_outline_box_expanded_padding = 2131231250;
		@DimenRes
		public final static int mtrl_toolbar_default_height = 2131231251;
		/**
		 * The notification_ names run from 2131231252 (0x214) to 2131231266 (0x222): 15 ids.
		 */
		@DimenRes
		public final static int notification_action_icon_size = 2131231252;
		@DimenRes
		public final static int notification_action_text_size = 2131231253;
		@DimenRes
		public final static int notification_big_circle_margin = 2131231254;
		@DimenRes
		public final static int notification_content_margin_start = 2131231255;
		@DimenRes
		public final static int notification_large_icon_height = 2131231256;
		@DimenRes
		public final static int notification_large_icon_width = 2131231257;
		@DimenRes
		public final static int notification_main_column_padding_top = 2131231258;
		@DimenRes
		public final static int notification_media_narrow_margin = 2131231259;
		@DimenRes
		public final static int notification_right_icon_size = 2131231260;
		@DimenRes
		public final static int notification_right_side_padding_top = 2131231261;
		@DimenRes
		public final static int notification_small_icon_background_padding = 2131231262;
		@DimenRes
		public final static int notification_small_icon_size_as_large = 2131231263;
		@DimenRes
		public final static int notification_subtext_size = 2131231264;
		@DimenRes
		public final static int notification_top_pad = 2131231265;
		@DimenRes
		public final static int notification_top_pad_large_text = 2131231266;
		@DimenRes
		public final static int page_margin = 2131231267;
		/**
		 * This is 2131231268, which is 0x7f080224. Names such as px_1 and sp_10 are labels only.
		 * getDimensionPixelSize returns whatever the table holds for the id, so a name and its
		 * value can differ without any error here.
		 */
		@DimenRes
		public final static int px_1 = 2131231268;
		@DimenRes
		public final static int px_15 = 2131231269;
		/**
		 * px_1_ (2131231270) is a separate resource from px_1 (2131231268). The trailing
		 * underscore makes it a different name, and so a different id.
		 */
		@DimenRes
		public final static int px_1_ = 2131231270;
		@DimenRes
		public final static int px_2 = 2131231271;
		@DimenRes
		public final static int recommend_banner_dot_interval = 2131231272;
		@DimenRes
		public final static int ring_tabs_height = 2131231273;
		@DimenRes
		public final static int ripple_radius = 2131231274;
		@DimenRes
		public final static int setting_item_content_height = 2131231275;
		@DimenRes
		public final static int setting_item_title_height = 2131231276;
		@DimenRes
		public final static int setting_short_line_1_px = 2131231277;
		@DimenRes
		public final static int setting_view_src_14_px = 2131231278;
		@DimenRes
		public final static int setting_view_src_16_px = 2131231279;
		@DimenRes
		public final static int setting_view_src_40_px = 2131231280;
		@DimenRes
		public final static int slide_item_text_size = 2131231281;
		@DimenRes
		public final static int song_list_pic_width = 2131231282;
		/**
		 * This is 2131231283, which is 0x7f080233. The sp_ names run to sp_9 at 2131231291, which
		 * is last because "9" sorts after "2".
		 */
		@DimenRes
		public final static int sp_10 = 2131231283;
		@DimenRes
		public final static int sp_12 = 2131231284;
		@DimenRes
		public final static int sp_13 = 2131231285;
		@DimenRes
		public final static int sp_14 = 2131231286;
		@DimenRes
		public final static int sp_15 = 2131231287;
		@DimenRes
		public final static int sp_16 = 2131231288;
		@DimenRes
		public final static int sp_18 = 2131231289;
		@DimenRes
		public final static int sp_20 = 2131231290;
		@DimenRes
		public final static int sp_9 = 2131231291;
		@DimenRes
		public final static int subtitle_corner_radius = 2131231292;
		@DimenRes
		public final static int subtitle_outline_width = 2131231293;
		@DimenRes
		public final static int subtitle_shadow_offset = 2131231294;
		@DimenRes
		public final static int subtitle_shadow_radius = 2131231295;
		@DimenRes
		public final static int tab_concert_height = 2131231296;
		@DimenRes
		public final static int tab_width = 2131231297;
		/**
		 * The text_NN_dp names hold 2131231298 (0x242) to 2131231306 (0x24a): nine ids, with no
		 * number in the id linked to the digits in the names.
		 */
		@DimenRes
		public final static int text_10_dp = 2131231298;
		@DimenRes
		public final static int text_11_dp = 2131231299;
		@DimenRes
		public final static int text_12_dp = 2131231300;
		@DimenRes
		public final static int text_14_dp = 2131231301;
		@DimenRes
		public final static int text_15_dp = 2131231302;
		@DimenRes
		public final static int text_16_dp = 2131231303;
		@DimenRes
		public final static int text_18_dp = 2131231304;
		@DimenRes
		public final static int text_30_dp = 2131231305;
		@DimenRes
		public final static int text_50_dp = 2131231306;
		/**
		 * title_bar_height (…307) and title_bar_height_new_version (…308) are two dimensions. The
		 * caller picks one of the two constants at the call site.
		 */
		@DimenRes
		public final static int title_bar_height = 2131231307;
		@DimenRes
		public final static int title_bar_height_new_version = 2131231308;
		@DimenRes
		public final static int title_margin_left = 2131231309;
		/**
		 * The tooltip_ names take 2131231310 to 2131231317, eight ids.
		 */
		@DimenRes
		public final static int tooltip_corner_radius = 2131231310;
		@DimenRes
		public final static int tooltip_horizontal_padding = 2131231311;
		@DimenRes
		public final static int tooltip_margin = 2131231312;
		@DimenRes
		public final static int tooltip_precise_anchor_extra_offset = 2131231313;
		@DimenRes
		public final static int tooltip_precise_anchor_threshold = 2131231314;
		@DimenRes
		public final static int tooltip_vertical_padding = 2131231315;
		@DimenRes
		public final static int tooltip_y_offset_non_touch = 2131231316;
		@DimenRes
		public final static int tooltip_y_offset_touch = 2131231317;
		@DimenRes
		public final static int true_sp_10 = 2131231318;
		/**
		 * This is the last dimen: 2131231319 - 2131230720 = 599 = 0x257, so 0x7f080257. It is the
		 * 95th field, since 0x257 - 0x1f9 + 1 = 599 - 505 + 1 = 95.
		 */
		@DimenRes
		public final static int user_center_text_size = 2131231319;
	}

	//color
	public static final class color {
		@ColorRes
		public final static int abc_background_cache_hint_selector_material_dark = 2131099649;
		@ColorRes
		public final static int abc_background_cache_hint_selector_material_light = 2131099650;
		@ColorRes
		public final static int abc_btn_colored_borderless_text_material = 2131099651;
		@ColorRes
		public final static int abc_btn_colored_text_material = 2131099652;
		@ColorRes
		public final static int abc_color_highlight_material = 2131099653;
		@ColorRes
		public final static int abc_hint_foreground_material_dark = 2131099654;
		@ColorRes
		public final static int abc_hint_foreground_material_light = 2131099655;
		@ColorRes
		public final static int abc_input_method_navigation_guard = 2131099656;
		@ColorRes
		public final static int abc_primary_text_disable_only_material_dark = 2131099657;
		@ColorRes
		public final static int abc_primary_text_disable_only_material_light = 2131099658;
		@ColorRes
		public final static int abc_primary_text_material_dark = 2131099659;
		@ColorRes
		public final static int abc_primary_text_material_light = 2131099660;
		@ColorRes
		public final static int abc_search_url_text = 2131099661;
		@ColorRes
		public final static int abc_search_url_text_normal = 2131099662;
		@ColorRes
		public final static int abc_search_url_text_pressed = 2131099663;
		@ColorRes
		public final static int abc_search_url_text_selected = 2131099664;
		@ColorRes
		public final static int abc_secondary_text_material_dark = 2131099665;
		@ColorRes
		public final static int abc_secondary_text_material_light = 2131099666;
		@ColorRes
		public final static int abc_tint_btn_checkable = 2131099667;
		@ColorRes
		public final static int abc_tint_default = 2131099668;
		@ColorRes
		public final static int abc_tint_edittext = 2131099669;
		@ColorRes
		public final static int abc_tint_seek_thumb = 2131099670;
		@ColorRes
		public final static int abc_tint_spinner = 2131099671;
		@ColorRes
		public final static int abc_tint_switch_thumb = 2131099672;
		@ColorRes
		public final static int abc_tint_switch_track = 2131099673;
		@ColorRes
		public final static int ac_alpha95_c1 = 2131099674;
		@ColorRes
		public final static int ac_white = 2131099675;
		/**
		 * This holds 2131099676, which is 0x7f06001c. A color resource can also be a state list.
		 * Looking it up with ContextCompat.getColorStateList keeps all its states, while getColor
		 * returns only the default one.
		 */
		@ColorRes
		public final static int accent_material_dark = 2131099676;
		@ColorRes
		public final static int accent_material_light = 2131099677;
		@ColorRes
		public final static int actionbar_button_p = 2131099678;
		@ColorRes
		public final static int actionbar_menu_divitem = 2131099679;
		@ColorRes
		public final static int actionbar_menuandbar_divider = 2131099680;
		@ColorRes
		public final static int background_floating_material_dark = 2131099681;
		@ColorRes
		public final static int background_floating_material_light = 2131099682;
		@ColorRes
		public final static int background_material_dark = 2131099683;
		@ColorRes
		public final static int background_material_light = 2131099684;
		@ColorRes
		public final static int bg_color_3CA0D2 = 2131099685;
		@ColorRes
		public final static int bg_color_3f000000 = 2131099686;
		@ColorRes
		public final static int bg_color_6ecbed = 2131099687;
		@ColorRes
		public final static int bg_color_7F7F7F = 2131099688;
		@ColorRes
		public final static int bg_color_7e000000 = 2131099689;
		@ColorRes
		public final static int bg_color_C7CDD2 = 2131099690;
		@ColorRes
		public final static int bg_color_D6DADB = 2131099691;
		@ColorRes
		public final static int bg_color_E6E6E6 = 2131099692;
		@ColorRes
		public final static int bg_color_F2F4F5 = 2131099693;
		@ColorRes
		public final static int bg_color_F4F2F3 = 2131099694;
		@ColorRes
		public final static int bg_color_FF3366 = 2131099695;
		@ColorRes
		public final static int bg_color_actoinbar = 2131099696;
		@ColorRes
		public final static int bg_color_common_title = 2131099697;
		@ColorRes
		public final static int bg_color_e400077 = 2131099698;
		@ColorRes
		public final static int bg_color_for_dividing_line = 2131099699;
		/**
		 * This holds 2131099700, which is 0x7f060034. The name black is a label; the color comes
		 * from the table entry for this id.
		 */
		@ColorRes
		public final static int black = 2131099700;
		@ColorRes
		public final static int bright_foreground_disabled_material_dark = 2131099701;
		@ColorRes
		public final static int bright_foreground_disabled_material_light = 2131099702;
		@ColorRes
		public final static int bright_foreground_inverse_material_dark = 2131099703;
		@ColorRes
		public final static int bright_foreground_inverse_material_light = 2131099704;
		@ColorRes
		public final static int bright_foreground_material_dark = 2131099705;
		@ColorRes
		public final static int bright_foreground_material_light = 2131099706;
		@ColorRes
		public final static int button_material_dark = 2131099707;
		@ColorRes
		public final static int button_material_light = 2131099708;
		@ColorRes
		public final static int cardview_dark_background = 2131099709;
		@ColorRes
		public final static int cardview_light_background = 2131099710;
		@ColorRes
		public final static int cardview_shadow_end_color = 2131099711;
		@ColorRes
		public final static int cardview_shadow_start_color = 2131099712;
		/**
		 * cc22292c (2131099713, 0x41) is a name like any other. The value is a resource id, not a
		 * color, and the color it stands for is whatever the table stores.
		 */
		@ColorRes
		public final static int cc22292c = 2131099713;
		/**
		 * colorAccent (0x42), colorPrimary (0x43) and colorPrimaryDark (0x44) sort before every
		 * color_ name because 'A' (0x41) and 'P' (0x50) are below '_' (0x5F).
		 */
		@ColorRes
		public final static int colorAccent = 2131099714;
		@ColorRes
		public final static int colorPrimary = 2131099715;
		@ColorRes
		public final static int colorPrimaryDark = 2131099716;
		@ColorRes
		public final static int color_0d0d0d = 2131099717;
		@ColorRes
		public final static int color_10ffffff = 2131099718;
		@ColorRes
		public final static int color_19000000 = 2131099719;
		@ColorRes
		public final static int color_191919 = 2131099720;
		/**
		 * color_19ffff holds 2131099721 (0x49), then color_1D2730 at 0x4a, then color_1affffff at
		 * 0x4b. Names with uppercase letters sort between digits and lowercase, since 'D' (0x44)
		 * comes before 'a' (0x61).
		 */
		@ColorRes
		public final static int color_19ffff = 2131099721;
		@ColorRes
		public final static int color_1D2730 = 2131099722;
		@ColorRes
		public final static int color_1affffff = 2131099723;
		@ColorRes
		public final static int color_1e1507 = 2131099724;
		@ColorRes
		public final static int color_1e1e1e = 2131099725;
		@ColorRes
		public final static int color_1f2b42 = 2131099726;
		@ColorRes
		public final static int color_20ffffff = 2131099727;
		@ColorRes
		public final static int color_2196f3 = 2131099728;
		@ColorRes
		public final static int color_232439 = 2131099729;
		@ColorRes
		public final static int color_242237 = 2131099730;
		@ColorRes
		public final static int color_26000000 = 2131099731;
		@ColorRes
		public final static int color_2e1123 = 2131099732;
		@ColorRes
		public final static int color_33000000 = 2131099733;
		@ColorRes
		public final static int color_33e2e2e2 = 2131099734;
		@ColorRes
		public final static int color_33ffff = 2131099735;
		@ColorRes
		public final static int color_33ffffff = 2131099736;
		@ColorRes
		public final static int color_35ffffff = 2131099737;
		@ColorRes
		public final static int color_37b753 = 2131099738;
		@ColorRes
		public final static int color_3a3a3a = 2131099739;
		@ColorRes
		public final static int color_3b89b8 = 2131099740;
		@ColorRes
		public final static int color_3f3f3f = 2131099741;
		@ColorRes
		public final static int color_42e91e63 = 2131099742;
		@ColorRes
		public final static int color_44000000 = 2131099743;
		@ColorRes
		public final static int color_44cccccc = 2131099744;
		@ColorRes
		public final static int color_48ffffff = 2131099745;
		@ColorRes
		public final static int color_493f28 = 2131099746;
		@ColorRes
		public final static int color_4a86ec = 2131099747;
		@ColorRes
		public final static int color_4a90e2 = 2131099748;
		@ColorRes
		public final static int color_4d000000 = 2131099749;
		@ColorRes
		public final static int color_50cfcfcf = 2131099750;
		@ColorRes
		public final static int color_50ffffff = 2131099751;
		@ColorRes
		public final static int color_529ee4 = 2131099752;
		@ColorRes
		public final static int color_55351a = 2131099753;
		@ColorRes
		public final static int color_55c3d5 = 2131099754;
		@ColorRes
		public final static int color_5e5e5e = 2131099755;
		@ColorRes
		public final static int color_60b2ec = 2131099756;
		@ColorRes
		public final static int color_62cf87 = 2131099757;
		@ColorRes
		public final static int color_65ffffff = 2131099758;
		@ColorRes
		public final static int color_669900 = 2131099759;
		@ColorRes
		public final static int color_6d6d6d = 2131099760;
		/**
		 * color_7E7E7E holds 2131099761 (0x71), sorting between color_6d6d6d and color_7c3332
		 * because 'E' (0x45) is below 'c' (0x63).
		 */
		@ColorRes
		public final static int color_7E7E7E = 2131099761;
		@ColorRes
		public final static int color_7c3332 = 2131099762;
		@ColorRes
		public final static int color_7f000000 = 2131099763;
		@ColorRes
		public final static int color_7fffffff = 2131099764;
		@ColorRes
		public final static int color_80000000 = 2131099765;
		/**
		 * color_80FFFFFF (2131099766, 0x76) and color_80ffffff (2131099767, 0x77) are two fields
		 * with two ids, since Java names are case-sensitive. What each one returns depends only on
		 * its own entry in the table.
		 */
		@ColorRes
		public final static int color_80FFFFFF = 2131099766;
		@ColorRes
		public final static int color_80ffffff = 2131099767;
		@ColorRes
		public final static int color_88e2e2e2 = 2131099768;
		@ColorRes
		public final static int color_8e16ba = 2131099769;
		@ColorRes
		public final static int color_900d0d0d = 2131099770;
		@ColorRes
		public final static int color_949494 = 2131099771;
		@ColorRes
		public final static int color_963e3d = 2131099772;
		@ColorRes
		public final static int color_969696 = 2131099773;
		@ColorRes
		public final static int color_979797 = 2131099774;
		@ColorRes
		public final static int color_997c49 = 2131099775;
		@ColorRes
		public final static int color_999999 = 2131099776;
		@ColorRes
		public final static int color_99bbbbbb = 2131099777;
		@ColorRes
		public final static int color_9A9ABA = 2131099778;
		@ColorRes
		public final static int color_9d9d9d = 2131099779;
		/**
		 * color_A0E91E63 holds 2131099780 (0x84). It comes after color_9d9d9d because 'A' (0x41)
		 * is above '9' (0x39).
		 */
		@ColorRes
		public final static int color_A0E91E63 = 2131099780;
		@ColorRes
		public final static int color_AAAAAA = 2131099781;
		@ColorRes
		public final static int color_C4C4C4 = 2131099782;
		@ColorRes
		public final static int color_D7AF63 = 2131099783;
		@ColorRes
		public final static int color_E1E1E1 = 2131099784;
		@ColorRes
		public final static int color_E91E63 = 2131099785;
		@ColorRes
		public final static int color_E9453C = 2131099786;
		@ColorRes
		public final static int color_EF5050 = 2131099787;
		@ColorRes
		public final static int color_F0F0F0 = 2131099788;
		@ColorRes
		public final static int color_F14444 = 2131099789;
		@ColorRes
		public final static int color_F1709C = 2131099790;
		@ColorRes
		public final static int color_F3F3F3 = 2131099791;
		/**
		 * color_FB2F2F is 2131099792 (0x90), color_FFFB2F2F is 2131099805 (0x9d), and
		 * color_fb2f2f, further down, is 2131099846 (0xc6). Three names give three ids, and a
		 * caller gets only the entry of the field it names.
		 */
		@ColorRes
		public final static int color_FB2F2F = 2131099792;
		@ColorRes
		public final static int color_FBA593 = 2131099793;
		@ColorRes
		public final static int color_FF1E1E1E = 2131099794;
		@ColorRes
		public final static int color_FF5E5E5E = 2131099795;
		@ColorRes
		public final static int color_FF7E7E7E = 2131099796;
		@ColorRes
		public final static int color_FF999999 = 2131099797;
		@ColorRes
		public final static int color_FFB63F = 2131099798;
		@ColorRes
		public final static int color_FFD187 = 2131099799;
		@ColorRes
		public final static int color_FFD9D1 = 2131099800;
		@ColorRes
		public final static int color_FFDBB565 = 2131099801;
		@ColorRes
		public final static int color_FFE2E2E2 = 2131099802;
		@ColorRes
		public final static int color_FFE91E63 = 2131099803;
		@ColorRes
		public final static int color_FFF3F3F3 = 2131099804;
		/**
		 * This holds 2131099805, which is 0x7f06009d. It is the last name with an uppercase start
		 * before color_ae4847 at 0x9e.
		 */
		@ColorRes
		public final static int color_FFFB2F2F = 2131099805;
		@ColorRes
		public final static int color_ae4847 = 2131099806;
		@ColorRes
		public final static int color_ae9f8b = 2131099807;
		/**
		 * This holds 2131099808 (0xa0). Views that should share a theme color all need to refer to
		 * the same field; a similar-looking name elsewhere here is a separate resource.
		 */
		@ColorRes
		public final static int color_app_theme = 2131099808;
		@ColorRes
		public final static int color_b2000000 = 2131099809;
		@ColorRes
		public final static int color_b2ffffff = 2131099810;
		@ColorRes
		public final static int color_b3000000 = 2131099811;
		@ColorRes
		public final static int color_b4b4b4 = 2131099812;
		@ColorRes
		public final static int color_b542db = 2131099813;
		@ColorRes
		public final static int color_b6b6b6 = 2131099814;
		@ColorRes
		public final static int color_ba184f = 2131099815;
		@ColorRes
		public final static int color_bbbbbb = 2131099816;
		@ColorRes
		public final static int color_bdbdbd = 2131099817;
		@ColorRes
		public final static int color_bfffffff = 2131099818;
		@ColorRes
		public final static int color_c3cad1 = 2131099819;
		@ColorRes
		public final static int color_c953e1 = 2131099820;
		@ColorRes
		public final static int color_caae81 = 2131099821;
		@ColorRes
		public final static int color_cc000000 = 2131099822;
		@ColorRes
		public final static int color_cccccc = 2131099823;
		@ColorRes
		public final static int color_cfcfcf = 2131099824;
		@ColorRes
		public final static int color_d33a31 = 2131099825;
		@ColorRes
		public final static int color_d4d4d4 = 2131099826;
		@ColorRes
		public final static int color_daffffff = 2131099827;
		@ColorRes
		public final static int color_dd000000 = 2131099828;
		@ColorRes
		public final static int color_e2e2e2 = 2131099829;
		@ColorRes
		public final static int color_e8ca92 = 2131099830;
		@ColorRes
		public final static int color_e91d63 = 2131099831;
		/**
		 * color_e91d63 (2131099831) and color_e91e63 (2131099832) differ by one character and have
		 * separate ids, as do color_E91E63 (2131099785) and color_FFE91E63 (2131099803).
		 */
		@ColorRes
		public final static int color_e91e63 = 2131099832;
		@ColorRes
		public final static int color_ec4206 = 2131099833;
		@ColorRes
		public final static int color_efffffff = 2131099834;
		@ColorRes
		public final static int color_f0cd80 = 2131099835;
		@ColorRes
		public final static int color_f0cd89 = 2131099836;
		@ColorRes
		public final static int color_f3a042 = 2131099837;
		@ColorRes
		public final static int color_f3d5c5 = 2131099838;
		@ColorRes
		public final static int color_f3f3f3 = 2131099839;
		@ColorRes
		public final static int color_f4f4f4 = 2131099840;
		@ColorRes
		public final static int color_f7d99e = 2131099841;
		@ColorRes
		public final static int color_f8f8f8 = 2131099842;
		@ColorRes
		public final static int color_f9e2ad = 2131099843;
		@ColorRes
		public final static int color_fa6866 = 2131099844;
		@ColorRes
		public final static int color_fafafa = 2131099845;
		/**
		 * This holds 2131099846, which is 0x7f0600c6, a third id separate from color_FB2F2F and
		 * color_FFFB2F2F.
		 */
		@ColorRes
		public final static int color_fb2f2f = 2131099846;
		@ColorRes
		public final static int color_fbf4d9 = 2131099847;
		@ColorRes
		public final static int color_fea746 = 2131099848;
		@ColorRes
		public final static int color_feecec = 2131099849;
		@ColorRes
		public final static int color_ff0000 = 2131099850;
		@ColorRes
		public final static int color_ff1e1e1e = 2131099851;
		@ColorRes
		public final static int color_ff2d55 = 2131099852;
		@ColorRes
		public final static int color_ff2f2f = 2131099853;
		@ColorRes
		public final static int color_ff4d4d = 2131099854;
		/**
		 * This is the last color: 2131099855 - 2131099648 = 207 = 0xcf, so 0x7f0600cf, the 207th
		 * field.
		 */
		@ColorRes
		public final static int color_ff507daf = 2131099855;
	}


	/**
	 * Attribute ids for theme and style lookups, from 0x7f04015b to 0x7f04028f: 0x28f - 0x15b + 1
	 * = 655 - 347 + 1 = 309 fields, one apart each. An attr id is passed to Theme.resolveAttribute
	 * or placed in the int array given to obtainStyledAttributes, not to getString or
	 * findViewById.
	 */
	public static final class attr {

		/**
		 * This is the lowest attr id here, 0x7f04015b. Theme.resolveAttribute returns false when
		 * the current theme does not set this attribute, so a caller must check the result before
		 * it reads the TypedValue.
		 */
		@android.support.annotation.AttrRes
		public static final int hideOnScroll = 0x7f04015b;
		@android.support.annotation.AttrRes
		public static final int highlightColor = 0x7f04015c;
		@android.support.annotation.AttrRes
		public static final int hintAnimationEnabled = 0x7f04015d;
		@android.support.annotation.AttrRes
		public static final int hintCircleColor = 0x7f04015e;
		@android.support.annotation.AttrRes
		public static final int hintCircleRadius = 0x7f04015f;
		@android.support.annotation.AttrRes
		public static final int hintColor = 0x7f040160;
		@android.support.annotation.AttrRes
		public static final int hintEnabled = 0x7f040161;
		/**
		 * This holds 0x7f040162. An attribute id names a slot that a theme or style fills; the
		 * type of the value, such as a string, color or dimension, comes from that theme or style,
		 * not from this id.
		 */
		@android.support.annotation.AttrRes
		public static final int hintString = 0x7f040162;
		@android.support.annotation.AttrRes
		public static final int hintTextAppearance = 0x7f040163;
		@android.support.annotation.AttrRes
		public static final int hintTextColor = 0x7f040164;
		@android.support.annotation.AttrRes
		public static final int hintTextMarginRight = 0x7f040165;
		@android.support.annotation.AttrRes
		public static final int hintTextSize = 0x7f040166;
		@android.support.annotation.AttrRes
		public static final int homeAsUpIndicator = 0x7f040167;
		@android.support.annotation.AttrRes
		public static final int homeLayout = 0x7f040168;
		@android.support.annotation.AttrRes
		public static final int horizontalSpacing = 0x7f040169;
		@android.support.annotation.AttrRes
		public static final int hoveredFocusedTranslationZ = 0x7f04016a;
		/**
		 * This attr id is 0x7f04016b, separate from the view id icon at 0x7f0c0138. Only an attr
		 * id finds the attribute in a theme or style.
		 */
		@android.support.annotation.AttrRes
		public static final int icon = 0x7f04016b;
		@android.support.annotation.AttrRes
		public static final int iconEndPadding = 0x7f04016c;
		@android.support.annotation.AttrRes
		public static final int iconGravity = 0x7f04016d;
		@android.support.annotation.AttrRes
		public static final int iconPadding = 0x7f04016e;
		@android.support.annotation.AttrRes
		public static final int iconSize = 0x7f04016f;
		@android.support.annotation.AttrRes
		public static final int iconStartPadding = 0x7f040170;
		@android.support.annotation.AttrRes
		public static final int iconTint = 0x7f040171;
		@android.support.annotation.AttrRes
		public static final int iconTintMode = 0x7f040172;
		@android.support.annotation.AttrRes
		public static final int iconifiedByDefault = 0x7f040173;
		@android.support.annotation.AttrRes
		public static final int imageButtonStyle = 0x7f040174;
		@android.support.annotation.AttrRes
		public static final int imgsrc = 0x7f040175;
		@android.support.annotation.AttrRes
		public static final int in_circle_color = 0x7f040176;
		@android.support.annotation.AttrRes
		public static final int indeterminateProgressStyle = 0x7f040177;
		@android.support.annotation.AttrRes
		public static final int indexBarBackground = 0x7f040178;
		@android.support.annotation.AttrRes
		public static final int indexBarIndexStringType = 0x7f040179;
		@android.support.annotation.AttrRes
		public static final int indexBarPressBackground = 0x7f04017a;
		@android.support.annotation.AttrRes
		public static final int indexBarTextSize = 0x7f04017b;
		@android.support.annotation.AttrRes
		public static final int indexTextColor = 0x7f04017c;
		@android.support.annotation.AttrRes
		public static final int indexTextSize = 0x7f04017d;
		@android.support.annotation.AttrRes
		public static final int indicatorColor = 0x7f04017e;
		@android.support.annotation.AttrRes
		public static final int indicatorName = 0x7f04017f;
		@android.support.annotation.AttrRes
		public static final int initialActivityCount = 0x7f040180;
		@android.support.annotation.AttrRes
		public static final int insetForeground = 0x7f040181;
		@android.support.annotation.AttrRes
		public static final int intensity = 0x7f040182;
		/**
		 * The is-prefixed names run from 0x183 here to isTouchable at 0x193: 0x193 - 0x183 + 1 =
		 * 17 ids. Each one is read as its own boolean through TypedArray.getBoolean with a default
		 * value, used when the attribute is absent.
		 */
		@android.support.annotation.AttrRes
		public static final int isConvertDaysToHours = 0x7f040183;
		@android.support.annotation.AttrRes
		public static final int isDrawingListUnderStickyHeader = 0x7f040184;
		@android.support.annotation.AttrRes
		public static final int isEnable = 0x7f040185;
		@android.support.annotation.AttrRes
		public static final int isHideTimeBackground = 0x7f040186;
		@android.support.annotation.AttrRes
		public static final int isLightTheme = 0x7f040187;
		@android.support.annotation.AttrRes
		public static final int isOpaque = 0x7f040188;
		@android.support.annotation.AttrRes
		public static final int isOpened = 0x7f040189;
		@android.support.annotation.AttrRes
		public static final int isShowDay = 0x7f04018a;
		@android.support.annotation.AttrRes
		public static final int isShowHour = 0x7f04018b;
		@android.support.annotation.AttrRes
		public static final int isShowMillisecond = 0x7f04018c;
		@android.support.annotation.AttrRes
		public static final int isShowMinute = 0x7f04018d;
		@android.support.annotation.AttrRes
		public static final int isShowSecond = 0x7f04018e;
		@android.support.annotation.AttrRes
		public static final int isShowTimeBgBorder = 0x7f04018f;
		@android.support.annotation.AttrRes
		public static final int isShowTimeBgDivisionLine = 0x7f040190;
		@android.support.annotation.AttrRes
		public static final int isSuffixTextBold = 0x7f040191;
		@android.support.annotation.AttrRes
		public static final int isTimeTextBold = 0x7f040192;
		@android.support.annotation.AttrRes
		public static final int isTouchable = 0x7f040193;
		/**
		 * This is 0x7f040194. The item names up to itemTextColor at 0x1a0 are thirteen attribute
		 * ids, each one looked up separately.
		 */
		@android.support.annotation.AttrRes
		public static final int itemBackground = 0x7f040194;
		@android.support.annotation.AttrRes
		public static final int itemHorizontalPadding = 0x7f040195;
		@android.support.annotation.AttrRes
		public static final int itemHorizontalTranslationEnabled = 0x7f040196;
		@android.support.annotation.AttrRes
		public static final int itemIconPadding = 0x7f040197;
		@android.support.annotation.AttrRes
		public static final int itemIconSize = 0x7f040198;
		@android.support.annotation.AttrRes
		public static final int itemIconTint = 0x7f040199;
		@android.support.annotation.AttrRes
		public static final int itemNumber = 0x7f04019a;
		@android.support.annotation.AttrRes
		public static final int itemPadding = 0x7f04019b;
		@android.support.annotation.AttrRes
		public static final int itemSpacing = 0x7f04019c;
		@android.support.annotation.AttrRes
		public static final int itemTextAppearance = 0x7f04019d;
		@android.support.annotation.AttrRes
		public static final int itemTextAppearanceActive = 0x7f04019e;
		@android.support.annotation.AttrRes
		public static final int itemTextAppearanceInactive = 0x7f04019f;
		@android.support.annotation.AttrRes
		public static final int itemTextColor = 0x7f0401a0;
		@android.support.annotation.AttrRes
		public static final int keylines = 0x7f0401a1;
		@android.support.annotation.AttrRes
		public static final int labelVisibilityMode = 0x7f0401a2;
		@android.support.annotation.AttrRes
		public static final int lastBaselineToBottomHeight = 0x7f0401a3;
		/**
		 * layout (0x1a4) comes before layoutManager (0x1a5) and layout_anchor (0x1a6): the shorter
		 * name sorts first, and 'M' (0x4D) is below '_' (0x5F).
		 */
		@android.support.annotation.AttrRes
		public static final int layout = 0x7f0401a4;
		@android.support.annotation.AttrRes
		public static final int layoutManager = 0x7f0401a5;
		@android.support.annotation.AttrRes
		public static final int layout_anchor = 0x7f0401a6;
		@android.support.annotation.AttrRes
		public static final int layout_anchorGravity = 0x7f0401a7;
		@android.support.annotation.AttrRes
		public static final int layout_behavior = 0x7f0401a8;
		@android.support.annotation.AttrRes
		public static final int layout_collapseMode = 0x7f0401a9;
		@android.support.annotation.AttrRes
		public static final int layout_collapseParallaxMultiplier = 0x7f0401aa;
		@android.support.annotation.AttrRes
		public static final int layout_constrainedHeight = 0x7f0401ab;
		@android.support.annotation.AttrRes
		public static final int layout_constrainedWidth = 0x7f0401ac;
		/**
		 * The layout_constraint names run from 0x1ad here to layout_constraintWidth_percent at
		 * 0x1d3: 0x1d3 - 0x1ad + 1 = 467 - 429 + 1 = 39 consecutive attribute ids.
		 */
		@android.support.annotation.AttrRes
		public static final int layout_constraintBaseline_creator = 0x7f0401ad;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBaseline_toBaselineOf = 0x7f0401ae;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_creator = 0x7f0401af;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_toBottomOf = 0x7f0401b0;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_toTopOf = 0x7f0401b1;
		@android.support.annotation.AttrRes
		public static final int layout_constraintCircle = 0x7f0401b2;
		@android.support.annotation.AttrRes
		public static final int layout_constraintCircleAngle = 0x7f0401b3;
		@android.support.annotation.AttrRes
		public static final int layout_constraintCircleRadius = 0x7f0401b4;
		@android.support.annotation.AttrRes
		public static final int layout_constraintDimensionRatio = 0x7f0401b5;
		@android.support.annotation.AttrRes
		public static final int layout_constraintEnd_toEndOf = 0x7f0401b6;
		@android.support.annotation.AttrRes
		public static final int layout_constraintEnd_toStartOf = 0x7f0401b7;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_begin = 0x7f0401b8;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_end = 0x7f0401b9;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_percent = 0x7f0401ba;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_default = 0x7f0401bb;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_max = 0x7f0401bc;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_min = 0x7f0401bd;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_percent = 0x7f0401be;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_bias = 0x7f0401bf;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_chainStyle = 0x7f0401c0;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_weight = 0x7f0401c1;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_creator = 0x7f0401c2;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_toLeftOf = 0x7f0401c3;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_toRightOf = 0x7f0401c4;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_creator = 0x7f0401c5;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_toLeftOf = 0x7f0401c6;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_toRightOf = 0x7f0401c7;
		@android.support.annotation.AttrRes
		public static final int layout_constraintStart_toEndOf = 0x7f0401c8;
		@android.support.annotation.AttrRes
		public static final int layout_constraintStart_toStartOf = 0x7f0401c9;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_creator = 0x7f0401ca;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_toBottomOf = 0x7f0401cb;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_toTopOf = 0x7f0401cc;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_bias = 0x7f0401cd;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_chainStyle = 0x7f0401ce;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_weight = 0x7f0401cf;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_default = 0x7f0401d0;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_max = 0x7f0401d1;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_min = 0x7f0401d2;
		/**
		 * This is 0x7f0401d3, the last of the 39 layout_constraint names. layout_dodgeInsetEdges
		 * follows at 0x1d4.
		 */
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_percent = 0x7f0401d3;
		@android.support.annotation.AttrRes
		public static final int layout_dodgeInsetEdges = 0x7f0401d4;
		@android.support.annotation.AttrRes
		public static final int layout_editor_absoluteX = 0x7f0401d5;
		@android.support.annotation.AttrRes
		public static final int layout_editor_absoluteY = 0x7f0401d6;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginBottom = 0x7f0401d7;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginEnd = 0x7f0401d8;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginLeft = 0x7f0401d9;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginRight = 0x7f0401da;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginStart = 0x7f0401db;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginTop = 0x7f0401dc;
		@android.support.annotation.AttrRes
		public static final int layout_horizontalSpacing = 0x7f0401dd;
		@android.support.annotation.AttrRes
		public static final int layout_insetEdge = 0x7f0401de;
		@android.support.annotation.AttrRes
		public static final int layout_keyline = 0x7f0401df;
		@android.support.annotation.AttrRes
		public static final int layout_newLine = 0x7f0401e0;
		@android.support.annotation.AttrRes
		public static final int layout_optimizationLevel = 0x7f0401e1;
		@android.support.annotation.AttrRes
		public static final int layout_scrollFlags = 0x7f0401e2;
		@android.support.annotation.AttrRes
		public static final int layout_scrollInterpolator = 0x7f0401e3;
		@android.support.annotation.AttrRes
		public static final int layout_verticalSpacing = 0x7f0401e4;
		/**
		 * left_bottom_radius (0x1e5) and left_top_radius (0x1ea) are separate attributes, as are
		 * the right_ versions at 0x26b and 0x270. A custom view reads each corner on its own.
		 */
		@android.support.annotation.AttrRes
		public static final int left_bottom_radius = 0x7f0401e5;
		@android.support.annotation.AttrRes
		public static final int left_image = 0x7f0401e6;
		@android.support.annotation.AttrRes
		public static final int left_text = 0x7f0401e7;
		@android.support.annotation.AttrRes
		public static final int left_text_drawable_left = 0x7f0401e8;
		@android.support.annotation.AttrRes
		public static final int left_text_drawable_right = 0x7f0401e9;
		@android.support.annotation.AttrRes
		public static final int left_top_radius = 0x7f0401ea;
		@android.support.annotation.AttrRes
		public static final int liftOnScroll = 0x7f0401eb;
		@android.support.annotation.AttrRes
		public static final int lineColor = 0x7f0401ec;
		@android.support.annotation.AttrRes
		public static final int lineCount = 0x7f0401ed;
		@android.support.annotation.AttrRes
		public static final int lineHeight = 0x7f0401ee;
		@android.support.annotation.AttrRes
		public static final int lineSpace = 0x7f0401ef;
		@android.support.annotation.AttrRes
		public static final int lineSpacing = 0x7f0401f0;
		@android.support.annotation.AttrRes
		public static final int listChoiceBackgroundIndicator = 0x7f0401f1;
		@android.support.annotation.AttrRes
		public static final int listDividerAlertDialog = 0x7f0401f2;
		@android.support.annotation.AttrRes
		public static final int listItemLayout = 0x7f0401f3;
		@android.support.annotation.AttrRes
		public static final int listLayout = 0x7f0401f4;
		@android.support.annotation.AttrRes
		public static final int listMenuViewStyle = 0x7f0401f5;
		@android.support.annotation.AttrRes
		public static final int listPopupWindowStyle = 0x7f0401f6;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeight = 0x7f0401f7;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeightLarge = 0x7f0401f8;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeightSmall = 0x7f0401f9;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemPaddingLeft = 0x7f0401fa;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemPaddingRight = 0x7f0401fb;
		@android.support.annotation.AttrRes
		public static final int logo = 0x7f0401fc;
		@android.support.annotation.AttrRes
		public static final int logoDescription = 0x7f0401fd;
		@android.support.annotation.AttrRes
		public static final int mark = 0x7f0401fe;
		@android.support.annotation.AttrRes
		public static final int mark_text = 0x7f0401ff;
		@android.support.annotation.AttrRes
		public static final int maskHeight = 0x7f040200;
		@android.support.annotation.AttrRes
		public static final int materialButtonStyle = 0x7f040201;
		@android.support.annotation.AttrRes
		public static final int materialCardViewStyle = 0x7f040202;
		/**
		 * max is 0x7f040203, separate from the maxHeight, maxWidth and max_tag_num attributes
		 * around it.
		 */
		@android.support.annotation.AttrRes
		public static final int max = 0x7f040203;
		@android.support.annotation.AttrRes
		public static final int maxActionInlineWidth = 0x7f040204;
		@android.support.annotation.AttrRes
		public static final int maxButtonHeight = 0x7f040205;
		@android.support.annotation.AttrRes
		public static final int maxCollapsedLines = 0x7f040206;
		@android.support.annotation.AttrRes
		public static final int maxHeight = 0x7f040207;
		@android.support.annotation.AttrRes
		public static final int maxImageSize = 0x7f040208;
		@android.support.annotation.AttrRes
		public static final int maxLength = 0x7f040209;
		@android.support.annotation.AttrRes
		public static final int maxWidth = 0x7f04020a;
		/**
		 * max_tag_num (0x20b) and max_tag_num_migu (0x20c) are two attribute ids, and each one is
		 * read separately from a TypedArray.
		 */
		@android.support.annotation.AttrRes
		public static final int max_tag_num = 0x7f04020b;
		@android.support.annotation.AttrRes
		public static final int max_tag_num_migu = 0x7f04020c;
		@android.support.annotation.AttrRes
		public static final int measureWithLargestChild = 0x7f04020d;
		@android.support.annotation.AttrRes
		public static final int menu = 0x7f04020e;
		@android.support.annotation.AttrRes
		public static final int middleBarArrowSize = 0x7f04020f;
		@android.support.annotation.AttrRes
		public static final int minHeight = 0x7f040210;
		@android.support.annotation.AttrRes
		public static final int minWidth = 0x7f040211;
		@android.support.annotation.AttrRes
		public static final int multiChoiceItemLayout = 0x7f040212;
		@android.support.annotation.AttrRes
		public static final int navigationContentDescription = 0x7f040213;
		@android.support.annotation.AttrRes
		public static final int navigationIcon = 0x7f040214;
		@android.support.annotation.AttrRes
		public static final int navigationMode = 0x7f040215;
		@android.support.annotation.AttrRes
		public static final int navigationViewStyle = 0x7f040216;
		@android.support.annotation.AttrRes
		public static final int noEmpty = 0x7f040217;
		@android.support.annotation.AttrRes
		public static final int none_radius = 0x7f040218;
		@android.support.annotation.AttrRes
		public static final int normalTextColor = 0x7f040219;
		@android.support.annotation.AttrRes
		public static final int normalTextSize = 0x7f04021a;
		/**
		 * The npv_ names run from 0x21b here to npv_WrapSelectorWheel at 0x236: 0x236 - 0x21b + 1
		 * = 566 - 539 + 1 = 28 attribute ids. The uppercase letter after npv_ still sorts in
		 * code-point order.
		 */
		@android.support.annotation.AttrRes
		public static final int npv_AlternativeHint = 0x7f04021b;
		@android.support.annotation.AttrRes
		public static final int npv_AlternativeTextArrayWithMeasureHint = 0x7f04021c;
		@android.support.annotation.AttrRes
		public static final int npv_AlternativeTextArrayWithoutMeasureHint = 0x7f04021d;
		@android.support.annotation.AttrRes
		public static final int npv_DividerColor = 0x7f04021e;
		@android.support.annotation.AttrRes
		public static final int npv_DividerHeight = 0x7f04021f;
		@android.support.annotation.AttrRes
		public static final int npv_DividerMarginLeft = 0x7f040220;
		@android.support.annotation.AttrRes
		public static final int npv_DividerMarginRight = 0x7f040221;
		@android.support.annotation.AttrRes
		public static final int npv_EmptyItemHint = 0x7f040222;
		@android.support.annotation.AttrRes
		public static final int npv_HintText = 0x7f040223;
		@android.support.annotation.AttrRes
		public static final int npv_ItemPaddingHorizontal = 0x7f040224;
		@android.support.annotation.AttrRes
		public static final int npv_ItemPaddingVertical = 0x7f040225;
		@android.support.annotation.AttrRes
		public static final int npv_MarginEndOfHint = 0x7f040226;
		@android.support.annotation.AttrRes
		public static final int npv_MarginStartOfHint = 0x7f040227;
		@android.support.annotation.AttrRes
		public static final int npv_MaxValue = 0x7f040228;
		@android.support.annotation.AttrRes
		public static final int npv_MinValue = 0x7f040229;
		@android.support.annotation.AttrRes
		public static final int npv_RespondChangeInMainThread = 0x7f04022a;
		@android.support.annotation.AttrRes
		public static final int npv_RespondChangeOnDetached = 0x7f04022b;
		@android.support.annotation.AttrRes
		public static final int npv_ShowDivider = 0x7f04022c;
		@android.support.annotation.AttrRes
		public static final int npv_ShownCount = 0x7f04022d;
		@android.support.annotation.AttrRes
		public static final int npv_TextArray = 0x7f04022e;
		@android.support.annotation.AttrRes
		public static final int npv_TextColorHint = 0x7f04022f;
		@android.support.annotation.AttrRes
		public static final int npv_TextColorNormal = 0x7f040230;
		@android.support.annotation.AttrRes
		public static final int npv_TextColorSelected = 0x7f040231;
		@android.support.annotation.AttrRes
		public static final int npv_TextEllipsize = 0x7f040232;
		@android.support.annotation.AttrRes
		public static final int npv_TextSizeHint = 0x7f040233;
		@android.support.annotation.AttrRes
		public static final int npv_TextSizeNormal = 0x7f040234;
		@android.support.annotation.AttrRes
		public static final int npv_TextSizeSelected = 0x7f040235;
		/**
		 * This is 0x7f040236, the last of the 28 npv_ names.
		 */
		@android.support.annotation.AttrRes
		public static final int npv_WrapSelectorWheel = 0x7f040236;
		@android.support.annotation.AttrRes
		public static final int numericModifiers = 0x7f040237;
		@android.support.annotation.AttrRes
		public static final int orientation = 0x7f040238;
		@android.support.annotation.AttrRes
		public static final int outerColor = 0x7f040239;
		@android.support.annotation.AttrRes
		public static final int overlapAnchor = 0x7f04023a;
		@android.support.annotation.AttrRes
		public static final int paddingBottomNoButtons = 0x7f04023b;
		@android.support.annotation.AttrRes
		public static final int paddingEnd = 0x7f04023c;
		@android.support.annotation.AttrRes
		public static final int paddingStart = 0x7f04023d;
		@android.support.annotation.AttrRes
		public static final int paddingTopNoTitle = 0x7f04023e;
		@android.support.annotation.AttrRes
		public static final int panEnabled = 0x7f04023f;
		@android.support.annotation.AttrRes
		public static final int panelBackground = 0x7f040240;
		@android.support.annotation.AttrRes
		public static final int panelMenuListTheme = 0x7f040241;
		@android.support.annotation.AttrRes
		public static final int panelMenuListWidth = 0x7f040242;
		@android.support.annotation.AttrRes
		public static final int passwordToggleContentDescription = 0x7f040243;
		@android.support.annotation.AttrRes
		public static final int passwordToggleDrawable = 0x7f040244;
		@android.support.annotation.AttrRes
		public static final int passwordToggleEnabled = 0x7f040245;
		@android.support.annotation.AttrRes
		public static final int passwordToggleTint = 0x7f040246;
		@android.support.annotation.AttrRes
		public static final int passwordToggleTintMode = 0x7f040247;
		@android.support.annotation.AttrRes
		public static final int popupMenuStyle = 0x7f040248;
		@android.support.annotation.AttrRes
		public static final int popupPromptView = 0x7f040249;
		@android.support.annotation.AttrRes
		public static final int popupTheme = 0x7f04024a;
		@android.support.annotation.AttrRes
		public static final int popupWindowStyle = 0x7f04024b;
		@android.support.annotation.AttrRes
		public static final int preserveIconSpacing = 0x7f04024c;
		@android.support.annotation.AttrRes
		public static final int pressedTranslationZ = 0x7f04024d;
		@android.support.annotation.AttrRes
		public static final int primaryColor = 0x7f04024e;
		@android.support.annotation.AttrRes
		public static final int primaryColorDark = 0x7f04024f;
		@android.support.annotation.AttrRes
		public static final int progressBarPadding = 0x7f040250;
		@android.support.annotation.AttrRes
		public static final int progressBarStyle = 0x7f040251;
		@android.support.annotation.AttrRes
		public static final int prompt = 0x7f040252;
		@android.support.annotation.AttrRes
		public static final int punctuationConvert = 0x7f040253;
		@android.support.annotation.AttrRes
		public static final int queryBackground = 0x7f040254;
		@android.support.annotation.AttrRes
		public static final int queryHint = 0x7f040255;
		@android.support.annotation.AttrRes
		public static final int quickScaleEnabled = 0x7f040256;
		@android.support.annotation.AttrRes
		public static final int radioButtonStyle = 0x7f040257;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyle = 0x7f040258;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyleIndicator = 0x7f040259;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyleSmall = 0x7f04025a;
		/**
		 * The rb_ names run from 0x25b here to rb_type at 0x261, seven ids (609 - 603 + 1).
		 */
		@android.support.annotation.AttrRes
		public static final int rb_color = 0x7f04025b;
		@android.support.annotation.AttrRes
		public static final int rb_duration = 0x7f04025c;
		@android.support.annotation.AttrRes
		public static final int rb_radius = 0x7f04025d;
		@android.support.annotation.AttrRes
		public static final int rb_rippleAmount = 0x7f04025e;
		@android.support.annotation.AttrRes
		public static final int rb_scale = 0x7f04025f;
		@android.support.annotation.AttrRes
		public static final int rb_strokeWidth = 0x7f040260;
		@android.support.annotation.AttrRes
		public static final int rb_type = 0x7f040261;
		@android.support.annotation.AttrRes
		public static final int realtimeBlurRadius = 0x7f040262;
		@android.support.annotation.AttrRes
		public static final int realtimeDownsampleFactor = 0x7f040263;
		@android.support.annotation.AttrRes
		public static final int realtimeOverlayColor = 0x7f040264;
		@android.support.annotation.AttrRes
		public static final int relative_height = 0x7f040265;
		@android.support.annotation.AttrRes
		public static final int relative_width = 0x7f040266;
		@android.support.annotation.AttrRes
		public static final int repeat_count = 0x7f040267;
		@android.support.annotation.AttrRes
		public static final int repeat_delay = 0x7f040268;
		@android.support.annotation.AttrRes
		public static final int repeat_mode = 0x7f040269;
		@android.support.annotation.AttrRes
		public static final int reverseLayout = 0x7f04026a;
		@android.support.annotation.AttrRes
		public static final int right_bottom_radius = 0x7f04026b;
		@android.support.annotation.AttrRes
		public static final int right_image = 0x7f04026c;
		@android.support.annotation.AttrRes
		public static final int right_text = 0x7f04026d;
		@android.support.annotation.AttrRes
		public static final int right_text_drawable_left = 0x7f04026e;
		@android.support.annotation.AttrRes
		public static final int right_text_drawable_right = 0x7f04026f;
		@android.support.annotation.AttrRes
		public static final int right_top_radius = 0x7f040270;
		/**
		 * The ring names, ringColor to ringWidth, take 0x271 to 0x274. They are four separate
		 * attribute ids.
		 */
		@android.support.annotation.AttrRes
		public static final int ringColor = 0x7f040271;
		@android.support.annotation.AttrRes
		public static final int ringProgressColor = 0x7f040272;
		@android.support.annotation.AttrRes
		public static final int ringTextColor = 0x7f040273;
		@android.support.annotation.AttrRes
		public static final int ringWidth = 0x7f040274;
		@android.support.annotation.AttrRes
		public static final int rippleColor = 0x7f040275;
		@android.support.annotation.AttrRes
		public static final int root_view_bg = 0x7f040276;
		@android.support.annotation.AttrRes
		public static final int scrimAnimationDuration = 0x7f040277;
		@android.support.annotation.AttrRes
		public static final int scrimBackground = 0x7f040278;
		@android.support.annotation.AttrRes
		public static final int scrimVisibleHeightTrigger = 0x7f040279;
		@android.support.annotation.AttrRes
		public static final int searchHintIcon = 0x7f04027a;
		@android.support.annotation.AttrRes
		public static final int searchIcon = 0x7f04027b;
		@android.support.annotation.AttrRes
		public static final int searchViewStyle = 0x7f04027c;
		@android.support.annotation.AttrRes
		public static final int seekBarStyle = 0x7f04027d;
		@android.support.annotation.AttrRes
		public static final int selectTextColor = 0x7f04027e;
		@android.support.annotation.AttrRes
		public static final int selectTextSize = 0x7f04027f;
		@android.support.annotation.AttrRes
		public static final int selectableItemBackground = 0x7f040280;
		@android.support.annotation.AttrRes
		public static final int selectableItemBackgroundBorderless = 0x7f040281;
		@android.support.annotation.AttrRes
		public static final int selectedTextColor = 0x7f040282;
		@android.support.annotation.AttrRes
		public static final int selectedTextSize = 0x7f040283;
		@android.support.annotation.AttrRes
		public static final int shape1 = 0x7f040284;
		@android.support.annotation.AttrRes
		public static final int showAsAction = 0x7f040285;
		@android.support.annotation.AttrRes
		public static final int showBubble = 0x7f040286;
		@android.support.annotation.AttrRes
		public static final int showDividers = 0x7f040287;
		@android.support.annotation.AttrRes
		public static final int showMotionSpec = 0x7f040288;
		@android.support.annotation.AttrRes
		public static final int showText = 0x7f040289;
		/**
		 * This attr id is 0x7f04028a. The view id showTitle is 0x7f0c02c6, which is another
		 * resource type and another number.
		 */
		@android.support.annotation.AttrRes
		public static final int showTitle = 0x7f04028a;
		@android.support.annotation.AttrRes
		public static final int showWave = 0x7f04028b;
		@android.support.annotation.AttrRes
		public static final int silAutoSaveKeyboardHeight = 0x7f04028c;
		@android.support.annotation.AttrRes
		public static final int silDefaultKeyboardHeight = 0x7f04028d;
		@android.support.annotation.AttrRes
		public static final int silInputPane = 0x7f04028e;
		/**
		 * This is the highest attr id here, 0x7f04028f, the 309th field. silAutoSaveKeyboardHeight
		 * through silInputView fill 0x28c to 0x28f.
		 */
		@android.support.annotation.AttrRes
		public static final int silInputView = 0x7f04028f;
	}
}
