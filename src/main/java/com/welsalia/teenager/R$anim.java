/*
 * Holds integer identifiers for the app's animation and interpolator resources, one public static
 * final field per resource, with no methods or state. A caller passes a field's value to an
 * Android resource API such as AnimationUtils.loadAnimation, AnimationUtils.loadInterpolator or
 * Activity.overridePendingTransition to get the real object. The field itself holds only the
 * lookup key.
 */
package com.welsalia.teenager;

/**
 * Being final, the class cannot be subclassed. The dollar sign is part of this top-level class
 * name, so Java source must refer to it as R$anim rather than as a nested class.
 */
public final class R$anim {
  /**
   * Each value follows the Android package-type-entry layout. For example, 0x7f010000 splits into
   * package byte 0x7f, type byte 0x01 (shared by every field here) and entry index 0x0000.
   */
  public static final int abc_fade_in = 0x7f010000;
  /**
   * Every field is a compile-time constant, so javac copies its value into each class that reads
   * it. A changed value here reaches those callers only after they are recompiled.
   */
  public static final int abc_fade_out = 0x7f010001;
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static final int abc_popup_enter = 0x7f010003;
  public static final int abc_popup_exit = 0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static final int abc_slide_in_bottom = 0x7f010006;
  public static final int abc_slide_in_top = 0x7f010007;
  public static final int abc_slide_out_bottom = 0x7f010008;
  public static final int abc_slide_out_top = 0x7f010009;
  public static final int abc_tooltip_enter = 0x7f01000a;
  /**
   * Entry index 0x000b is 11, and the next field jumps to 0x0015. Entry numbers are not
   * contiguous, so an ID must never be computed by adding an offset to another field.
   */
  public static final int abc_tooltip_exit = 0x7f01000b;
  public static final int bottom_enter = 0x7f010015;
  public static final int bottom_exit = 0x7f010016;
  /**
   * Within this block, entries rise by exactly one per field in name order, from 0x17 through
   * 0x22, with no gaps.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010017;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010018;
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010019;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001a;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001b;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001c;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001d;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001e;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001f;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010020;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010021;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010022;
  public static final int bullet_bottom_dialog_enter = 0x7f010023;
  public static final int bullet_bottom_dialog_exit = 0x7f010024;
  public static final int cj_pay_activity_add_in_animation = 0x7f010025;
  public static final int cj_pay_activity_fade_in_animation = 0x7f010026;
  public static final int cj_pay_activity_fade_out_animation = 0x7f010027;
  public static final int cj_pay_activity_remove_out_animation = 0x7f010028;
  /**
   * Interpolator entries share type byte 0x01 with the animations, so the ID alone does not tell
   * an interpolator from an animation. IDs like this one go to AnimationUtils.loadInterpolator,
   * not loadAnimation.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7f010029;
  public static final int cj_pay_fragment_down_out_animation = 0x7f01002a;
  public static final int cj_pay_fragment_up_in_animation = 0x7f01002b;
  public static final int cj_pay_quadratic_easein_interpolator = 0x7f01002c;
  public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f01002d;
  public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f01002e;
  public static final int cj_pay_slide_right_in = 0x7f01002f;
  /**
   * No field declares entry 0x0030, which falls between cj_pay_slide_right_in and this field. This
   * is another gap in the index sequence.
   */
  public static final int decelerate_factor_interpolator = 0x7f010031;
  public static final int decelerate_low_factor_interpolator = 0x7f010032;
  public static final int design_bottom_sheet_slide_in = 0x7f010033;
  public static final int design_bottom_sheet_slide_out = 0x7f010034;
  public static final int design_snackbar_in = 0x7f010035;
  public static final int design_snackbar_out = 0x7f010036;
  public static final int ec_alpha_in = 0x7f010046;
  public static final int ec_alpha_out = 0x7f010047;
  public static final int ec_base_enter = 0x7f010048;
  public static final int ec_base_exit = 0x7f010049;
  public static final int ec_bottom_in = 0x7f01004a;
  public static final int ec_bottom_out = 0x7f01004b;
  public static final int ec_commerce_activity_in = 0x7f01004c;
  public static final int ec_commerce_activity_out = 0x7f01004d;
  public static final int ec_commerce_pre_out = 0x7f01004e;
  public static final int ec_pop_bottom_in = 0x7f01004f;
  public static final int ec_pop_bottom_out = 0x7f010050;
  public static final int ec_pop_slide_in = 0x7f010051;
  public static final int ec_pop_slide_out = 0x7f010052;
  public static final int ec_slide_in = 0x7f010053;
  public static final int ec_slide_out = 0x7f010054;
  public static final int ec_zoom_in = 0x7f010055;
  public static final int ec_zoom_out = 0x7f010056;
  public static final int fragment_fast_out_extra_slow_in = 0x7f01005a;
  public static final int grow_from_bottom = 0x7f01005b;
  public static final int grow_from_bottomleft_to_topright = 0x7f01005c;
  public static final int grow_from_bottomright_to_topleft = 0x7f01005d;
  public static final int grow_from_top = 0x7f01005e;
  public static final int grow_from_topleft_to_bottomright = 0x7f01005f;
  public static final int grow_from_topright_to_bottomleft = 0x7f010060;
  public static final int mtrl_bottom_sheet_slide_in = 0x7f010061;
  public static final int mtrl_bottom_sheet_slide_out = 0x7f010062;
  public static final int mtrl_card_lowers_interpolator = 0x7f010063;
  public static final int scale_in = 0x7f01007a;
  public static final int scale_in_center = 0x7f01007b;
  public static final int scale_out_center = 0x7f01007c;
  public static final int sheet_dialog_in = 0x7f01007d;
  public static final int sheet_dialog_out = 0x7f01007e;
  public static final int shopping_popup_fade_in = 0x7f01007f;
  public static final int shopping_popup_fade_out = 0x7f010080;
  public static final int shrink_from_bottom = 0x7f010081;
  public static final int shrink_from_bottomleft_to_topright = 0x7f010082;
  public static final int shrink_from_bottomright_to_topleft = 0x7f010083;
  public static final int shrink_from_top = 0x7f010084;
  public static final int shrink_from_topleft_to_bottomright = 0x7f010085;
  public static final int shrink_from_topright_to_bottomleft = 0x7f010086;
  public static final int slide_right_in = 0x7f01008c;
  public static final int slide_up = 0x7f01008e;
  public static final int tt_text_animation_x_in = 0x7f010091;
  public static final int tt_text_animation_y_in = 0x7f010092;
  /**
   * The last field sits at entry 0x0093, which is 147 in decimal, yet the class declares only 90
   * fields. The highest entry therefore does not give the field count.
   */
  public static final int tt_text_animation_y_out = 0x7f010093;
}
