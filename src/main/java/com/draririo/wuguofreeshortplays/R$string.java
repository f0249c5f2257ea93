/*
 * Gives each named string resource a compile-time int ID, so callers can write R$string.about
 * wherever an Android lookup such as Context.getString(int) or Resources.getString(int) expects an
 * ID. That lookup returns the text stored under the ID in the app's packaged resource table. The
 * class holds only public static final int fields with literal values, so it has no state, no
 * methods and no call order. All 989 values are distinct and share the high half 0x7f13, and each
 * is one above the one before it, except at the single jump where hex literals give way to decimal
 * ones.
 */
package com.draririo.wuguofreeshortplays;

/**
 * String resource identifier constants.
 */
public final class R$string {
  /**
   * An Android resource ID packs three fields as 0xPPTTEEEE: the package byte 0x7f, the type byte
   * 0x13 and a 16-bit entry index, which is 0x0000 here. In decimal that is 127 × 16777216 + 19 ×
   * 65536 + 0 = 2130706432 + 1245184 = 2131951616. Every later constant adds its own entry index
   * to this base. The top byte 0x7f leaves bit 31 clear, so every ID in this class is a positive
   * int, well below Integer.MAX_VALUE 2147483647.
   */
  public static final int HD_image_quality=0x7f130000;

  /**
   * A leading underscore is a legal first character for a Java identifier, so references keep it
   * exactly as written: R$string._delete. The hex-valued run follows the character order of the
   * names. HD_image_quality comes first because 'H' is 0x48, the underscore names come next
   * because '_' is 0x5F, and names starting with 'a' (0x61) follow. This entry is 1, so its value
   * is 2131951616 + 1 = 2131951617.
   */
  public static final int _delete=0x7f130001;

  public static final int _duplicating=0x7f130002;

  /**
   * _none is a real ID, entry 3, that is 0x7f130003 = 2131951619. It is not the value 0, which
   * Android lookups treat as no resource (Resources.ID_NULL). No constant in this class equals 0,
   * so code can keep 0 as an unset marker next to these values without a clash.
   */
  public static final int _none=0x7f130003;

  public static final int _redo=0x7f130004;

  /**
   * _splits and _stomping sit at entries 5 and 6. As with every field here, only the int reaches
   * callers. The text lives in the resource table, and Android picks the variant for the current
   * locale and configuration, so the same ID serves every language.
   */
  public static final int _splits=0x7f130005;

  public static final int _stomping=0x7f130006;

  public static final int _style=0x7f130007;

  /**
   * A digit may follow the first character of an identifier, so a10_permission_toast is valid;
   * only a leading digit is illegal. It still sorts first among the 'a' names, because '1' (0x31)
   * comes before every letter. Its value is entry 8: 0x7f130008 = 2131951624.
   */
  public static final int a10_permission_toast=0x7f130008;

  public static final int a_key_piece_tips=0x7f130009;

  /**
   * The five aala_ names show that ID order follows spelling, not any meaning in the words.
   * aala_one is 0x0a, aala_privacy 0x0b, aala_three 0x0c and aala_two 0x0d, because "th" sorts
   * before "tw". aala_user closes the group at 0x0e.
   */
  public static final int aala_one=0x7f13000a;

  public static final int aala_privacy=0x7f13000b;

  public static final int aala_three=0x7f13000c;

  public static final int aala_two=0x7f13000d;

  public static final int aala_user=0x7f13000e;

  /**
   * The abc_ names fill one unbroken run from 0x7f13000f to 0x7f130029, which is 0x29 − 0x0f + 1 =
   * 27 constants. Within this class, a value v belongs to that group exactly when 0x7f13000f ≤ v ≤
   * 0x7f130029. A range test like that depends on these exact literals and stops matching if any
   * of them change.
   */
  public static final int abc_action_bar_home_description=0x7f13000f;

  public static final int abc_action_bar_up_description=0x7f130010;

  public static final int abc_action_menu_overflow_description=0x7f130011;

  /**
   * Each field is static final with a constant initializer, so Java treats it as a constant
   * variable and copies the literal into every class that reads it. For example,
   * abc_action_mode_done becomes 2131951634 (0x7f130012) inside each caller. Editing a value here
   * has no effect on a caller until that caller is recompiled against the new class.
   */
  public static final int abc_action_mode_done=0x7f130012;

  public static final int abc_activity_chooser_view_see_all=0x7f130013;

  public static final int abc_activitychooserview_choose_application=0x7f130014;

  public static final int abc_capital_off=0x7f130015;

  public static final int abc_capital_on=0x7f130016;

  /**
   * Because they are constant variables, these IDs can serve as case labels when switching on an
   * int, for example case R$string.abc_menu_alt_shortcut_label. Java rejects duplicate case
   * labels. No two constants here share a value, so any set of them can share one switch.
   */
  public static final int abc_menu_alt_shortcut_label=0x7f130017;

  public static final int abc_menu_ctrl_shortcut_label=0x7f130018;

  public static final int abc_menu_delete_shortcut_label=0x7f130019;

  public static final int abc_menu_enter_shortcut_label=0x7f13001a;

  public static final int abc_menu_function_shortcut_label=0x7f13001b;

  public static final int abc_menu_meta_shortcut_label=0x7f13001c;

  public static final int abc_menu_shift_shortcut_label=0x7f13001d;

  public static final int abc_menu_space_shortcut_label=0x7f13001e;

  public static final int abc_menu_sym_shortcut_label=0x7f13001f;

  public static final int abc_prepend_shortcut_label=0x7f130020;

  public static final int abc_search_hint=0x7f130021;

  public static final int abc_searchview_description_clear=0x7f130022;

  public static final int abc_searchview_description_query=0x7f130023;

  public static final int abc_searchview_description_search=0x7f130024;

  public static final int abc_searchview_description_submit=0x7f130025;

  public static final int abc_searchview_description_voice=0x7f130026;

  public static final int abc_shareactionprovider_share_with=0x7f130027;

  public static final int abc_shareactionprovider_share_with_application=0x7f130028;

  public static final int abc_toolbar_collapse_description=0x7f130029;

  /**
   * about sorts before its ten about_ variants, because a name comes before every longer name that
   * starts with it. The group spans entries 0x2a to 0x34, which is 11 constants. about itself is
   * 0x7f13002a = 2131951616 + 42 = 2131951658.
   */
  public static final int about=0x7f13002a;

  public static final int about_and=0x7f13002b;

  public static final int about_copyright=0x7f13002c;

  public static final int about_description=0x7f13002d;

  public static final int about_license=0x7f13002e;

  public static final int about_official_account=0x7f13002f;

  public static final int about_service=0x7f130030;

  public static final int about_stop=0x7f130031;

  public static final int about_summary=0x7f130032;

  public static final int about_text=0x7f130033;

  public static final int about_version=0x7f130034;

  /**
   * acc_msg lands at 0x35, between about_version and accent. "abo" precedes "acc" on the second
   * letter. "acc_" precedes "acce" because '_' (0x5F) is below 'e' (0x65).
   */
  public static final int acc_msg=0x7f130035;

  public static final int accent=0x7f130036;

  public static final int accent_background_diff=0x7f130037;

  public static final int accent_text_diff=0x7f130038;

  public static final int accessibility_mode=0x7f130039;

  public static final int accompaniment=0x7f13003a;

  public static final int accompaniment_separation=0x7f13003b;

  public static final int account=0x7f13003c;

  /**
   * The digits in action_N are part of the name, not a position. action_1 is entry 0x3d, that is
   * 61, so its value is 2131951616 + 61 = 2131951677. Code that turns a number n into one of these
   * IDs cannot compute it as action_1 plus (n − 1). It has to name each constant or keep its own
   * table.
   */
  public static final int action_1=0x7f13003d;

  public static final int action_10=0x7f13003e;

  public static final int action_11=0x7f13003f;

  public static final int action_12=0x7f130040;

  public static final int action_13=0x7f130041;

  public static final int action_14=0x7f130042;

  public static final int action_15=0x7f130043;

  public static final int action_16=0x7f130044;

  public static final int action_17=0x7f130045;

  public static final int action_18=0x7f130046;

  public static final int action_19=0x7f130047;

  /**
   * action_2 sits at 0x48, eleven above action_1. The ten names action_10 through action_19 (0x3e
   * to 0x47) sort between them, because names are compared character by character and "action_1"
   * is a prefix of "action_10".
   */
  public static final int action_2=0x7f130048;

  public static final int action_20=0x7f130049;

  public static final int action_21=0x7f13004a;

  public static final int action_22=0x7f13004b;

  public static final int action_23=0x7f13004c;

  public static final int action_25=0x7f13004d;

  public static final int action_26=0x7f13004e;

  public static final int action_27=0x7f13004f;

  public static final int action_28=0x7f130050;

  public static final int action_3=0x7f130051;

  public static final int action_31=0x7f130052;

  public static final int action_32=0x7f130053;

  public static final int action_33=0x7f130054;

  public static final int action_34=0x7f130055;

  public static final int action_36=0x7f130056;

  public static final int action_37=0x7f130057;

  public static final int action_38=0x7f130058;

  /**
   * action_4 (0x59) directly follows action_38 (0x58). At the eighth character, '3' (0x33) is
   * below '4' (0x34), so every action_3x name comes first, however many digits it has.
   */
  public static final int action_4=0x7f130059;

  public static final int action_40=0x7f13005a;

  public static final int action_41=0x7f13005b;

  public static final int action_42=0x7f13005c;

  public static final int action_43=0x7f13005d;

  public static final int action_44=0x7f13005e;

  public static final int action_45=0x7f13005f;

  public static final int action_46=0x7f130060;

  public static final int action_5=0x7f130061;

  public static final int action_53=0x7f130062;

  public static final int action_54=0x7f130063;

  public static final int action_56=0x7f130064;

  public static final int action_6=0x7f130065;

  public static final int action_7=0x7f130066;

  /**
   * action_70 and action_71 fall between action_7 (0x66) and action_8 (0x69) by the same prefix
   * rule. As a result, action_8 is three above action_7, not one.
   */
  public static final int action_70=0x7f130067;

  public static final int action_71=0x7f130068;

  public static final int action_8=0x7f130069;

  public static final int action_9=0x7f13006a;

  /**
   * action_add_combine_anim follows action_9 (0x6a) at 0x6b, because the digits 0x30 to 0x39 sort
   * below the lowercase letters. So every spelled-out action_ name gets a higher ID than all the
   * numbered ones.
   */
  public static final int action_add_combine_anim=0x7f13006b;

  public static final int action_add_combine_anim_undo=0x7f13006c;

  public static final int action_add_cycle_anim=0x7f13006d;

  /**
   * A base name and its _undo form are neighbours here (0x6d and 0x6e) only because the base is a
   * prefix of the longer name and nothing else sorts between them. An undo ID is not defined as
   * its base plus one. action_add_mask (0x70) shows this: its _redo is at 0x71 and its _undo at
   * 0x72.
   */
  public static final int action_add_cycle_anim_undo=0x7f13006e;

  public static final int action_add_in_anim=0x7f13006f;

  public static final int action_add_mask=0x7f130070;

  public static final int action_add_mask_redo=0x7f130071;

  public static final int action_add_mask_undo=0x7f130072;

  public static final int action_add_out_anim=0x7f130073;

  /**
   * action_del (0x74) precedes action_delete_adjust (0x75) by the prefix rule. The adjust triple
   * and the filter triple each then run base, _redo, _undo, because 'r' sorts before 'u'.
   */
  public static final int action_del=0x7f130074;

  public static final int action_delete_adjust=0x7f130075;

  public static final int action_delete_adjust_redo=0x7f130076;

  public static final int action_delete_adjust_undo=0x7f130077;

  public static final int action_delete_filter=0x7f130078;

  public static final int action_delete_filter_redo=0x7f130079;

  public static final int action_delete_filter_undo=0x7f13007a;

  public static final int action_download=0x7f13007b;

  public static final int action_save=0x7f13007c;

  public static final int action_search=0x7f13007d;

  /**
   * ad_1 through ad_5 occupy 0x7e to 0x82, and ad_bottom_1 follows at 0x83, again because every
   * digit sorts below 'b'. ad_1's value is 2131951616 + 126 = 2131951742.
   */
  public static final int ad_1=0x7f13007e;

  public static final int ad_2=0x7f13007f;

  public static final int ad_3=0x7f130080;

  public static final int ad_4=0x7f130081;

  public static final int ad_5=0x7f130082;

  public static final int ad_bottom_1=0x7f130083;

  public static final int ad_bottom_2=0x7f130084;

  public static final int ad_bottom_3=0x7f130085;

  /**
   * add (0x86) heads all the add_ names; its value is 2131951616 + 134 = 2131951750. ad_bottom_3
   * (0x85) sorts before add because the two names differ at the third character, where '_' (0x5F)
   * is below 'd' (0x64).
   */
  public static final int add=0x7f130086;

  public static final int add_audio=0x7f130087;

  public static final int add_bold=0x7f130088;

  public static final int add_book_source=0x7f130089;

  public static final int add_book_url=0x7f13008a;

  public static final int add_desktop=0x7f13008b;

  public static final int add_group=0x7f13008c;

  public static final int add_key_frame_tips=0x7f13008d;

  public static final int add_music=0x7f13008e;

  public static final int add_music_wza=0x7f13008f;

  public static final int add_piece=0x7f130090;

  public static final int add_point=0x7f130091;

  public static final int add_remote_book=0x7f130092;

  public static final int add_replace_rule=0x7f130093;

  public static final int add_rss_source=0x7f130094;

  public static final int add_sound_effects=0x7f130095;

  public static final int add_tail=0x7f130096;

  public static final int add_to_bookshelf=0x7f130097;

  public static final int add_to_group=0x7f130098;

  public static final int add_to_text_context_menu_s=0x7f130099;

  /**
   * add_to_text_context_menu_s and this _t form differ only in their last letter, so they are
   * adjacent at 0x99 and 0x9a. Passing one where the other is meant still compiles, because both
   * are plain ints.
   */
  public static final int add_to_text_context_menu_t=0x7f13009a;

  public static final int add_transition_tips=0x7f13009b;

  public static final int add_url=0x7f13009c;

  public static final int add_video=0x7f13009d;

  public static final int add_video_short=0x7f13009e;

  public static final int add_wza=0x7f13009f;

  /**
   * adjust (0xa0) opens a group of four. adjust_pos closes it at 0xa3, the last value before the
   * agc_ run.
   */
  public static final int adjust=0x7f1300a0;

  public static final int adjust_chapter_index=0x7f1300a1;

  public static final int adjust_chapter_page=0x7f1300a2;

  public static final int adjust_pos=0x7f1300a3;

  /**
   * The agc_ names, used as they stand, form the run 0x7f1300a4 through 0x7f1300de, which is 0xde
   * − 0xa4 + 1 = 59 constants. They are ordered by the characters after the prefix, with digits
   * before capital letters. Code that finds them by name at run time would call
   * Resources.getIdentifier(name, "string", packageName). That returns these same numbers only
   * when the packaged resource table agrees with this class.
   */
  public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=0x7f1300a4;

  public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=0x7f1300a5;

  public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=0x7f1300a6;

  public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=0x7f1300a7;

  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x7f1300a8;

  public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x7f1300a9;

  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x7f1300aa;

  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f1300ab;

  public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD=0x7f1300ac;

  public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=0x7f1300ad;

  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f1300ae;

  public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=0x7f1300af;

  public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18=0x7f1300b0;

  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f1300b1;

  public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x7f1300b2;

  public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=0x7f1300b3;

  public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=0x7f1300b4;

  public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x7f1300b5;

  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x7f1300b6;

  public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=0x7f1300b7;

  public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=0x7f1300b8;

  public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=0x7f1300b9;

  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f1300ba;

  public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x7f1300bb;

  public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x7f1300bc;

  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f1300bd;

  public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x7f1300be;

  public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x7f1300bf;

  public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=0x7f1300c0;

  public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=0x7f1300c1;

  public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=0x7f1300c2;

  public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=0x7f1300c3;

  public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x7f1300c4;

  public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x7f1300c5;

  public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x7f1300c6;

  public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=0x7f1300c7;

  public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=0x7f1300c8;

  public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x7f1300c9;

  public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=0x7f1300ca;

  public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=0x7f1300cb;

  public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x7f1300cc;

  public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865=0x7f1300cd;

  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x7f1300ce;

  public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=0x7f1300cf;

  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x7f1300d0;

  public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D=0x7f1300d1;

  public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=0x7f1300d2;

  public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x7f1300d3;

  public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=0x7f1300d4;

  public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=0x7f1300d5;

  public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=0x7f1300d6;

  public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=0x7f1300d7;

  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x7f1300d8;

  public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=0x7f1300d9;

  public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x7f1300da;

  public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D=0x7f1300db;

  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x7f1300dc;

  public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=0x7f1300dd;

  public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5=0x7f1300de;

  /**
   * agree resumes the spelled-out names at 0xdf, right after the last agc_ constant at 0xde; "agr"
   * sorts after "agc" because 'r' follows 'c'. Its value is 2131951616 + 223 = 2131951839.
   */
  public static final int agree=0x7f1300df;

  public static final int agreement=0x7f1300e0;

  /**
   * The ai_ names run from 0xe1 to 0x105, which is 0x105 − 0xe1 + 1 = 37 constants. They come
   * after agreement because 'i' follows 'g'. ai_body_seg precedes its _fail and _success forms by
   * the prefix rule.
   */
  public static final int ai_body_seg=0x7f1300e1;

  public static final int ai_body_seg_fail=0x7f1300e2;

  public static final int ai_body_seg_success=0x7f1300e3;

  public static final int ai_button_cancel=0x7f1300e4;

  public static final int ai_button_ok=0x7f1300e5;

  public static final int ai_color=0x7f1300e6;

  public static final int ai_color_cancel=0x7f1300e7;

  public static final int ai_color_fail=0x7f1300e8;

  public static final int ai_color_generated=0x7f1300e9;

  public static final int ai_color_limit=0x7f1300ea;

  public static final int ai_color_subtitle=0x7f1300eb;

  public static final int ai_color_success=0x7f1300ec;

  public static final int ai_cropping=0x7f1300ed;

  public static final int ai_cropping_text=0x7f1300ee;

  public static final int ai_download_fail=0x7f1300ef;

  public static final int ai_exceed_concurrent_number=0x7f1300f0;

  public static final int ai_exception=0x7f1300f1;

  public static final int ai_face_create_fail=0x7f1300f2;

  public static final int ai_face_smile_generate_fail=0x7f1300f3;

  public static final int ai_face_smile_generated=0x7f1300f4;

  public static final int ai_face_smile_no_face=0x7f1300f5;

  public static final int ai_face_smile_select_frontal_face=0x7f1300f6;

  public static final int ai_generate_excess=0x7f1300f7;

  public static final int ai_hair_cancel=0x7f1300f8;

  public static final int ai_hair_fail=0x7f1300f9;

  public static final int ai_hair_generated=0x7f1300fa;

  public static final int ai_hair_get_color_card_fail=0x7f1300fb;

  public static final int ai_head_seg=0x7f1300fc;

  public static final int ai_head_seg_fail=0x7f1300fd;

  public static final int ai_head_seg_success=0x7f1300fe;

  /**
   * The field holds the ID of a string: 0x7f1300ff = 2131951616 + 255 = 2131951871. The int itself
   * carries no count or limit; any number shown to users lives in the resource text.
   */
  public static final int ai_limit=0x7f1300ff;

  public static final int ai_network_timeout=0x7f130100;

  public static final int ai_not_wifi_attention=0x7f130101;

  public static final int ai_segmentation=0x7f130102;

  public static final int ai_segmentation_fail=0x7f130103;

  public static final int ai_segmentation_success=0x7f130104;

  public static final int ai_segmentation_title=0x7f130105;

  /**
   * algorithm_is_not_enabled takes entry 0x106, just after the last ai_ name at 0x105, because
   * "al" sorts after "ai".
   */
  public static final int algorithm_is_not_enabled=0x7f130106;

  public static final int alipay=0x7f130107;

  public static final int alipay_payment_qr_code=0x7f130108;

  public static final int alipay_red_envelope_copy=0x7f130109;

  public static final int alipay_red_envelope_qr_code=0x7f13010a;

  public static final int alipay_red_envelope_search_code=0x7f13010b;

  public static final int all=0x7f13010c;

  public static final int all_book=0x7f13010d;

  public static final int all_bookmark=0x7f13010e;

  public static final int all_chapter_num=0x7f13010f;

  public static final int all_read_time=0x7f130110;

  public static final int all_source=0x7f130111;

  public static final int allow_drop_down_refresh=0x7f130112;

  public static final int allow_update=0x7f130113;

  public static final int alltrack=0x7f130114;

  public static final int aloud_can_not_auto_page=0x7f130115;

  public static final int aloud_config=0x7f130116;

  public static final int aloud_stop=0x7f130117;

  public static final int alouding_disable=0x7f130118;

  public static final int already_in_download=0x7f130119;

  public static final int androidx_startup=0x7f13011a;

  public static final int angle=0x7f13011b;

  public static final int animation_time=0x7f13011c;

  public static final int anti_alias=0x7f13011d;

  public static final int app_cancel=0x7f13011e;

  public static final int app_confirm=0x7f13011f;

  public static final int app_edit_name=0x7f130120;

  public static final int app_file_picker=0x7f130121;

  public static final int app_folder_picker=0x7f130122;

  /**
   * app_name is entry 0x123, that is 291, so its value is 2131951616 + 291 = 2131951907. Looking
   * it up through a Context or Resources in another locale returns other text under the same ID.
   */
  public static final int app_name=0x7f130123;

  public static final int app_name_a=0x7f130124;

  public static final int app_permission=0x7f130125;

  public static final int app_share_description=0x7f130126;

  public static final int appbar_scrolling_view_behavior=0x7f130127;

  /**
   * applied_to_all (0x128) precedes apply_to_all (0x129) because the names first differ at the
   * fifth character, where 'i' sorts before 'y'. The two IDs are distinct, and swapping them in a
   * call still compiles, since both are plain ints.
   */
  public static final int applied_to_all=0x7f130128;

  public static final int apply_to_all=0x7f130129;

  public static final int archive_not_found=0x7f13012a;

  public static final int arrow=0x7f13012b;

  public static final int assists_key_config=0x7f13012c;

  public static final int async_load_image=0x7f13012d;

  /**
   * audio (0x12e) heads the audio_ names. The audio_export_ family spans 0x134 to 0x14f, which is
   * 28 constants.
   */
  public static final int audio=0x7f13012e;

  public static final int audio_clip_title=0x7f13012f;

  public static final int audio_copy_audio_effect=0x7f130130;

  public static final int audio_copy_only_audio=0x7f130131;

  public static final int audio_duration_too_long=0x7f130132;

  public static final int audio_effect=0x7f130133;

  public static final int audio_export=0x7f130134;

  public static final int audio_export_channel=0x7f130135;

  public static final int audio_export_channel_text1=0x7f130136;

  public static final int audio_export_channel_text2=0x7f130137;

  public static final int audio_export_channel_text3=0x7f130138;

  /**
   * audio_export_channel_text_empty follows text3 (0x138, then 0x139) because '_' (0x5F) is above
   * every digit. The format and rate groups follow the same pattern: their _empty names come after
   * their numbered ones.
   */
  public static final int audio_export_channel_text_empty=0x7f130139;

  public static final int audio_export_format=0x7f13013a;

  public static final int audio_export_format_text1=0x7f13013b;

  public static final int audio_export_format_text2=0x7f13013c;

  public static final int audio_export_format_text3=0x7f13013d;

  public static final int audio_export_format_text4=0x7f13013e;

  public static final int audio_export_format_text_empty=0x7f13013f;

  public static final int audio_export_loading=0x7f130140;

  public static final int audio_export_name=0x7f130141;

  public static final int audio_export_name_empty=0x7f130142;

  public static final int audio_export_rate=0x7f130143;

  public static final int audio_export_rate_text1=0x7f130144;

  public static final int audio_export_rate_text2=0x7f130145;

  public static final int audio_export_rate_text3=0x7f130146;

  public static final int audio_export_rate_text4=0x7f130147;

  public static final int audio_export_rate_text5=0x7f130148;

  public static final int audio_export_rate_text_empty=0x7f130149;

  public static final int audio_export_save=0x7f13014a;

  public static final int audio_export_share=0x7f13014b;

  public static final int audio_export_share_text1=0x7f13014c;

  public static final int audio_export_share_text2=0x7f13014d;

  public static final int audio_export_share_text3=0x7f13014e;

  /**
   * audio_export_share_text4 is the last hex-valued constant, at entry 0x14f, that is 335. Its
   * value is 2131951616 + 335 = 2131951951. The hex run therefore covers entries 0 through 335,
   * 336 constants in all.
   */
  public static final int audio_export_share_text4=0x7f13014f;

    /**
     * The values switch to decimal literals here, and Java reads them exactly like hex ones.
     * 2131952819 − 2131951616 = 1203 = 0x4b3, so this is 0x7f1304b3, still in the 0x7f13 range.
     * The entry index jumps from 335 to 1203. A range check spanning both runs would therefore
     * also accept numbers that no constant here holds.
     */
    public static final int exclusive_filter_untitled = 2131952819;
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
    public static final int expand_button_title = 2131952877;
    public static final int expand_text_menu = 2131952878;
    public static final int experience_now = 2131952879;
    public static final int explore_empty = 2131952880;
    /**
     * export is 2131952881, entry 1265 = 0x4f1, and it heads the export_ names. The values again
     * rise by one per declaration, so export_wait at 2131952919 is exactly 38 entries later.
     */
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
    /**
     * The int here is only the ID of a string: 2131952900, that is 0x7f130504. It carries no
     * length itself. Any maximum is in the resource text and must be read through a lookup.
     */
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
    /**
     * exporting (2131952920) follows export_wait (2131952919). "export_" and "exporting" first
     * differ at the seventh character, where '_' (0x5F) is below 'i' (0x69), so every export_ name
     * comes first.
     */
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
    /**
     * fade_in (2131952938), fade_in_and_out (2131952939) and fade_out (2131952940) are
     * consecutive. The first two are ordered by the prefix rule, and fade_out comes last because
     * 'o' follows 'i'.
     */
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
    /**
     * The eight first_menu_ names hold the consecutive values 2131952986 through 2131952993. They
     * are ordered by the word after the prefix: advanced, audio, cut, filter, pip, special,
     * sticker, text.
     */
    public static final int first_menu_advanced = 2131952986;
    public static final int first_menu_audio = 2131952987;
    public static final int first_menu_cut = 2131952988;
    public static final int first_menu_filter = 2131952989;
    public static final int first_menu_pip = 2131952990;
    public static final int first_menu_special = 2131952991;
    public static final int first_menu_sticker = 2131952992;
    public static final int first_menu_text = 2131952993;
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
    /**
     * hours_ago is 2131953085, that is 0x7f1305bd. It is the last name in this stretch whose
     * position follows spelling.
     */
    public static final int hours_ago = 2131953085;
    /**
     * From here on, the number in generated_string_N says nothing about the ID.
     * generated_string_119 has 2131953086 (0x5be), and generated_string_45 is the next value up.
     * The block holds 56 constants, 2131953086 through 2131953141, so each one has to be
     * referenced by its full name.
     */
    public static final int generated_string_119 = 2131953086;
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
    /**
     * generated_string_13 is 2131953099, entry 1483. Its suffix matches neither its entry nor its
     * place in the block, where it is the fourteenth constant.
     */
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
     * generated_string_32 closes the block at 2131953141, entry 1525 = 0x5f5. The next declaration
     * continues at 2131953142.
     */
    public static final int generated_string_32 = 2131953141;

  /**
   * Each stringId name ends in the decimal value it holds. This one is 2131953142, entry 1526 =
   * 0x5f6. The block holds 134 constants, rising by one to 2131953275, and every name in it
   * restates its value.
   */
  public static final int stringId2131953142 = 2131953142;

  public static final int stringId2131953143 = 2131953143;

  public static final int stringId2131953144 = 2131953144;

  public static final int stringId2131953145 = 2131953145;

  public static final int stringId2131953146 = 2131953146;

  public static final int stringId2131953147 = 2131953147;

  public static final int stringId2131953148 = 2131953148;

  public static final int stringId2131953149 = 2131953149;

  public static final int stringId2131953150 = 2131953150;

  public static final int stringId2131953151 = 2131953151;

  public static final int stringId2131953152 = 2131953152;

  public static final int stringId2131953153 = 2131953153;

  public static final int stringId2131953154 = 2131953154;

  public static final int stringId2131953155 = 2131953155;

  public static final int stringId2131953156 = 2131953156;

  public static final int stringId2131953157 = 2131953157;

  public static final int stringId2131953158 = 2131953158;

  public static final int stringId2131953159 = 2131953159;

  public static final int stringId2131953160 = 2131953160;

  public static final int stringId2131953161 = 2131953161;

  public static final int stringId2131953162 = 2131953162;

  public static final int stringId2131953163 = 2131953163;

  public static final int stringId2131953164 = 2131953164;

  public static final int stringId2131953165 = 2131953165;

  public static final int stringId2131953166 = 2131953166;

  public static final int stringId2131953167 = 2131953167;

  public static final int stringId2131953168 = 2131953168;

  public static final int stringId2131953169 = 2131953169;

  public static final int stringId2131953170 = 2131953170;

  public static final int stringId2131953171 = 2131953171;

  public static final int stringId2131953172 = 2131953172;

  public static final int stringId2131953173 = 2131953173;

  public static final int stringId2131953174 = 2131953174;

  public static final int stringId2131953175 = 2131953175;

  public static final int stringId2131953176 = 2131953176;

  public static final int stringId2131953177 = 2131953177;

  public static final int stringId2131953178 = 2131953178;

  public static final int stringId2131953179 = 2131953179;

  public static final int stringId2131953180 = 2131953180;

  public static final int stringId2131953181 = 2131953181;

  public static final int stringId2131953182 = 2131953182;

  public static final int stringId2131953183 = 2131953183;

  public static final int stringId2131953184 = 2131953184;

  public static final int stringId2131953185 = 2131953185;

  public static final int stringId2131953186 = 2131953186;

  public static final int stringId2131953187 = 2131953187;

  public static final int stringId2131953188 = 2131953188;

  public static final int stringId2131953189 = 2131953189;

  /**
   * stringId2131953190 holds 2131953190 − 2131951616 = 1574 = 0x626, so it is 0x7f130626. The
   * decimal suffix and the value are the same number, so the name alone gives the hex form.
   */
  public static final int stringId2131953190 = 2131953190;

  public static final int stringId2131953191 = 2131953191;

  public static final int stringId2131953192 = 2131953192;

  public static final int stringId2131953193 = 2131953193;

  public static final int stringId2131953194 = 2131953194;

  public static final int stringId2131953195 = 2131953195;

  public static final int stringId2131953196 = 2131953196;

  public static final int stringId2131953197 = 2131953197;

  public static final int stringId2131953198 = 2131953198;

  public static final int stringId2131953199 = 2131953199;

  public static final int stringId2131953200 = 2131953200;

  public static final int stringId2131953201 = 2131953201;

  public static final int stringId2131953202 = 2131953202;

  public static final int stringId2131953203 = 2131953203;

  public static final int stringId2131953204 = 2131953204;

  public static final int stringId2131953205 = 2131953205;

  public static final int stringId2131953206 = 2131953206;

  public static final int stringId2131953207 = 2131953207;

  public static final int stringId2131953208 = 2131953208;

  public static final int stringId2131953209 = 2131953209;

  public static final int stringId2131953210 = 2131953210;

  public static final int stringId2131953211 = 2131953211;

  public static final int stringId2131953212 = 2131953212;

  public static final int stringId2131953213 = 2131953213;

  public static final int stringId2131953214 = 2131953214;

  public static final int stringId2131953215 = 2131953215;

  public static final int stringId2131953216 = 2131953216;

  public static final int stringId2131953217 = 2131953217;

  public static final int stringId2131953218 = 2131953218;

  public static final int stringId2131953219 = 2131953219;

  public static final int stringId2131953220 = 2131953220;

  public static final int stringId2131953221 = 2131953221;

  public static final int stringId2131953222 = 2131953222;

  public static final int stringId2131953223 = 2131953223;

  public static final int stringId2131953224 = 2131953224;

  public static final int stringId2131953225 = 2131953225;

  public static final int stringId2131953226 = 2131953226;

  public static final int stringId2131953227 = 2131953227;

  public static final int stringId2131953228 = 2131953228;

  public static final int stringId2131953229 = 2131953229;

  public static final int stringId2131953230 = 2131953230;

  public static final int stringId2131953231 = 2131953231;

  public static final int stringId2131953232 = 2131953232;

  public static final int stringId2131953233 = 2131953233;

  public static final int stringId2131953234 = 2131953234;

  public static final int stringId2131953235 = 2131953235;

  public static final int stringId2131953236 = 2131953236;

  public static final int stringId2131953237 = 2131953237;

  public static final int stringId2131953238 = 2131953238;

  public static final int stringId2131953239 = 2131953239;

  public static final int stringId2131953240 = 2131953240;

  public static final int stringId2131953241 = 2131953241;

  public static final int stringId2131953242 = 2131953242;

  public static final int stringId2131953243 = 2131953243;

  public static final int stringId2131953244 = 2131953244;

  public static final int stringId2131953245 = 2131953245;

  public static final int stringId2131953246 = 2131953246;

  public static final int stringId2131953247 = 2131953247;

  public static final int stringId2131953248 = 2131953248;

  public static final int stringId2131953249 = 2131953249;

  public static final int stringId2131953250 = 2131953250;

  public static final int stringId2131953251 = 2131953251;

  public static final int stringId2131953252 = 2131953252;

  public static final int stringId2131953253 = 2131953253;

  public static final int stringId2131953254 = 2131953254;

  public static final int stringId2131953255 = 2131953255;

  public static final int stringId2131953256 = 2131953256;

  public static final int stringId2131953257 = 2131953257;

  public static final int stringId2131953258 = 2131953258;

  public static final int stringId2131953259 = 2131953259;

  public static final int stringId2131953260 = 2131953260;

  public static final int stringId2131953261 = 2131953261;

  public static final int stringId2131953262 = 2131953262;

  public static final int stringId2131953263 = 2131953263;

  public static final int stringId2131953264 = 2131953264;

  public static final int stringId2131953265 = 2131953265;

  public static final int stringId2131953266 = 2131953266;

  public static final int stringId2131953267 = 2131953267;

  public static final int stringId2131953268 = 2131953268;

  public static final int stringId2131953269 = 2131953269;

  public static final int stringId2131953270 = 2131953270;

  public static final int stringId2131953271 = 2131953271;

  public static final int stringId2131953272 = 2131953272;

  public static final int stringId2131953273 = 2131953273;

  public static final int stringId2131953274 = 2131953274;

  /**
   * The last stringId constant is 2131953275, entry 1659 = 0x67b. The stringResource names that
   * follow continue the count at 2131953276.
   */
  public static final int stringId2131953275 = 2131953275;

	/**
	 * The stringResource names follow the same rule as the stringId ones, with the value repeated
	 * in the name. There are 110 of them, from 2131953276 (0x7f13067c) through 2131953385.
	 */
	public static final int stringResource2131953276 = 2131953276;

	public static final int stringResource2131953277 = 2131953277;

	public static final int stringResource2131953278 = 2131953278;

	public static final int stringResource2131953279 = 2131953279;

	public static final int stringResource2131953280 = 2131953280;

	public static final int stringResource2131953281 = 2131953281;

	public static final int stringResource2131953282 = 2131953282;

	public static final int stringResource2131953283 = 2131953283;

	public static final int stringResource2131953284 = 2131953284;

	public static final int stringResource2131953285 = 2131953285;

	public static final int stringResource2131953286 = 2131953286;

	public static final int stringResource2131953287 = 2131953287;

	public static final int stringResource2131953288 = 2131953288;

	public static final int stringResource2131953289 = 2131953289;

	public static final int stringResource2131953290 = 2131953290;

	public static final int stringResource2131953291 = 2131953291;

	public static final int stringResource2131953292 = 2131953292;

	public static final int stringResource2131953293 = 2131953293;

	public static final int stringResource2131953294 = 2131953294;

	public static final int stringResource2131953295 = 2131953295;

	public static final int stringResource2131953296 = 2131953296;

	public static final int stringResource2131953297 = 2131953297;

	public static final int stringResource2131953298 = 2131953298;

	public static final int stringResource2131953299 = 2131953299;

	public static final int stringResource2131953300 = 2131953300;

	public static final int stringResource2131953301 = 2131953301;

	public static final int stringResource2131953302 = 2131953302;

	public static final int stringResource2131953303 = 2131953303;

	public static final int stringResource2131953304 = 2131953304;

	/**
	 * stringResource2131953305 is entry 2131953305 − 2131951616 = 1689 = 0x699, so it is
	 * 0x7f130699.
	 */
	public static final int stringResource2131953305 = 2131953305;

	public static final int stringResource2131953306 = 2131953306;

	public static final int stringResource2131953307 = 2131953307;

	public static final int stringResource2131953308 = 2131953308;

	public static final int stringResource2131953309 = 2131953309;

	public static final int stringResource2131953310 = 2131953310;

	public static final int stringResource2131953311 = 2131953311;

	public static final int stringResource2131953312 = 2131953312;

	public static final int stringResource2131953313 = 2131953313;

	public static final int stringResource2131953314 = 2131953314;

	public static final int stringResource2131953315 = 2131953315;

	public static final int stringResource2131953316 = 2131953316;

	public static final int stringResource2131953317 = 2131953317;

	public static final int stringResource2131953318 = 2131953318;

	public static final int stringResource2131953319 = 2131953319;

	public static final int stringResource2131953320 = 2131953320;

	public static final int stringResource2131953321 = 2131953321;

	public static final int stringResource2131953322 = 2131953322;

	public static final int stringResource2131953323 = 2131953323;

	public static final int stringResource2131953324 = 2131953324;

	public static final int stringResource2131953325 = 2131953325;

	public static final int stringResource2131953326 = 2131953326;

	public static final int stringResource2131953327 = 2131953327;

	public static final int stringResource2131953328 = 2131953328;

	public static final int stringResource2131953329 = 2131953329;

	public static final int stringResource2131953330 = 2131953330;

	public static final int stringResource2131953331 = 2131953331;

	public static final int stringResource2131953332 = 2131953332;

	public static final int stringResource2131953333 = 2131953333;

	public static final int stringResource2131953334 = 2131953334;

	public static final int stringResource2131953335 = 2131953335;

	public static final int stringResource2131953336 = 2131953336;

	public static final int stringResource2131953337 = 2131953337;

	public static final int stringResource2131953338 = 2131953338;

	public static final int stringResource2131953339 = 2131953339;

	public static final int stringResource2131953340 = 2131953340;

	public static final int stringResource2131953341 = 2131953341;

	public static final int stringResource2131953342 = 2131953342;

	public static final int stringResource2131953343 = 2131953343;

	public static final int stringResource2131953344 = 2131953344;

	public static final int stringResource2131953345 = 2131953345;

	public static final int stringResource2131953346 = 2131953346;

	public static final int stringResource2131953347 = 2131953347;

	public static final int stringResource2131953348 = 2131953348;

	public static final int stringResource2131953349 = 2131953349;

	public static final int stringResource2131953350 = 2131953350;

	public static final int stringResource2131953351 = 2131953351;

	public static final int stringResource2131953352 = 2131953352;

	public static final int stringResource2131953353 = 2131953353;

	public static final int stringResource2131953354 = 2131953354;

	public static final int stringResource2131953355 = 2131953355;

	public static final int stringResource2131953356 = 2131953356;

	public static final int stringResource2131953357 = 2131953357;

	public static final int stringResource2131953358 = 2131953358;

	public static final int stringResource2131953359 = 2131953359;

	public static final int stringResource2131953360 = 2131953360;

	public static final int stringResource2131953361 = 2131953361;

	public static final int stringResource2131953362 = 2131953362;

	public static final int stringResource2131953363 = 2131953363;

	public static final int stringResource2131953364 = 2131953364;

	public static final int stringResource2131953365 = 2131953365;

	public static final int stringResource2131953366 = 2131953366;

	public static final int stringResource2131953367 = 2131953367;

	public static final int stringResource2131953368 = 2131953368;

	public static final int stringResource2131953369 = 2131953369;

	public static final int stringResource2131953370 = 2131953370;

	public static final int stringResource2131953371 = 2131953371;

	public static final int stringResource2131953372 = 2131953372;

	public static final int stringResource2131953373 = 2131953373;

	public static final int stringResource2131953374 = 2131953374;

	public static final int stringResource2131953375 = 2131953375;

	public static final int stringResource2131953376 = 2131953376;

	public static final int stringResource2131953377 = 2131953377;

	public static final int stringResource2131953378 = 2131953378;

	public static final int stringResource2131953379 = 2131953379;

	public static final int stringResource2131953380 = 2131953380;

	public static final int stringResource2131953381 = 2131953381;

	public static final int stringResource2131953382 = 2131953382;

	public static final int stringResource2131953383 = 2131953383;

	public static final int stringResource2131953384 = 2131953384;

	/**
	 * The last stringResource constant is 2131953385, entry 1769 = 0x6e9. The next value,
	 * 2131953386, goes to a spelled-out name.
	 */
	public static final int stringResource2131953385 = 2131953385;

	/**
	 * Spelled-out names return here at 0x7f1306ea, entry 1770. From this point to the end they
	 * again appear in character order: hw, icon, identifier, ignore and onward.
	 */
	public static final int hw_music_version_too_low = 2131953386;

	public static final int icon_content_description = 2131953387;

	public static final int identifier_hiad_str_2 = 2131953388;

	public static final int identifier_hiad_str_3 = 2131953389;

	public static final int identify_failed = 2131953390;

	public static final int identify_interrupts = 2131953391;

	public static final int ignore_audio_focus_summary = 2131953392;

	public static final int ignore_audio_focus_title = 2131953393;

	public static final int ignore_battery_permission_rationale = 2131953394;

	public static final int ijkplayer_dummy = 2131953395;

	public static final int image_style = 2131953396;

	public static final int img_cover = 2131953397;

	public static final int imm_navigation_bar = 2131953398;

	public static final int imm_navigation_bar_s = 2131953399;

	public static final int immersion_status_bar = 2131953400;

	/**
	 * The import_ names run from 2131953401 to 2131953421, 21 consecutive constants. importing
	 * follows at 2131953422 because '_' sorts below 'i'.
	 */
	public static final int import_book_per = 2131953401;

	public static final int import_book_source = 2131953402;

	public static final int import_books_count = 2131953403;

	public static final int import_bookshelf = 2131953404;

	public static final int import_by_qr_code = 2131953405;

	public static final int import_default_rule = 2131953406;

	public static final int import_dict_rule = 2131953407;

	public static final int import_file_name = 2131953408;

	public static final int import_local = 2131953409;

	public static final int import_old_summary = 2131953410;

	public static final int import_on_line = 2131953411;

	public static final int import_per = 2131953412;

	public static final int import_replace_rule = 2131953413;

	public static final int import_replace_rule_on_line = 2131953414;

	public static final int import_rss_source = 2131953415;

	public static final int import_select_book = 2131953416;

	public static final int import_sound = 2131953417;

	public static final int import_str = 2131953418;

	public static final int import_theme = 2131953419;

	public static final int import_tts = 2131953420;

	public static final int import_txt_toc_rule = 2131953421;

	public static final int importing = 2131953422;

	public static final int in_audio_extraction = 2131953423;

	public static final int in_favorites = 2131953424;

	/**
	 * indent_0 through indent_4 hold the string IDs 2131953425 through 2131953429, not indent
	 * amounts. indent_0 is entry 1809 = 0x711. Adding an indent level to indent_0 selects the
	 * matching ID only while these five stay consecutive.
	 */
	public static final int indent_0 = 2131953425;

	public static final int indent_1 = 2131953426;

	public static final int indent_2 = 2131953427;

	public static final int indent_3 = 2131953428;

	public static final int indent_4 = 2131953429;

	public static final int indicator_color_error = 2131953430;

	public static final int information = 2131953431;

	public static final int input_book_source_url = 2131953432;

	public static final int input_charset = 2131953433;

	public static final int input_name_hint = 2131953434;

	public static final int input_replace_url = 2131953435;

	public static final int input_verification_code = 2131953436;

	public static final int inputtext = 2131953437;

	public static final int instrument_msg = 2131953438;

	public static final int insufficient_disk_space = 2131953439;

	public static final int intelligent_import = 2131953440;

	public static final int intelligent_processing = 2131953441;

	public static final int interface_setting = 2131953442;

	public static final int intro = 2131953443;

	public static final int intro_show = 2131953444;

	public static final int intro_show_null = 2131953445;

	/**
	 * Names beginning with is_ are ints like every other field here, not booleans. is_compress is
	 * simply the ID 2131953446, and a flag value, if any, comes from the resource text.
	 */
	public static final int is_compress = 2131953446;

	public static final int is_enable = 2131953447;

	public static final int is_enabled = 2131953448;

	/**
	 * The seven is_give_up_ names run from 2131953449 to 2131953455. is_give_up_download and the
	 * _edit forms come first because 'd' and 'e' sort below 'n' and 'y'.
	 */
	public static final int is_give_up_download = 2131953449;

	public static final int is_give_up_edit = 2131953450;

	public static final int is_give_up_edit_t = 2131953451;

	public static final int is_give_up_edit_t1 = 2131953452;

	public static final int is_give_up_no = 2131953453;

	public static final int is_give_up_yes = 2131953454;

	public static final int is_give_up_yes_t = 2131953455;

	public static final int is_loading = 2131953456;

	public static final int is_shortcut = 2131953457;

	public static final int italics = 2131953458;

	public static final int item_view_role_description = 2131953459;

	/**
	 * jf_convert (2131953460) comes first by the prefix rule. Its _f, _j and _o forms follow in
	 * letter order at 2131953461 through 2131953463.
	 */
	public static final int jf_convert = 2131953460;

	public static final int jf_convert_f = 2131953461;

	public static final int jf_convert_j = 2131953462;

	public static final int jf_convert_o = 2131953463;

	public static final int join_group = 2131953464;

	public static final int join_qq_channel = 2131953465;

	public static final int join_qq_group = 2131953466;

	public static final int jump_ad = 2131953467;

	public static final int jump_to_another_app = 2131953468;

	public static final int just_now = 2131953469;

	public static final int keep_enable = 2131953470;

	/**
	 * keep_group is the highest value in the class: 2131953471 = 0x7f13073f, entry 1855. The class
	 * declares 989 constants in all: 336 hex-valued ones plus 653 decimal-valued ones running from
	 * 2131952819 to here.
	 */
	public static final int keep_group = 2131953471;
}
