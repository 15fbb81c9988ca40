package com.zendarel.lib_concert;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Every field here is a static final int initialised with a literal, so each one is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels. It also means
 * javac copies the number into each class that reads it, so a changed value reaches only the
 * classes recompiled against this file. A class compiled earlier keeps the old number and resolves
 * whatever resource now holds it, or fails the lookup.
 */
public final class R2 {

	//dimen
	public static final class dimen {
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
		 * The numbers in names such as px_1, px_15 and px_2 are only part of the identifier. The
		 * size comes from the resource the id resolves to, so check the resource rather than
		 * trusting the name.
		 */
		@DimenRes
		public final static int px_1 = 2131231268;
		@DimenRes
		public final static int px_15 = 2131231269;
		/**
		 * px_1_ is a separate constant from px_1, with its own id, 2131231270 against 2131231268.
		 * Picking one for the other silently uses a different resource.
		 */
		@DimenRes
		public final static int px_1_ = 2131231270;
		/**
		 * px_2 follows px_1_ because the sort is by character code, and '_' sorts after the
		 * digits. The ids ascend along that order.
		 */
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
		 * The sp_ and text_..._dp names use the same rule as px_: the digits do not fix the size.
		 * sp_10 here and true_sp_10 further down are distinct ids that may resolve to different
		 * values.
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
		@DimenRes
		public final static int title_bar_height = 2131231307;
		@DimenRes
		public final static int title_bar_height_new_version = 2131231308;
		@DimenRes
		public final static int title_margin_left = 2131231309;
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
		 * This is the last dimension id, 2131231319. It sits 94 steps above the first, one step
		 * per field, so no id in the range is skipped.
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
		@ColorRes
		public final static int cc22292c = 2131099713;
		@ColorRes
		public final static int colorAccent = 2131099714;
		@ColorRes
		public final static int colorPrimary = 2131099715;
		@ColorRes
		public final static int colorPrimaryDark = 2131099716;
		/**
		 * The hex digits in names like color_0d0d0d only label the constant. The colour shown is
		 * whatever the resource defines, so a name is not proof of its value.
		 */
		@ColorRes
		public final static int color_0d0d0d = 2131099717;
		@ColorRes
		public final static int color_10ffffff = 2131099718;
		@ColorRes
		public final static int color_19000000 = 2131099719;
		@ColorRes
		public final static int color_191919 = 2131099720;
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
		 * Uppercase letters sort before lowercase here, so color_7E7E7E (2131099761) comes before
		 * color_7c3332 (2131099762). Keep this in mind when searching for a neighbour by id.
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
		 * color_80FFFFFF and color_80ffffff, just below, differ only in letter case. Java treats
		 * them as two fields with two ids, 2131099766 and 2131099767. Choosing the wrong one
		 * selects a different resource even if both look the same today.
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
		@ColorRes
		public final static int color_FB2F2F = 2131099792;
		@ColorRes
		public final static int color_FBA593 = 2131099793;
		/**
		 * color_FF1E1E1E here and color_ff1e1e1e near the end are likewise distinct constants,
		 * 2131099794 and 2131099851. They are not aliases.
		 */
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
		@ColorRes
		public final static int color_FFFB2F2F = 2131099805;
		@ColorRes
		public final static int color_ae4847 = 2131099806;
		@ColorRes
		public final static int color_ae9f8b = 2131099807;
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
		/**
		 * color_e91d63 and color_e91e63 on the next entry differ by one character and have ids
		 * 2131099831 and 2131099832. A typo between them compiles cleanly and points at the other
		 * resource.
		 */
		@ColorRes
		public final static int color_e91d63 = 2131099831;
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
		 * This is the last color id, 2131099855. The 206 steps up from 2131099649 leave no gaps,
		 * matching one id per field in this class.
		 */
		@ColorRes
		public final static int color_ff507daf = 2131099855;
	}
}
