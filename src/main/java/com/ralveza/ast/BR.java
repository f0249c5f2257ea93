/*
 * Holds the int ids that data-binding code passes to setVariable and notifyPropertyChanged to name
 * a layout variable. A binding answers only the ids of variables its layout declares.
 */
package com.ralveza.ast;

/**
 * Binding variable ids of this module. All BR classes of the app share one numbering, the app
 * mapper's (com.draririo.wuguofreeshortplays.DataBinderMapperImpl.InnerBrLookup).
 */
public class BR {
  /**
   * Id 0 stands for every variable at once, as in notifyPropertyChanged(BR._all).
   */
  public static final int _all = 0;

  public static final int imgRs = 13;

  public static final int item = 17;

  public static final int itemClick = 18;

  public static final int loadMoreState = 20;

  public static final int onClickBack = 21;

  public static final int onClickCancel = 22;

  public static final int onClickClose = 23;

  public static final int onClickConfirm = 24;

  public static final int onClickGotoComment = 25;

  public static final int onClickJump = 27;

  public static final int onItemClickListener = 30;

  public static final int onclickAdd = 31;

  public static final int page = 32;

  public static final int position = 33;

  public static final int selectedItem = 36;

  public static final int selectedVideo = 37;

  public static final int title = 39;

  public static final int url = 41;

  /**
   * viewModel and vm are different ids, so a binding that declares vm refuses setVariable with
   * viewModel.
   */
  public static final int viewModel = 42;

  public static final int vm = 43;
}
