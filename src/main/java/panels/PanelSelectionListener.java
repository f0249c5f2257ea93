/*
 * Routes a tab change to one of three panel fragments, chosen by kind: 0 for the animation panel,
 * 1 for the filter panel and any other value for the transition panel. The fragment must be of the
 * class that kind selects, or the cast throws ClassCastException. The animation and transition
 * branches reset paging, refill the shown list from the full list and request the selected tab's
 * first page. The filter branch resets intensity, selection and the slider, and clears the shown
 * filters.
 */
package panels;

import android.view.View;
import android.widget.ImageView;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment;

import materials.ContentDownloader;
import materials.model.TypedContent;

import tabs.SelectionListener;
import tabs.TabItem;
import tabs.TabItemView;

public final class PanelSelectionListener implements SelectionListener {
    public final BaseFragment fragment;
    public final int kind;

    public PanelSelectionListener(BaseFragment fragment, int kind) {
        this.kind = kind;

        this.fragment = fragment;
    }

    @Override
    public final void onSelectionChanged(int position, Object oldValue, Object newValue) {
        switch (kind) {
            case 0:
                {
                    AnimationPanelFragment self = (AnimationPanelFragment) fragment;
                    TabItem oldTab = (TabItem) oldValue;
                    TabItem newTab = (TabItem) newValue;
                    // With no tab list yet, the animation panel is left untouched, loading view
                    // included.
                    if (self.items == null) {
                        return;
                    }
                    self.loadingView.setVisibility(View.GONE);
                    self.selectedIndex = position;
                    // Tab 0 selects enter animations, tab 1 leave animations and tab 2 cycle
                    // animations, and tab 2 sets the enter flag to true. Any higher tab keeps the
                    // previous type and flag.
                    if (self.selectedIndex == 0) {
                        self.animationType = "enter_animation";
                        self.animationSettings.setEnterAnimation(true);
                    } else if (self.selectedIndex == 1) {
                        self.animationType = "leave_animation";
                        self.animationSettings.setEnterAnimation(false);
                    } else if (self.selectedIndex == 2) {
                        self.animationType = "cycle_animation";
                        self.animationSettings.setEnterAnimation(true);
                    }
                    // Paging restarts at zero and the loading flag is cleared before the new first
                    // page is requested.
                    self.pageIndex = 0;
                    self.isLoading = false;
                    self.displayItems.clear();
                    // The shown list is rebuilt from allItems and given to the adapter before it
                    // redraws.
                    self.displayItems.addAll(self.allItems);
                    self.animationAdapter.items = self.displayItems;
                    self.animationAdapter.notifyDataSetChanged();
                    // The tab position doubles as the index into items, so items needs an entry
                    // for every tab.
                    self.selectedItem = (TypedContent) self.items.get(self.selectedIndex);
                    if (self.selectedItem != null) {
                        // Without a downloader, the list reset stands but no page is requested.
                        ContentDownloader downloader = self.animationViewModel.downloader;
                        if (downloader != null) {
                            // The selected tab's column is requested from page 0, giving offset 0.
                            downloader.loadPage(self.selectedItem.columnId, self.pageIndex);
                        }
                    }
                }
                return;

            case 1:
                {
                    FilterPanelFragment self = (FilterPanelFragment) fragment;
                    TabItem oldTab = (TabItem) oldValue;
                    TabItem newTab = (TabItem) newValue;
                    self.selectedTab = position;
                    self.emptyView.setVisibility(View.GONE);
                    self.rightPanel.setVisibility(View.VISIBLE);
                    self.bottomPanel.setVisibility(View.VISIBLE);
                    self.tipView.setVisibility(View.VISIBLE);
                    // Intensity goes back to 0 and the filter is marked as not applied before any
                    // view lookup can return early.
                    self.intensity = 0;
                    self.isApplied = false;
                    // The new tab's icon is hidden. If the tab view or its icon is missing, the
                    // rest of the reset is skipped, but a missing tab layout or tab list lets it
                    // continue.
                    if (self.tabLayout != null) {
                        if (self.tabItems != null) {
                            TabItemView itemView = self.tabLayout.findTab(self.tabItems.get(self.selectedTab));
                            if (itemView != null) {
                                ImageView imageView = itemView.getIvTabIcon();
                                if (imageView != null) {
                                    imageView.setVisibility(View.GONE);
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        }
                    }
                    // selectedTab must be a valid index into filterItems, or the lookup throws.
                    TypedContent filterItem = (TypedContent) self.filterItems.get(self.selectedTab);
                    self.displayed.clear();
                    self.filterAdapter.notifyDataSetChanged();
                    // After a tab switch, no filter item is in use and the adapter selection is
                    // cleared to -1.
                    self.viewModel.toUseFilterItem(null, self.intensity);
                    self.filterAdapter.selectedPosition = -1;
                    // The seek bar is set to 80, independent of the intensity of 0 set above, and
                    // invalidate redraws it.
                    self.seekBar.setProgress(80);
                    self.seekBar.invalidate();
                }
                return;

            default:
                {
                    // Any kind other than 0 or 1 lands here.
                    TransitionPanelFragment self = (TransitionPanelFragment) fragment;
                    TabItem oldTab = (TabItem) oldValue;
                    TabItem newTab = (TabItem) newValue;
                    self.selectedIndex = position;
                    self.pageIndex = 0;
                    self.displayItems.clear();
                    self.isLoading = false;
                    self.displayItems.addAll(self.allItems);
                    self.transitionAdapter.items = self.displayItems;
                    self.transitionAdapter.notifyDataSetChanged();
                    // Without a content list, the refilled list stays shown and nothing is loaded.
                    if (self.contentList != null) {
                        // As in the animation branch, the tab position indexes the content list
                        // and loading starts at page 0.
                        TypedContent selectedItem = (TypedContent) self.contentList.get(self.selectedIndex);
                        self.contentLoader.loadItem(selectedItem, self.pageIndex);
                    }
                }
                return;
        }
    }
}
