package com.draririo.wuguofreeshortplays;

// Generated constants holding string resource IDs.
public final class R$string {

	/**
	 * Every value here has the form 0x7F13xxxx. The high byte 0x7F is the app's own package, the
	 * next byte 0x13 is the string type, and the low 16 bits are the entry index. For example,
	 * 2131953276 is 0x7F13067C, which is entry 0x067C (1660). Because the high byte is 0x7F, every
	 * ID stays below Integer.MAX_VALUE (0x7FFFFFFF), so it is always a positive int.
	 */
	public static final int stringResource2131953276 = 2131953276;

	/**
	 * Each field is a static final int with a constant initializer, so javac copies its value into
	 * every class that reads it. A changed value takes effect only in classes that are recompiled.
	 * The value must also match the resource table packaged with the app, or Resources.getString
	 * either throws Resources.NotFoundException or returns a different string.
	 */
	public static final int stringResource2131953277 = 2131953277;

	/**
	 * Each name in this block repeats its own value, so the name and the number must change
	 * together. The block covers 110 consecutive IDs, from 2131953276 (entry 0x067C) to 2131953385
	 * (entry 0x06E9).
	 */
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

	public static final int stringResource2131953385 = 2131953385;

	/**
	 * From here on, the names run in alphabetical order and the IDs continue with no gap after the
	 * numbered block: 2131953385 + 1 = 2131953386, which is entry 0x06EA. Adding or removing a
	 * string earlier in this sequence shifts every later ID by one. Code still holding the old
	 * inlined numbers would then resolve to the neighbouring string.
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
	 * indent_0 through indent_4 take five consecutive IDs, 2131953425 through 2131953429. indent_0
	 * + n lands on an indent_ entry only for n from 0 to 4. n = 5 gives 2131953430, which is
	 * indicator_color_error.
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

	public static final int is_compress = 2131953446;

	/**
	 * is_enable and is_enabled are separate entries with adjacent IDs, 2131953447 and 2131953448.
	 * Choosing the wrong name compiles without error but shows the other string.
	 */
	public static final int is_enable = 2131953447;

	public static final int is_enabled = 2131953448;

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
	 * jf_convert and its three suffixed forms take four consecutive IDs, 2131953460 through
	 * 2131953463. The suffixes keep alphabetical order, so _f, _j and _o follow the bare name.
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
	 * keep_group is the last entry, 2131953471 = 0x7F13073F, entry 1855. The class spans entries
	 * 1660 through 1855, which is 196 fields and 196 distinct IDs with no value repeated.
	 */
	public static final int keep_group = 2131953471;
}
