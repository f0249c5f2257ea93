/*
 * Maps Android layout resource ids to this module's binding classes, and maps tag strings and
 * variable ids back to names. getDataBinder turns a layout resource id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated root view carries the one
 * expected tag string and builds the matching binding from the given component and view.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString names a binding variable id through InnerBrLookup. collectDependencies
 * supplies mappers from other modules for a caller that consults several mappers; the static
 * tables are filled once at class initialization and the methods here only read them.
 */
package com.tools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.databinding.ActivityAddNfcBindingImpl;
import com.tools.databinding.AllToolsManageFragmentListBindingImpl;
import com.tools.databinding.DialogAdBindingImpl;
import com.tools.databinding.DialogAddNfcLayoutBindingImpl;
import com.tools.databinding.DialogAngleMeasureTipsBindingImpl;
import com.tools.databinding.DialogAreaLineLengthInputBindingImpl;
import com.tools.databinding.DialogDeviationTipsBindingImpl;
import com.tools.databinding.DialogHeightInputBindingImpl;
import com.tools.databinding.FragmentAngleMeasureBindingImpl;
import com.tools.databinding.FragmentAreaMeasureBindingImpl;
import com.tools.databinding.FragmentAreaResultBindingImpl;
import com.tools.databinding.FragmentAreaTakePhotoBindingImpl;
import com.tools.databinding.FragmentCompassBindingImpl;
import com.tools.databinding.FragmentDecibelMeasureBindingImpl;
import com.tools.databinding.FragmentDistanceMeasureBindingImpl;
import com.tools.databinding.FragmentDistanceResultBindingImpl;
import com.tools.databinding.FragmentFlashLightBindingImpl;
import com.tools.databinding.FragmentHeightMeasureBindingImpl;
import com.tools.databinding.FragmentHeightResultBindingImpl;
import com.tools.databinding.FragmentLevelMeasureBindingImpl;
import com.tools.databinding.FragmentLightSensorBindingImpl;
import com.tools.databinding.FragmentMeasurementManagementBindingImpl;
import com.tools.databinding.FragmentRulerMeasureBindingImpl;
import com.tools.databinding.FragmentSosBindingImpl;
import com.tools.databinding.FragmentUseCardBindingImpl;
import com.tools.databinding.ItemAddNfcDialogBindingImpl;
import com.tools.databinding.ItemHomePageBeanBindingImpl;
import com.tools.databinding.ItemSplashLoadingBindingImpl;
import com.tools.databinding.ItemToolsBeanBindingImpl;
import com.tools.databinding.NfcEmptyListLayoutBindingImpl;
import com.tools.databinding.NfcListFragmentListBindingImpl;
import com.tools.databinding.ToolsDialogEtLayoutBindingImpl;
import com.tools.databinding.ToolsDialogHintLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles only the layouts listed below and returns null, not an exception, for any other layout
 * id. It throws only when one of its own layouts arrives with a missing or wrong root tag. Adding
 * a layout means keeping four places in step: a LAYOUT_ constant, a put in the static block, a
 * switch case, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 through 33 with no gaps and serve only as switch labels
     * inside this class. None may be 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder reads 0 as a layout it does not own.
     */
    private static final int LAYOUT_ACTIVITYADDNFC = 1;

    private static final int LAYOUT_ALLTOOLSMANAGEFRAGMENTLIST = 2;

    private static final int LAYOUT_DIALOGAD = 3;

    private static final int LAYOUT_DIALOGADDNFCLAYOUT = 4;

    private static final int LAYOUT_DIALOGANGLEMEASURETIPS = 5;

    private static final int LAYOUT_DIALOGAREALINELENGTHINPUT = 6;

    private static final int LAYOUT_DIALOGDEVIATIONTIPS = 7;

    private static final int LAYOUT_DIALOGHEIGHTINPUT = 8;

    private static final int LAYOUT_FRAGMENTANGLEMEASURE = 9;

    private static final int LAYOUT_FRAGMENTAREAMEASURE = 10;

    private static final int LAYOUT_FRAGMENTAREARESULT = 11;

    private static final int LAYOUT_FRAGMENTAREATAKEPHOTO = 12;

    private static final int LAYOUT_FRAGMENTCOMPASS = 13;

    private static final int LAYOUT_FRAGMENTDECIBELMEASURE = 14;

    private static final int LAYOUT_FRAGMENTDISTANCEMEASURE = 15;

    private static final int LAYOUT_FRAGMENTDISTANCERESULT = 16;

    private static final int LAYOUT_FRAGMENTFLASHLIGHT = 17;

    private static final int LAYOUT_FRAGMENTHEIGHTMEASURE = 18;

    private static final int LAYOUT_FRAGMENTHEIGHTRESULT = 19;

    private static final int LAYOUT_FRAGMENTLEVELMEASURE = 20;

    private static final int LAYOUT_FRAGMENTLIGHTSENSOR = 21;

    private static final int LAYOUT_FRAGMENTMEASUREMENTMANAGEMENT = 22;

    private static final int LAYOUT_FRAGMENTRULERMEASURE = 23;

    private static final int LAYOUT_FRAGMENTSOS = 24;

    private static final int LAYOUT_FRAGMENTUSECARD = 25;

    private static final int LAYOUT_ITEMADDNFCDIALOG = 26;

    private static final int LAYOUT_ITEMHOMEPAGEBEAN = 27;

    private static final int LAYOUT_ITEMSPLASHLOADING = 28;

    private static final int LAYOUT_ITEMTOOLSBEAN = 29;

    private static final int LAYOUT_NFCEMPTYLISTLAYOUT = 30;

    private static final int LAYOUT_NFCLISTFRAGMENTLIST = 31;

    private static final int LAYOUT_TOOLSDIALOGETLAYOUT = 32;

    /**
     * This highest local number equals the number of layouts, which is also the initial capacity
     * given to both layout tables below.
     */
    private static final int LAYOUT_TOOLSDIALOGHINTLAYOUT = 33;

    /**
     * Keyed by R.layout resource id and valued by the local numbers above. The static block right
     * after fills it during class initialization, so it is complete before any method of this
     * class runs.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

    static {
        // Each put pairs one layout resource with its own local number. If two layouts shared a
        // number, both would reach the same switch case and the second would fail that case's tag
        // check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_nfc, LAYOUT_ACTIVITYADDNFC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_tools_manage_fragment_list, LAYOUT_ALLTOOLSMANAGEFRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad, LAYOUT_DIALOGAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_nfc_layout, LAYOUT_DIALOGADDNFCLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_angle_measure_tips, LAYOUT_DIALOGANGLEMEASURETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_area_line_length_input, LAYOUT_DIALOGAREALINELENGTHINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deviation_tips, LAYOUT_DIALOGDEVIATIONTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_height_input, LAYOUT_DIALOGHEIGHTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_angle_measure, LAYOUT_FRAGMENTANGLEMEASURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_measure, LAYOUT_FRAGMENTAREAMEASURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_result, LAYOUT_FRAGMENTAREARESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_take_photo, LAYOUT_FRAGMENTAREATAKEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decibel_measure, LAYOUT_FRAGMENTDECIBELMEASURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_measure, LAYOUT_FRAGMENTDISTANCEMEASURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_result, LAYOUT_FRAGMENTDISTANCERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_light, LAYOUT_FRAGMENTFLASHLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height_measure, LAYOUT_FRAGMENTHEIGHTMEASURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height_result, LAYOUT_FRAGMENTHEIGHTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_measure, LAYOUT_FRAGMENTLEVELMEASURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_sensor, LAYOUT_FRAGMENTLIGHTSENSOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurement_management, LAYOUT_FRAGMENTMEASUREMENTMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ruler_measure, LAYOUT_FRAGMENTRULERMEASURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sos, LAYOUT_FRAGMENTSOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_use_card, LAYOUT_FRAGMENTUSECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_nfc_dialog, LAYOUT_ITEMADDNFCDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_bean, LAYOUT_ITEMHOMEPAGEBEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_splash_loading, LAYOUT_ITEMSPLASHLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tools_bean, LAYOUT_ITEMTOOLSBEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nfc_empty_list_layout, LAYOUT_NFCEMPTYLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nfc_list_fragment_list, LAYOUT_NFCLISTFRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_dialog_et_layout, LAYOUT_TOOLSDIALOGETLAYOUT);
        // There are 33 puts, one per LAYOUT_ constant, so every value stored here has a matching
        // case in getDataBinder's switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_dialog_hint_layout, LAYOUT_TOOLSDIALOGHINTLAYOUT);
    }

    /**
     * Builds the binding for a layout with a single root view: resource id to local number, local
     * number to a switch case, then a tag check and a constructor call. The view argument is
     * dereferenced only when the layout is one this class owns; otherwise the method returns null
     * without touching it.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any resource id that was not put in the static block yields 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive value means the layout belongs to this table; for anything else the tag
        // is never read and control drops to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read once and compared with equals against a fixed string, so a tag of
            // some other type simply fails the check instead of causing a ClassCastException.
            final Object tag = view.getTag();
            // A missing tag fails fast with a plain RuntimeException before the switch, in the
            // same way for every owned layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. The static block stores only the values 1 to 33 and each
            // has a case below, so every path into the switch either returns a new binding or
            // throws.
            switch(localizedLayoutId) {
                // Every case has the same shape: one literal tag to match, one binding class to
                // construct, and otherwise an IllegalArgumentException naming the layout.
                case  LAYOUT_ACTIVITYADDNFC: {
                    // The match is exact and case-sensitive, with the literal as the receiver so
                    // any tag object can be passed. The _0 suffix is part of the expected string,
                    // so a tag with any other ending is rejected.
                    if ("layout/activity_add_nfc_0".equals(tag)) {
                        return new ActivityAddNfcBindingImpl(component, view);
                    }
                    // The message includes the received tag, so a mismatch between the view and
                    // the requested layout id shows its actual value in the stack trace.
                    throw new IllegalArgumentException("The tag for activity_add_nfc is invalid. Received: " + tag);
                }
                case  LAYOUT_ALLTOOLSMANAGEFRAGMENTLIST: {
                    if ("layout/all_tools_manage_fragment_list_0".equals(tag)) {
                        return new AllToolsManageFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for all_tools_manage_fragment_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAD: {
                    if ("layout/dialog_ad_0".equals(tag)) {
                        return new DialogAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADDNFCLAYOUT: {
                    if ("layout/dialog_add_nfc_layout_0".equals(tag)) {
                        return new DialogAddNfcLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_nfc_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGANGLEMEASURETIPS: {
                    if ("layout/dialog_angle_measure_tips_0".equals(tag)) {
                        return new DialogAngleMeasureTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_angle_measure_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAREALINELENGTHINPUT: {
                    if ("layout/dialog_area_line_length_input_0".equals(tag)) {
                        return new DialogAreaLineLengthInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_area_line_length_input is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDEVIATIONTIPS: {
                    if ("layout/dialog_deviation_tips_0".equals(tag)) {
                        return new DialogDeviationTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_deviation_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHEIGHTINPUT: {
                    if ("layout/dialog_height_input_0".equals(tag)) {
                        return new DialogHeightInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_height_input is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTANGLEMEASURE: {
                    if ("layout/fragment_angle_measure_0".equals(tag)) {
                        return new FragmentAngleMeasureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_angle_measure is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAREAMEASURE: {
                    if ("layout/fragment_area_measure_0".equals(tag)) {
                        return new FragmentAreaMeasureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_area_measure is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAREARESULT: {
                    if ("layout/fragment_area_result_0".equals(tag)) {
                        return new FragmentAreaResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_area_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAREATAKEPHOTO: {
                    if ("layout/fragment_area_take_photo_0".equals(tag)) {
                        return new FragmentAreaTakePhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_area_take_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOMPASS: {
                    if ("layout/fragment_compass_0".equals(tag)) {
                        return new FragmentCompassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDECIBELMEASURE: {
                    if ("layout/fragment_decibel_measure_0".equals(tag)) {
                        return new FragmentDecibelMeasureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_decibel_measure is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDISTANCEMEASURE: {
                    if ("layout/fragment_distance_measure_0".equals(tag)) {
                        return new FragmentDistanceMeasureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_distance_measure is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDISTANCERESULT: {
                    if ("layout/fragment_distance_result_0".equals(tag)) {
                        return new FragmentDistanceResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_distance_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFLASHLIGHT: {
                    if ("layout/fragment_flash_light_0".equals(tag)) {
                        return new FragmentFlashLightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_flash_light is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHEIGHTMEASURE: {
                    if ("layout/fragment_height_measure_0".equals(tag)) {
                        return new FragmentHeightMeasureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_height_measure is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHEIGHTRESULT: {
                    if ("layout/fragment_height_result_0".equals(tag)) {
                        return new FragmentHeightResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_height_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLEVELMEASURE: {
                    if ("layout/fragment_level_measure_0".equals(tag)) {
                        return new FragmentLevelMeasureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_level_measure is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLIGHTSENSOR: {
                    if ("layout/fragment_light_sensor_0".equals(tag)) {
                        return new FragmentLightSensorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_light_sensor is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEASUREMENTMANAGEMENT: {
                    if ("layout/fragment_measurement_management_0".equals(tag)) {
                        return new FragmentMeasurementManagementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_measurement_management is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRULERMEASURE: {
                    if ("layout/fragment_ruler_measure_0".equals(tag)) {
                        return new FragmentRulerMeasureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ruler_measure is invalid. Received: " + tag);
                }
                // Worked example: getDataBinder(c, v, R.layout.fragment_sos) looks up local 24 and
                // lands here. It returns a new FragmentSosBindingImpl(c, v) when v's tag is
                // "layout/fragment_sos_0" and throws IllegalArgumentException for
                // "layout/fragment_sos_1". With no tag at all it has already thrown at the null
                // check.
                case  LAYOUT_FRAGMENTSOS: {
                    if ("layout/fragment_sos_0".equals(tag)) {
                        return new FragmentSosBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sos is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSECARD: {
                    if ("layout/fragment_use_card_0".equals(tag)) {
                        return new FragmentUseCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_use_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDNFCDIALOG: {
                    if ("layout/item_add_nfc_dialog_0".equals(tag)) {
                        return new ItemAddNfcDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_nfc_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEPAGEBEAN: {
                    if ("layout/item_home_page_bean_0".equals(tag)) {
                        return new ItemHomePageBeanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_page_bean is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPLASHLOADING: {
                    if ("layout/item_splash_loading_0".equals(tag)) {
                        return new ItemSplashLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_splash_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOOLSBEAN: {
                    if ("layout/item_tools_bean_0".equals(tag)) {
                        return new ItemToolsBeanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tools_bean is invalid. Received: " + tag);
                }
                case  LAYOUT_NFCEMPTYLISTLAYOUT: {
                    if ("layout/nfc_empty_list_layout_0".equals(tag)) {
                        return new NfcEmptyListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nfc_empty_list_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NFCLISTFRAGMENTLIST: {
                    if ("layout/nfc_list_fragment_list_0".equals(tag)) {
                        return new NfcListFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nfc_list_fragment_list is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLSDIALOGETLAYOUT: {
                    if ("layout/tools_dialog_et_layout_0".equals(tag)) {
                        return new ToolsDialogEtLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tools_dialog_et_layout is invalid. Received: " + tag);
                }
                // This is the last case. A new layout needs its own block in this shape, with a
                // tag string identical to the key added in InnerLayoutIdLookup.
                case  LAYOUT_TOOLSDIALOGHINTLAYOUT: {
                    if ("layout/tools_dialog_hint_layout_0".equals(tag)) {
                        return new ToolsDialogHintLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tools_dialog_hint_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the
        // caller this mapper has no binding for that layout.
        return null;
    }

    /**
     * Overload that takes an array of root views. It returns null for a null or empty array, and
     * for an owned layout it throws if the first view has no tag. No branch here constructs a
     * binding, so every call that does not throw returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking the length here keeps views[0] below from throwing
        // ArrayIndexOutOfBoundsException on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-to-local lookup as the single-view method; unknown ids skip the tag read
        // entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other elements of the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned both for unknown layouts and for owned layouts whose first view does carry a
        // tag.
        return null;
    }

    /**
     * Reverse of the tag checks in getDataBinder: takes a root-view tag string and returns its
     * R.layout id.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag gets 0 without touching the map. An unknown tag also yields 0 below, so
        // callers cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // The key must match exactly. "layout/fragment_compass_0" gives R.layout.fragment_compass,
        // while "fragment_compass" or "layout/fragment_compass_1" gets null from the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The ternary unboxes only a non-null Integer, so a missing key becomes 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name of a binding variable from its numeric id: 13 gives "viewModel" and 0 gives
     * "_all".
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get without a default returns null for any id outside 0 to 13, and that null
        // is passed to the caller unchanged.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the modules this one depends on, in a fixed order: the AndroidX base
     * adapters mapper first, then five module mappers.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six adds below. Each call creates a new list and new
        // mapper instances, so a caller can keep or alter the result without affecting later
        // calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // This entry comes from the AndroidX data binding library itself rather than from a
        // project module.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each of the five remaining mappers is a separate class with the same simple name, so
        // each is referenced by its fully qualified name rather than imported.
        result.add(new com.welsalia.base.DataBinderMapperImpl());
        result.add(new com.welsalia.common.DataBinderMapperImpl());
        result.add(new com.welsalia.statistics.DataBinderMapperImpl());
        result.add(new com.welsalia.topon.DataBinderMapperImpl());
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the binding variable names used by convertBrIdToString. The JVM initializes this
     * nested class on the first access to sKeys, not when the outer class loads.
     */
    public static final class InnerBrLookup {
        /**
         * The capacity of 14 equals the number of puts. Keys 0 to 13 are contiguous and the names
         * are in sorted order, with "_all" first at key 0.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            // A new name needs an id that is not already used here; putting an existing id would
            // overwrite the earlier name.
            sKeys.put(0, "_all");
            sKeys.put(1, "imgRs");
            sKeys.put(2, "loadMoreState");
            sKeys.put(3, "onClickBack");
            sKeys.put(4, "onClickCancel");
            sKeys.put(5, "onClickClose");
            sKeys.put(6, "onClickConfirm");
            sKeys.put(7, "onClickJump");
            sKeys.put(8, "onItemClickListener");
            sKeys.put(9, "page");
            sKeys.put(10, "position");
            sKeys.put(11, "title");
            sKeys.put(12, "url");
            sKeys.put(13, "viewModel");
        }
    }

    /**
     * Tag-to-layout table for getLayoutId. Like InnerBrLookup it is initialized lazily, on the
     * first getLayoutId call with a non-null tag, because a null tag returns before sKeys is read.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * The capacity of 33 matches the 33 puts. Keys must be spelled exactly like the literals
         * in getDataBinder's cases, or a tag accepted there would map to 0 here, or a tag known
         * here would be rejected there.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

        static {
            // Each key is "layout/" plus the layout name plus "_0", and each value is the matching
            // R.layout id. For example, "layout/activity_add_nfc_0" maps to
            // R.layout.activity_add_nfc, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local 1.
            sKeys.put("layout/activity_add_nfc_0", R.layout.activity_add_nfc);
            sKeys.put("layout/all_tools_manage_fragment_list_0", R.layout.all_tools_manage_fragment_list);
            sKeys.put("layout/dialog_ad_0", R.layout.dialog_ad);
            sKeys.put("layout/dialog_add_nfc_layout_0", R.layout.dialog_add_nfc_layout);
            sKeys.put("layout/dialog_angle_measure_tips_0", R.layout.dialog_angle_measure_tips);
            sKeys.put("layout/dialog_area_line_length_input_0", R.layout.dialog_area_line_length_input);
            sKeys.put("layout/dialog_deviation_tips_0", R.layout.dialog_deviation_tips);
            sKeys.put("layout/dialog_height_input_0", R.layout.dialog_height_input);
            sKeys.put("layout/fragment_angle_measure_0", R.layout.fragment_angle_measure);
            sKeys.put("layout/fragment_area_measure_0", R.layout.fragment_area_measure);
            sKeys.put("layout/fragment_area_result_0", R.layout.fragment_area_result);
            sKeys.put("layout/fragment_area_take_photo_0", R.layout.fragment_area_take_photo);
            sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
            sKeys.put("layout/fragment_decibel_measure_0", R.layout.fragment_decibel_measure);
            sKeys.put("layout/fragment_distance_measure_0", R.layout.fragment_distance_measure);
            sKeys.put("layout/fragment_distance_result_0", R.layout.fragment_distance_result);
            sKeys.put("layout/fragment_flash_light_0", R.layout.fragment_flash_light);
            sKeys.put("layout/fragment_height_measure_0", R.layout.fragment_height_measure);
            sKeys.put("layout/fragment_height_result_0", R.layout.fragment_height_result);
            sKeys.put("layout/fragment_level_measure_0", R.layout.fragment_level_measure);
            sKeys.put("layout/fragment_light_sensor_0", R.layout.fragment_light_sensor);
            sKeys.put("layout/fragment_measurement_management_0", R.layout.fragment_measurement_management);
            sKeys.put("layout/fragment_ruler_measure_0", R.layout.fragment_ruler_measure);
            sKeys.put("layout/fragment_sos_0", R.layout.fragment_sos);
            sKeys.put("layout/fragment_use_card_0", R.layout.fragment_use_card);
            sKeys.put("layout/item_add_nfc_dialog_0", R.layout.item_add_nfc_dialog);
            sKeys.put("layout/item_home_page_bean_0", R.layout.item_home_page_bean);
            sKeys.put("layout/item_splash_loading_0", R.layout.item_splash_loading);
            sKeys.put("layout/item_tools_bean_0", R.layout.item_tools_bean);
            sKeys.put("layout/nfc_empty_list_layout_0", R.layout.nfc_empty_list_layout);
            sKeys.put("layout/nfc_list_fragment_list_0", R.layout.nfc_list_fragment_list);
            sKeys.put("layout/tools_dialog_et_layout_0", R.layout.tools_dialog_et_layout);
            // A repeated key would replace the earlier value, since HashMap.put keeps only the
            // last value stored for a key.
            sKeys.put("layout/tools_dialog_hint_layout_0", R.layout.tools_dialog_hint_layout);
        }
    }
}
