// Stands in for the Huawei Video Editor UI's animation panel: l the animation columns, p their
// tab strip, s the loading spinner, C the column chosen.
package com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment;

import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.audioeditor.ui.common.widget.tab.TabTopLayout;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import java.util.ArrayList;
import java.util.List;
import materials.model.TypedContent;


public class AnimationPanelFragment extends BaseFragment {
    public final List<TypedContent> l = new ArrayList<>();
    public TabTopLayout p;
    public LoadingIndicatorView s;
    public int C;

    /** Its view model; D the tab shown (0: enter, 1: leave, 2: combined); q the empty view. */
    public com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.viewmodel.AnimationViewModel y = new com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.viewmodel.AnimationViewModel();
    public int D;
    public android.view.View q;
    /** The animations listed (n) and their list (x). */
    public final ArrayList<Object> n = new ArrayList<>();
    public final com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.adapter.AnimationItemAdapter x = new com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.adapter.AnimationItemAdapter();

    /** The tab-switch state (PanelSelectionListener): the column tabs' contents (items), the tab chosen and its
     *  column, the animation type and setting, the page loaded, and the rows shown (displayItems, built from allItems). */
    public List<Object> items;
    public android.view.View loadingView;
    public int selectedIndex;
    public materials.model.TypedContent selectedItem;
    public String animationType = "enter_animation";
    public final AnimationSettings animationSettings = new AnimationSettings();
    public int pageIndex;
    public boolean isLoading;
    public final List<Object> displayItems = new ArrayList<>();
    public final List<Object> allItems = new ArrayList<>();
    public final RowsAdapter animationAdapter = new RowsAdapter();
    public final LoaderHolder animationViewModel = new LoaderHolder();

    public static class AnimationSettings {
        public boolean enterAnimation = true;

        public void setEnterAnimation(boolean enter) {
            enterAnimation = enter;
        }
    }

    public static class RowsAdapter extends com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter {
        public List<Object> items = new ArrayList<>();
    }

    public static class LoaderHolder {
        public materials.ContentDownloader downloader;
    }

    /** Whether the chosen clip can be animated; o the clip, E the tab's type; O shows its animations. */
    public Boolean A;
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset o;
    public String E = "enter_animation";

    public void O(com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset) {
    }
}
