package com.zendarel.lib_concert;
import android.support.annotation.IdRes;

/**
 * Holds resource id constants for this module as static final ints. Because they are compile-time
 * constants, Java copies each value into every class that reads it, so any class built against an
 * older copy keeps the old number until it is recompiled.
 */
public final class R2 {
  /**
   * View and tag ids, one constant per name. The 346 values here run from 0x7f0c009b
   * (concert_pay_to_buy) to 0x7f0c01f4 (middle), since 0x1f4 - 0x9b + 1 = 500 - 155 + 1 = 346. No
   * two names share a value, so a lookup by any one id can only match views given that id.
   */
  public static final class id {
    @IdRes
    public static final int concert_pay_to_buy=0x7f0c009b;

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
     * The spelling "pictuers" is part of the constant name. Code refers to this exact identifier,
     * and the img variant below shares the same spelling.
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

    @IdRes
    public static final int container=0x7f0c00a8;

    @IdRes
    public static final int content=0x7f0c00a9;

    /**
     * contentPanel and content_layout are separate ids. The capital 'P' sorts before '_', which is
     * why contentPanel gets the lower value, 0x7f0c00aa against 0x7f0c00ab.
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
     * cw_0, cw_90, cw_180 and cw_270 sort as strings, not by the number in the name. So cw_180
     * (0x7f0c00d5) comes before cw_270 (0x7f0c00d6), and cw_90 comes last (0x7f0c00d7).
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

    @IdRes
    public static final int frplayer_view_left_bottom=0x7f0c010a;

    @IdRes
    public static final int frplayer_view_left_top=0x7f0c010b;

    @IdRes
    public static final int frplayer_view_right_bottom=0x7f0c010c;

    @IdRes
    public static final int frplayer_view_right_top=0x7f0c010d;

    /**
     * full_screen and fullscreen (the next constant) are two distinct ids, 0x7f0c010e and
     * 0x7f0c010f. A view given one will not be found by a lookup with the other.
     */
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
     * This name is an ordinary id constant like the others in this class. Its value, 0x7f0c011f,
     * comes only from its sorted position.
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

    @IdRes
    public static final int image=0x7f0c013f;

    /**
     * image1 through image9 take consecutive values, 0x7f0c0140 to 0x7f0c0148, only because no
     * other name sorts between them. Do not compute one from another by adding an offset.
     */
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

    @IdRes
    public static final int interact_sendmsg_gift=0x7f0c016a;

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
     * item_touch_helper_previous_elevation is an ordinary id constant with value 0x7f0c0172. The
     * class places no restriction on whether it names a view or a tag.
     */
    @IdRes
    public static final int item_touch_helper_previous_elevation=0x7f0c0172;

    @IdRes
    public static final int item_view=0x7f0c0173;

    @IdRes
    public static final int iv=0x7f0c0174;

    /**
     * iv1, iv2 and iv3 follow bare iv (0x7f0c0174) and are one apart, 0x7f0c0175 to 0x7f0c0177,
     * for the same sorting reason as image1 to image9.
     */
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

    /**
     * iv_screen_shot and iv_screenshot are two distinct ids, 0x7f0c01a7 and 0x7f0c01a8. They are
     * not interchangeable.
     */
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

    /**
     * line1 and line3 are consecutive values, 0x7f0c01be and 0x7f0c01bf, because there is no line2
     * id. The digit in the name does not give the offset.
     */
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

    @IdRes
    public static final int mg_crbt_player=0x7f0c01f3;

    /**
     * middle is the last constant in this class, at 0x7f0c01f4. The class holds no id above that
     * value.
     */
    @IdRes
    public static final int middle=0x7f0c01f4;
  }
}
