/*
 * Maps each of the app's integer resources to its resource ID as a public static final int, with
 * no methods or state. A field holds only the key. The configured number, such as a duration in
 * milliseconds or a line count, is read at run time by passing the ID to Resources.getInteger, so
 * the number can differ across device configurations.
 */
package com.welsalia.teenager;

/**
 * Every ID here carries type byte 0x0b, which differs from the 0x01 used by animation IDs. An ID
 * from this class therefore never names an animation resource, and the reverse also holds.
 */
public final class R$integer {
  /**
   * For example, 0x7f0b0000 is package 0x7f, type 0x0b, entry 0, and abc_config_activityShortDur
   * follows at entry 1.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0b0000;
  public static final int abc_config_activityShortDur = 0x7f0b0001;
  /**
   * No field declares entry 0x0002, so entries here are not contiguous either.
   */
  public static final int app_bar_elevation_anim_duration = 0x7f0b0003;
  public static final int bottom_sheet_slide_duration = 0x7f0b0004;
  public static final int cancel_button_image_alpha = 0x7f0b0005;
  public static final int config_tooltipAnimTime = 0x7f0b0008;
  public static final int design_snackbar_text_max_lines = 0x7f0b0009;
  public static final int design_tab_indicator_anim_duration_ms = 0x7f0b000a;
  /**
   * Like every field here, this holds a resource ID, not a version number. The stored version
   * comes from calling getInteger on this ID.
   */
  public static final int google_play_services_version = 0x7f0b000d;
  public static final int hide_password_duration = 0x7f0b000e;
  public static final int m3_btn_anim_delay_ms = 0x7f0b000f;
  public static final int m3_btn_anim_duration_ms = 0x7f0b0010;
  public static final int m3_card_anim_delay_ms = 0x7f0b0011;
  public static final int m3_card_anim_duration_ms = 0x7f0b0012;
  public static final int m3_chip_anim_duration = 0x7f0b0013;
  /**
   * The number in the name is not the field's value: this field equals 0x7f0b0014, and the
   * duration it names must be read with getInteger. Fields are ordered by name as text, which is
   * why _1000 comes before _150 and _50 comes after _450.
   */
  public static final int m3_sys_motion_duration_100 = 0x7f0b0014;
  public static final int m3_sys_motion_duration_1000 = 0x7f0b0015;
  public static final int m3_sys_motion_duration_150 = 0x7f0b0016;
  public static final int m3_sys_motion_duration_200 = 0x7f0b0017;
  public static final int m3_sys_motion_duration_250 = 0x7f0b0018;
  public static final int m3_sys_motion_duration_300 = 0x7f0b0019;
  public static final int m3_sys_motion_duration_350 = 0x7f0b001a;
  public static final int m3_sys_motion_duration_400 = 0x7f0b001b;
  public static final int m3_sys_motion_duration_450 = 0x7f0b001c;
  public static final int m3_sys_motion_duration_50 = 0x7f0b001d;
  public static final int m3_sys_motion_duration_500 = 0x7f0b001e;
  public static final int m3_sys_motion_duration_550 = 0x7f0b001f;
  public static final int m3_sys_motion_duration_600 = 0x7f0b0020;
  public static final int m3_sys_motion_duration_700 = 0x7f0b0021;
  public static final int m3_sys_motion_duration_800 = 0x7f0b0022;
  public static final int m3_sys_motion_duration_900 = 0x7f0b0023;
  public static final int m3_sys_motion_path = 0x7f0b0024;
  public static final int material_motion_duration_long_1 = 0x7f0b0025;
  public static final int material_motion_duration_long_2 = 0x7f0b0026;
  public static final int material_motion_duration_medium_1 = 0x7f0b0027;
  public static final int material_motion_duration_medium_2 = 0x7f0b0028;
  public static final int material_motion_duration_short_1 = 0x7f0b0029;
  public static final int material_motion_duration_short_2 = 0x7f0b002a;
  public static final int material_motion_path = 0x7f0b002b;
  public static final int min_screen_width_bucket = 0x7f0b002c;
  /**
   * Entries jump from 0x002c to 0x0033 before this field. Use each named field directly rather
   * than doing arithmetic on a neighbour's ID.
   */
  public static final int mtrl_badge_max_character_count = 0x7f0b0033;
  public static final int mtrl_btn_anim_delay_ms = 0x7f0b0034;
  public static final int mtrl_btn_anim_duration_ms = 0x7f0b0035;
  public static final int mtrl_calendar_header_orientation = 0x7f0b0036;
  public static final int mtrl_calendar_selection_text_lines = 0x7f0b0037;
  public static final int mtrl_calendar_year_selector_span = 0x7f0b0038;
  public static final int mtrl_card_anim_delay_ms = 0x7f0b0039;
  public static final int mtrl_card_anim_duration_ms = 0x7f0b003a;
  public static final int mtrl_chip_anim_duration = 0x7f0b003b;
  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b003c;
  /**
   * These three fields are also IDs of type 0x0b, not the values View.setVisibility expects. The
   * stored integer comes from getInteger.
   */
  public static final int mtrl_view_gone = 0x7f0b003d;
  public static final int mtrl_view_invisible = 0x7f0b003e;
  public static final int mtrl_view_visible = 0x7f0b003f;
  public static final int show_password_duration = 0x7f0b0043;
  /**
   * This final field at entry 0x0044, which is 68 in decimal, ends a class of 55 fields.
   */
  public static final int status_bar_notification_info_maxnum = 0x7f0b0044;
}
