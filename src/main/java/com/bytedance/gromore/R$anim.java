/*
 * Maps animation resource names to fixed integer identifiers so that code can refer to animations
 * by name. The class holds no state and no methods, and each field is read directly wherever an
 * animation is loaded.
 */
package com.bytedance.gromore;

/**
 * Declared final and holding only constants, so it is never subclassed and its fields are read
 * statically without making an instance.
 */
public final class R$anim {
  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it; changing a value here leaves already-compiled callers holding the old number until they
   * are rebuilt.
   */
  public static final int abc_fade_in = 0x7f010000;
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
  public static final int abc_tooltip_exit = 0x7f01000b;
  public static final int bullet_bottom_dialog_enter = 0x7f010023;
  public static final int bullet_bottom_dialog_exit = 0x7f010024;
  public static final int cj_pay_activity_add_in_animation = 0x7f010025;
  public static final int cj_pay_activity_fade_in_animation = 0x7f010026;
  public static final int cj_pay_activity_fade_out_animation = 0x7f010027;
  public static final int cj_pay_activity_remove_out_animation = 0x7f010028;
  /**
   * Entries named as interpolators sit among the animations with the same int type, and nothing in
   * this class tells them apart from the other entries.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7f010029;
  public static final int cj_pay_fragment_down_out_animation = 0x7f01002a;
  public static final int cj_pay_fragment_up_in_animation = 0x7f01002b;
  public static final int cj_pay_quadratic_easein_interpolator = 0x7f01002c;
  public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f01002d;
  public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f01002e;
  public static final int cj_pay_slide_right_in = 0x7f01002f;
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
  public static final int shopping_popup_fade_in = 0x7f01007f;
  public static final int shopping_popup_fade_out = 0x7f010080;
  /**
   * Values rise strictly from the first field to this last one and no two fields share a value, so
   * each name picks out exactly one identifier.
   */
  public static final int tt_text_animation_x_in = 0x7f010091;
  public static final int tt_text_animation_y_in = 0x7f010092;
  public static final int tt_text_animation_y_out = 0x7f010093;
}
