/*
 * Holds a flat table of named int constants, one per drawable entry, that other code reads by name
 * instead of writing the raw number. There are no methods, no mutable state and no call order to
 * respect; the class only exposes public static final int fields. Each field is a constant
 * variable, so the Java compiler copies its value straight into every class that uses it. Changing
 * a number here therefore does not reach already-compiled callers until they are rebuilt too.
 * Every value shares the upper half 0x7f08, and in this listing the names run alphabetically while
 * the values rise with them, with gaps where the numbering skips.
 */
package com.welsalia.database;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but every member is static and an instance would carry nothing. The '$' is a
 * legal identifier character, so callers spell the class name exactly as R$drawable. Reading one
 * of these constant fields does not trigger initialization of this class, because the compiler has
 * already inlined the value at the use site.
 */
public final class R$drawable {
  /**
   * Lowest value in the table, 0x7f0800a2, which a debugger or log printing in decimal shows as
   * 2131230882 (0x7f080000 is 2131230720, plus 0xa2 = 162). Every value here is below
   * Integer.MAX_VALUE (2147483647), so all of them are positive ints and compare safely with plain
   * == or <.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800a2;

  /**
   * Sits exactly one above the previous entry (0xa2 to 0xa3). Many neighbours here are packed this
   * tightly, so a new entry added by hand must not reuse a number already taken. Two fields with
   * equal values used as case labels in one switch would stop that switch from compiling with a
   * duplicate-label error.
   */
  public static final int abc_action_bar_item_background_material = 0x7f0800a3;

  public static final int abc_btn_borderless_material = 0x7f0800a4;

  public static final int abc_btn_check_material = 0x7f0800a5;

  /**
   * Follows abc_btn_check_material by exactly one (0xa5 to 0xa6); the suffix changes the name
   * only, and nothing in this class links the two fields.
   */
  public static final int abc_btn_check_material_anim = 0x7f0800a6;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a7;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800a8;

  public static final int abc_btn_colored_material = 0x7f0800a9;

  public static final int abc_btn_default_mtrl_shape = 0x7f0800aa;

  public static final int abc_btn_radio_material = 0x7f0800ab;

  public static final int abc_btn_radio_material_anim = 0x7f0800ac;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800ad;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800ae;

  /**
   * The digits at the end of the name do not enter the value. The 00001 and 00012 entries get
   * 0x7f0800af and 0x7f0800b0, just one apart, because the numbering follows list position rather
   * than the digits in the name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800af;

  /**
   * Crosses from 0x...af to 0x...b0 with no gap. The low byte simply carries over in hex, so the
   * sequence stays contiguous across that boundary.
   */
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800b0;

  public static final int abc_cab_background_internal_bg = 0x7f0800b1;

  public static final int abc_cab_background_top_material = 0x7f0800b2;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800b3;

  public static final int abc_control_background_material = 0x7f0800b4;

  public static final int abc_dialog_material_background = 0x7f0800b5;

  public static final int abc_edit_text_material = 0x7f0800b6;

  public static final int abc_ic_ab_back_material = 0x7f0800b7;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b8;

  public static final int abc_ic_clear_material = 0x7f0800b9;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800ba;

  public static final int abc_ic_go_search_api_material = 0x7f0800bb;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800bc;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800bd;

  public static final int abc_ic_menu_overflow_material = 0x7f0800be;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800bf;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800c0;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800c1;

  public static final int abc_ic_search_api_material = 0x7f0800c2;

  public static final int abc_ic_voice_search_api_material = 0x7f0800c3;

  public static final int abc_item_background_holo_dark = 0x7f0800c4;

  public static final int abc_item_background_holo_light = 0x7f0800c5;

  public static final int abc_list_divider_material = 0x7f0800c6;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0800c7;

  public static final int abc_list_focused_holo = 0x7f0800c8;

  public static final int abc_list_longpressed_holo = 0x7f0800c9;

  public static final int abc_list_pressed_holo_dark = 0x7f0800ca;

  public static final int abc_list_pressed_holo_light = 0x7f0800cb;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800cc;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800cd;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800ce;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800cf;

  public static final int abc_list_selector_holo_dark = 0x7f0800d0;

  public static final int abc_list_selector_holo_light = 0x7f0800d1;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800d2;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800d3;

  public static final int abc_ratingbar_indicator_material = 0x7f0800d4;

  public static final int abc_ratingbar_material = 0x7f0800d5;

  public static final int abc_ratingbar_small_material = 0x7f0800d6;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d7;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d8;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d9;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800da;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800db;

  public static final int abc_seekbar_thumb_material = 0x7f0800dc;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800dd;

  public static final int abc_seekbar_track_material = 0x7f0800de;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800df;

  public static final int abc_spinner_textfield_background_material = 0x7f0800e0;

  public static final int abc_star_black_48dp = 0x7f0800e1;

  public static final int abc_star_half_black_48dp = 0x7f0800e2;

  public static final int abc_switch_thumb_material = 0x7f0800e3;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800e4;

  public static final int abc_tab_indicator_material = 0x7f0800e5;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e6;

  public static final int abc_text_cursor_material = 0x7f0800e7;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800e8;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800e9;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800ea;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800eb;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800ec;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800ed;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800ee;

  public static final int abc_textfield_search_material = 0x7f0800ef;

  /**
   * Closes the run of abc_ entries. That run has 79 fields and spans 0x7f0800a2 through
   * 0x7f0800f0, and 0xf0 - 0xa2 + 1 = 79, so every number in the range is used exactly once with
   * no holes.
   */
  public static final int abc_vector_test = 0x7f0800f0;

  /**
   * Jumps from 0x...f0 to 0x...103, leaving the 18 numbers 0xf1 through 0x102 unused in this
   * table. Code that loops over a numeric range of these ids would hit values that no field here
   * names.
   */
  public static final int ahzy_arrow_right = 0x7f080103;

  /**
   * Another jump, from 0x103 (259) to 0x16f (367), so 107 numbers in between have no field in this
   * class.
   */
  public static final int avd_hide_password = 0x7f08016f;

  /**
   * The hide and show entries are adjacent (0x16f and 0x170), yet they are independent constants.
   * Code that picks one of the two must name it directly rather than adding 1 to the other, since
   * nothing here guarantees the spacing stays fixed.
   */
  public static final int avd_show_password = 0x7f080170;

  /**
   * Moves from 0x170 to 0x18a, a gap of 25 unused numbers (0x171 through 0x189).
   */
  public static final int bd_bg_blur_white = 0x7f08018a;

  public static final int bd_bg_round_corner_blue = 0x7f080190;

  public static final int bd_bg_square_round_corner_blue = 0x7f080191;

  /**
   * After 0x191 (401) this entry is 0x1dc (476), leaving 74 unused numbers between the two
   * square-corner and progress-bar entries.
   */
  public static final int bd_progress_bar_horizontal_blue = 0x7f0801dc;

  public static final int bd_rsp_big_red_heart = 0x7f0801dd;

  public static final int bd_rsp_small_red_heart = 0x7f0801de;

  /**
   * Jumps from 0x1de (478) to 0x23e (574), skipping 95 numbers before the btn_ group begins.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08023e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08023f;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080240;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080241;

  /**
   * The name is used exactly as spelled; references elsewhere must match it character for
   * character or they will not compile. The value skips 0x242 and 0x243 after the previous entry
   * at 0x241.
   */
  public static final int btn_pricacy_policy_enter_bg = 0x7f080244;

  public static final int btn_radio_off_mtrl = 0x7f080245;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080246;

  public static final int btn_radio_on_mtrl = 0x7f080247;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080248;

  /**
   * Skips 0x249 and 0x24a after 0x248, and is followed directly by btn_update_now_bg at 0x24c.
   */
  public static final int btn_update_cancel_bg = 0x7f08024b;

  public static final int btn_update_now_bg = 0x7f08024c;

  /**
   * Starts the design_ entries at 0x2de (734), 146 above btn_update_now_bg at 0x24c (588), so 145
   * numbers in between are unnamed here. The five design_ fields that follow are contiguous, 0x2de
   * through 0x2e2.
   */
  public static final int design_fab_background = 0x7f0802de;

  public static final int design_ic_visibility = 0x7f0802df;

  public static final int design_ic_visibility_off = 0x7f0802e0;

  public static final int design_password_eye = 0x7f0802e1;

  public static final int design_snackbar_background = 0x7f0802e2;

  /**
   * A wide jump, from 0x2e2 (738) to 0x4a1 (1185), which leaves 446 numbers between the design_
   * and gdt_ entries with no field in this class.
   */
  public static final int gdt_ic_express_pause = 0x7f0804a1;

  public static final int gdt_ic_express_play = 0x7f0804a2;

  /**
   * Begins the ic_ entries at 0x58c (1420), 234 above the previous value 0x4a2. Within ic_, the
   * values keep rising in name order: ic_back_close, ic_clock..., ic_close and so on.
   */
  public static final int ic_back_close = 0x7f08058c;

  public static final int ic_clock_black_24dp = 0x7f0805b3;

  public static final int ic_close = 0x7f0805b4;

  public static final int ic_keyboard_black_24dp = 0x7f080633;

  /**
   * Holds 0x7f080634, which prints in decimal as 2131232308 (2131230720 + 0x634 = 1588). This is
   * useful when matching a logged number back to this name.
   */
  public static final int ic_launcher = 0x7f080634;

  public static final int ic_login_agree_select = 0x7f08063a;

  public static final int ic_login_agree_unselect = 0x7f08063b;

  public static final int ic_m3_chip_check = 0x7f08063d;

  public static final int ic_m3_chip_checked_circle = 0x7f08063e;

  public static final int ic_m3_chip_close = 0x7f08063f;

  /**
   * The ic_m3_ entries stop at 0x63f, and the ic_mtrl_ entries resume at 0x6cc. 140 numbers lie
   * between them (0x640 through 0x6cb).
   */
  public static final int ic_mtrl_checked_circle = 0x7f0806cc;

  public static final int ic_mtrl_chip_checked_black = 0x7f0806cd;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0806ce;

  public static final int ic_mtrl_chip_close_circle = 0x7f0806cf;

  public static final int ic_qq = 0x7f0806df;

  public static final int ic_stat_bd_notif_download = 0x7f0806f8;

  /**
   * Last ic_ entry at 0x75b (1883). The next field jumps to 0x8b7 (2231), leaving 347 numbers
   * unused before the ksad_ entries.
   */
  public static final int ic_wechat = 0x7f08075b;

  public static final int ksad_ad_dislike_bottom = 0x7f0808b7;

  public static final int ksad_ad_dislike_gray = 0x7f0808b8;

  public static final int ksad_ad_hand = 0x7f0808b9;

  /**
   * Skips 0x8ba after ksad_ad_hand at 0x8b9, so the ksad_ block is not contiguous even though its
   * names are consecutive in this listing.
   */
  public static final int ksad_ad_live_end = 0x7f0808bb;

  public static final int ksad_api_default_app_icon = 0x7f0808bc;

  public static final int ksad_arrow_left = 0x7f0808bd;

  /**
   * Skips 0x8be after 0x8bd; small single-number holes like this recur throughout the ksad_ block.
   */
  public static final int ksad_author_icon_bg = 0x7f0808bf;

  public static final int ksad_click_wave_bg = 0x7f0808c1;

  public static final int ksad_compliance_view_bg = 0x7f0808c3;

  public static final int ksad_compliance_white_bg = 0x7f0808c4;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0808c5;

  public static final int ksad_coupon_dialog_bg = 0x7f0808c6;

  public static final int ksad_default_app_icon = 0x7f0808c7;

  public static final int ksad_download_progress_mask_bg = 0x7f0808c8;

  public static final int ksad_draw_bottom_bg = 0x7f0808c9;

  public static final int ksad_draw_card_close = 0x7f0808ca;

  public static final int ksad_draw_card_white_bg = 0x7f0808cb;

  public static final int ksad_draw_concert_light_bg = 0x7f0808cc;

  public static final int ksad_draw_convert_light_press = 0x7f0808cd;

  public static final int ksad_draw_convert_light_unpress = 0x7f0808ce;

  public static final int ksad_draw_convert_normal_bg = 0x7f0808cf;

  public static final int ksad_draw_download_progress = 0x7f0808d0;

  /**
   * Jumps from 0x8d0 to 0x8db, leaving 10 numbers (0x8d1 through 0x8da) unnamed in the middle of
   * the ksad_ block.
   */
  public static final int ksad_feed_app_download_before_bg = 0x7f0808db;

  public static final int ksad_feed_download_progress = 0x7f0808de;

  public static final int ksad_feed_immerse_image_bg = 0x7f0808e0;

  public static final int ksad_feed_immerse_video_bg = 0x7f0808e1;

  public static final int ksad_feed_shake_bg = 0x7f0808e4;

  public static final int ksad_feed_webview_bg = 0x7f0808e5;

  public static final int ksad_ic_arrow_right = 0x7f0808e6;

  public static final int ksad_ic_arrow_right_main_color = 0x7f0808e7;

  public static final int ksad_ic_clock = 0x7f0808e8;

  public static final int ksad_ic_clock_grey = 0x7f0808e9;

  public static final int ksad_ic_default_user_avatar = 0x7f0808ea;

  public static final int ksad_ic_fire = 0x7f0808eb;

  public static final int ksad_ic_reflux_recommend = 0x7f0808ec;

  public static final int ksad_ic_rotate_line = 0x7f0808ed;

  public static final int ksad_ic_rotate_phone = 0x7f0808ee;

  public static final int ksad_ic_shake_hand = 0x7f0808f0;

  public static final int ksad_ic_shake_phone = 0x7f0808f1;

  public static final int ksad_icon_auto_close = 0x7f0808f2;

  public static final int ksad_image_player_sweep1 = 0x7f0808f3;

  public static final int ksad_image_player_sweep2 = 0x7f0808f4;

  public static final int ksad_install_dialog_bg = 0x7f0808f5;

  public static final int ksad_install_tips_bg = 0x7f0808f6;

  public static final int ksad_install_tips_bottom_bg = 0x7f0808f7;

  public static final int ksad_install_tips_btn_install_bg = 0x7f0808f8;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0808f9;

  public static final int ksad_install_tips_ic_close = 0x7f0808fa;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0808fb;

  public static final int ksad_interstitial_btn_bg = 0x7f0808fc;

  public static final int ksad_interstitial_btn_voice = 0x7f0808fd;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0808fe;

  public static final int ksad_interstitial_close = 0x7f0808ff;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f080900;

  public static final int ksad_interstitial_left_arrow = 0x7f080901;

  public static final int ksad_interstitial_left_slide_bg = 0x7f080902;

  public static final int ksad_interstitial_mute = 0x7f080903;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f080904;

  public static final int ksad_interstitial_right_arrow = 0x7f080905;

  public static final int ksad_interstitial_right_slide_bg = 0x7f080906;

  public static final int ksad_interstitial_toast_bg = 0x7f080907;

  public static final int ksad_interstitial_toast_logo = 0x7f080908;

  public static final int ksad_interstitial_unmute = 0x7f080909;

  public static final int ksad_interstitial_video_play = 0x7f08090a;

  public static final int ksad_jinniu_light_sweep = 0x7f08090b;

  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f08090c;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f08090d;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f08090e;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f08090f;

  public static final int ksad_live_top_back = 0x7f080910;

  public static final int ksad_logo_bg_big_radius = 0x7f080911;

  public static final int ksad_logo_gray = 0x7f080912;

  public static final int ksad_logo_white = 0x7f080913;

  public static final int ksad_main_color_card_bg = 0x7f080914;

  public static final int ksad_message_toast_2_bg = 0x7f080915;

  public static final int ksad_message_toast_bg = 0x7f080916;

  /**
   * Jumps from 0x916 to 0x91b, leaving four unused numbers (0x917 through 0x91a) between the
   * message-toast and native-video entries.
   */
  public static final int ksad_native_video_duration_bg = 0x7f08091b;

  public static final int ksad_navi_back_selector = 0x7f08091c;

  public static final int ksad_navi_close_selector = 0x7f08091d;

  public static final int ksad_navigation_back = 0x7f08091e;

  public static final int ksad_navigation_back_pressed = 0x7f08091f;

  public static final int ksad_navigation_close = 0x7f080920;

  public static final int ksad_navigation_close_pressed = 0x7f080921;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f080922;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080923;

  public static final int ksad_notification_default_icon = 0x7f080924;

  public static final int ksad_notification_install_bg = 0x7f080925;

  public static final int ksad_notification_progress = 0x7f080926;

  public static final int ksad_notification_small_icon = 0x7f080927;

  public static final int ksad_page_close = 0x7f080928;

  public static final int ksad_photo_video_play_icon_2 = 0x7f080929;

  public static final int ksad_play_again_dialog_img = 0x7f08092a;

  public static final int ksad_play_again_dialog_img_bg = 0x7f08092b;

  public static final int ksad_playable_pre_tips_bg = 0x7f08092c;

  public static final int ksad_reward_apk_stars_divider = 0x7f08092d;

  public static final int ksad_reward_apk_tags_divider = 0x7f08092e;

  public static final int ksad_reward_call_bg = 0x7f08092f;

  public static final int ksad_reward_card_bg = 0x7f080930;

  public static final int ksad_reward_card_close = 0x7f080931;

  public static final int ksad_reward_card_tag_bg = 0x7f080932;

  public static final int ksad_reward_card_tag_white_bg = 0x7f080933;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f080934;

  public static final int ksad_reward_deep_task_view_bg = 0x7f080935;

  public static final int ksad_reward_follow_add = 0x7f080936;

  public static final int ksad_reward_follow_arrow_down = 0x7f080937;

  public static final int ksad_reward_gift = 0x7f080938;

  public static final int ksad_reward_install_btn_bg = 0x7f080939;

  public static final int ksad_reward_jinniu_close = 0x7f08093a;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f08093b;

  public static final int ksad_reward_live_app_download_bg = 0x7f08093c;

  public static final int ksad_reward_live_download_progress = 0x7f08093d;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f08093e;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f08093f;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080940;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f080941;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f080942;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080943;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f080944;

  public static final int ksad_reward_preview_bottom_bg = 0x7f080945;

  public static final int ksad_reward_preview_close = 0x7f080946;

  public static final int ksad_reward_preview_top_gift = 0x7f080947;

  public static final int ksad_reward_preview_topbar_progress = 0x7f080948;

  public static final int ksad_reward_red_right_arrow = 0x7f080949;

  public static final int ksad_reward_reflux_recommand = 0x7f08094a;

  public static final int ksad_reward_reflux_title_close = 0x7f08094b;

  public static final int ksad_reward_step_big_icon_forground = 0x7f08094c;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f08094d;

  public static final int ksad_reward_step_icon_checked = 0x7f08094e;

  public static final int ksad_reward_task_dialog_bg = 0x7f08094f;

  public static final int ksad_sdk_logo = 0x7f080950;

  public static final int ksad_seconed_confirm_bg = 0x7f080951;

  public static final int ksad_seekbar_btn_slider = 0x7f080952;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f080953;

  public static final int ksad_shake_center_bg = 0x7f080954;

  public static final int ksad_shake_layout_bg = 0x7f080955;

  public static final int ksad_shake_tips_bg = 0x7f080956;

  public static final int ksad_shake_tips_icon_bg = 0x7f080957;

  public static final int ksad_skip_view_bg = 0x7f080958;

  public static final int ksad_slide_hand = 0x7f080959;

  public static final int ksad_slide_hand_bg = 0x7f08095a;

  /**
   * Skips 0x95b after 0x95a. The next two fields also skip 0x95d, so the splash_ entries are
   * interleaved with unused numbers.
   */
  public static final int ksad_splash_actionbar_bg = 0x7f08095c;

  public static final int ksad_splash_bg_slide = 0x7f08095e;

  public static final int ksad_splash_default_bgimg = 0x7f08095f;

  public static final int ksad_splash_default_icon = 0x7f080960;

  public static final int ksad_splash_endcard_btn_bg = 0x7f080962;

  public static final int ksad_splash_endcard_close = 0x7f080963;

  public static final int ksad_splash_endcard_close_bg = 0x7f080964;

  public static final int ksad_splash_endcard_giftbox = 0x7f080965;

  public static final int ksad_splash_endcard_title = 0x7f080966;

  public static final int ksad_splash_float_white_bg = 0x7f080967;

  public static final int ksad_splash_hand = 0x7f080968;

  public static final int ksad_splash_hand_lb = 0x7f080969;

  public static final int ksad_splash_hand_lt = 0x7f08096a;

  public static final int ksad_splash_hand_rb = 0x7f08096b;

  public static final int ksad_splash_hand_rt = 0x7f08096c;

  /**
   * Skips 0x96d after 0x96c. A lookup table keyed by value minus a base would need placeholders
   * for such holes.
   */
  public static final int ksad_splash_logo = 0x7f08096e;

  public static final int ksad_splash_logo_bg = 0x7f08096f;

  public static final int ksad_splash_mute = 0x7f080970;

  public static final int ksad_splash_mute_pressed = 0x7f080971;

  /**
   * Jumps from 0x971 to 0x979, so seven numbers (0x972 through 0x978) carry no name between the
   * mute-pressed and side-background entries.
   */
  public static final int ksad_splash_side_bg = 0x7f080979;

  public static final int ksad_splash_sound_selector = 0x7f08097f;

  public static final int ksad_splash_unmute = 0x7f080980;

  public static final int ksad_splash_unmute_pressed = 0x7f080981;

  /**
   * Skips 0x982 after ksad_splash_unmute_pressed at 0x981.
   */
  public static final int ksad_splash_vplus_close = 0x7f080983;

  public static final int ksad_split_mini_video_close_btn = 0x7f080984;

  public static final int ksad_star_checked = 0x7f080985;

  public static final int ksad_star_half = 0x7f080986;

  public static final int ksad_star_unchecked = 0x7f080987;

  public static final int ksad_tips_card_bg = 0x7f080988;

  public static final int ksad_toast_corner_bg = 0x7f080989;

  public static final int ksad_toast_text = 0x7f08098a;

  public static final int ksad_video_actionbar_app_progress = 0x7f08098b;

  public static final int ksad_video_actionbar_cover_bg = 0x7f08098c;

  public static final int ksad_video_actionbar_cover_normal = 0x7f08098d;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f08098e;

  public static final int ksad_video_actionbar_h5_bg = 0x7f08098f;

  public static final int ksad_video_app_12_bg = 0x7f080990;

  public static final int ksad_video_app_16_bg = 0x7f080991;

  public static final int ksad_video_app_20_bg = 0x7f080992;

  public static final int ksad_video_btn_bg = 0x7f080993;

  public static final int ksad_video_closedialog_bg = 0x7f080994;

  public static final int ksad_video_install_bg = 0x7f080995;

  public static final int ksad_video_play_165 = 0x7f080996;

  public static final int ksad_video_play_176 = 0x7f080997;

  public static final int ksad_video_player_back_btn = 0x7f080998;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080999;

  public static final int ksad_video_player_fullscreen_btn = 0x7f08099a;

  public static final int ksad_video_player_pause_btn = 0x7f08099b;

  public static final int ksad_video_player_pause_center = 0x7f08099c;

  public static final int ksad_video_player_play_btn = 0x7f08099d;

  public static final int ksad_video_progress = 0x7f08099e;

  public static final int ksad_video_progress_normal = 0x7f08099f;

  public static final int ksad_video_reward_deep_task_icon = 0x7f0809a0;

  public static final int ksad_video_reward_icon = 0x7f0809a1;

  public static final int ksad_video_skip_icon = 0x7f0809a2;

  public static final int ksad_video_sound_close = 0x7f0809a3;

  public static final int ksad_video_sound_open = 0x7f0809a4;

  public static final int ksad_video_sound_selector = 0x7f0809a5;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0809a6;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0809a7;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0809a8;

  public static final int ksad_web_reward_task_img = 0x7f0809a9;

  public static final int ksad_web_reward_task_text_bg = 0x7f0809aa;

  /**
   * Last ksad_ entry at 0x9ab. The ksad_ block has 204 fields spread over 0x8b7 through 0x9ab, a
   * range of 0x9ab - 0x8b7 + 1 = 245 numbers, so 41 numbers inside the block have no field here.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f0809ab;

  /**
   * Moves from 0x9ab to 0x9bd, leaving 17 numbers unnamed between the ksad_ block and these two
   * adjacent entries.
   */
  public static final int live_loading_anim = 0x7f0809bd;

  public static final int live_loading_background = 0x7f0809be;

  /**
   * Starts the m3_ entries at 0x9c2. The eight m3_ fields run contiguously to 0x9c9, and
   * material_cursor_drawable then skips 0x9ca.
   */
  public static final int m3_appbar_background = 0x7f0809c2;

  public static final int m3_popupmenu_background_overlay = 0x7f0809c3;

  public static final int m3_radiobutton_ripple = 0x7f0809c4;

  public static final int m3_selection_control_ripple = 0x7f0809c5;

  public static final int m3_tabs_background = 0x7f0809c6;

  public static final int m3_tabs_line_indicator = 0x7f0809c7;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0809c8;

  public static final int m3_tabs_transparent_background = 0x7f0809c9;

  public static final int material_cursor_drawable = 0x7f0809cb;

  public static final int material_ic_calendar_black_24dp = 0x7f0809cd;

  public static final int material_ic_clear_black_24dp = 0x7f0809ce;

  public static final int material_ic_edit_black_24dp = 0x7f0809cf;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0809d0;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0809d1;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0809d2;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0809d3;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0809d4;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0809d5;

  /**
   * Jumps from 0x9d5 (2517) to 0xa1f (2591), so 73 numbers lie unnamed between the material_ and
   * mtrl_ entries. In name order, "material" sorts before "mtrl" because 'a' precedes 't'.
   */
  public static final int mtrl_dialog_background = 0x7f080a1f;

  public static final int mtrl_dropdown_arrow = 0x7f080a20;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080a21;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080a22;

  public static final int mtrl_ic_cancel = 0x7f080a23;

  public static final int mtrl_ic_error = 0x7f080a24;

  public static final int mtrl_navigation_bar_item_background = 0x7f080a25;

  public static final int mtrl_popupmenu_background = 0x7f080a26;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080a27;

  public static final int mtrl_tabs_default_indicator = 0x7f080a28;

  /**
   * Jumps from 0xa28 to 0xa39, leaving 16 unnamed numbers before this entry.
   */
  public static final int navigation_empty_icon = 0x7f080a39;

  public static final int notification_action_background = 0x7f080a41;

  public static final int notification_bg = 0x7f080a42;

  public static final int notification_bg_low = 0x7f080a43;

  public static final int notification_bg_low_normal = 0x7f080a44;

  public static final int notification_bg_low_pressed = 0x7f080a45;

  public static final int notification_bg_normal = 0x7f080a46;

  public static final int notification_bg_normal_pressed = 0x7f080a47;

  public static final int notification_icon_background = 0x7f080a48;

  /**
   * Skips 0xa49 after notification_icon_background at 0xa48. "notification" sorts before "notify"
   * because 'c' precedes 'y', so notify_panel_notification_icon_bg comes last at 0xa4d.
   */
  public static final int notification_template_icon_bg = 0x7f080a4a;

  public static final int notification_template_icon_low_bg = 0x7f080a4b;

  public static final int notification_tile_bg = 0x7f080a4c;

  public static final int notify_panel_notification_icon_bg = 0x7f080a4d;

  /**
   * Jumps from 0xa4d (2637) to 0xab5 (2741), leaving 103 unused numbers. The name is used exactly
   * as it stands.
   */
  public static final int public_fff_fff_16_bg = 0x7f080ab5;

  /**
   * Opens the qmui_ block. It has 33 fields spanning 0xab8 through 0xad8, and 0xad8 - 0xab8 + 1 =
   * 33, so the block has no holes.
   */
  public static final int qmui_divider = 0x7f080ab8;

  public static final int qmui_divider_bottom_bitmap = 0x7f080ab9;

  public static final int qmui_divider_top_bitmap = 0x7f080aba;

  public static final int qmui_icon_checkbox_checked = 0x7f080abb;

  public static final int qmui_icon_checkbox_normal = 0x7f080abc;

  public static final int qmui_icon_checkmark = 0x7f080abd;

  public static final int qmui_icon_chevron = 0x7f080abe;

  public static final int qmui_icon_notify_done = 0x7f080abf;

  public static final int qmui_icon_notify_error = 0x7f080ac0;

  public static final int qmui_icon_notify_info = 0x7f080ac1;

  public static final int qmui_icon_popup_close = 0x7f080ac2;

  public static final int qmui_icon_popup_close_with_bg = 0x7f080ac3;

  public static final int qmui_icon_pull_down = 0x7f080ac4;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f080ac5;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f080ac6;

  public static final int qmui_icon_scroll_bar = 0x7f080ac7;

  public static final int qmui_icon_switch_checked = 0x7f080ac8;

  public static final int qmui_icon_switch_normal = 0x7f080ac9;

  public static final int qmui_icon_tip_new = 0x7f080aca;

  public static final int qmui_icon_topbar_back = 0x7f080acb;

  public static final int qmui_popup_arrow_down = 0x7f080acc;

  public static final int qmui_popup_bg = 0x7f080acd;

  /**
   * The qmui_s_ entries follow qmui_popup_bg directly (0xacd to 0xace), because "s_" sorts after
   * "popup_" and the values track name order.
   */
  public static final int qmui_s_checkbox = 0x7f080ace;

  public static final int qmui_s_icon_switch = 0x7f080acf;

  public static final int qmui_s_list_item_bg_1 = 0x7f080ad0;

  public static final int qmui_s_list_item_bg_2 = 0x7f080ad1;

  public static final int qmui_s_switch_thumb = 0x7f080ad2;

  public static final int qmui_s_switch_track = 0x7f080ad3;

  public static final int qmui_switch_thumb = 0x7f080ad4;

  public static final int qmui_switch_thumb_checked = 0x7f080ad5;

  public static final int qmui_switch_track = 0x7f080ad6;

  public static final int qmui_switch_track_checked = 0x7f080ad7;

  public static final int qmui_tips_point = 0x7f080ad8;

  /**
   * Jumps from 0xad8 (2776) to 0xbba (3002), skipping 225 numbers before the test_ entries.
   */
  public static final int test_custom_background = 0x7f080bba;

  public static final int test_level_drawable = 0x7f080bbb;

  /**
   * Jumps from 0xbbb to 0xbc8, leaving 12 numbers (0xbbc through 0xbc7) unnamed before the tooltip
   * pair.
   */
  public static final int tooltip_frame_dark = 0x7f080bc8;

  public static final int tooltip_frame_light = 0x7f080bc9;

  /**
   * Opens seven tt_appdownloader_ fields that run contiguously from 0xbe9 to 0xbef. They sort
   * before the ttdownloader_ fields because '_' (0x5F) is below 'd' (0x64) in character order.
   */
  public static final int tt_appdownloader_action_bg = 0x7f080be9;

  public static final int tt_appdownloader_action_new_bg = 0x7f080bea;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080beb;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080bec;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080bed;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080bee;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080bef;

  /**
   * Opens the ttdownloader_ block after a gap from 0xbef (3055) to 0xc6d (3181), 125 unused
   * numbers. Its eleven fields run without holes from 0xc6d to 0xc77.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f080c6d;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f080c6e;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f080c6f;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f080c70;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f080c71;

  public static final int ttdownloader_bg_transparent = 0x7f080c72;

  public static final int ttdownloader_bg_white_corner = 0x7f080c73;

  public static final int ttdownloader_dash_line = 0x7f080c74;

  public static final int ttdownloader_icon_back_arrow = 0x7f080c75;

  public static final int ttdownloader_icon_download = 0x7f080c76;

  public static final int ttdownloader_icon_yes = 0x7f080c77;

  /**
   * Highest value in the table, 0x7f080d6a, which prints in decimal as 2131234154 (2131230720 +
   * 0xd6a = 3434). It sits 242 numbers past 0xc77, the previous entry.
   */
  public static final int update_top = 0x7f080d6a;
}
