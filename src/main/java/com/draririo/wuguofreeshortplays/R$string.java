package com.draririo.wuguofreeshortplays;

/**
 * String resource identifier constants.
 */
public final class R$string {
  /**
   * Each value packs three fields as 0xPPTTEEEE: package 0x7f, type 0x13 (shared by every string
   * here) and a 16-bit entry index. This first entry has index 0, and each next name in sorted
   * order takes the next index. The sort is by character code, so uppercase "HD_" comes before
   * "_", and "_" comes before lowercase letters.
   */
  public static final int HD_image_quality=0x7f130000;

  /**
   * These are compile-time constants, so javac copies each value into every class that reads it. A
   * class compiled against an older table keeps the old number until it is rebuilt too.
   */
  public static final int _delete=0x7f130001;

  public static final int _duplicating=0x7f130002;

  public static final int _none=0x7f130003;

  public static final int _redo=0x7f130004;

  public static final int _splits=0x7f130005;

  public static final int _stomping=0x7f130006;

  public static final int _style=0x7f130007;

  public static final int a10_permission_toast=0x7f130008;

  public static final int a_key_piece_tips=0x7f130009;

  public static final int aala_one=0x7f13000a;

  public static final int aala_privacy=0x7f13000b;

  public static final int aala_three=0x7f13000c;

  public static final int aala_two=0x7f13000d;

  public static final int aala_user=0x7f13000e;

  /**
   * The abc_ entries share the same numbering as the app's own strings and fall between aala_user
   * and about purely by name. Adding or dropping one of them renumbers every entry after it.
   */
  public static final int abc_action_bar_home_description=0x7f13000f;

  public static final int abc_action_bar_up_description=0x7f130010;

  public static final int abc_action_menu_overflow_description=0x7f130011;

  public static final int abc_action_mode_done=0x7f130012;

  public static final int abc_activity_chooser_view_see_all=0x7f130013;

  public static final int abc_activitychooserview_choose_application=0x7f130014;

  public static final int abc_capital_off=0x7f130015;

  public static final int abc_capital_on=0x7f130016;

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
   * Worked example: 0x7f13002a has package 0x7f, type 0x13 and entry 0x2a = 42, so "about" is the
   * 43rd name in the sorted list. Adding or removing any string whose name sorts before it shifts
   * this value. An ID saved or sent by one build can name a different string in another, so store
   * the name where it must outlive a build.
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

  public static final int acc_msg=0x7f130035;

  public static final int accent=0x7f130036;

  public static final int accent_background_diff=0x7f130037;

  public static final int accent_text_diff=0x7f130038;

  public static final int accessibility_mode=0x7f130039;

  public static final int accompaniment=0x7f13003a;

  public static final int accompaniment_separation=0x7f13003b;

  public static final int account=0x7f13003c;

  public static final int action_1=0x7f13003d;

  /**
   * Order follows characters, not the numeric suffix. action_10 comes right after action_1, and
   * action_2 (0x7f130048) only comes after action_19. Never compute one action_ ID from another by
   * adding to the suffix.
   */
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

  public static final int action_2=0x7f130048;

  public static final int action_20=0x7f130049;

  public static final int action_21=0x7f13004a;

  public static final int action_22=0x7f13004b;

  public static final int action_23=0x7f13004c;

  /**
   * There is no action_24, and several later suffixes are skipped as well. Code that builds names
   * such as "action_" + n and resolves them with Resources.getIdentifier gets 0 for a missing
   * name, and must check for that before using the result.
   */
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

  public static final int action_70=0x7f130067;

  public static final int action_71=0x7f130068;

  public static final int action_8=0x7f130069;

  public static final int action_9=0x7f13006a;

  public static final int action_add_combine_anim=0x7f13006b;

  public static final int action_add_combine_anim_undo=0x7f13006c;

  public static final int action_add_cycle_anim=0x7f13006d;

  public static final int action_add_cycle_anim_undo=0x7f13006e;

  public static final int action_add_in_anim=0x7f13006f;

  public static final int action_add_mask=0x7f130070;

  public static final int action_add_mask_redo=0x7f130071;

  public static final int action_add_mask_undo=0x7f130072;

  public static final int action_add_out_anim=0x7f130073;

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

  public static final int ad_1=0x7f13007e;

  public static final int ad_2=0x7f13007f;

  public static final int ad_3=0x7f130080;

  public static final int ad_4=0x7f130081;

  public static final int ad_5=0x7f130082;

  public static final int ad_bottom_1=0x7f130083;

  public static final int ad_bottom_2=0x7f130084;

  public static final int ad_bottom_3=0x7f130085;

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

  public static final int add_to_text_context_menu_t=0x7f13009a;

  public static final int add_transition_tips=0x7f13009b;

  public static final int add_url=0x7f13009c;

  public static final int add_video=0x7f13009d;

  public static final int add_video_short=0x7f13009e;

  public static final int add_wza=0x7f13009f;

  public static final int adjust=0x7f1300a0;

  public static final int adjust_chapter_index=0x7f1300a1;

  public static final int adjust_chapter_page=0x7f1300a2;

  public static final int adjust_pos=0x7f1300a3;

  /**
   * These names are used as they stand. They sort by their text like any other name, so digits
   * come before uppercase letters: agc_0... precedes agc_1..., which precedes agc_A....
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

  public static final int agree=0x7f1300df;

  public static final int agreement=0x7f1300e0;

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

  public static final int ai_limit=0x7f1300ff;

  public static final int ai_network_timeout=0x7f130100;

  public static final int ai_not_wifi_attention=0x7f130101;

  public static final int ai_segmentation=0x7f130102;

  public static final int ai_segmentation_fail=0x7f130103;

  public static final int ai_segmentation_success=0x7f130104;

  public static final int ai_segmentation_title=0x7f130105;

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

  public static final int app_name=0x7f130123;

  public static final int app_name_a=0x7f130124;

  public static final int app_permission=0x7f130125;

  public static final int app_share_description=0x7f130126;

  public static final int appbar_scrolling_view_behavior=0x7f130127;

  public static final int applied_to_all=0x7f130128;

  public static final int apply_to_all=0x7f130129;

  public static final int archive_not_found=0x7f13012a;

  public static final int arrow=0x7f13012b;

  public static final int assists_key_config=0x7f13012c;

  public static final int async_load_image=0x7f13012d;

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
   * This entry's index is 0x14f = 335, well within the 65535 maximum of the 16-bit entry field.
   */
  public static final int audio_export_share_text4=0x7f13014f;

}
