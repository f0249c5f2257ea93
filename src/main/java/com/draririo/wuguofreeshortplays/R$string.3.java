package com.draririo.wuguofreeshortplays;

// Generated class that holds string resource identifiers.
public final class R$string {
  /**
   * Each value is a compile-time constant, so javac copies it into every class that reads it. A
   * changed value here reaches no class compiled against the old one until that class is
   * recompiled too. Each name ends in its own value, so a name and its value must change together
   * or the name stops matching the id.
   */
  public static final int stringId2131953142 = 2131953142;

  /**
   * The ids run without gaps, so each constant is the one before it plus one. The ids follow
   * Android's 0xPPTTEEEE resource layout: 2131953142 is 0x7F1305F6 (package 0x7F, type 0x13, entry
   * 0x05F6), and 2131953143 is entry 0x05F7.
   */
  public static final int stringId2131953143 = 2131953143;

  /**
   * Because the package byte is 0x7F, the top bit of every id is clear. Every value is therefore
   * positive and below Integer.MAX_VALUE (2147483647), and it never reads as a negative int.
   */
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
   * This is the last entry: 2131953275 is 0x7F13067B, entry 0x067B. The block therefore holds 134
   * ids, entries 0x05F6 through 0x067B inclusive, all of the same type 0x13.
   */
  public static final int stringId2131953275 = 2131953275;
}
