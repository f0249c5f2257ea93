/*
 * Holds the ids that data-binding classes pass to setVariable and to property-change calls to name
 * a layout variable. After _all, the names are numbered from 1 in code-point order, so upper-case
 * names sort first. The values are compile-time constants that javac copies into each caller, so
 * this file and the binding classes that use it must be regenerated together.
 */
package com.draririo.wuguofreeshortplays;

/** Data-binding variable ids, numbered as the app mapper's lookup table lists them. */
public class BR {
  /**
   * Id 0 means every property at once: a change notified with it makes a binding re-read all its
   * variables.
   */
  public static final int _all = 0;
  /**
   * This differs from onItemClickListener only in the case of its first letter, so the two are
   * separate variables.
   */
  public static final int OnItemClickListener = 1;
  public static final int bean = 2;
  public static final int checked = 3;
  public static final int currentBg = 4;
  public static final int currentFont = 5;
  public static final int currentName = 6;
  public static final int data = 7;
  public static final int descColor = 8;
  public static final int detail = 9;
  public static final int goneImage = 10;
  public static final int goneRight = 11;
  public static final int icon = 12;
  public static final int imgRs = 13;
  public static final int isDarkMode = 14;
  public static final int isGone = 15;
  public static final int isSupportToolbar = 16;
  public static final int item = 17;
  public static final int itemClick = 18;
  public static final int lineColor = 19;
  public static final int loadMoreState = 20;
  public static final int onClickBack = 21;
  public static final int onClickCancel = 22;
  public static final int onClickClose = 23;
  public static final int onClickConfirm = 24;
  public static final int onClickGotoComment = 25;
  public static final int onClickGotoVip = 26;
  public static final int onClickJump = 27;
  public static final int onClickListener = 28;
  public static final int onDeviceClickListener = 29;
  public static final int onItemClickListener = 30;
  public static final int onclickAdd = 31;
  public static final int page = 32;
  public static final int position = 33;
  public static final int selectIndex = 34;
  public static final int selectModel = 35;
  public static final int selectedItem = 36;
  public static final int selectedVideo = 37;
  public static final int teenagerMode = 38;
  public static final int title = 39;
  public static final int titleColor = 40;
  public static final int url = 41;
  public static final int viewModel = 42;
  public static final int vm = 43;
}
