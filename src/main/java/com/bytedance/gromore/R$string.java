/*
 * Maps string resource names to the integer IDs that Android resource lookups expect. It holds
 * only compile-time constants and has no methods or state. A caller passes one of these ints to a
 * lookup such as Resources.getString to get the text for the current configuration; the class
 * itself never loads or checks anything. Every value shares the high bytes 0x7f13, so each name
 * differs only in its low 16-bit entry index, and the fields list those indices in ascending
 * order. Because the fields are constant static finals, code compiled against them copies the
 * number in, so a changed value reaches only callers that are recompiled.
 */
package com.bytedance.gromore;

/**
 * Declared final and holding only static fields, so it is never subclassed and instances would
 * carry nothing; access is always through the class name, for example R$string.tt_ad giving
 * 0x7f130c23.
 */
public final class R$string {
    /**
     * The abc_ entries take one unbroken run of indices, from 0x000f here up to 0x0029 at
     * abc_toolbar_collapse_description, which is 0x29 - 0x0f + 1 = 27 IDs for the 27 fields.
     */
    public static final int abc_action_bar_home_description = 0x7f13000f;
    public static final int abc_action_bar_up_description = 0x7f130010;
    public static final int abc_action_menu_overflow_description = 0x7f130011;
    public static final int abc_action_mode_done = 0x7f130012;
    public static final int abc_activity_chooser_view_see_all = 0x7f130013;
    public static final int abc_activitychooserview_choose_application = 0x7f130014;
    public static final int abc_capital_off = 0x7f130015;
    public static final int abc_capital_on = 0x7f130016;
    /**
     * The abc_menu_*_shortcut_label fields run from 0x7f130017 to 0x7f13001f with no gap, but each
     * is its own ID, so code must reference the exact field it needs rather than step through them
     * by arithmetic.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f130017;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f130018;
    public static final int abc_menu_delete_shortcut_label = 0x7f130019;
    public static final int abc_menu_enter_shortcut_label = 0x7f13001a;
    public static final int abc_menu_function_shortcut_label = 0x7f13001b;
    public static final int abc_menu_meta_shortcut_label = 0x7f13001c;
    public static final int abc_menu_shift_shortcut_label = 0x7f13001d;
    public static final int abc_menu_space_shortcut_label = 0x7f13001e;
    public static final int abc_menu_sym_shortcut_label = 0x7f13001f;
    public static final int abc_prepend_shortcut_label = 0x7f130020;
    public static final int abc_search_hint = 0x7f130021;
    public static final int abc_searchview_description_clear = 0x7f130022;
    public static final int abc_searchview_description_query = 0x7f130023;
    public static final int abc_searchview_description_search = 0x7f130024;
    public static final int abc_searchview_description_submit = 0x7f130025;
    public static final int abc_searchview_description_voice = 0x7f130026;
    public static final int abc_shareactionprovider_share_with = 0x7f130027;
    public static final int abc_shareactionprovider_share_with_application = 0x7f130028;
    public static final int abc_toolbar_collapse_description = 0x7f130029;
    /**
     * After the abc_ run the indices jump from 0x0029 to 0x0123, so an ID here cannot be derived
     * from a neighbour by adding one; always use the field itself.
     */
    public static final int app_name = 0x7f130123;
    public static final int common_google_play_services_unknown_issue = 0x7f1302b4;
    /**
     * hours_ago (0x05bd), just_now (0x073d) and minutes_ago (0x0806) sit far apart because order
     * follows the names, so code choosing among them must name each field rather than offset from
     * one.
     */
    public static final int hours_ago = 0x7f1305bd;
    public static final int just_now = 0x7f13073d;
    /**
     * live_in_loading and live_in_loading_failed differ by exactly one (0x078d, 0x078e), and they
     * are separate from the tt_live_ fields further down.
     */
    public static final int live_in_loading = 0x7f13078d;
    public static final int live_in_loading_failed = 0x7f13078e;
    public static final int minutes_ago = 0x7f130806;
    /**
     * search_menu_title (0x0a98) and status_bar_notification_info_overflow (0x0b5f) keep ascending
     * but with wide gaps, like the fields just above them.
     */
    public static final int search_menu_title = 0x7f130a98;
    public static final int status_bar_notification_info_overflow = 0x7f130b5f;
    /**
     * From here to tt_will_play the tt_ entries form one contiguous block: 0x0c22 through 0x0ccc
     * is 0xccc - 0xc22 + 1 = 171 indices, matching the 171 fields.
     */
    public static final int tt_00_00 = 0x7f130c22;
    public static final int tt_ad = 0x7f130c23;
    public static final int tt_ad_logo_txt = 0x7f130c24;
    public static final int tt_agg_page_close = 0x7f130c25;
    public static final int tt_app_name = 0x7f130c26;
    public static final int tt_app_privacy_dialog_title = 0x7f130c27;
    /**
     * The tt_appdownloader_ group runs from 0x0c28 to 0x0c58, which is 0x30 + 1 = 49 consecutive
     * IDs.
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7f130c28;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f130c29;
    public static final int tt_appdownloader_button_start_now = 0x7f130c2a;
    public static final int tt_appdownloader_download_percent = 0x7f130c2b;
    public static final int tt_appdownloader_download_remaining = 0x7f130c2c;
    public static final int tt_appdownloader_download_unknown_title = 0x7f130c2d;
    public static final int tt_appdownloader_duration_hours = 0x7f130c2e;
    public static final int tt_appdownloader_duration_minutes = 0x7f130c2f;
    public static final int tt_appdownloader_duration_seconds = 0x7f130c30;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f130c31;
    public static final int tt_appdownloader_label_cancel = 0x7f130c32;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f130c33;
    public static final int tt_appdownloader_label_ok = 0x7f130c34;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f130c35;
    /**
     * The notification fields inside that group span 0x0c36 to 0x0c52, 0x1c + 1 = 29 entries in
     * name order.
     */
    public static final int tt_appdownloader_notification_download = 0x7f130c36;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f130c37;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f130c38;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f130c39;
    public static final int tt_appdownloader_notification_download_continue = 0x7f130c3a;
    public static final int tt_appdownloader_notification_download_delete = 0x7f130c3b;
    public static final int tt_appdownloader_notification_download_failed = 0x7f130c3c;
    public static final int tt_appdownloader_notification_download_install = 0x7f130c3d;
    public static final int tt_appdownloader_notification_download_open = 0x7f130c3e;
    public static final int tt_appdownloader_notification_download_pause = 0x7f130c3f;
    public static final int tt_appdownloader_notification_download_restart = 0x7f130c40;
    public static final int tt_appdownloader_notification_download_resume = 0x7f130c41;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f130c42;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f130c43;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f130c44;
    public static final int tt_appdownloader_notification_downloading = 0x7f130c45;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f130c46;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f130c47;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f130c48;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f130c49;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f130c4a;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f130c4b;
    public static final int tt_appdownloader_notification_pausing = 0x7f130c4c;
    public static final int tt_appdownloader_notification_prepare = 0x7f130c4d;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f130c4e;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f130c4f;
    public static final int tt_appdownloader_notification_request_message = 0x7f130c50;
    public static final int tt_appdownloader_notification_request_title = 0x7f130c51;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f130c52;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f130c53;
    public static final int tt_appdownloader_tip = 0x7f130c54;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f130c55;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f130c56;
    public static final int tt_appdownloader_wifi_required_body = 0x7f130c57;
    public static final int tt_appdownloader_wifi_required_title = 0x7f130c58;
    public static final int tt_application_detail = 0x7f130c59;
    public static final int tt_auto_play_cancel_text = 0x7f130c5a;
    /**
     * tt_cancel (0x0c5b), tt_label_cancel (0x0c78), tt_common_download_cancel (0x0c63),
     * tt_appdownloader_label_cancel (0x0c32) and tt_mediation_label_cancel (0x0c8b) are five
     * distinct IDs; moving a caller from one to another changes which resource it resolves, even
     * though the names look alike.
     */
    public static final int tt_cancel = 0x7f130c5b;
    public static final int tt_change_other = 0x7f130c5c;
    public static final int tt_click_replay = 0x7f130c5d;
    /**
     * tt_comment_num and tt_comment_num_backup are adjacent, 0x0c5e and 0x0c5f, yet they are
     * distinct resources, not aliases.
     */
    public static final int tt_comment_num = 0x7f130c5e;
    public static final int tt_comment_num_backup = 0x7f130c5f;
    public static final int tt_comment_score = 0x7f130c60;
    public static final int tt_common_download_app_detail = 0x7f130c61;
    public static final int tt_common_download_app_privacy = 0x7f130c62;
    public static final int tt_common_download_cancel = 0x7f130c63;
    public static final int tt_confirm_download = 0x7f130c64;
    public static final int tt_confirm_download_have_app_name = 0x7f130c65;
    /**
     * The tt_dislike_ fields take the eight consecutive indices 0x0c66 to 0x0c6d.
     */
    public static final int tt_dislike_comment_hint = 0x7f130c66;
    public static final int tt_dislike_feedback_repeat = 0x7f130c67;
    public static final int tt_dislike_feedback_success = 0x7f130c68;
    public static final int tt_dislike_header_tv_back = 0x7f130c69;
    public static final int tt_dislike_header_tv_title = 0x7f130c6a;
    public static final int tt_dislike_other_suggest = 0x7f130c6b;
    public static final int tt_dislike_other_suggest_out = 0x7f130c6c;
    public static final int tt_dislike_submit = 0x7f130c6d;
    public static final int tt_download = 0x7f130c6e;
    public static final int tt_download_finish = 0x7f130c6f;
    public static final int tt_ecomm_page_reward_acquire = 0x7f130c70;
    public static final int tt_ecomm_page_reward_slide_tip = 0x7f130c71;
    public static final int tt_ecomm_page_reward_tip = 0x7f130c72;
    public static final int tt_ensure_exit = 0x7f130c73;
    public static final int tt_feedback = 0x7f130c74;
    /**
     * tt_full_screen_skip_tx (0x0c75) is a different ID from tt_reward_screen_skip_tx (0x0caa) and
     * tt_splash_skip_tv_text (0x0cb9), despite their similar names.
     */
    public static final int tt_full_screen_skip_tx = 0x7f130c75;
    public static final int tt_image_download_apk = 0x7f130c76;
    public static final int tt_install = 0x7f130c77;
    public static final int tt_label_cancel = 0x7f130c78;
    public static final int tt_label_ok = 0x7f130c79;
    /**
     * The nine tt_live_ fields run from 0x0c7a to 0x0c82, since 0xc82 - 0xc7a + 1 = 9.
     */
    public static final int tt_live_back_btn = 0x7f130c7a;
    public static final int tt_live_fans_text = 0x7f130c7b;
    public static final int tt_live_feed_btn = 0x7f130c7c;
    public static final int tt_live_feed_logo = 0x7f130c7d;
    public static final int tt_live_finish = 0x7f130c7e;
    public static final int tt_live_full_reward_btn = 0x7f130c7f;
    public static final int tt_live_loading_btn = 0x7f130c80;
    public static final int tt_live_loading_text = 0x7f130c81;
    public static final int tt_live_watch_text = 0x7f130c82;
    public static final int tt_logo_cn = 0x7f130c83;
    public static final int tt_logo_en = 0x7f130c84;
    /**
     * The tt_mediation_ fields occupy 0x0c85 through 0x0c90, which is twelve IDs.
     */
    public static final int tt_mediation_format_adapter_name = 0x7f130c85;
    public static final int tt_mediation_format_error_msg = 0x7f130c86;
    public static final int tt_mediation_format_no_ad_error_msg = 0x7f130c87;
    public static final int tt_mediation_format_setting_error_msg = 0x7f130c88;
    public static final int tt_mediation_format_show_success_msg = 0x7f130c89;
    public static final int tt_mediation_format_success_msg = 0x7f130c8a;
    public static final int tt_mediation_label_cancel = 0x7f130c8b;
    public static final int tt_mediation_label_ok = 0x7f130c8c;
    public static final int tt_mediation_permission_denied = 0x7f130c8d;
    /**
     * These tt_mediation_request_permission_descript_ fields (0x0c8e to 0x0c90) and the
     * tt_request_permission_descript_ fields below (0x0c9e to 0x0ca0) share suffixes but sit 0x10
     * apart; each resolves on its own.
     */
    public static final int tt_mediation_request_permission_descript_external_storage = 0x7f130c8e;
    public static final int tt_mediation_request_permission_descript_location = 0x7f130c8f;
    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f130c90;
    public static final int tt_no_network = 0x7f130c91;
    /**
     * The tt_open_app_ fields are five consecutive IDs, 0x0c92 to 0x0c96, followed by
     * tt_open_landing_page_app_name at 0x0c97.
     */
    public static final int tt_open_app_detail_developer = 0x7f130c92;
    public static final int tt_open_app_detail_privacy = 0x7f130c93;
    public static final int tt_open_app_detail_privacy_list = 0x7f130c94;
    public static final int tt_open_app_name = 0x7f130c95;
    public static final int tt_open_app_version = 0x7f130c96;
    public static final int tt_open_landing_page_app_name = 0x7f130c97;
    /**
     * tt_permission_denied (0x0c98) is a different ID from tt_mediation_permission_denied
     * (0x0c8d).
     */
    public static final int tt_permission_denied = 0x7f130c98;
    public static final int tt_permission_list = 0x7f130c99;
    public static final int tt_privacy_back = 0x7f130c9a;
    public static final int tt_privacy_policy = 0x7f130c9b;
    public static final int tt_privacy_start_download = 0x7f130c9c;
    public static final int tt_quit = 0x7f130c9d;
    public static final int tt_request_permission_descript_external_storage = 0x7f130c9e;
    public static final int tt_request_permission_descript_location = 0x7f130c9f;
    public static final int tt_request_permission_descript_read_phone_state = 0x7f130ca0;
    public static final int tt_retain_tips_message = 0x7f130ca1;
    /**
     * The tt_reward_ fields run from 0x0ca2 to 0x0cad, twelve entries.
     */
    public static final int tt_reward_auto_jump_live = 0x7f130ca2;
    public static final int tt_reward_empty = 0x7f130ca3;
    public static final int tt_reward_feedback = 0x7f130ca4;
    public static final int tt_reward_full_skip_count_down = 0x7f130ca5;
    public static final int tt_reward_live_dialog_btn_text = 0x7f130ca6;
    public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f130ca7;
    public static final int tt_reward_live_dialog_cancel_text = 0x7f130ca8;
    public static final int tt_reward_live_grant = 0x7f130ca9;
    public static final int tt_reward_screen_skip_tx = 0x7f130caa;
    public static final int tt_reward_slip_up_lp_tip = 0x7f130cab;
    public static final int tt_reward_slip_up_tip = 0x7f130cac;
    public static final int tt_reward_slip_up_tip2 = 0x7f130cad;
    public static final int tt_slide_up_3d = 0x7f130cae;
    /**
     * The tt_splash_ fields span 0x0caf to 0x0cbc, fourteen IDs; tt_splash_wriggle_top_text and
     * its _style_17 variant are adjacent but separate.
     */
    public static final int tt_splash_backup_ad_btn = 0x7f130caf;
    public static final int tt_splash_backup_ad_title = 0x7f130cb0;
    public static final int tt_splash_brush_mask_hint = 0x7f130cb1;
    public static final int tt_splash_brush_mask_title = 0x7f130cb2;
    public static final int tt_splash_click_bar_text = 0x7f130cb3;
    public static final int tt_splash_default_click_shake = 0x7f130cb4;
    public static final int tt_splash_rock_desc = 0x7f130cb5;
    public static final int tt_splash_rock_text = 0x7f130cb6;
    public static final int tt_splash_rock_top = 0x7f130cb7;
    public static final int tt_splash_rock_top_text = 0x7f130cb8;
    public static final int tt_splash_skip_tv_text = 0x7f130cb9;
    public static final int tt_splash_wriggle_text = 0x7f130cba;
    public static final int tt_splash_wriggle_top_text = 0x7f130cbb;
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f130cbc;
    public static final int tt_text_privacy_app_version = 0x7f130cbd;
    public static final int tt_text_privacy_development = 0x7f130cbe;
    public static final int tt_tip = 0x7f130cbf;
    public static final int tt_unlike = 0x7f130cc0;
    public static final int tt_video_bytesize = 0x7f130cc1;
    /**
     * tt_video_bytesize_M (0x0cc2) and tt_video_bytesize_MB (0x0cc3) differ only by a name suffix;
     * Java treats them as separate fields whose IDs differ by one.
     */
    public static final int tt_video_bytesize_M = 0x7f130cc2;
    public static final int tt_video_bytesize_MB = 0x7f130cc3;
    public static final int tt_video_continue_play = 0x7f130cc4;
    public static final int tt_video_dial_phone = 0x7f130cc5;
    public static final int tt_video_dial_replay = 0x7f130cc6;
    public static final int tt_video_download_apk = 0x7f130cc7;
    public static final int tt_video_mobile_go_detail = 0x7f130cc8;
    public static final int tt_video_retry_des_txt = 0x7f130cc9;
    public static final int tt_video_without_wifi_tips = 0x7f130cca;
    public static final int tt_web_title_default = 0x7f130ccb;
    /**
     * tt_will_play at 0x7f130ccc closes the tt_ block and has the highest index in the class;
     * nothing here bounds or validates IDs, so range checks fall to whatever performs the lookup.
     */
    public static final int tt_will_play = 0x7f130ccc;
}
