/*
 * Maps drawable names to fixed int identifiers, which Android code passes to resource lookups to
 * get images and backgrounds. Every member is a public static final int with a literal value, so
 * the class holds no state, needs no setup and has no call order. Because each value is a
 * compile-time constant, the Java compiler copies it into every class that reads it. Changing a
 * number here therefore has no effect on code already compiled against the old one. The values
 * must agree with the packaged resource table at runtime, or a lookup will return a different
 * drawable or fail.
 */
package com.bytedance.gromore;

/**
 * The class is final with no subclasses, and it declares no constructor, so Java gives it an
 * implicit public no-argument constructor; an instance would carry nothing, since all data is
 * static. The numbers rise in the same order as the names, but they are not consecutive. For
 * example, abc_btn_check_material is 2131230885 and the next entry is 2131230887, a step of 2. So
 * no identifier can be worked out by adding one to its neighbour; always read the named constant.
 */
public final class R$drawable {
    /**
     * The abc_ entries run from here to abc_vector_test. Being compile-time constants, any of them
     * may be used as a case label in a switch statement, which a value fetched at runtime could
     * not be. Two labels in one switch must differ, and every value in this class is distinct, so
     * no two constants clash.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230882;
    public static final int abc_action_bar_item_background_material = 2131230883;
    public static final int abc_btn_borderless_material = 2131230884;
    public static final int abc_btn_check_material = 2131230885;
    /**
     * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 differ by 1 (2131230887 and
     * 2131230888). That step comes only from the numbering and says nothing about how the two
     * images relate. Code that steps between frames should name each constant, not add to an
     * identifier.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230887;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230888;
    public static final int abc_btn_colored_material = 2131230889;
    public static final int abc_btn_default_mtrl_shape = 2131230890;
    public static final int abc_btn_radio_material = 2131230891;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230893;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230894;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230895;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230896;
    public static final int abc_cab_background_internal_bg = 2131230897;
    public static final int abc_cab_background_top_material = 2131230898;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230899;
    public static final int abc_control_background_material = 2131230900;
    public static final int abc_dialog_material_background = 2131230901;
    public static final int abc_edit_text_material = 2131230902;
    public static final int abc_ic_ab_back_material = 2131230903;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230904;
    public static final int abc_ic_clear_material = 2131230905;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230906;
    public static final int abc_ic_go_search_api_material = 2131230907;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230908;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230909;
    public static final int abc_ic_menu_overflow_material = 2131230910;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230911;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230912;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230913;
    public static final int abc_ic_search_api_material = 2131230914;
    public static final int abc_ic_voice_search_api_material = 2131230915;
    public static final int abc_item_background_holo_dark = 2131230916;
    public static final int abc_item_background_holo_light = 2131230917;
    public static final int abc_list_divider_material = 2131230918;
    public static final int abc_list_divider_mtrl_alpha = 2131230919;
    public static final int abc_list_focused_holo = 2131230920;
    public static final int abc_list_longpressed_holo = 2131230921;
    public static final int abc_list_pressed_holo_dark = 2131230922;
    public static final int abc_list_pressed_holo_light = 2131230923;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230924;
    public static final int abc_list_selector_background_transition_holo_light = 2131230925;
    public static final int abc_list_selector_disabled_holo_dark = 2131230926;
    public static final int abc_list_selector_disabled_holo_light = 2131230927;
    public static final int abc_list_selector_holo_dark = 2131230928;
    public static final int abc_list_selector_holo_light = 2131230929;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230930;
    public static final int abc_popup_background_mtrl_mult = 2131230931;
    public static final int abc_ratingbar_indicator_material = 2131230932;
    public static final int abc_ratingbar_material = 2131230933;
    public static final int abc_ratingbar_small_material = 2131230934;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230935;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230936;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230937;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230938;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230939;
    public static final int abc_seekbar_thumb_material = 2131230940;
    public static final int abc_seekbar_tick_mark_material = 2131230941;
    public static final int abc_seekbar_track_material = 2131230942;
    public static final int abc_spinner_mtrl_am_alpha = 2131230943;
    public static final int abc_spinner_textfield_background_material = 2131230944;
    /**
     * The gap from abc_spinner_textfield_background_material (2131230944) to
     * abc_switch_thumb_material (2131230947) is 3. This is one more place where neighbouring names
     * do not have neighbouring numbers.
     */
    public static final int abc_switch_thumb_material = 2131230947;
    public static final int abc_switch_track_mtrl_alpha = 2131230948;
    public static final int abc_tab_indicator_material = 2131230949;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230950;
    public static final int abc_text_cursor_material = 2131230951;
    /**
     * abc_text_cursor_material is 2131230951 and abc_textfield_activated_mtrl_alpha is 2131230955,
     * a gap of 4, so plain arithmetic cannot walk this range.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230955;
    public static final int abc_textfield_default_mtrl_alpha = 2131230956;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230957;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230958;
    public static final int abc_textfield_search_material = 2131230959;
    public static final int abc_vector_test = 2131230960;
    /**
     * The numbers jump here from 2131230960 to 2131231261. The order of entries in this file
     * follows the names, not any grouping by purpose.
     */
    public static final int bg_round_blue = 2131231261;
    public static final int bg_round_white = 2131231262;
    /**
     * All values stay below Integer.MAX_VALUE (2147483647) and are positive. An identifier can
     * therefore be stored in an int, compared with plain < or >, or kept in a sorted array with no
     * overflow or sign problems.
     */
    public static final int ic_launcher_background = 2131232309;
    public static final int ic_launcher_foreground = 2131232310;
    public static final int live_loading_anim = 2131233213;
    public static final int live_loading_background = 2131233214;
    /**
     * The notification_ entries rise by 1 each, except for a skip from
     * notification_icon_background (2131233352) to notification_template_icon_bg (2131233354).
     */
    public static final int notification_action_background = 2131233345;
    public static final int notification_bg = 2131233346;
    public static final int notification_bg_low = 2131233347;
    public static final int notification_bg_low_normal = 2131233348;
    public static final int notification_bg_low_pressed = 2131233349;
    public static final int notification_bg_normal = 2131233350;
    public static final int notification_bg_normal_pressed = 2131233351;
    public static final int notification_icon_background = 2131233352;
    public static final int notification_template_icon_bg = 2131233354;
    public static final int notification_template_icon_low_bg = 2131233355;
    public static final int notification_tile_bg = 2131233356;
    public static final int notify_panel_notification_icon_bg = 2131233357;
    /**
     * The tooltip_frame_ pair are adjacent numbers (2131233736 and 2131233737), yet each one must
     * still be used by name like every other entry.
     */
    public static final int tooltip_frame_dark = 2131233736;
    public static final int tooltip_frame_light = 2131233737;
    /**
     * The tt_ entries start here and run to tt_wriggle_union_white. Most steps are 1, with skips
     * such as tt_back_video (2131233780) to tt_blue_hand (2131233782) and tt_forward_video
     * (2131233798) to tt_ic_back_light (2131233800).
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131233752;
    public static final int tt_ad_logo = 2131233753;
    public static final int tt_ad_logo_backup = 2131233754;
    public static final int tt_ad_logo_new = 2131233755;
    public static final int tt_ad_logo_small = 2131233756;
    public static final int tt_ad_skip_btn_bg = 2131233757;
    /**
     * tt_adapter_baidu_logo, tt_adapter_gdt_logo and tt_adapter_ks_logo are separate constants
     * with consecutive values. Code that picks one by case should map each case to its constant
     * explicitly.
     */
    public static final int tt_adapter_baidu_logo = 2131233758;
    public static final int tt_adapter_gdt_logo = 2131233759;
    public static final int tt_adapter_ks_logo = 2131233760;
    public static final int tt_adl_action_bg = 2131233761;
    public static final int tt_adl_action_new_bg = 2131233762;
    public static final int tt_adl_download_progress_bar_horizontal = 2131233763;
    public static final int tt_adl_download_progress_bar_horizontal_new = 2131233764;
    public static final int tt_adl_install_action_bg = 2131233765;
    public static final int tt_app_detail_back_btn = 2131233766;
    public static final int tt_app_detail_black = 2131233767;
    public static final int tt_app_detail_info = 2131233768;
    public static final int tt_appdownloader_action_bg = 2131233769;
    public static final int tt_appdownloader_action_new_bg = 2131233770;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131233771;
    public static final int tt_appdownloader_detail_download_success_bg = 2131233772;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131233773;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131233774;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131233775;
    public static final int tt_arrow_down = 2131233776;
    public static final int tt_arrow_left = 2131233777;
    public static final int tt_arrow_right = 2131233778;
    public static final int tt_arrow_up = 2131233779;
    public static final int tt_back_video = 2131233780;
    public static final int tt_blue_hand = 2131233782;
    public static final int tt_browser_progress_style = 2131233783;
    public static final int tt_close_btn = 2131233784;
    public static final int tt_close_move_details_normal = 2131233785;
    public static final int tt_copy_privacy_url_btn = 2131233786;
    public static final int tt_coupon_bg = 2131233787;
    public static final int tt_dislike_icon = 2131233788;
    public static final int tt_dislike_icon2 = 2131233789;
    public static final int tt_dislike_icon_inter_night = 2131233790;
    public static final int tt_dislike_icon_night = 2131233791;
    public static final int tt_download_btn_bg = 2131233792;
    public static final int tt_download_dialog_btn_bg = 2131233793;
    public static final int tt_ecomm_page_backup_img = 2131233794;
    public static final int tt_ecomm_page_btn_bg = 2131233795;
    public static final int tt_ecomm_page_line = 2131233796;
    public static final int tt_enlarge_video = 2131233797;
    public static final int tt_forward_video = 2131233798;
    public static final int tt_ic_back_light = 2131233800;
    public static final int tt_ic_top_again_bg = 2131233801;
    public static final int tt_ic_top_arrow_right = 2131233802;
    public static final int tt_icon_live_video = 2131233803;
    public static final int tt_im_fs_handle = 2131233804;
    public static final int tt_im_fs_tip = 2131233805;
    /**
     * tt_im_fs_tip is 2131233805 and tt_live_ad_loading_btn_status is 2131233807. The skipped
     * number has no name in this class, so it must not be used as an identifier.
     */
    public static final int tt_live_ad_loading_btn_status = 2131233807;
    public static final int tt_live_ad_status_icon = 2131233808;
    public static final int tt_live_avatar_bg = 2131233809;
    public static final int tt_live_feed_status_icon = 2131233810;
    public static final int tt_live_icon_red = 2131233811;
    public static final int tt_live_loading = 2131233812;
    public static final int tt_live_video_loading_progress = 2131233813;
    public static final int tt_lu_backup_img = 2131233814;
    public static final int tt_mute = 2131233815;
    public static final int tt_new_pause_video = 2131233816;
    public static final int tt_new_play_video = 2131233817;
    public static final int tt_normalscreen_loading = 2131233818;
    public static final int tt_open_app_detail_download_btn_bg = 2131233819;
    public static final int tt_open_app_detail_list_item = 2131233820;
    public static final int tt_play_movebar_textpage = 2131233821;
    public static final int tt_playable_btn_bk = 2131233822;
    public static final int tt_playable_game_icon = 2131233823;
    public static final int tt_ratingbar_empty_star2 = 2131233824;
    public static final int tt_ratingbar_full_star2 = 2131233825;
    public static final int tt_refreshing_video_textpage = 2131233826;
    public static final int tt_refreshing_video_textpage_normal = 2131233827;
    public static final int tt_refreshing_video_textpage_pressed = 2131233828;
    public static final int tt_retain_gift = 2131233829;
    public static final int tt_reward_again_gift = 2131233830;
    public static final int tt_reward_auth_gold_icon = 2131233831;
    public static final int tt_reward_box_time_bg = 2131233832;
    public static final int tt_reward_browse_multi_icon = 2131233833;
    public static final int tt_reward_chest_box = 2131233834;
    public static final int tt_reward_chest_btn_bg = 2131233835;
    public static final int tt_reward_chest_gift2 = 2131233836;
    public static final int tt_reward_chest_gift_open2 = 2131233837;
    public static final int tt_reward_chest_tip = 2131233838;
    public static final int tt_reward_coin = 2131233839;
    public static final int tt_reward_dislike_icon = 2131233840;
    public static final int tt_reward_full_feedback = 2131233841;
    public static final int tt_reward_full_mute = 2131233842;
    public static final int tt_reward_full_unmute = 2131233843;
    public static final int tt_right_arrow = 2131233844;
    public static final int tt_saas_close = 2131233845;
    public static final int tt_shadow_fullscreen_top = 2131233846;
    public static final int tt_shop_page_red_bag = 2131233847;
    public static final int tt_shop_page_return = 2131233848;
    public static final int tt_shrink_fullscreen = 2131233849;
    public static final int tt_shrink_video = 2131233850;
    /**
     * The tt_splash_ entries from here on take consecutive values from 2131233852 to 2131233878.
     * Even so, their order comes from the names, and a new entry added between them would move the
     * numbers after it if the class were generated again.
     */
    public static final int tt_skip_btn = 2131233851;
    public static final int tt_splash_ad_backup_bg = 2131233852;
    public static final int tt_splash_ad_backup_btn_bg = 2131233853;
    public static final int tt_splash_arrow = 2131233854;
    public static final int tt_splash_card_btn_bg = 2131233855;
    public static final int tt_splash_card_close = 2131233856;
    public static final int tt_splash_card_feedback_bg = 2131233857;
    public static final int tt_splash_card_shake = 2131233858;
    public static final int tt_splash_click_bar_go = 2131233859;
    public static final int tt_splash_hand = 2131233860;
    public static final int tt_splash_hand2 = 2131233861;
    public static final int tt_splash_hand3 = 2131233862;
    public static final int tt_splash_mute = 2131233863;
    public static final int tt_splash_rock = 2131233864;
    public static final int tt_splash_shake_hand = 2131233865;
    public static final int tt_splash_slide_right_bg = 2131233866;
    public static final int tt_splash_slide_right_circle = 2131233867;
    public static final int tt_splash_slide_up_10 = 2131233868;
    public static final int tt_splash_slide_up_arrow = 2131233869;
    public static final int tt_splash_slide_up_bg = 2131233870;
    public static final int tt_splash_slide_up_circle = 2131233871;
    public static final int tt_splash_slide_up_finger = 2131233872;
    public static final int tt_splash_twist = 2131233873;
    public static final int tt_splash_unlock_btn_bg = 2131233874;
    public static final int tt_splash_unlock_icon_empty = 2131233875;
    public static final int tt_splash_unlock_image_arrow = 2131233876;
    public static final int tt_splash_unlock_image_go = 2131233877;
    public static final int tt_splash_unmute = 2131233878;
    /**
     * tt_star, tt_star_empty_bg, tt_star_full_bg and tt_star_thick are four distinct identifiers.
     * Code that swaps a star image must use the matching constant, because no value here is
     * derived from another one.
     */
    public static final int tt_star = 2131233879;
    public static final int tt_star_empty_bg = 2131233880;
    public static final int tt_star_full_bg = 2131233881;
    public static final int tt_star_thick = 2131233882;
    public static final int tt_stop_movebar_textpage = 2131233883;
    public static final int tt_suggestion_logo = 2131233884;
    public static final int tt_tooltip_people = 2131233885;
    public static final int tt_ugen_back = 2131233886;
    public static final int tt_ugen_close = 2131233887;
    public static final int tt_ugen_logo = 2131233888;
    public static final int tt_ugen_muted = 2131233889;
    public static final int tt_ugen_rating_star = 2131233890;
    public static final int tt_ugen_unmuted = 2131233891;
    public static final int tt_unmute = 2131233892;
    public static final int tt_user = 2131233893;
    public static final int tt_video_close_drawable = 2131233894;
    public static final int tt_video_loading_progress_bar = 2131233895;
    public static final int tt_white_hand = 2131233896;
    public static final int tt_white_righterbackicon_titlebar = 2131233897;
    public static final int tt_white_slide_up = 2131233898;
    public static final int tt_wriggle_union = 2131233899;
    public static final int tt_wriggle_union_white = 2131233900;
    /**
     * The ttdownloader_ entries end the class, running without gaps from 2131233901 to 2131233911.
     * The last value is the largest identifier in this class.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131233901;
    public static final int ttdownloader_bg_appinfo_dialog = 2131233902;
    public static final int ttdownloader_bg_button_blue_corner = 2131233903;
    public static final int ttdownloader_bg_kllk_btn1 = 2131233904;
    public static final int ttdownloader_bg_kllk_btn2 = 2131233905;
    public static final int ttdownloader_bg_transparent = 2131233906;
    public static final int ttdownloader_bg_white_corner = 2131233907;
    public static final int ttdownloader_dash_line = 2131233908;
    public static final int ttdownloader_icon_back_arrow = 2131233909;
    public static final int ttdownloader_icon_download = 2131233910;
    public static final int ttdownloader_icon_yes = 2131233911;
}
