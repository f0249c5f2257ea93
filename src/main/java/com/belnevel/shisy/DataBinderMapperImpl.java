/*
 * Turns layout resource ids into binding objects and turns binding tag strings back into layout
 * ids. getDataBinder first maps an R.layout id to a private constant from 1 to 23 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the matching
 * "layout/<name>_0" string and builds the binding class for that layout. getLayoutId does the
 * reverse through InnerLayoutIdLookup, using the same tag strings, so the two tables and the
 * switch must list the same 23 layouts. convertBrIdToString names the bindable properties, and
 * collectDependencies hands back the mappers of other modules so their layouts can be resolved
 * too.
 */
package com.belnevel.shisy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnevel.shisy.databinding.DialogFreeBindingImpl;
import com.belnevel.shisy.databinding.DialogVipBack1BindingImpl;
import com.belnevel.shisy.databinding.DialogVipBack2BindingImpl;
import com.belnevel.shisy.databinding.DialogWelcomeVipBackBindingImpl;
import com.belnevel.shisy.databinding.FragmentBaseListBindingImpl;
import com.belnevel.shisy.databinding.FragmentControlBindingImpl;
import com.belnevel.shisy.databinding.FragmentDeviceBindingImpl;
import com.belnevel.shisy.databinding.FragmentHistoryTabBindingImpl;
import com.belnevel.shisy.databinding.FragmentHomeTvBindingImpl;
import com.belnevel.shisy.databinding.FragmentMirrorCloseBindingImpl;
import com.belnevel.shisy.databinding.FragmentMusicPreviewBindingImpl;
import com.belnevel.shisy.databinding.FragmentPhotoPreviewBindingImpl;
import com.belnevel.shisy.databinding.FragmentTvBindingImpl;
import com.belnevel.shisy.databinding.FragmentVideoPreviewBindingImpl;
import com.belnevel.shisy.databinding.FragmentVipBindingImpl;
import com.belnevel.shisy.databinding.ItemGoodBindingImpl;
import com.belnevel.shisy.databinding.ItemMusicBindingImpl;
import com.belnevel.shisy.databinding.ItemPhotoBindingImpl;
import com.belnevel.shisy.databinding.ItemTitleBindingImpl;
import com.belnevel.shisy.databinding.ItemTvBindingImpl;
import com.belnevel.shisy.databinding.ItemVideoBindingImpl;
import com.belnevel.shisy.databinding.ItemWelcomeGoodBindingImpl;
import com.belnevel.shisy.databinding.LayoutDeviceInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper holds no instance state; every table is static and filled once in a static
 * initializer, so any number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. Zero
   * is therefore kept to mean "layout not handled by this mapper".
   */
  private static final int LAYOUT_DIALOGFREE = 1;

  private static final int LAYOUT_DIALOGVIPBACK1 = 2;

  private static final int LAYOUT_DIALOGVIPBACK2 = 3;

  private static final int LAYOUT_DIALOGWELCOMEVIPBACK = 4;

  private static final int LAYOUT_FRAGMENTBASELIST = 5;

  private static final int LAYOUT_FRAGMENTCONTROL = 6;

  private static final int LAYOUT_FRAGMENTDEVICE = 7;

  private static final int LAYOUT_FRAGMENTHISTORYTAB = 8;

  private static final int LAYOUT_FRAGMENTHOMETV = 9;

  private static final int LAYOUT_FRAGMENTMIRRORCLOSE = 10;

  private static final int LAYOUT_FRAGMENTMUSICPREVIEW = 11;

  private static final int LAYOUT_FRAGMENTPHOTOPREVIEW = 12;

  private static final int LAYOUT_FRAGMENTTV = 13;

  private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 14;

  private static final int LAYOUT_FRAGMENTVIP = 15;

  private static final int LAYOUT_ITEMGOOD = 16;

  private static final int LAYOUT_ITEMMUSIC = 17;

  private static final int LAYOUT_ITEMPHOTO = 18;

  private static final int LAYOUT_ITEMTITLE = 19;

  private static final int LAYOUT_ITEMTV = 20;

  private static final int LAYOUT_ITEMVIDEO = 21;

  private static final int LAYOUT_ITEMWELCOMEGOOD = 22;

  private static final int LAYOUT_LAYOUTDEVICEINFO = 23;

  /**
   * Keys are R.layout ids and values are the local constants above. The initial capacity of 23
   * equals the number of entries put below, so filling it needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout needs an entry in this table, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup. A layout missing here is read back as 0, and getDataBinder then returns
    // null for it instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free, LAYOUT_DIALOGFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_back1, LAYOUT_DIALOGVIPBACK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_back2, LAYOUT_DIALOGVIPBACK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome_vip_back, LAYOUT_DIALOGWELCOMEVIPBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control, LAYOUT_FRAGMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_tab, LAYOUT_FRAGMENTHISTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tv, LAYOUT_FRAGMENTHOMETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mirror_close, LAYOUT_FRAGMENTMIRRORCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_preview, LAYOUT_FRAGMENTMUSICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_preview, LAYOUT_FRAGMENTPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv, LAYOUT_ITEMTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welcome_good, LAYOUT_ITEMWELCOMEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_info, LAYOUT_LAYOUTDEVICEINFO);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as a layout from another module, reads as 0. The test
    // below then skips straight to the final return null, so the other mappers from
    // collectDependencies can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to be handled here. An unrelated layout
      // with no tag gets null back, while a known layout with no tag fails at once with a
      // RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException with the
      // received tag for anything else. A known layout id therefore never falls through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFREE: {
          // For example, R.layout.dialog_free maps to 1. A root tagged "layout/dialog_free_0"
          // yields a DialogFreeBindingImpl, but the same id paired with a view tagged
          // "layout/item_good_0" throws.
          if ("layout/dialog_free_0".equals(tag)) {
            return new DialogFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBACK1: {
          if ("layout/dialog_vip_back1_0".equals(tag)) {
            return new DialogVipBack1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_back1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBACK2: {
          if ("layout/dialog_vip_back2_0".equals(tag)) {
            return new DialogVipBack2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_back2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELCOMEVIPBACK: {
          if ("layout/dialog_welcome_vip_back_0".equals(tag)) {
            return new DialogWelcomeVipBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome_vip_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIST: {
          if ("layout/fragment_base_list_0".equals(tag)) {
            return new FragmentBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROL: {
          if ("layout/fragment_control_0".equals(tag)) {
            return new FragmentControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYTAB: {
          if ("layout/fragment_history_tab_0".equals(tag)) {
            return new FragmentHistoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETV: {
          if ("layout/fragment_home_tv_0".equals(tag)) {
            return new FragmentHomeTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIRRORCLOSE: {
          if ("layout/fragment_mirror_close_0".equals(tag)) {
            return new FragmentMirrorCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mirror_close is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICPREVIEW: {
          if ("layout/fragment_music_preview_0".equals(tag)) {
            return new FragmentMusicPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOPREVIEW: {
          if ("layout/fragment_photo_preview_0".equals(tag)) {
            return new FragmentPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTV: {
          if ("layout/fragment_tv_0".equals(tag)) {
            return new FragmentTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPREVIEW: {
          if ("layout/fragment_video_preview_0".equals(tag)) {
            return new FragmentVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new ItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTV: {
          if ("layout/item_tv_0".equals(tag)) {
            return new ItemTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELCOMEGOOD: {
          if ("layout/item_welcome_good_0".equals(tag)) {
            return new ItemWelcomeGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welcome_good is invalid. Received: " + tag);
        }
        // This is the last of the 23 cases, one for each constant from 1 to 23, so every positive
        // value read from the lookup either returns a binding or throws.
        case  LAYOUT_LAYOUTDEVICEINFO: {
          if ("layout/layout_device_info_0".equals(tag)) {
            return new LayoutDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_info is invalid. Received: " + tag);
        }
      }
    }
    // Only ids absent from INTERNAL_LAYOUT_ID_LOOKUP reach this line.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A known layout with a null tag throws, and in every
      // other case this overload returns null without building a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same "unknown" value used when the tag is not in the map.
    if (tag == null) {
      return 0;
    }
    // The map returns null for an unknown tag, which becomes 0. For example, "layout/item_tv_0"
    // gives R.layout.item_tv, and "layout/unknown_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside the entries 0 to 16, so callers receive null
    // for an unknown id rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added. A fresh instance of each is created on
    // every call, and the list's order is the order shown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Maps each bindable property id to its property name. Id 0 is "_all", and ids 1 to 16 follow
     * the names in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "isSupportToolbar");
      sKeys.put(3, "loadMoreState");
      sKeys.put(4, "onClickBack");
      sKeys.put(5, "onClickCancel");
      sKeys.put(6, "onClickClose");
      sKeys.put(7, "onClickConfirm");
      sKeys.put(8, "onClickGotoVip");
      sKeys.put(9, "onClickJump");
      sKeys.put(10, "onDeviceClickListener");
      sKeys.put(11, "onItemClickListener");
      sKeys.put(12, "page");
      sKeys.put(13, "position");
      sKeys.put(14, "title");
      sKeys.put(15, "url");
      sKeys.put(16, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
     * ids, so this table inverts the tag check for getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/dialog_free_0", com.belnevel.shisy.R.layout.dialog_free);
      sKeys.put("layout/dialog_vip_back1_0", com.belnevel.shisy.R.layout.dialog_vip_back1);
      sKeys.put("layout/dialog_vip_back2_0", com.belnevel.shisy.R.layout.dialog_vip_back2);
      sKeys.put("layout/dialog_welcome_vip_back_0", com.belnevel.shisy.R.layout.dialog_welcome_vip_back);
      sKeys.put("layout/fragment_base_list_0", com.belnevel.shisy.R.layout.fragment_base_list);
      sKeys.put("layout/fragment_control_0", com.belnevel.shisy.R.layout.fragment_control);
      sKeys.put("layout/fragment_device_0", com.belnevel.shisy.R.layout.fragment_device);
      sKeys.put("layout/fragment_history_tab_0", com.belnevel.shisy.R.layout.fragment_history_tab);
      sKeys.put("layout/fragment_home_tv_0", com.belnevel.shisy.R.layout.fragment_home_tv);
      sKeys.put("layout/fragment_mirror_close_0", com.belnevel.shisy.R.layout.fragment_mirror_close);
      sKeys.put("layout/fragment_music_preview_0", com.belnevel.shisy.R.layout.fragment_music_preview);
      sKeys.put("layout/fragment_photo_preview_0", com.belnevel.shisy.R.layout.fragment_photo_preview);
      sKeys.put("layout/fragment_tv_0", com.belnevel.shisy.R.layout.fragment_tv);
      sKeys.put("layout/fragment_video_preview_0", com.belnevel.shisy.R.layout.fragment_video_preview);
      sKeys.put("layout/fragment_vip_0", com.belnevel.shisy.R.layout.fragment_vip);
      sKeys.put("layout/item_good_0", com.belnevel.shisy.R.layout.item_good);
      sKeys.put("layout/item_music_0", com.belnevel.shisy.R.layout.item_music);
      sKeys.put("layout/item_photo_0", com.belnevel.shisy.R.layout.item_photo);
      sKeys.put("layout/item_title_0", com.belnevel.shisy.R.layout.item_title);
      sKeys.put("layout/item_tv_0", com.belnevel.shisy.R.layout.item_tv);
      sKeys.put("layout/item_video_0", com.belnevel.shisy.R.layout.item_video);
      sKeys.put("layout/item_welcome_good_0", com.belnevel.shisy.R.layout.item_welcome_good);
      sKeys.put("layout/layout_device_info_0", com.belnevel.shisy.R.layout.layout_device_info);
    }
  }
}
