/*
 * Holds integer identifiers for string resources as public static final int constants, so code can
 * name a string by field instead of by raw number. The class keeps no state and has no methods;
 * every member is a fixed value.
 */
package com.huawei.hms.audioeditor.base;

/**
 * Declared final and holding only static constants, it cannot be subclassed and acts purely as a
 * namespace for identifiers.
 */
public final class R$string {
    /**
     * Each value is a compile-time constant, so Java inlines it into referencing code; changing a
     * value here without rebuilding that code leaves it using the old number.
     */
    public static final int abc_action_bar_home_description = 0x7f13000f;
    public static final int abc_action_bar_up_description = 0x7f130010;
    public static final int abc_action_menu_overflow_description = 0x7f130011;
    public static final int abc_action_mode_done = 0x7f130012;
    public static final int abc_activity_chooser_view_see_all = 0x7f130013;
    public static final int abc_activitychooserview_choose_application = 0x7f130014;
    public static final int abc_capital_off = 0x7f130015;
    public static final int abc_capital_on = 0x7f130016;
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
     * From here the values are no longer consecutive as in the abc_ group, though ascending value
     * order still follows the alphabetical order of names.
     */
    public static final int networkkit_httpdns_domain = 0x7f13088d;
    public static final int search_menu_title = 0x7f130a98;
    /**
     * These three entries take consecutive values, in the same order as their numeric suffixes.
     */
    public static final int spec_ip_0 = 0x7f130b47;
    public static final int spec_ip_1 = 0x7f130b48;
    public static final int spec_ip_2 = 0x7f130b49;
    public static final int status_bar_notification_info_overflow = 0x7f130b5f;
}
