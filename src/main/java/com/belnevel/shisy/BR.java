package com.belnevel.shisy;

/**
 * Binding variable ids of this module. All modules of the app share one numbering, the app's
 * (com.draririo.wuguofreeshortplays.DataBinderMapperImpl.InnerBrLookup); this module's own lookup
 * table only names them.
 */
public class BR {
  public static final int _all = 0;
  public static final int imgRs = 13;
  public static final int isSupportToolbar = 16;
  public static final int loadMoreState = 20;
  public static final int onClickBack = 21;
  public static final int onClickCancel = 22;
  public static final int onClickClose = 23;
  public static final int onClickConfirm = 24;
  public static final int onClickGotoVip = 26;
  public static final int onClickJump = 27;
  public static final int onDeviceClickListener = 29;
  public static final int onItemClickListener = 30;
  public static final int page = 32;
  public static final int position = 33;
  public static final int title = 39;
  public static final int url = 41;
  public static final int viewModel = 42;
}
