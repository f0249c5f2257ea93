/*
 * Creates data-binding objects for seven layouts of this module and translates between binding ids
 * and names. getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding class. getLayoutId goes from a tag string back to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric property id
 * into its name through InnerBrLookup. collectDependencies returns the mappers of the other
 * modules, so their layouts are resolved by their own mappers rather than here.
 */
package io.legado.app;

import androidx.camera.core.internal.b_2;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.legado.app.databinding.DialogMoreBgBindingImpl;
import io.legado.app.databinding.DialogSelectFontBindingImpl;
import io.legado.app.databinding.FragmentVipBindingImpl;
import io.legado.app.databinding.ItemBgBindingImpl;
import io.legado.app.databinding.ItemFontSelectBindingImpl;
import io.legado.app.databinding.ItemMoreBgBindingImpl;
import io.legado.app.databinding.ItemPriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts and BR ids to their bindings and names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_DIALOGMOREBG = 1;

    private static final int LAYOUT_DIALOGSELECTFONT = 2;

    private static final int LAYOUT_FRAGMENTVIP = 3;

    private static final int LAYOUT_ITEMBG = 4;

    private static final int LAYOUT_ITEMFONTSELECT = 5;

    private static final int LAYOUT_ITEMMOREBG = 6;

    private static final int LAYOUT_ITEMPRICE = 7;

    /**
     * Keyed by layout resource id. SparseIntArray.get returns 0 for a missing key, which is why
     * the local constants start at 1 and getDataBinder tests for a value above 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_bg, LAYOUT_DIALOGMOREBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_font, LAYOUT_DIALOGSELECTFONT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg, LAYOUT_ITEMBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_select, LAYOUT_ITEMFONTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_bg, LAYOUT_ITEMMOREBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price, LAYOUT_ITEMPRICE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout from another module the lookup gives 0, so the method skips to the final
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag fails here instead of returning null,
            // because the tag check below depends on that tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its layout and throws
            // IllegalArgumentException for any other tag. For example, R.layout.item_price maps to
            // 7, and the tag must then equal "layout/item_price_0" for ItemPriceBindingImpl to be
            // built.
            switch (localizedLayoutId) {
                case LAYOUT_ITEMMOREBG: {
                    if ("layout/item_more_bg_0".equals(tag)) {
                        return new ItemMoreBgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(b_2.d("The tag for item_more_bg is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMPRICE: {
                    if ("layout/item_price_0".equals(tag)) {
                        return new ItemPriceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(b_2.d("The tag for item_price is invalid. Received: ", tag));
                }
                case LAYOUT_DIALOGSELECTFONT: {
                    if ("layout/dialog_select_font_0".equals(tag)) {
                        return new DialogSelectFontBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(b_2.d("The tag for dialog_select_font is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMBG: {
                    if ("layout/item_bg_0".equals(tag)) {
                        return new ItemBgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(b_2.d("The tag for item_bg is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMFONTSELECT: {
                    if ("layout/item_font_select_0".equals(tag)) {
                        return new ItemFontSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(b_2.d("The tag for item_font_select is invalid. Received: ", tag));
                }
                case LAYOUT_DIALOGMOREBG: {
                    if ("layout/dialog_more_bg_0".equals(tag)) {
                        return new DialogMoreBgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(b_2.d("The tag for dialog_more_bg is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTVIP: {
                    if ("layout/fragment_vip_0".equals(tag)) {
                        return new FragmentVipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(b_2.d("The tag for fragment_vip is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layout ids that are not in the lookup table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the tag of the first view is checked, and a missing tag throws.
        // Every path through this method ends in null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, so a caller can treat 0 as meaning no
        // matching layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the stored resource id. The null check keeps an unknown key from causing a
        // NullPointerException during unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 15.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.welsalia.base.DataBinderMapperImpl());
        result.add(new com.welsalia.common.DataBinderMapperImpl());
        result.add(new com.welsalia.statistics.DataBinderMapperImpl());
        result.add(new com.welsalia.topon.DataBinderMapperImpl());
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Ids 0 to 15 in alphabetical order of their names. Id 0, "_all", is the id data binding
         * uses when every property is reported as changed.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(16);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "currentBg");
            sKeys.put(2, "currentFont");
            sKeys.put(3, "imgRs");
            sKeys.put(4, "isDarkMode");
            sKeys.put(5, "loadMoreState");
            sKeys.put(6, "onClickBack");
            sKeys.put(7, "onClickCancel");
            sKeys.put(8, "onClickClose");
            sKeys.put(9, "onClickConfirm");
            sKeys.put(10, "onClickJump");
            sKeys.put(11, "page");
            sKeys.put(12, "position");
            sKeys.put(13, "title");
            sKeys.put(14, "url");
            sKeys.put(15, "viewModel");
        }

        /**
         * The private constructor means the table is used only through the static sKeys field.
         */
        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings that getDataBinder compares. Values are the resource ids
         * used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so "layout/fragment_vip_0" leads to
         * R.layout.fragment_vip and from there to local id 3.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/dialog_more_bg_0", R.layout.dialog_more_bg);
            sKeys.put("layout/dialog_select_font_0", R.layout.dialog_select_font);
            sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
            sKeys.put("layout/item_bg_0", R.layout.item_bg);
            sKeys.put("layout/item_font_select_0", R.layout.item_font_select);
            sKeys.put("layout/item_more_bg_0", R.layout.item_more_bg);
            sKeys.put("layout/item_price_0", R.layout.item_price);
        }

        private InnerLayoutIdLookup() {}
    }
}
