/*
 * Builds Android data binding objects for 63 layouts and maps tags and variable ids to their
 * names. A layout resource id is turned into a local number from 1 to 63 through layoutIds. That
 * number picks a block and then a case in getDataBinder, which checks the root view's tag before
 * building the matching binding class. getLayoutId works the other way, from a tag string through
 * the lazily built LayoutIdLookup map back to a resource id, and convertBrIdToString reads names
 * from InnerBrLookup. Unknown layouts give null or 0, while a known layout with a missing or
 * mismatched tag throws, and collectDependencies returns the mappers of other modules.
 */
package com.draririo.wuguofreeshortplays;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.databinding.ActivityDramaDetailBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ActivityDramaHistoryBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ActivityDramaSearchBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ActivityLeadBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ActivityLoginBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ActivityMainBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.DialogLoadingBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.DialogMessageBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.DialogPermissonCommentBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.DialogUnLockBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.DialogVipExitBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.DramatextDialogBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.EmptyLayoutBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentAddCollectBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentAuditTheaterBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentChannelVerticalListBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentDetailBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentDramaBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentDramatextBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentFirstBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentHome1BindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentHomeBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentHotDetailBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentIcpDramaBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentLikeBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentLineBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentListBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentLittleVideoBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentMine2BindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentMineBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentMyFollowBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentMycollectBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentNovelDetailBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentNovelEarchBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentNovelListBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentNovelPageBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentPlayBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentTabHomeBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentTheaterBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentTheaterPageBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentThirdBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentToolsBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentTvBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.FragmentVipBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemBanner1BindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemChannelBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemChannelVBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemCollectBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemDramaBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemDramaCategoryBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemDramaHistoryBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemFollowDramaBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemHome1BindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemHotBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemIcpDramaBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemLineBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemNovelBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemNovelClassifyBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemNovelHotBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemNovelSearchBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemSearchHistoryBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.ItemVipBindingImpl;
import com.draririo.wuguofreeshortplays.databinding.LayoutHeadBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper with no instance state: every method
 * reads only the static tables, so any instance answers the same way. Each layout is tied across
 * four places: a tag string mapped to a resource id, that resource id mapped to a local number,
 * the local number's constant, and a switch case that rechecks the exact tag. Adding or renaming a
 * layout means changing all four together, or the lookups disagree and a view either gets null or
 * fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 63 with no gaps, in the same order as the tag table. Zero is left
   * unused because SparseIntArray.get returns 0 for a missing key, so 0 serves as the not-found
   * value in getDataBinder. The numbers also drive the block split: (n - 1) / 50 sends 1 to 50
   * into block 0 and 51 to 63 into block 1.
   */
  private static final int LAYOUT_ACTIVITYDRAMADETAIL = 1;

  private static final int LAYOUT_ACTIVITYDRAMAHISTORY = 2;

  private static final int LAYOUT_ACTIVITYDRAMASEARCH = 3;

  private static final int LAYOUT_ACTIVITYLEAD = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_DIALOGLOADING = 7;

  private static final int LAYOUT_DIALOGMESSAGE = 8;

  private static final int LAYOUT_DIALOGPERMISSONCOMMENT = 9;

  private static final int LAYOUT_DIALOGUNLOCK = 10;

  private static final int LAYOUT_DIALOGVIPEXIT = 11;

  private static final int LAYOUT_DRAMATEXTDIALOG = 12;

  private static final int LAYOUT_EMPTYLAYOUT = 13;

  private static final int LAYOUT_FRAGMENTADDCOLLECT = 14;

  private static final int LAYOUT_FRAGMENTAUDITTHEATER = 15;

  private static final int LAYOUT_FRAGMENTCHANNELVERTICALLIST = 16;

  private static final int LAYOUT_FRAGMENTDETAIL = 17;

  private static final int LAYOUT_FRAGMENTDRAMA = 18;

  private static final int LAYOUT_FRAGMENTDRAMATEXT = 19;

  private static final int LAYOUT_FRAGMENTFIRST = 20;

  /**
   * The numbers follow the alphabetical order of the layout names, so fragment_home takes 21 and
   * fragment_home1 takes 22. Swapping the two values alone would send each resource id to the case
   * of the other layout, whose tag check would then reject the view.
   */
  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTHOME1 = 22;

  private static final int LAYOUT_FRAGMENTHOTDETAIL = 23;

  private static final int LAYOUT_FRAGMENTICPDRAMA = 24;

  private static final int LAYOUT_FRAGMENTLIKE = 25;

  private static final int LAYOUT_FRAGMENTLINE = 26;

  private static final int LAYOUT_FRAGMENTLIST = 27;

  private static final int LAYOUT_FRAGMENTLITTLEVIDEO = 28;

  private static final int LAYOUT_FRAGMENTMINE = 29;

  private static final int LAYOUT_FRAGMENTMINE2 = 30;

  private static final int LAYOUT_FRAGMENTMYFOLLOW = 31;

  private static final int LAYOUT_FRAGMENTMYCOLLECT = 32;

  private static final int LAYOUT_FRAGMENTNOVELDETAIL = 33;

  private static final int LAYOUT_FRAGMENTNOVELEARCH = 34;

  private static final int LAYOUT_FRAGMENTNOVELLIST = 35;

  private static final int LAYOUT_FRAGMENTNOVELPAGE = 36;

  private static final int LAYOUT_FRAGMENTPLAY = 37;

  private static final int LAYOUT_FRAGMENTTABHOME = 38;

  private static final int LAYOUT_FRAGMENTTHEATER = 39;

  private static final int LAYOUT_FRAGMENTTHEATERPAGE = 40;

  private static final int LAYOUT_FRAGMENTTHIRD = 41;

  private static final int LAYOUT_FRAGMENTTOOLS = 42;

  private static final int LAYOUT_FRAGMENTTV = 43;

  private static final int LAYOUT_FRAGMENTVIP = 44;

  private static final int LAYOUT_ITEMBANNER1 = 45;

  private static final int LAYOUT_ITEMCHANNEL = 46;

  private static final int LAYOUT_ITEMCHANNELV = 47;

  private static final int LAYOUT_ITEMCOLLECT = 48;

  private static final int LAYOUT_ITEMDRAMA = 49;

  private static final int LAYOUT_ITEMDRAMACATEGORY = 50;

  /**
   * Number 51 is the first in block 1, since (51 - 1) / 50 = 1. A constant moved across the 50/51
   * boundary without moving its case to the other block makes getDataBinder find no case and
   * return null.
   */
  private static final int LAYOUT_ITEMDRAMAHISTORY = 51;

  private static final int LAYOUT_ITEMFOLLOWDRAMA = 52;

  private static final int LAYOUT_ITEMHOME1 = 53;

  private static final int LAYOUT_ITEMHOT = 54;

  private static final int LAYOUT_ITEMICPDRAMA = 55;

  private static final int LAYOUT_ITEMLINE = 56;

  private static final int LAYOUT_ITEMNOVEL = 57;

  private static final int LAYOUT_ITEMNOVELCLASSIFY = 58;

  private static final int LAYOUT_ITEMNOVELHOT = 59;

  private static final int LAYOUT_ITEMNOVELSEARCH = 60;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 61;

  private static final int LAYOUT_ITEMVIP = 62;

  /**
   * Number 63 is the highest local number, equal to the initial capacity 63 given to both the tag
   * map and layoutIds.
   */
  private static final int LAYOUT_LAYOUTHEADBAR = 63;

  /**
   * Holder for the tag table. Java initializes a nested class only on first use, so the static
   * block below runs the first time getLayoutId reads layoutIdsByTag, not when the outer mapper
   * loads.
   */
  public static final class LayoutIdLookup {
    /**
     * Keys are whole tag strings of the form layout/<name>_0 and values are R.layout resource ids,
     * with one entry per layout constant. The map is a public static HashMap that getLayoutId
     * reads directly, without copying.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(63);

    static {
      // Example of the three-way link: the tag "layout/activity_drama_detail_0" gives
      // R.layout.activity_drama_detail, layoutIds maps it to 1, and case 1 accepts only that same tag.
      layoutIdsByTag.put("layout/activity_drama_detail_0", Integer.valueOf(R.layout.activity_drama_detail));
      // Every tag in this table ends in _0, and getDataBinder's string checks use exactly the same
      // strings, so a tag edited here must be edited in the matching case too.
      layoutIdsByTag.put("layout/activity_drama_history_0", Integer.valueOf(R.layout.activity_drama_history));
      layoutIdsByTag.put("layout/activity_drama_search_0", Integer.valueOf(R.layout.activity_drama_search));
      layoutIdsByTag.put("layout/activity_lead_0", Integer.valueOf(R.layout.activity_lead));
      layoutIdsByTag.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
      layoutIdsByTag.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
      layoutIdsByTag.put("layout/dialog_loading_0", Integer.valueOf(R.layout.dialog_loading));
      layoutIdsByTag.put("layout/dialog_message_0", Integer.valueOf(R.layout.dialog_message));
      layoutIdsByTag.put("layout/dialog_permisson_comment_0", Integer.valueOf(R.layout.dialog_permisson_comment));
      layoutIdsByTag.put("layout/dialog_un_lock_0", Integer.valueOf(R.layout.dialog_un_lock));
      layoutIdsByTag.put("layout/dialog_vip_exit_0", Integer.valueOf(R.layout.dialog_vip_exit));
      layoutIdsByTag.put("layout/dramatext_dialog_0", Integer.valueOf(R.layout.dramatext_dialog));
      layoutIdsByTag.put("layout/empty_layout_0", Integer.valueOf(R.layout.empty_layout));
      layoutIdsByTag.put("layout/fragment_add_collect_0", Integer.valueOf(R.layout.fragment_add_collect));
      layoutIdsByTag.put("layout/fragment_audit_theater_0", Integer.valueOf(R.layout.fragment_audit_theater));
      layoutIdsByTag.put("layout/fragment_channel_vertical_list_0", Integer.valueOf(R.layout.fragment_channel_vertical_list));
      layoutIdsByTag.put("layout/fragment_detail_0", Integer.valueOf(R.layout.fragment_detail));
      layoutIdsByTag.put("layout/fragment_drama_0", Integer.valueOf(R.layout.fragment_drama));
      layoutIdsByTag.put("layout/fragment_dramatext_0", Integer.valueOf(R.layout.fragment_dramatext));
      layoutIdsByTag.put("layout/fragment_first_0", Integer.valueOf(R.layout.fragment_first));
      layoutIdsByTag.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
      // fragment_home1 ends in a digit, so its tag is layout/fragment_home1_0, and the final _0 is
      // separate from the 1 in the name.
      layoutIdsByTag.put("layout/fragment_home1_0", Integer.valueOf(R.layout.fragment_home1));
      layoutIdsByTag.put("layout/fragment_hot_detail_0", Integer.valueOf(R.layout.fragment_hot_detail));
      layoutIdsByTag.put("layout/fragment_icp_drama_0", Integer.valueOf(R.layout.fragment_icp_drama));
      layoutIdsByTag.put("layout/fragment_like_0", Integer.valueOf(R.layout.fragment_like));
      layoutIdsByTag.put("layout/fragment_line_0", Integer.valueOf(R.layout.fragment_line));
      layoutIdsByTag.put("layout/fragment_list_0", Integer.valueOf(R.layout.fragment_list));
      layoutIdsByTag.put("layout/fragment_little_video_0", Integer.valueOf(R.layout.fragment_little_video));
      layoutIdsByTag.put("layout/fragment_mine_0", Integer.valueOf(R.layout.fragment_mine));
      layoutIdsByTag.put("layout/fragment_mine2_0", Integer.valueOf(R.layout.fragment_mine2));
      layoutIdsByTag.put("layout/fragment_my_follow_0", Integer.valueOf(R.layout.fragment_my_follow));
      layoutIdsByTag.put("layout/fragment_mycollect_0", Integer.valueOf(R.layout.fragment_mycollect));
      layoutIdsByTag.put("layout/fragment_novel_detail_0", Integer.valueOf(R.layout.fragment_novel_detail));
      layoutIdsByTag.put("layout/fragment_novel_earch_0", Integer.valueOf(R.layout.fragment_novel_earch));
      layoutIdsByTag.put("layout/fragment_novel_list_0", Integer.valueOf(R.layout.fragment_novel_list));
      layoutIdsByTag.put("layout/fragment_novel_page_0", Integer.valueOf(R.layout.fragment_novel_page));
      layoutIdsByTag.put("layout/fragment_play_0", Integer.valueOf(R.layout.fragment_play));
      layoutIdsByTag.put("layout/fragment_tab_home_0", Integer.valueOf(R.layout.fragment_tab_home));
      layoutIdsByTag.put("layout/fragment_theater_0", Integer.valueOf(R.layout.fragment_theater));
      layoutIdsByTag.put("layout/fragment_theater_page_0", Integer.valueOf(R.layout.fragment_theater_page));
      layoutIdsByTag.put("layout/fragment_third_0", Integer.valueOf(R.layout.fragment_third));
      layoutIdsByTag.put("layout/fragment_tools_0", Integer.valueOf(R.layout.fragment_tools));
      layoutIdsByTag.put("layout/fragment_tv_0", Integer.valueOf(R.layout.fragment_tv));
      layoutIdsByTag.put("layout/fragment_vip_0", Integer.valueOf(R.layout.fragment_vip));
      // item_banner_1 already ends in _1, and the tag suffix is appended after it, giving
      // layout/item_banner_1_0. Lookups match the whole string, so dropping either part misses the
      // entry.
      layoutIdsByTag.put("layout/item_banner_1_0", Integer.valueOf(R.layout.item_banner_1));
      layoutIdsByTag.put("layout/item_channel_0", Integer.valueOf(R.layout.item_channel));
      layoutIdsByTag.put("layout/item_channel_v_0", Integer.valueOf(R.layout.item_channel_v));
      layoutIdsByTag.put("layout/item_collect_0", Integer.valueOf(R.layout.item_collect));
      layoutIdsByTag.put("layout/item_drama_0", Integer.valueOf(R.layout.item_drama));
      layoutIdsByTag.put("layout/item_drama_category_0", Integer.valueOf(R.layout.item_drama_category));
      layoutIdsByTag.put("layout/item_drama_history_0", Integer.valueOf(R.layout.item_drama_history));
      layoutIdsByTag.put("layout/item_follow_drama_0", Integer.valueOf(R.layout.item_follow_drama));
      layoutIdsByTag.put("layout/item_home_1_0", Integer.valueOf(R.layout.item_home_1));
      layoutIdsByTag.put("layout/item_hot_0", Integer.valueOf(R.layout.item_hot));
      layoutIdsByTag.put("layout/item_icp_drama_0", Integer.valueOf(R.layout.item_icp_drama));
      layoutIdsByTag.put("layout/item_line_0", Integer.valueOf(R.layout.item_line));
      // item_novel is a prefix of item_novel_classify, item_novel_hot and item_novel_search, but
      // HashMap lookups compare whole strings, so layout/item_novel_0 finds only its own entry.
      layoutIdsByTag.put("layout/item_novel_0", Integer.valueOf(R.layout.item_novel));
      layoutIdsByTag.put("layout/item_novel_classify_0", Integer.valueOf(R.layout.item_novel_classify));
      layoutIdsByTag.put("layout/item_novel_hot_0", Integer.valueOf(R.layout.item_novel_hot));
      layoutIdsByTag.put("layout/item_novel_search_0", Integer.valueOf(R.layout.item_novel_search));
      layoutIdsByTag.put("layout/item_search_history_0", Integer.valueOf(R.layout.item_search_history));
      layoutIdsByTag.put("layout/item_vip_0", Integer.valueOf(R.layout.item_vip));
      // This resource id is the same key that layoutIds maps to 63, so a tag resolved by
      // getLayoutId leads to a case that exists in getDataBinder.
      layoutIdsByTag.put("layout/layout_head_bar_0", Integer.valueOf(R.layout.layout_head_bar));
    }
  }

  /**
   * Maps R.layout resource ids to the local numbers 1 to 63. SparseIntArray stores plain ints, and
   * get on a missing key returns 0, which both getDataBinder overloads read as a layout not
   * handled here. Unlike the tag table, this one is filled when the outer class itself
   * initializes.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(63);

  static {
    // The puts go in the same order as the constants. SparseIntArray keeps its keys sorted, so the
    // insertion order has no effect on lookups.
    layoutIds.put(R.layout.activity_drama_detail, LAYOUT_ACTIVITYDRAMADETAIL);
    layoutIds.put(R.layout.activity_drama_history, LAYOUT_ACTIVITYDRAMAHISTORY);
    layoutIds.put(R.layout.activity_drama_search, LAYOUT_ACTIVITYDRAMASEARCH);
    layoutIds.put(R.layout.activity_lead, LAYOUT_ACTIVITYLEAD);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutIds.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    layoutIds.put(R.layout.dialog_permisson_comment, LAYOUT_DIALOGPERMISSONCOMMENT);
    layoutIds.put(R.layout.dialog_un_lock, LAYOUT_DIALOGUNLOCK);
    layoutIds.put(R.layout.dialog_vip_exit, LAYOUT_DIALOGVIPEXIT);
    layoutIds.put(R.layout.dramatext_dialog, LAYOUT_DRAMATEXTDIALOG);
    layoutIds.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    layoutIds.put(R.layout.fragment_add_collect, LAYOUT_FRAGMENTADDCOLLECT);
    layoutIds.put(R.layout.fragment_audit_theater, LAYOUT_FRAGMENTAUDITTHEATER);
    layoutIds.put(R.layout.fragment_channel_vertical_list, LAYOUT_FRAGMENTCHANNELVERTICALLIST);
    layoutIds.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    layoutIds.put(R.layout.fragment_drama, LAYOUT_FRAGMENTDRAMA);
    layoutIds.put(R.layout.fragment_dramatext, LAYOUT_FRAGMENTDRAMATEXT);
    layoutIds.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home1, LAYOUT_FRAGMENTHOME1);
    layoutIds.put(R.layout.fragment_hot_detail, LAYOUT_FRAGMENTHOTDETAIL);
    layoutIds.put(R.layout.fragment_icp_drama, LAYOUT_FRAGMENTICPDRAMA);
    layoutIds.put(R.layout.fragment_like, LAYOUT_FRAGMENTLIKE);
    layoutIds.put(R.layout.fragment_line, LAYOUT_FRAGMENTLINE);
    layoutIds.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    layoutIds.put(R.layout.fragment_little_video, LAYOUT_FRAGMENTLITTLEVIDEO);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(R.layout.fragment_mine2, LAYOUT_FRAGMENTMINE2);
    layoutIds.put(R.layout.fragment_my_follow, LAYOUT_FRAGMENTMYFOLLOW);
    layoutIds.put(R.layout.fragment_mycollect, LAYOUT_FRAGMENTMYCOLLECT);
    layoutIds.put(R.layout.fragment_novel_detail, LAYOUT_FRAGMENTNOVELDETAIL);
    layoutIds.put(R.layout.fragment_novel_earch, LAYOUT_FRAGMENTNOVELEARCH);
    layoutIds.put(R.layout.fragment_novel_list, LAYOUT_FRAGMENTNOVELLIST);
    layoutIds.put(R.layout.fragment_novel_page, LAYOUT_FRAGMENTNOVELPAGE);
    layoutIds.put(R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
    layoutIds.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    layoutIds.put(R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
    layoutIds.put(R.layout.fragment_theater_page, LAYOUT_FRAGMENTTHEATERPAGE);
    layoutIds.put(R.layout.fragment_third, LAYOUT_FRAGMENTTHIRD);
    layoutIds.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    layoutIds.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    layoutIds.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    layoutIds.put(R.layout.item_banner_1, LAYOUT_ITEMBANNER1);
    layoutIds.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    layoutIds.put(R.layout.item_channel_v, LAYOUT_ITEMCHANNELV);
    layoutIds.put(R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    layoutIds.put(R.layout.item_drama, LAYOUT_ITEMDRAMA);
    layoutIds.put(R.layout.item_drama_category, LAYOUT_ITEMDRAMACATEGORY);
    layoutIds.put(R.layout.item_drama_history, LAYOUT_ITEMDRAMAHISTORY);
    layoutIds.put(R.layout.item_follow_drama, LAYOUT_ITEMFOLLOWDRAMA);
    layoutIds.put(R.layout.item_home_1, LAYOUT_ITEMHOME1);
    layoutIds.put(R.layout.item_hot, LAYOUT_ITEMHOT);
    layoutIds.put(R.layout.item_icp_drama, LAYOUT_ITEMICPDRAMA);
    layoutIds.put(R.layout.item_line, LAYOUT_ITEMLINE);
    layoutIds.put(R.layout.item_novel, LAYOUT_ITEMNOVEL);
    layoutIds.put(R.layout.item_novel_classify, LAYOUT_ITEMNOVELCLASSIFY);
    layoutIds.put(R.layout.item_novel_hot, LAYOUT_ITEMNOVELHOT);
    layoutIds.put(R.layout.item_novel_search, LAYOUT_ITEMNOVELSEARCH);
    layoutIds.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    layoutIds.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    // Last entry, head bar to 63. A second put for the same resource id would replace the earlier
    // value, so each resource id must appear once for its local number to stay fixed.
    layoutIds.put(R.layout.layout_head_bar, LAYOUT_LAYOUTHEADBAR);
  }

  /**
   * Holder for the binding-variable names. Like LayoutIdLookup, it is initialized on first use,
   * which is the first call to convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * Keys 0 to 43 map to variable names, 44 entries matching the initial capacity, with key 0
     * holding "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Key 1 is put before key 0, but SparseArray orders its keys itself, so the order of these
      // puts has no effect on lookups. OnItemClickListener at 1 and onItemClickListener at 30
      // differ only in the case of the first letter and are two distinct names.
      sKeys.put(1, "OnItemClickListener");
      sKeys.put(0, "_all");
      sKeys.put(2, "bean");
      sKeys.put(3, "checked");
      sKeys.put(4, "currentBg");
      sKeys.put(5, "currentFont");
      sKeys.put(6, "currentName");
      sKeys.put(7, "data");
      sKeys.put(8, "descColor");
      sKeys.put(9, "detail");
      sKeys.put(10, "goneImage");
      sKeys.put(11, "goneRight");
      sKeys.put(12, "icon");
      sKeys.put(13, "imgRs");
      sKeys.put(14, "isDarkMode");
      sKeys.put(15, "isGone");
      sKeys.put(16, "isSupportToolbar");
      sKeys.put(17, "item");
      sKeys.put(18, "itemClick");
      sKeys.put(19, "lineColor");
      sKeys.put(20, "loadMoreState");
      sKeys.put(21, "onClickBack");
      sKeys.put(22, "onClickCancel");
      sKeys.put(23, "onClickClose");
      sKeys.put(24, "onClickConfirm");
      sKeys.put(25, "onClickGotoComment");
      sKeys.put(26, "onClickGotoVip");
      sKeys.put(27, "onClickJump");
      sKeys.put(28, "onClickListener");
      sKeys.put(29, "onDeviceClickListener");
      sKeys.put(30, "onItemClickListener");
      // onclickAdd at 31 is stored with a lowercase c, unlike the onClick names at 21 to 27, and
      // convertBrIdToString returns the text exactly as stored.
      sKeys.put(31, "onclickAdd");
      sKeys.put(32, "page");
      sKeys.put(33, "position");
      sKeys.put(34, "selectIndex");
      sKeys.put(35, "selectModel");
      sKeys.put(36, "selectedItem");
      sKeys.put(37, "selectedVideo");
      sKeys.put(38, "teenagerMode");
      sKeys.put(39, "title");
      sKeys.put(40, "titleColor");
      sKeys.put(41, "url");
      // viewModel at 42 and vm at 43 are separate ids with separate names, and a lookup returns
      // only the string stored under the id asked for.
      sKeys.put(42, "viewModel");
      sKeys.put(43, "vm");
    }
  }

  /**
   * Builds the binding for a layout with a single root view. layoutId is first turned into a local
   * number through layoutIds, and an unknown id skips straight to return null. For a known id the
   * root tag must be non-null, then the block and inner switch pick the case whose string must
   * equal the tag. Example: R.layout.item_hot becomes 54, (54 - 1) / 50 = 1 selects block 1, and
   * case 54 accepts only layout/item_hot_0 and returns a new ItemHotBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Translates the layoutId argument into the local 1 to 63 range. Example:
    // R.layout.activity_drama_detail becomes 1. Any key not in layoutIds becomes 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive numbers are layouts handled here. A 0 from a missing key skips every switch
    // and reaches the final return null without reading the tag, so views of other modules'
    // layouts raise no exception here even without a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the null check, the case comparison and the error
      // message.
      final Object tag = view.getTag();
      // The null check runs before the switch, so a known layout whose root has no tag fails with
      // a RuntimeException, not with the IllegalArgumentException thrown inside a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50
      final int index = (localizedLayoutId - 1) / 50;
      // Integer division picks the block: 1 to 50 give 0, and 51 to 63 give 1. Examples: 50 gives
      // 49 / 50 = 0, 51 gives 50 / 50 = 1, and 63 gives 62 / 50 = 1. The local numbers in
      // layoutIds run only from 1 to 63, so no other index arises and the outer switch has two
      // cases.
      switch(index) {
        case 0: {
          // Block 0 handles local numbers 1 to 50. Each case here either returns a new binding or
          // throws, so no case falls through into the next.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYDRAMADETAIL: {
              // equals is called on the string literal, so a tag that is not a String compares
              // false and reaches the throw instead of causing a ClassCastException.
              if ("layout/activity_drama_detail_0".equals(tag)) {
                return new ActivityDramaDetailBindingImpl(component, view);
              }
              // The message appends the received tag through string concatenation, so the log
              // shows the tag the view actually carried.
              throw new IllegalArgumentException("The tag for activity_drama_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDRAMAHISTORY: {
              if ("layout/activity_drama_history_0".equals(tag)) {
                return new ActivityDramaHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_drama_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDRAMASEARCH: {
              if ("layout/activity_drama_search_0".equals(tag)) {
                return new ActivityDramaSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_drama_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLEAD: {
              if ("layout/activity_lead_0".equals(tag)) {
                return new ActivityLeadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
              if ("layout/activity_login_0".equals(tag)) {
                return new ActivityLoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // Worked path for activity_main: R.layout.activity_main becomes 6 in layoutIds, (6 -
            // 1) / 50 = 0 picks block 0, and this case builds the binding only for the tag
            // layout/activity_main_0.
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOADING: {
              if ("layout/dialog_loading_0".equals(tag)) {
                return new DialogLoadingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMESSAGE: {
              if ("layout/dialog_message_0".equals(tag)) {
                return new DialogMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPERMISSONCOMMENT: {
              if ("layout/dialog_permisson_comment_0".equals(tag)) {
                return new DialogPermissonCommentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUNLOCK: {
              if ("layout/dialog_un_lock_0".equals(tag)) {
                return new DialogUnLockBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_un_lock is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGVIPEXIT: {
              if ("layout/dialog_vip_exit_0".equals(tag)) {
                return new DialogVipExitBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_vip_exit is invalid. Received: " + tag);
            }
            case  LAYOUT_DRAMATEXTDIALOG: {
              if ("layout/dramatext_dialog_0".equals(tag)) {
                return new DramatextDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dramatext_dialog is invalid. Received: " + tag);
            }
            // empty_layout follows the same rule: its tag is layout/empty_layout_0 and its local
            // number is 13, and (13 - 1) / 50 = 0 places it in block 0.
            case  LAYOUT_EMPTYLAYOUT: {
              if ("layout/empty_layout_0".equals(tag)) {
                return new EmptyLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDCOLLECT: {
              if ("layout/fragment_add_collect_0".equals(tag)) {
                return new FragmentAddCollectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_add_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAUDITTHEATER: {
              if ("layout/fragment_audit_theater_0".equals(tag)) {
                return new FragmentAuditTheaterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_audit_theater is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANNELVERTICALLIST: {
              if ("layout/fragment_channel_vertical_list_0".equals(tag)) {
                return new FragmentChannelVerticalListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_channel_vertical_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDETAIL: {
              if ("layout/fragment_detail_0".equals(tag)) {
                return new FragmentDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDRAMA: {
              if ("layout/fragment_drama_0".equals(tag)) {
                return new FragmentDramaBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_drama is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDRAMATEXT: {
              if ("layout/fragment_dramatext_0".equals(tag)) {
                return new FragmentDramatextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_dramatext is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFIRST: {
              if ("layout/fragment_first_0".equals(tag)) {
                return new FragmentFirstBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new FragmentHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // fragment_home (21) and fragment_home1 (22) differ only by the trailing 1. equals
            // demands the whole string, so layout/fragment_home1_0 is rejected by case 21 and
            // accepted only here.
            case  LAYOUT_FRAGMENTHOME1: {
              if ("layout/fragment_home1_0".equals(tag)) {
                return new FragmentHome1BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home1 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOTDETAIL: {
              if ("layout/fragment_hot_detail_0".equals(tag)) {
                return new FragmentHotDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_hot_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTICPDRAMA: {
              if ("layout/fragment_icp_drama_0".equals(tag)) {
                return new FragmentIcpDramaBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_icp_drama is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIKE: {
              if ("layout/fragment_like_0".equals(tag)) {
                return new FragmentLikeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLINE: {
              if ("layout/fragment_line_0".equals(tag)) {
                return new FragmentLineBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_line is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIST: {
              if ("layout/fragment_list_0".equals(tag)) {
                return new FragmentListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLITTLEVIDEO: {
              if ("layout/fragment_little_video_0".equals(tag)) {
                return new FragmentLittleVideoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_little_video is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINE: {
              if ("layout/fragment_mine_0".equals(tag)) {
                return new FragmentMineBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINE2: {
              if ("layout/fragment_mine2_0".equals(tag)) {
                return new FragmentMine2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_mine2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYFOLLOW: {
              if ("layout/fragment_my_follow_0".equals(tag)) {
                return new FragmentMyFollowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_follow is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYCOLLECT: {
              if ("layout/fragment_mycollect_0".equals(tag)) {
                return new FragmentMycollectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_mycollect is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOVELDETAIL: {
              if ("layout/fragment_novel_detail_0".equals(tag)) {
                return new FragmentNovelDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_novel_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOVELEARCH: {
              if ("layout/fragment_novel_earch_0".equals(tag)) {
                return new FragmentNovelEarchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_novel_earch is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOVELLIST: {
              if ("layout/fragment_novel_list_0".equals(tag)) {
                return new FragmentNovelListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_novel_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOVELPAGE: {
              if ("layout/fragment_novel_page_0".equals(tag)) {
                return new FragmentNovelPageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_novel_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPLAY: {
              if ("layout/fragment_play_0".equals(tag)) {
                return new FragmentPlayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTABHOME: {
              if ("layout/fragment_tab_home_0".equals(tag)) {
                return new FragmentTabHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHEATER: {
              if ("layout/fragment_theater_0".equals(tag)) {
                return new FragmentTheaterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHEATERPAGE: {
              if ("layout/fragment_theater_page_0".equals(tag)) {
                return new FragmentTheaterPageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_theater_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHIRD: {
              if ("layout/fragment_third_0".equals(tag)) {
                return new FragmentThirdBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_third is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTOOLS: {
              if ("layout/fragment_tools_0".equals(tag)) {
                return new FragmentToolsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTV: {
              if ("layout/fragment_tv_0".equals(tag)) {
                return new FragmentTvBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
            }
            // fragment_vip (44) and item_vip (62) land in different blocks, since (44 - 1) / 50 =
            // 0 and (62 - 1) / 50 = 1. Similar names therefore do not mean neighbouring cases.
            case  LAYOUT_FRAGMENTVIP: {
              if ("layout/fragment_vip_0".equals(tag)) {
                return new FragmentVipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBANNER1: {
              if ("layout/item_banner_1_0".equals(tag)) {
                return new ItemBanner1BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_banner_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHANNEL: {
              if ("layout/item_channel_0".equals(tag)) {
                return new ItemChannelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHANNELV: {
              if ("layout/item_channel_v_0".equals(tag)) {
                return new ItemChannelVBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_channel_v is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLLECT: {
              if ("layout/item_collect_0".equals(tag)) {
                return new ItemCollectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRAMA: {
              if ("layout/item_drama_0".equals(tag)) {
                return new ItemDramaBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_drama is invalid. Received: " + tag);
            }
            // Number 50 is the last case in block 0, since (50 - 1) / 50 = 0.
            case  LAYOUT_ITEMDRAMACATEGORY: {
              if ("layout/item_drama_category_0".equals(tag)) {
                return new ItemDramaCategoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_drama_category is invalid. Received: " + tag);
            }
          }
          // Reached only when the local number has no case in block 0. Control then leaves the
          // outer switch and the method returns null.
          break;
        }
        // Block 1 handles local numbers 51 to 63, which is 13 layouts. Example: item_line is 56,
        // and (56 - 1) / 50 = 1, so its case must live here and not in block 0.
        case 1: {
          switch(localizedLayoutId) {
            case  LAYOUT_ITEMDRAMAHISTORY: {
              if ("layout/item_drama_history_0".equals(tag)) {
                return new ItemDramaHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_drama_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFOLLOWDRAMA: {
              if ("layout/item_follow_drama_0".equals(tag)) {
                return new ItemFollowDramaBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_follow_drama is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOME1: {
              if ("layout/item_home_1_0".equals(tag)) {
                return new ItemHome1BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_home_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOT: {
              if ("layout/item_hot_0".equals(tag)) {
                return new ItemHotBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_hot is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMICPDRAMA: {
              if ("layout/item_icp_drama_0".equals(tag)) {
                return new ItemIcpDramaBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_icp_drama is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLINE: {
              if ("layout/item_line_0".equals(tag)) {
                return new ItemLineBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_line is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOVEL: {
              if ("layout/item_novel_0".equals(tag)) {
                return new ItemNovelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_novel is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOVELCLASSIFY: {
              if ("layout/item_novel_classify_0".equals(tag)) {
                return new ItemNovelClassifyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_novel_classify is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOVELHOT: {
              if ("layout/item_novel_hot_0".equals(tag)) {
                return new ItemNovelHotBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_novel_hot is invalid. Received: " + tag);
            }
            // item_novel_search at 60 and item_search_history at 61 are separate layouts, so a
            // view tagged for one is rejected by the other's case.
            case  LAYOUT_ITEMNOVELSEARCH: {
              if ("layout/item_novel_search_0".equals(tag)) {
                return new ItemNovelSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_novel_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHHISTORY: {
              if ("layout/item_search_history_0".equals(tag)) {
                return new ItemSearchHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIP: {
              if ("layout/item_vip_0".equals(tag)) {
                return new ItemVipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
            }
            // Number 63 is the last case. A 64th layout would still give (64 - 1) / 50 = 1 and
            // would belong in this block.
            case  LAYOUT_LAYOUTHEADBAR: {
              if ("layout/layout_head_bar_0".equals(tag)) {
                return new LayoutHeadBarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
            }
          }
          // As in block 0, a local number with no matching case leaves the switch and ends at
          // return null.
          break;
        }
      }
    }
    // Null means the layout is not handled here, either because layoutId is missing from layoutIds
    // or because its local number has no case.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. With a null or empty array it returns
   * null. For a known layout it throws if the first view has no tag. Every path that does not
   * throw returns null, so no layout gets a binding from this overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check comes first, so views[0] is never read from a null or empty array, and an empty
    // array gives null even for a known layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    // The local number is found the same way as in the single-view overload, and a 0 for another
    // module's layout skips the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into a layout resource id. Example: layout/activity_main_0 gives
   * R.layout.activity_main. A null tag gives 0, and so does any string not in the table, including
   * a tag whose suffix is not _0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads LayoutIdLookup and runs its static block.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // HashMap.get returns null for a missing key, so the null test must come before unboxing,
    // because unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id; for example 42 gives viewModel and 0 gives
   * _all. Ids outside 0 to 43 are not in sKeys, so SparseArray.get returns null, and that null is
   * passed straight to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules, 14 in all, matching the list capacity of 14. A new
   * instance of each mapper is built on every call, and this class is not in the list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The base-adapters mapper comes from the data binding library itself, and the remaining
    // entries come from other modules of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.teenager.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    result.add(new com.ralveza.ast.DataBinderMapperImpl());
    result.add(new com.tools.DataBinderMapperImpl());
    result.add(new com.belnevel.shisy.DataBinderMapperImpl());
    result.add(new io.legado.app.DataBinderMapperImpl());
    // A new ArrayList is built on each call, so a caller can change the returned list without
    // affecting later calls.
    return result;
  }
}
