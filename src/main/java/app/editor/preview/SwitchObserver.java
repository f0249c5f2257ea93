/*
 * Dispatches Observer changes to one of several editor screens. caseId, fixed at construction,
 * picks a switch branch; that branch casts target to the screen type it expects and the changed
 * value to its payload type, then updates that screen's fields, adapters or views. The branches
 * redraw one asset view by uuid, gate a clip action behind an optional confirm dialog, close a
 * panel, apply download progress and results to material lists, rebuild a menu's id list from the
 * selected asset, append text materials, and switch a module video source. Any caseId outside 0 to
 * 7 runs the default branch, and a target that does not match its caseId fails with
 * ClassCastException at the first cast.
 */
package app.editor.preview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import android.widget.Toast;
import androidx.camera.video.internal.encoder.a_2;
import androidx.lifecycle.Observer;
import androidx.media3.exoplayer.analytics.o0_2;
import androidx.paging.DataSource;

import app.media.ToastUtil;
import app.media.PrefsProvider;

import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.EditMenuContentLayout;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextFlowerFragment;
import com.huawei.hms.videoeditor.ui.template.module.ModuleVideoFragment;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import app.waveform.LaneView;
import app.waveform.AssetView;

import dialog.ConfirmDialog2;
import source.SourceChangeEvent;
import material.MaterialInfo;
import material.ItemUpdateEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer shared by several editor screens; caseId selects which target handles the change.
 */
public final class SwitchObserver implements Observer {
    /**
     * Values 0 to 7 select a branch; any other value runs the default branch, which expects a
     * ModuleVideoFragment.
     */
    public final int caseId;
    /**
     * Screen the chosen branch works on; its runtime type must be the class that caseId's branch
     * casts to.
     */
    public final Object target;

    public SwitchObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Each branch casts target and the changed value on its first lines, so a payload of the wrong
     * type throws before any screen state is touched.
     */
    @Override
    public final void onChanged(Object object) {
        switch (caseId) {
            // Walks two levels of the main recycler's views, each LaneView child and then each
            // AssetView inside it, and redraws the first AssetView whose v equals the uuid; a null
            // mainRecyclerView or no match does nothing.
            case 0: {
                EditPreviewFragment fragment = (EditPreviewFragment) target;
                String uuid = (String) object;
                if (fragment.mainRecyclerView != null) {
                    for (int i1 = 0; i1 < fragment.mainRecyclerView.getChildCount(); i1++) {
                        if (fragment.mainRecyclerView.getChildAt(i1) instanceof LaneView) {
                            LaneView stickTimeLineView = (LaneView) fragment.mainRecyclerView.getChildAt(i1);
                            for (int j = 0; j < stickTimeLineView.getChildCount(); j++) {
                                if (stickTimeLineView.getChildAt(j) instanceof AssetView) {
                                    AssetView itemTimelineView = (AssetView) stickTimeLineView.getChildAt(j);
                                    if (uuid.equals(itemTimelineView.v)) {
                                        stickTimeLineView.getChildAt(j).postInvalidate();
                                        // Returning here ends the whole scan, so a second
                                        // AssetView with the same uuid in a later lane is not
                                        // redrawn.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                VideoClipsActivity fragment = (VideoClipsActivity) target;
                Integer position = (Integer) object;
                int i = VideoClipsActivity.n1;
                // The preference defaults to true, so the confirm dialog appears until the key has
                // been stored as false; the confirm listener is built from the activity and
                // position, and otherwise O gets the position at once.
                if (PrefsProvider.getInstance(fragment.getApplicationContext(), "TIME_LAPSE").getBoolean("TIME_LAPSE_KEY", true)) {
                    ConfirmDialog2 dialog = new ConfirmDialog2(fragment, fragment.getString(R.string.cut_second_menu_time_lapse), fragment.getString(R.string.auto_mark_description));
                    dialog.confirmListener = new o0_2(2, fragment, position);
                    dialog.cancelListener = new a_2(fragment, 8);
                    dialog.show();
                } else {
                    fragment.O(position);
                }
                return;
            }
            case 2: {
                BaseFragment panelFragment = (AnimationPanelFragment) target;
                Boolean show = (Boolean) object;
                int i = AnimationPanelFragment.G;
                // Only a true value while d_3 is false calls onBackPressed on g; false, or true
                // while d_3 is set, leaves the panel as it is.
                if (show && !panelFragment.d_3) {
                    panelFragment.g.onBackPressed();
                    return;
                }
                return;
            }
            case 3: {
                FilterPanelFragment filterPanelFragment = (FilterPanelFragment) target;
                ItemUpdateEvent event = (ItemUpdateEvent) object;
                // The content id leaves B.q before any validation, so it is cleared even when the
                // event is then rejected.
                filterPanelFragment.B.q.remove(event.contentId);
                // The event is accepted only if position is non-negative, listIndex is below A's
                // size and the material at listIndex has the same id; for example listIndex 3 with
                // A of size 3 fails and only the toast runs.
                if (event.position < 0 || event.listIndex >= filterPanelFragment.A.size() || !event.contentId.equals(((MaterialInfo) filterPanelFragment.A.get(event.listIndex)).id)) {
                    if (filterPanelFragment.g != null) {
                        ToastUtil.makeText(filterPanelFragment.g, filterPanelFragment.getString(R.string.result_illegal), Toast.LENGTH_SHORT);
                        ToastUtil.show();
                    }
                    return;
                }
                // findViewHolderForAdapterPosition returns null for a row not currently laid out,
                // so only a visible row swaps its progress bar for the download icon; the list
                // data itself is not changed here.
                RViewHolder holder = (RViewHolder) filterPanelFragment.n.findViewHolderForAdapterPosition(event.position);
                if (holder != null) {
                    ProgressBar itemProgress = holder.itemView.findViewById(R.id.item_progress);
                    itemProgress.setVisibility(View.GONE);
                    ImageView itemDownloadView = holder.itemView.findViewById(R.id.item_download_view);
                    itemDownloadView.setVisibility(View.VISIBLE);
                }
                if (filterPanelFragment.g != null) {
                    ToastUtil.makeText(filterPanelFragment.g, filterPanelFragment.getString(R.string.result_illegal), Toast.LENGTH_SHORT);
                    ToastUtil.show();
                }
                return;
            }
            // Download progress for the canvas background list; unlike the filter and speed
            // branches, nothing is removed from a pending set.
            case 4: {
                CanvasBackgroundFragment canvasBackgroundFragment = (CanvasBackgroundFragment) target;
                ItemUpdateEvent event = (ItemUpdateEvent) object;
                int i = CanvasBackgroundFragment.u0;
                int num = event.progress;
                // Both position and listIndex are bounded by B's size, so position 5 on a list of
                // 5 returns without any message.
                if (event.position < 0 || event.position >= canvasBackgroundFragment.B.size() || event.listIndex >= canvasBackgroundFragment.B.size()) {
                    return;
                }
                // An id that no longer matches the entry at listIndex drops the progress, and it
                // is written only to a row that is on screen.
                if (event.contentId.equals(((MaterialInfo) canvasBackgroundFragment.B.get(event.listIndex)).id)) {
                    RViewHolder holder = (RViewHolder) canvasBackgroundFragment.u.findViewHolderForAdapterPosition(event.position);
                    if (holder != null) {
                        ProgressBar itemProgress = holder.itemView.findViewById(R.id.item_progress);
                        itemProgress.setProgress(event.progress);
                    }
                }
                return;
            }
            case 5: {
                GeneralSpeedFragment generalSpeedFragment = (GeneralSpeedFragment) target;
                ItemUpdateEvent event = (ItemUpdateEvent) object;
                int i = GeneralSpeedFragment.J;
                // The id leaves A.q first, then the same three checks as the filter branch guard
                // the update.
                generalSpeedFragment.A.q.remove(event.contentId);
                if ((event.position < 0) || (event.listIndex >= generalSpeedFragment.y.size()) || !event.contentId.equals(((MaterialInfo) generalSpeedFragment.y.get(event.listIndex)).id)) {
                    return;
                }
                // On success B is deselected, A.p marks event.position, the downloaded item
                // replaces the entry at listIndex, and the adapter redraws every row.
                generalSpeedFragment.B.setSelected(false);
                generalSpeedFragment.A.p = event.position;
                MaterialInfo materialsCutContent = event.content;
                generalSpeedFragment.y.set(event.listIndex, materialsCutContent);
                generalSpeedFragment.A.notifyDataSetChanged();
                // E and F take the new name and data even when the name is empty; P is called with
                // them only for a non-empty name.
                if (event.position == generalSpeedFragment.A.p) {
                    String materialName = materialsCutContent.name;
                    generalSpeedFragment.E = materialName;
                    generalSpeedFragment.F = materialsCutContent.data;
                    if (!TextUtils.isEmpty(materialName)) {
                        generalSpeedFragment.P(generalSpeedFragment.F, generalSpeedFragment.E);
                    }
                }
                return;
            }
            // Builds the id list passed to f_3.c; when f_3 is null, no branch below makes the
            // call.
            case 6: {
                MenuFragment menuFragment = (MenuFragment) target;
                HVEAsset selectedAsset = (HVEAsset) object;
                int i = MenuFragment.x;
                ArrayList<Integer> list = new ArrayList<>();
                // When e is anything but 101, an empty list is passed whatever the asset.
                if (menuFragment.e != 101) {
                    EditMenuContentLayout editMenuContentLayout3 = menuFragment.f_3;
                    if (editMenuContentLayout3 != null) {
                        editMenuContentLayout3.c(list, false);
                    }
                } else if (selectedAsset != null) {
                    // An image asset always gets the same three ids.
                    if (selectedAsset instanceof HVEImageAsset) {
                        list.add(101204);
                        list.add(101220);
                        list.add(101225);
                        EditMenuContentLayout editMenuContentLayout = menuFragment.f_3;
                        if (editMenuContentLayout != null) {
                            editMenuContentLayout.c(list, false);
                        }
                    } else if (selectedAsset instanceof com.huawei.hms.videoeditor.sdk.asset.c && menuFragment.f_3 != null) {
                        if (((com.huawei.hms.videoeditor.sdk.asset.c) selectedAsset).z0) {
                            list.add(101220);
                            list.add(101229);
                            list.add(101230);
                            list.add(101228);
                        }
                        boolean canvasBackEffect = menuFragment.C(selectedAsset);
                        boolean hasFace = !selectedAsset.A(HVEEffect.HVEEffectType.SEGMENTATION).isEmpty();
                        boolean hasBody = !selectedAsset.A(HVEEffect.HVEEffectType.BODY_SEG).isEmpty();
                        boolean hasBeauty = !selectedAsset.A(HVEEffect.HVEEffectType.WINGS).isEmpty();
                        if (canvasBackEffect || hasFace || hasBody || hasBeauty) {
                            list.add(101214);
                        }
                        menuFragment.f_3.c(list, false);
                    }
                } else {
                    // With no selected asset a single id is passed, and this is the only call
                    // whose second argument is true.
                    list.add(Integer.valueOf(101202));
                    EditMenuContentLayout editMenuContentLayout4 = menuFragment.f_3;
                    if (editMenuContentLayout4 != null) {
                        editMenuContentLayout4.c(list, true);
                    }
                }
                return;
            }
            case 7: {
                EditTextFlowerFragment editTextFlowerFragment = (EditTextFlowerFragment) target;
                List materialsCutContentInfos = (List) object;
                // When v is 0 the list is rebuilt from scratch: q is hidden, r.a runs, t is
                // emptied and the adapter's s becomes -1 before the new items are added.
                if (editTextFlowerFragment.v == 0) {
                    editTextFlowerFragment.q.setVisibility(View.GONE);
                    editTextFlowerFragment.r.a();
                    editTextFlowerFragment.t.clear();
                    editTextFlowerFragment.u.s = -1;
                }
                // containsAll skips a batch already held, such as the same page delivered twice; a
                // batch only partly present is appended whole, so its already-held items appear
                // twice.
                if (editTextFlowerFragment.t.containsAll(materialsCutContentInfos)) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("materialsCutContents is exist.");
                } else {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("materialsCutContents is not exist.");
                    editTextFlowerFragment.t.addAll(materialsCutContentInfos);
                    editTextFlowerFragment.u.notifyDataSetChanged();
                }
                return;
            }
            // Reached for any caseId outside 0 to 7.
            default: {
                ModuleVideoFragment fragment = (ModuleVideoFragment) target;
                SourceChangeEvent event = (SourceChangeEvent) object;
                // An unchanged source returns early, so repeated emissions of the same value cause
                // no reload; p is updated even when the download flag is unset.
                if (fragment.p.equals(event.source)) {
                    return;
                }
                fragment.p = event.source;
                Boolean isDownloaded = fragment.l.l.getValue();
                // A null or false flag in l.l stops here, so k.q and the data source are updated
                // only once that value is true.
                if (isDownloaded == null || !isDownloaded) {
                    return;
                }
                fragment.k.q = event.source;
                DataSource atomicDataSource = fragment.k.l;
                if (atomicDataSource == null) {
                    return;
                }
                // Invalidating a Paging DataSource makes its consumers request a fresh one; k.q is
                // assigned before this call, so the new source value is already stored when that
                // happens.
                atomicDataSource.invalidate();
            }
        }
    }
}
