package com.zendarel.lib_concert;
import android.support.annotation.IdRes;

/**
 * Holds resource id numbers as Java compile-time constants, so they can appear where only constant
 * expressions are allowed, such as annotation arguments and switch case labels. Because each field
 * is static final with a literal value, javac copies the number into every class that reads it.
 * Changing a value here therefore has no effect on already compiled callers until they are rebuilt
 * too. The class is final and only holds constants, so it is not meant to be subclassed or
 * instantiated for state.
 */
public final class R2 {
    /**
     * Each entry names one view id. Every value must equal the id the resource table assigns to
     * the same name, or lookups by these constants find the wrong view or none. The values rise by
     * exactly one in name order, from 0x7f0c01f5 for mine to 0x7f0c0352 for tv_ring_gift: 0x0352 -
     * 0x01f5 = 0x015d, which is 349 ids. No two fields share a value. A duplicate would make two
     * names resolve to the same view.
     */
    public static final class id {
        @IdRes
        public static final int mine=0x7f0c01f5;

        @IdRes
        public static final int mini=0x7f0c01f6;

        @IdRes
        public static final int month=0x7f0c01f7;

        @IdRes
        public static final int more_number_send_gift=0x7f0c01f8;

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
            @IdRes
        public static final int more_opers_lrc_notice=0x7f0c0202;
        @IdRes
        public static final int more_opers_lrc_search=0x7f0c0203;

        @IdRes
        public static final int more_opers_play_mv=0x7f0c0204;

        @IdRes
        public static final int more_opers_play_next=0x7f0c0205;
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

        /**
         * Ids with the mtrl_ prefix, like the notification, snackbar, search and textinput entries
         * further down, share this numbering with the module's own ids. Renumbering any one entry
         * shifts nothing else here, but it must still match the value the resource table gives
         * that name.
         */
        @IdRes
        public static final int mtrl_child_content_container=0x7f0c020d;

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

        @IdRes
        public static final int re_projection=0x7f0c024a;

        @IdRes
        public static final int recommend_title_more=0x7f0c024b;

        @IdRes
        public static final int recommend_title_name=0x7f0c024c;

        /**
         * recyclerView and recycler_view are separate ids with different values (0x7f0c024d and
         * 0x7f0c024e). A layout that declares one cannot be looked up with the other, so use the
         * exact spelling the layout uses.
         */
        @IdRes
        public static final int recyclerView=0x7f0c024d;

        @IdRes
        public static final int recycler_view=0x7f0c024e;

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

        /**
         * scrollView and scrollview are likewise two distinct ids (0x7f0c02a4 and 0x7f0c02a6).
         * Only the case of one letter tells them apart, and swapping them compiles cleanly but
         * returns no view.
         */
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
         * The seven send_gift_number ids run without gaps from 0x7f0c02b8 to 0x7f0c02be. Code may
         * step through them in order, but that holds only while the values stay consecutive.
         * Adding a name that sorts between them would break the run.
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

        /**
         * share and share1 are unrelated ids (0x7f0c02c1 and 0x7f0c02c2), not an array. The
         * trailing digit carries no index meaning that code could compute from.
         */
        @IdRes
        public static final int share=0x7f0c02c1;

        @IdRes
        public static final int share1=0x7f0c02c2;

        @IdRes
        public static final int shortcut=0x7f0c02c3;

        @IdRes
        public static final int showCustom=0x7f0c02c4;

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

        @IdRes
        public static final int tablayout_black=0x7f0c02f5;

        @IdRes
        public static final int tablayout_white=0x7f0c02f6;

        @IdRes
        public static final int tag=0x7f0c02f7;

        @IdRes
        public static final int tag_holder=0x7f0c02f8;

        @IdRes
        public static final int tag_obj=0x7f0c02f9;

        @IdRes
        public static final int tag_skin_attr=0x7f0c02fa;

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

        /**
         * tv_go_back and tv_go_back_n are two separate ids, and likewise rl_not_login and rl_login
         * further up. Names that differ only by a suffix still resolve to different views.
         */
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

        @IdRes
        public static final int tv_ring_collect=0x7f0c0351;

        /**
         * This is the highest id in the class. A new id whose name sorts after the existing ones
         * would take 0x7f0c0353, while one that sorts in the middle shifts every later value by
         * one. That is why callers must be recompiled whenever this table changes.
         */
        @IdRes
        public static final int tv_ring_gift=0x7f0c0352;
    }
}
