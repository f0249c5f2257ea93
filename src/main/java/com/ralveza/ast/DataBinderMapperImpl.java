/*
 * Resolves Android layout resource ids and view tags to this module's binding classes for the
 * androidx data binding library. A layout id is first reduced through INTERNAL_LAYOUT_ID_LOOKUP to
 * a small constant from 1 to 43. getDataBinder switches on that constant, checks that the root
 * view carries the matching tag string, and constructs the binding for it. getLayoutId runs the
 * other way, from a tag string back to the layout id, and convertBrIdToString names a binding
 * variable from its numeric id. Each lookup is a static table filled once when its class is first
 * used, and collectDependencies returns the mappers of other modules for layouts this one does not
 * know.
 */
package com.ralveza.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.databinding.AstActivityClazzBindingImpl;
import com.ralveza.ast.databinding.AstActivityDetailsBindingImpl;
import com.ralveza.ast.databinding.AstActivityPushBindingImpl;
import com.ralveza.ast.databinding.AstFragmentHomeBindingImpl;
import com.ralveza.ast.databinding.AstItemHomeHot2BindingImpl;
import com.ralveza.ast.databinding.AstItemHomeHotBindingImpl;
import com.ralveza.ast.databinding.AstItemHomeLikeBindingImpl;
import com.ralveza.ast.databinding.AstItemHomePush2BindingImpl;
import com.ralveza.ast.databinding.AstItemHomePushBindingImpl;
import com.ralveza.ast.databinding.AstItemPushBannerBindingImpl;
import com.ralveza.ast.databinding.AstItemTagBindingImpl;
import com.ralveza.ast.databinding.DialogFilmLayoutBindingImpl;
import com.ralveza.ast.databinding.DialogLayoutLoadingBindingImpl;
import com.ralveza.ast.databinding.DialogLoadingLayoutBindingImpl;
import com.ralveza.ast.databinding.DialogMessageBindingImpl;
import com.ralveza.ast.databinding.DialogPermissonBindingImpl;
import com.ralveza.ast.databinding.DialogProgressLayoutBindingImpl;
import com.ralveza.ast.databinding.EmptyListLayoutBindingImpl;
import com.ralveza.ast.databinding.FragmentAddRecordBindingImpl;
import com.ralveza.ast.databinding.FragmentAllHomeListBindingImpl;
import com.ralveza.ast.databinding.FragmentAnalysisVideoBindingImpl;
import com.ralveza.ast.databinding.FragmentAsHomeListBindingImpl;
import com.ralveza.ast.databinding.FragmentAsSearchBindingImpl;
import com.ralveza.ast.databinding.FragmentAsTheatreBindingImpl;
import com.ralveza.ast.databinding.FragmentCommunityBindingImpl;
import com.ralveza.ast.databinding.FragmentCreateBindingImpl;
import com.ralveza.ast.databinding.FragmentHomeDraftsBindingImpl;
import com.ralveza.ast.databinding.FragmentHomeWorkBindingImpl;
import com.ralveza.ast.databinding.FragmentIndexBindingImpl;
import com.ralveza.ast.databinding.FragmentLikeCollectBindingImpl;
import com.ralveza.ast.databinding.FragmentPushAssistantBindingImpl;
import com.ralveza.ast.databinding.FragmentRecordBindingImpl;
import com.ralveza.ast.databinding.FragmentVideoToAudioBindingImpl;
import com.ralveza.ast.databinding.FragmentVideosListBindingImpl;
import com.ralveza.ast.databinding.FragmentWaterCleanBindingImpl;
import com.ralveza.ast.databinding.ItemBannerBindingImpl;
import com.ralveza.ast.databinding.ItemCommunity2BindingImpl;
import com.ralveza.ast.databinding.ItemCommunityBindingImpl;
import com.ralveza.ast.databinding.ItemHomeDraftsLayoutBindingImpl;
import com.ralveza.ast.databinding.ItemLocalVideoBindingImpl;
import com.ralveza.ast.databinding.ItemRecordBindingImpl;
import com.ralveza.ast.databinding.ItemTypeBindingImpl;
import com.ralveza.ast.databinding.ItemWorksLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is known here under three keys that must stay in step: its R.layout id, its constant
 * below, and its tag string. Adding a layout needs a put in the static block, a case in
 * getDataBinder and an entry in InnerLayoutIdLookup. Leaving out the put or the case makes
 * getDataBinder return null for that layout, and a mismatched tag string makes it throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as a layout from outside this module. A constant of 0 would never reach
   * its case.
   */
  private static final int LAYOUT_ASTACTIVITYCLAZZ = 1;

  private static final int LAYOUT_ASTACTIVITYDETAILS = 2;

  private static final int LAYOUT_ASTACTIVITYPUSH = 3;

  private static final int LAYOUT_ASTFRAGMENTHOME = 4;

  private static final int LAYOUT_ASTITEMHOMEHOT = 5;

  private static final int LAYOUT_ASTITEMHOMEHOT2 = 6;

  private static final int LAYOUT_ASTITEMHOMELIKE = 7;

  private static final int LAYOUT_ASTITEMHOMEPUSH = 8;

  private static final int LAYOUT_ASTITEMHOMEPUSH2 = 9;

  private static final int LAYOUT_ASTITEMPUSHBANNER = 10;

  private static final int LAYOUT_ASTITEMTAG = 11;

  private static final int LAYOUT_DIALOGFILMLAYOUT = 12;

  private static final int LAYOUT_DIALOGLAYOUTLOADING = 13;

  private static final int LAYOUT_DIALOGLOADINGLAYOUT = 14;

  private static final int LAYOUT_DIALOGMESSAGE = 15;

  private static final int LAYOUT_DIALOGPERMISSON = 16;

  private static final int LAYOUT_DIALOGPROGRESSLAYOUT = 17;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTADDRECORD = 19;

  private static final int LAYOUT_FRAGMENTALLHOMELIST = 20;

  private static final int LAYOUT_FRAGMENTANALYSISVIDEO = 21;

  private static final int LAYOUT_FRAGMENTASHOMELIST = 22;

  private static final int LAYOUT_FRAGMENTASSEARCH = 23;

  private static final int LAYOUT_FRAGMENTASTHEATRE = 24;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 25;

  private static final int LAYOUT_FRAGMENTCREATE = 26;

  private static final int LAYOUT_FRAGMENTHOMEDRAFTS = 27;

  private static final int LAYOUT_FRAGMENTHOMEWORK = 28;

  private static final int LAYOUT_FRAGMENTINDEX = 29;

  private static final int LAYOUT_FRAGMENTLIKECOLLECT = 30;

  private static final int LAYOUT_FRAGMENTPUSHASSISTANT = 31;

  private static final int LAYOUT_FRAGMENTRECORD = 32;

  private static final int LAYOUT_FRAGMENTVIDEOTOAUDIO = 33;

  private static final int LAYOUT_FRAGMENTVIDEOSLIST = 34;

  private static final int LAYOUT_FRAGMENTWATERCLEAN = 35;

  private static final int LAYOUT_ITEMBANNER = 36;

  private static final int LAYOUT_ITEMCOMMUNITY = 37;

  private static final int LAYOUT_ITEMCOMMUNITY2 = 38;

  private static final int LAYOUT_ITEMHOMEDRAFTSLAYOUT = 39;

  private static final int LAYOUT_ITEMLOCALVIDEO = 40;

  private static final int LAYOUT_ITEMRECORD = 41;

  private static final int LAYOUT_ITEMTYPE = 42;

  /**
   * 43 is the highest constant and equals the number of layouts, which is also the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_ITEMWORKSLAYOUT = 43;

  /**
   * Keys are R.layout resource ids and values are the dense constants above; the capacity of 43
   * holds every entry without growing. getDataBinder reads it on every call.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. No
    // constant is used twice, so each positive lookup result leads to exactly one case; for
    // example R.layout.item_type is stored as 42.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_activity_clazz, LAYOUT_ASTACTIVITYCLAZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_activity_details, LAYOUT_ASTACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_activity_push, LAYOUT_ASTACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_fragment_home, LAYOUT_ASTFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_home_hot, LAYOUT_ASTITEMHOMEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_home_hot2, LAYOUT_ASTITEMHOMEHOT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_home_like, LAYOUT_ASTITEMHOMELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_home_push, LAYOUT_ASTITEMHOMEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_home_push2, LAYOUT_ASTITEMHOMEPUSH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_push_banner, LAYOUT_ASTITEMPUSHBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_tag, LAYOUT_ASTITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_film_layout, LAYOUT_DIALOGFILMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_loading, LAYOUT_DIALOGLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_layout, LAYOUT_DIALOGLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permisson, LAYOUT_DIALOGPERMISSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_layout, LAYOUT_DIALOGPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_record, LAYOUT_FRAGMENTADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_home_list, LAYOUT_FRAGMENTALLHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analysis_video, LAYOUT_FRAGMENTANALYSISVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_as_home_list, LAYOUT_FRAGMENTASHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_as_search, LAYOUT_FRAGMENTASSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_as_theatre, LAYOUT_FRAGMENTASTHEATRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_drafts, LAYOUT_FRAGMENTHOMEDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_work, LAYOUT_FRAGMENTHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_collect, LAYOUT_FRAGMENTLIKECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_assistant, LAYOUT_FRAGMENTPUSHASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_to_audio, LAYOUT_FRAGMENTVIDEOTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos_list, LAYOUT_FRAGMENTVIDEOSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_clean, LAYOUT_FRAGMENTWATERCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community, LAYOUT_ITEMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community2, LAYOUT_ITEMCOMMUNITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_drafts_layout, LAYOUT_ITEMHOMEDRAFTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_video, LAYOUT_ITEMLOCALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type, LAYOUT_ITEMTYPE);
    // After this put the table holds all 43 layouts, one per case in the single-view
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_layout, LAYOUT_ITEMWORKSLAYOUT);
  }

  /**
   * Builds the binding for a single-root view inflated from layoutId. It returns null when
   * layoutId is not in the table, so a caller holding several mappers can try the next one. It
   * throws when the view has no tag or the wrong one.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id, for example a layout of another module, yields 0 and skips straight to the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that every layout of this module fails the same way
      // on an untagged view, with a RuntimeException rather than a null binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by String.equals against one fixed string. A tag that is not a
      // String, names another layout or carries another suffix falls through to an
      // IllegalArgumentException. For layoutId R.layout.item_type the table gives 42, the
      // LAYOUT_ITEMTYPE case is taken, and only the tag "layout/item_type_0" produces an
      // ItemTypeBindingImpl.
      switch(localizedLayoutId) {
        // Case order follows the constant values but does not affect the result, since the
        // constants are distinct and each case either returns or throws.
        case  LAYOUT_ASTACTIVITYCLAZZ: {
          if ("layout/ast_activity_clazz_0".equals(tag)) {
            return new AstActivityClazzBindingImpl(component, view);
          }
          // Thrown for any tag that does not match, including a non-String object; the
          // concatenation calls toString on it, so the message shows what the view actually
          // carried.
          throw new IllegalArgumentException("The tag for ast_activity_clazz is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTACTIVITYDETAILS: {
          if ("layout/ast_activity_details_0".equals(tag)) {
            return new AstActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTACTIVITYPUSH: {
          if ("layout/ast_activity_push_0".equals(tag)) {
            return new AstActivityPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_activity_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTFRAGMENTHOME: {
          if ("layout/ast_fragment_home_0".equals(tag)) {
            return new AstFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMHOMEHOT: {
          if ("layout/ast_item_home_hot_0".equals(tag)) {
            return new AstItemHomeHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_home_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMHOMEHOT2: {
          if ("layout/ast_item_home_hot2_0".equals(tag)) {
            return new AstItemHomeHot2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_home_hot2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMHOMELIKE: {
          if ("layout/ast_item_home_like_0".equals(tag)) {
            return new AstItemHomeLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_home_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMHOMEPUSH: {
          if ("layout/ast_item_home_push_0".equals(tag)) {
            return new AstItemHomePushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_home_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMHOMEPUSH2: {
          if ("layout/ast_item_home_push2_0".equals(tag)) {
            return new AstItemHomePush2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_home_push2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMPUSHBANNER: {
          if ("layout/ast_item_push_banner_0".equals(tag)) {
            return new AstItemPushBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_push_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMTAG: {
          if ("layout/ast_item_tag_0".equals(tag)) {
            return new AstItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILMLAYOUT: {
          if ("layout/dialog_film_layout_0".equals(tag)) {
            return new DialogFilmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_film_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTLOADING: {
          if ("layout/dialog_layout_loading_0".equals(tag)) {
            return new DialogLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGLAYOUT: {
          if ("layout/dialog_loading_layout_0".equals(tag)) {
            return new DialogLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSON: {
          if ("layout/dialog_permisson_0".equals(tag)) {
            return new DialogPermissonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSLAYOUT: {
          if ("layout/dialog_progress_layout_0".equals(tag)) {
            return new DialogProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_layout is invalid. Received: " + tag);
        }
        // Cases are self-contained blocks, so none falls through into the next; a missing return
        // or throw would silently build the following layout's binding.
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRECORD: {
          if ("layout/fragment_add_record_0".equals(tag)) {
            return new FragmentAddRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLHOMELIST: {
          if ("layout/fragment_all_home_list_0".equals(tag)) {
            return new FragmentAllHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYSISVIDEO: {
          if ("layout/fragment_analysis_video_0".equals(tag)) {
            return new FragmentAnalysisVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysis_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASHOMELIST: {
          if ("layout/fragment_as_home_list_0".equals(tag)) {
            return new FragmentAsHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_as_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSEARCH: {
          if ("layout/fragment_as_search_0".equals(tag)) {
            return new FragmentAsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_as_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASTHEATRE: {
          if ("layout/fragment_as_theatre_0".equals(tag)) {
            return new FragmentAsTheatreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_as_theatre is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATE: {
          if ("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDRAFTS: {
          if ("layout/fragment_home_drafts_0".equals(tag)) {
            return new FragmentHomeDraftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_drafts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWORK: {
          if ("layout/fragment_home_work_0".equals(tag)) {
            return new FragmentHomeWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKECOLLECT: {
          if ("layout/fragment_like_collect_0".equals(tag)) {
            return new FragmentLikeCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHASSISTANT: {
          if ("layout/fragment_push_assistant_0".equals(tag)) {
            return new FragmentPushAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTOAUDIO: {
          if ("layout/fragment_video_to_audio_0".equals(tag)) {
            return new FragmentVideoToAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_to_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSLIST: {
          if ("layout/fragment_videos_list_0".equals(tag)) {
            return new FragmentVideosListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATERCLEAN: {
          if ("layout/fragment_water_clean_0".equals(tag)) {
            return new FragmentWaterCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITY: {
          if ("layout/item_community_0".equals(tag)) {
            return new ItemCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITY2: {
          if ("layout/item_community2_0".equals(tag)) {
            return new ItemCommunity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDRAFTSLAYOUT: {
          if ("layout/item_home_drafts_layout_0".equals(tag)) {
            return new ItemHomeDraftsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_drafts_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALVIDEO: {
          if ("layout/item_local_video_0".equals(tag)) {
            return new ItemLocalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE: {
          if ("layout/item_type_0".equals(tag)) {
            return new ItemTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
        }
        // This is the last of the 43 cases. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a
        // case, so a positive lookup result leaves the switch only by return or throw.
        case  LAYOUT_ITEMWORKSLAYOUT: {
          if ("layout/item_works_layout_0".equals(tag)) {
            return new ItemWorksLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_works_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table; null here tells the caller to look
    // elsewhere.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. No layout of this module is handled here,
   * so after the tag check the result is null for every input.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which keeps the index access below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout this module knows, only the first view's tag is checked. An untagged first view
    // throws even though no binding would be returned.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag back into its R.layout id through InnerLayoutIdLookup. A null tag and an
   * unknown tag both give 0, the same value the single-view getDataBinder treats as "not found",
   * so callers can treat 0 uniformly as no match.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing; returning tmpVal directly on a miss would
    // throw NullPointerException. For "layout/item_type_0" the result is R.layout.item_type.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a binding variable id up in InnerBrLookup; for example 19 gives "viewModel" and 0 gives
   * "_all". An id outside 0 to 20 returns null, since SparseArray.get returns null for a missing
   * key and nothing here replaces it.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, starting with the
   * library's base adapters mapper. A new list with new mapper instances is built on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.idcardcheck.DataBinderMapperImpl());
    result.add(new com.welsalia.modulecommon.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding variable ids 0 through 20, which is 21 entries and matches the capacity.
   * Being a nested class, it is filled on first access, at the first convertBrIdToString call, not
   * when the outer class loads. The ids are consecutive and the names run in ascending
   * character-code order.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 maps to "_all", the library's name for a change to every property, rather than to a
      // variable used in a layout.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "item");
      sKeys.put(3, "itemClick");
      sKeys.put(4, "loadMoreState");
      sKeys.put(5, "onClickBack");
      sKeys.put(6, "onClickCancel");
      sKeys.put(7, "onClickClose");
      sKeys.put(8, "onClickConfirm");
      sKeys.put(9, "onClickGotoComment");
      sKeys.put(10, "onClickJump");
      sKeys.put(11, "onItemClickListener");
      sKeys.put(12, "onclickAdd");
      sKeys.put(13, "page");
      sKeys.put(14, "position");
      sKeys.put(15, "selectedItem");
      sKeys.put(16, "selectedVideo");
      sKeys.put(17, "title");
      sKeys.put(18, "url");
      sKeys.put(19, "viewModel");
      sKeys.put(20, "vm");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is exactly the string its case compares
   * against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case.
   * Like InnerBrLookup, it is filled on first access, at the first getLayoutId call.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 43 up to a table of 64 with a resize threshold of
     * 48. The 43 puts below therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // The "_0" suffix is part of every key, so a tag without it finds nothing and getLayoutId
      // returns 0.
      sKeys.put("layout/ast_activity_clazz_0", R.layout.ast_activity_clazz);
      sKeys.put("layout/ast_activity_details_0", R.layout.ast_activity_details);
      sKeys.put("layout/ast_activity_push_0", R.layout.ast_activity_push);
      sKeys.put("layout/ast_fragment_home_0", R.layout.ast_fragment_home);
      sKeys.put("layout/ast_item_home_hot_0", R.layout.ast_item_home_hot);
      sKeys.put("layout/ast_item_home_hot2_0", R.layout.ast_item_home_hot2);
      sKeys.put("layout/ast_item_home_like_0", R.layout.ast_item_home_like);
      sKeys.put("layout/ast_item_home_push_0", R.layout.ast_item_home_push);
      sKeys.put("layout/ast_item_home_push2_0", R.layout.ast_item_home_push2);
      sKeys.put("layout/ast_item_push_banner_0", R.layout.ast_item_push_banner);
      sKeys.put("layout/ast_item_tag_0", R.layout.ast_item_tag);
      sKeys.put("layout/dialog_film_layout_0", R.layout.dialog_film_layout);
      sKeys.put("layout/dialog_layout_loading_0", R.layout.dialog_layout_loading);
      sKeys.put("layout/dialog_loading_layout_0", R.layout.dialog_loading_layout);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_permisson_0", R.layout.dialog_permisson);
      sKeys.put("layout/dialog_progress_layout_0", R.layout.dialog_progress_layout);
      sKeys.put("layout/empty_list_layout_0", R.layout.empty_list_layout);
      sKeys.put("layout/fragment_add_record_0", R.layout.fragment_add_record);
      sKeys.put("layout/fragment_all_home_list_0", R.layout.fragment_all_home_list);
      sKeys.put("layout/fragment_analysis_video_0", R.layout.fragment_analysis_video);
      sKeys.put("layout/fragment_as_home_list_0", R.layout.fragment_as_home_list);
      sKeys.put("layout/fragment_as_search_0", R.layout.fragment_as_search);
      sKeys.put("layout/fragment_as_theatre_0", R.layout.fragment_as_theatre);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_create_0", R.layout.fragment_create);
      sKeys.put("layout/fragment_home_drafts_0", R.layout.fragment_home_drafts);
      sKeys.put("layout/fragment_home_work_0", R.layout.fragment_home_work);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_like_collect_0", R.layout.fragment_like_collect);
      sKeys.put("layout/fragment_push_assistant_0", R.layout.fragment_push_assistant);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_video_to_audio_0", R.layout.fragment_video_to_audio);
      sKeys.put("layout/fragment_videos_list_0", R.layout.fragment_videos_list);
      sKeys.put("layout/fragment_water_clean_0", R.layout.fragment_water_clean);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_community_0", R.layout.item_community);
      sKeys.put("layout/item_community2_0", R.layout.item_community2);
      sKeys.put("layout/item_home_drafts_layout_0", R.layout.item_home_drafts_layout);
      sKeys.put("layout/item_local_video_0", R.layout.item_local_video);
      sKeys.put("layout/item_record_0", R.layout.item_record);
      sKeys.put("layout/item_type_0", R.layout.item_type);
      // Final entry: this block, the static block of the outer class and the switch in
      // getDataBinder each cover the same 43 layouts.
      sKeys.put("layout/item_works_layout_0", R.layout.item_works_layout);
    }
  }
}
