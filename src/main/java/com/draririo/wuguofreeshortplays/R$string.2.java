package com.draririo.wuguofreeshortplays;

/**
 * Each constant is an Android string resource ID to pass to calls such as Resources.getString(int)
 * or Context.getString(int). These fields are static final ints with constant initializers, so
 * javac copies the number into every class that reads them instead of loading this field at run
 * time. A value changed here therefore only reaches callers that are compiled again. The IDs must
 * stay unique across all strings, because two names with one number would resolve to the same
 * text.
 */
public final class R$string {
    /**
     * The IDs use the standard Android layout of 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. For example, 2131952819 is 0x7F1304B3, which is package 0x7F, type 0x13
     * and entry 0x04B3 (1203). Every field in this class shares the 0x7F13 prefix, so only the low
     * 16 bits differ between strings.
     */
    public static final int exclusive_filter_untitled = 2131952819;
    /**
     * Each line is exactly one greater than the line before, in the order the fields appear.
     * Inserting or removing a name in the middle shifts every later ID by one. Any number stored
     * outside this class, for example in saved state, would then point at a different string.
     */
    public static final int exit = 2131952820;
    public static final int exit_app = 2131952821;
    public static final int exit_no_save = 2131952822;
    public static final int exo_controls_cc_disabled_description = 2131952823;
    public static final int exo_controls_cc_enabled_description = 2131952824;
    public static final int exo_controls_custom_playback_speed = 2131952825;
    public static final int exo_controls_fastforward_description = 2131952826;
    public static final int exo_controls_fullscreen_enter_description = 2131952827;
    public static final int exo_controls_fullscreen_exit_description = 2131952828;
    public static final int exo_controls_hide = 2131952829;
    public static final int exo_controls_next_description = 2131952830;
    public static final int exo_controls_overflow_hide_description = 2131952831;
    public static final int exo_controls_overflow_show_description = 2131952832;
    public static final int exo_controls_pause_description = 2131952833;
    public static final int exo_controls_play_description = 2131952834;
    public static final int exo_controls_playback_speed = 2131952835;
    public static final int exo_controls_playback_speed_normal = 2131952836;
    public static final int exo_controls_previous_description = 2131952837;
    public static final int exo_controls_repeat_all_description = 2131952838;
    public static final int exo_controls_repeat_off_description = 2131952839;
    public static final int exo_controls_repeat_one_description = 2131952840;
    public static final int exo_controls_rewind_description = 2131952841;
    public static final int exo_controls_seek_bar_description = 2131952842;
    public static final int exo_controls_settings_description = 2131952843;
    public static final int exo_controls_show = 2131952844;
    public static final int exo_controls_shuffle_off_description = 2131952845;
    public static final int exo_controls_shuffle_on_description = 2131952846;
    public static final int exo_controls_stop_description = 2131952847;
    public static final int exo_controls_time_placeholder = 2131952848;
    public static final int exo_controls_vr_description = 2131952849;
    public static final int exo_download_completed = 2131952850;
    public static final int exo_download_description = 2131952851;
    public static final int exo_download_downloading = 2131952852;
    public static final int exo_download_failed = 2131952853;
    public static final int exo_download_notification_channel_name = 2131952854;
    public static final int exo_download_paused = 2131952855;
    public static final int exo_download_paused_for_network = 2131952856;
    public static final int exo_download_paused_for_wifi = 2131952857;
    public static final int exo_download_removing = 2131952858;
    public static final int exo_item_list = 2131952859;
    public static final int exo_track_bitrate = 2131952860;
    public static final int exo_track_mono = 2131952861;
    public static final int exo_track_resolution = 2131952862;
    public static final int exo_track_role_alternate = 2131952863;
    public static final int exo_track_role_closed_captions = 2131952864;
    public static final int exo_track_role_commentary = 2131952865;
    public static final int exo_track_role_supplementary = 2131952866;
    public static final int exo_track_selection_auto = 2131952867;
    public static final int exo_track_selection_none = 2131952868;
    public static final int exo_track_selection_title_audio = 2131952869;
    public static final int exo_track_selection_title_text = 2131952870;
    public static final int exo_track_selection_title_video = 2131952871;
    public static final int exo_track_stereo = 2131952872;
    public static final int exo_track_surround = 2131952873;
    public static final int exo_track_surround_5_point_1 = 2131952874;
    public static final int exo_track_surround_7_point_1 = 2131952875;
    public static final int exo_track_unknown = 2131952876;
    /**
     * The named entries are in alphabetical order with no gaps in their IDs. The entry index
     * follows that sort position, not the meaning of the string.
     */
    public static final int expand_button_title = 2131952877;
    public static final int expand_text_menu = 2131952878;
    public static final int experience_now = 2131952879;
    public static final int explore_empty = 2131952880;
    public static final int export = 2131952881;
    public static final int export_all = 2131952882;
    public static final int export_all_use_book_source = 2131952883;
    public static final int export_audio_fail = 2131952884;
    public static final int export_book = 2131952885;
    public static final int export_book_notification_content = 2131952886;
    public static final int export_bookshelf = 2131952887;
    public static final int export_cancel = 2131952888;
    public static final int export_chapter_index = 2131952889;
    public static final int export_charset = 2131952890;
    public static final int export_close = 2131952891;
    public static final int export_desc1 = 2131952892;
    public static final int export_done = 2131952893;
    public static final int export_fail_simple = 2131952894;
    public static final int export_file_name = 2131952895;
    public static final int export_folder = 2131952896;
    public static final int export_frame_rate = 2131952897;
    public static final int export_loading = 2131952898;
    public static final int export_md = 2131952899;
    public static final int export_name_max_length = 2131952900;
    public static final int export_no_chapter_name = 2131952901;
    public static final int export_no_lock = 2131952902;
    public static final int export_over_write_msg = 2131952903;
    public static final int export_pics_file = 2131952904;
    public static final int export_progress = 2131952905;
    public static final int export_progressing = 2131952906;
    public static final int export_resolution = 2131952907;
    public static final int export_return = 2131952908;
    public static final int export_selection = 2131952909;
    public static final int export_share = 2131952910;
    public static final int export_size = 2131952911;
    public static final int export_str = 2131952912;
    public static final int export_success = 2131952913;
    public static final int export_tips = 2131952914;
    public static final int export_to_web_dav = 2131952915;
    public static final int export_toast_tips = 2131952916;
    public static final int export_type = 2131952917;
    public static final int export_video = 2131952918;
    public static final int export_wait = 2131952919;
    public static final int exporting = 2131952920;
    public static final int exporting_audio = 2131952921;
    public static final int exposed_dropdown_menu_content_description = 2131952922;
    public static final int extract = 2131952923;
    public static final int extracting = 2131952924;
    public static final int extracting_music = 2131952925;
    public static final int extraction_err = 2131952926;
    public static final int fab_transformation_scrim_behavior = 2131952927;
    public static final int fab_transformation_sheet_behavior = 2131952928;
    public static final int face_blocking_success = 2131952929;
    public static final int face_identifying = 2131952930;
    public static final int face_smile = 2131952931;
    public static final int face_smile_cancel = 2131952932;
    public static final int face_smile_fail = 2131952933;
    public static final int face_smile_subtitle = 2131952934;
    public static final int face_smile_success = 2131952935;
    public static final int face_sticker_del_text = 2131952936;
    public static final int face_sticker_del_title = 2131952937;
    public static final int fade_in = 2131952938;
    public static final int fade_in_and_out = 2131952939;
    public static final int fade_out = 2131952940;
    public static final int faded = 2131952941;
    public static final int failed_import_file = 2131952942;
    public static final int faq = 2131952943;
    public static final int fast_forward = 2131952944;
    public static final int fast_rewind = 2131952945;
    public static final int fattening = 2131952946;
    public static final int fattening_book = 2131952947;
    public static final int favorite = 2131952948;
    public static final int favorites = 2131952949;
    public static final int feedback = 2131952950;
    public static final int female_voice = 2131952951;
    public static final int fetch_music_text = 2131952952;
    public static final int file_chooser = 2131952953;
    public static final int file_contains_number = 2131952954;
    public static final int file_manage = 2131952955;
    public static final int file_manage_summary = 2131952956;
    public static final int file_name_not_avable_chars = 2131952957;
    public static final int file_not_supported = 2131952958;
    public static final int files_tree = 2131952959;
    public static final int filter = 2131952960;
    public static final int filter_adjust = 2131952961;
    public static final int filter_brightness = 2131952962;
    public static final int filter_contrast = 2131952963;
    public static final int filter_exposure = 2131952964;
    public static final int filter_fade = 2131952965;
    public static final int filter_grain = 2131952966;
    public static final int filter_highlights = 2131952967;
    public static final int filter_hue = 2131952968;
    public static final int filter_no_result = 2131952969;
    public static final int filter_saturation = 2131952970;
    public static final int filter_second_menu_add_adjust = 2131952971;
    public static final int filter_second_menu_add_exclusive = 2131952972;
    public static final int filter_second_menu_add_filter = 2131952973;
    public static final int filter_shadow = 2131952974;
    public static final int filter_sharpening = 2131952975;
    public static final int filter_strength = 2131952976;
    public static final int filter_subtitle = 2131952977;
    public static final int filter_temperature = 2131952978;
    public static final int filter_title = 2131952979;
    public static final int filter_vignette = 2131952980;
    public static final int find_empty = 2131952981;
    public static final int find_on_www = 2131952982;
    public static final int find_source_manage = 2131952983;
    public static final int finish = 2131952984;
    public static final int finish_book = 2131952985;
    public static final int first_menu_advanced = 2131952986;
    public static final int first_menu_audio = 2131952987;
    public static final int first_menu_cut = 2131952988;
    public static final int first_menu_filter = 2131952989;
    public static final int first_menu_pip = 2131952990;
    public static final int first_menu_special = 2131952991;
    public static final int first_menu_sticker = 2131952992;
    public static final int first_menu_text = 2131952993;
    /**
     * Ordering is plain character order, so fiveshape comes before fivestar and
     * fixed_list_with_header_behavior, whatever the words mean.
     */
    public static final int fiveshape = 2131952994;
    public static final int fivestar = 2131952995;
    public static final int fixed_list_with_header_behavior = 2131952996;
    public static final int flow_sys = 2131952997;
    public static final int flower = 2131952998;
    public static final int folder_chooser = 2131952999;
    public static final int follow_official_account = 2131953000;
    public static final int follow_public_account_summary = 2131953001;
    public static final int font_minus = 2131953002;
    public static final int font_plus = 2131953003;
    public static final int font_scale = 2131953004;
    public static final int font_scale_summary = 2131953005;
    public static final int font_weight_text = 2131953006;
    public static final int fonts_folder = 2131953007;
    public static final int footer = 2131953008;
    public static final int format_js_rule = 2131953009;
    public static final int forward_to_market = 2131953010;
    public static final int forword_end_wza = 2131953011;
    public static final int fps_prompt = 2131953012;
    public static final int fr_tips = 2131953013;
    public static final int fragment_capture = 2131953014;
    /**
     * The fragmentsorting ID follows fragment_capture because the underscore sorts before letters
     * in character order.
     */
    public static final int fragmentsorting = 2131953015;
    public static final int free = 2131953016;
    public static final int front_view = 2131953017;
    public static final int full = 2131953018;
    public static final int full_screen = 2131953019;
    public static final int full_screen_gestures_support = 2131953020;
    public static final int fun_description = 2131953021;
    public static final int gallery = 2131953022;
    public static final int general = 2131953023;
    public static final int general_speed = 2131953024;
    public static final int get_ali_pay_hb = 2131953025;
    public static final int get_book_list_success = 2131953026;
    public static final int get_book_progress = 2131953027;
    public static final int get_storage_per = 2131953028;
    public static final int global = 2131953029;
    public static final int go_back = 2131953030;
    public static final int go_to_bottom = 2131953031;
    public static final int go_to_top = 2131953032;
    public static final int group = 2131953033;
    public static final int group_edit = 2131953034;
    public static final int group_manage = 2131953035;
    public static final int group_name = 2131953036;
    public static final int group_s = 2131953037;
    public static final int group_select = 2131953038;
    public static final int group_style = 2131953039;
    public static final int group_yf = 2131953040;
    public static final int group_zg = 2131953041;
    public static final int groups_or_source = 2131953042;
    public static final int guide_finger_drag = 2131953043;
    public static final int guide_finger_zoom_rotate = 2131953044;
    public static final int guide_long_pressed_drag = 2131953045;
    public static final int guide_long_pressed_move = 2131953046;
    public static final int hair_dyeing_subtitle = 2131953047;
    public static final int has_import = 2131953048;
    public static final int have_the_same_file = 2131953049;
    public static final int head_segmentation_subtitle = 2131953050;
    public static final int header = 2131953051;
    public static final int header_footer = 2131953052;
    public static final int heart = 2131953053;
    public static final int heavy_bass = 2131953054;
    public static final int hello_blank_fragment = 2131953055;
    public static final int help = 2131953056;
    public static final int hide = 2131953057;
    public static final int hide_bottom_view_on_scroll_behavior = 2131953058;
    public static final int hide_when_status_bar_show = 2131953059;
    public static final int high_brush_summary = 2131953060;
    public static final int high_brush_title = 2131953061;
    public static final int high_mode = 2131953062;
    public static final int highlights_start_point = 2131953063;
    public static final int hint_enter_text = 2131953064;
    public static final int hms_apk_not_installed_hints = 2131953065;
    public static final int hms_bindfaildlg_message = 2131953066;
    public static final int hms_bindfaildlg_title = 2131953067;
    public static final int hms_confirm = 2131953068;
    public static final int hms_is_spoof = 2131953069;
    public static final int hms_spoof_hints = 2131953070;
    public static final int home_page = 2131953071;
    public static final int home_select_all = 2131953072;
    public static final int home_select_all_deselect = 2131953073;
    public static final int home_select_delete_cancel = 2131953074;
    public static final int home_select_delete_copy = 2131953075;
    public static final int home_select_delete_copy_fail = 2131953076;
    public static final int home_select_delete_copy_name = 2131953077;
    public static final int home_select_delete_copy_success = 2131953078;
    public static final int home_select_delete_title = 2131953079;
    public static final int home_select_delete_video = 2131953080;
    public static final int home_select_num4 = 2131953081;
    public static final int home_select_num5 = 2131953082;
    public static final int home_start_clip = 2131953083;
    public static final int home_tab1 = 2131953084;
    public static final int hours_ago = 2131953085;
    /**
     * The alphabetical run ends with hours_ago, and the generated_string_N entries continue the
     * same consecutive numbering. Their numeric suffixes are not in ascending order here. Neither
     * the suffix nor the position in this list can be used to compute an ID: generated_string_119
     * is 2131953086 while generated_string_13 is 2131953099.
     */
    public static final int generated_string_119 = 2131953086;
    /**
     * The suffix numbers are not contiguous within this block either. For example, 45, 78 and 92
     * sit on adjacent IDs, so code should look each name up rather than derive it from N.
     */
    public static final int generated_string_45 = 2131953087;
    public static final int generated_string_78 = 2131953088;
    public static final int generated_string_92 = 2131953089;
    public static final int generated_string_279 = 2131953090;
    public static final int generated_string_129 = 2131953091;
    public static final int generated_string_117 = 2131953092;
    public static final int generated_string_108 = 2131953093;
    public static final int generated_string_161 = 2131953094;
    public static final int generated_string_113 = 2131953095;
    public static final int generated_string_236 = 2131953096;
    public static final int generated_string_295 = 2131953097;
    public static final int generated_string_209 = 2131953098;
    public static final int generated_string_13 = 2131953099;
    public static final int generated_string_64 = 2131953100;
    public static final int generated_string_100 = 2131953101;
    public static final int generated_string_218 = 2131953102;
    public static final int generated_string_206 = 2131953103;
    public static final int generated_string_162 = 2131953104;
    public static final int generated_string_272 = 2131953105;
    public static final int generated_string_142 = 2131953106;
    public static final int generated_string_169 = 2131953107;
    public static final int generated_string_60 = 2131953108;
    public static final int generated_string_284 = 2131953109;
    public static final int generated_string_180 = 2131953110;
    public static final int generated_string_165 = 2131953111;
    public static final int generated_string_231 = 2131953112;
    /**
     * generated_string_17 and generated_string_13 are separated by fourteen IDs. Sorting these
     * names by their suffix would give a different order from sorting by ID.
     */
    public static final int generated_string_17 = 2131953113;
    public static final int generated_string_254 = 2131953114;
    public static final int generated_string_82 = 2131953115;
    public static final int generated_string_153 = 2131953116;
    public static final int generated_string_228 = 2131953117;
    public static final int generated_string_67 = 2131953118;
    public static final int generated_string_140 = 2131953119;
    public static final int generated_string_99 = 2131953120;
    public static final int generated_string_248 = 2131953121;
    public static final int generated_string_110 = 2131953122;
    public static final int generated_string_285 = 2131953123;
    public static final int generated_string_29 = 2131953124;
    public static final int generated_string_171 = 2131953125;
    public static final int generated_string_38 = 2131953126;
    public static final int generated_string_128 = 2131953127;
    public static final int generated_string_234 = 2131953128;
    public static final int generated_string_85 = 2131953129;
    public static final int generated_string_175 = 2131953130;
    public static final int generated_string_132 = 2131953131;
    public static final int generated_string_26 = 2131953132;
    public static final int generated_string_88 = 2131953133;
    public static final int generated_string_253 = 2131953134;
    public static final int generated_string_243 = 2131953135;
    public static final int generated_string_257 = 2131953136;
    public static final int generated_string_36 = 2131953137;
    public static final int generated_string_204 = 2131953138;
    public static final int generated_string_74 = 2131953139;
    public static final int generated_string_44 = 2131953140;
    /**
     * This is the last ID in the class: 2131953141 minus 2131952819 is 322, so 323 strings are
     * listed here. All of them fit in one contiguous block of entry indexes, from 0x04B3 to
     * 0x05F5.
     */
    public static final int generated_string_32 = 2131953141;
}
