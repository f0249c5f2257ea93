/*
 * Handles observed values for many unrelated screens through one Observer class, picking the
 * action by the integer type given at construction. Each case casts the stored target and the
 * emitted value to the types it needs, so a type paired with the wrong target or value fails with
 * ClassCastException. Codes 0 to 12 have their own cases, and every other code, including negative
 * ones, goes to the default case for ModulePictureFragment. Most cases copy the value into fields
 * of the target and then refresh an adapter or a view.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.DataSource;

import app.media.PrefsProvider;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.videoeditorkit.sdkdemo.R;
import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.adapter.VoiceChangeAdapter;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioVoiceChangeFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceStickerListAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasBlurAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasColor2Adapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasStyleStyleAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.persontrack.PersonTrackingFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment.StickerItemFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextBubblesFragment;
import com.huawei.hms.videoeditor.ui.mediaexport.fragment.ExportFragment;
import com.huawei.hms.videoeditor.ui.mediaexport.viewmodel.SettingViewModel;
import com.huawei.hms.videoeditor.ui.mediapick.viewmodel.PickPictureViewModel;
import com.huawei.hms.videoeditor.ui.template.module.ModulePictureFragment;

import app.waveform.LaneView;
import app.face.FaceItem;
import material.ItemUpdateEvent;
import material.MaterialInfo;
import styles.MaterialFactory;
import dialog.ConfirmDialog2;
import result.ExportResult;

import java.util.ArrayList;
import java.util.List;

public final class SwitchObserver implements Observer {
    /**
     * Selects the branch of onChanged. It is fixed for the life of the observer.
     */
    public final int type;
    /**
     * The screen object being updated. Its runtime class must match the cast made by the case for
     * type.
     */
    public final Object target;

    public SwitchObserver(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                AudioVoiceChangeFragment voiceChangeFragment = (AudioVoiceChangeFragment)this.target;
                List voiceList = (List)object;
                VoiceChangeAdapter voiceChangeAdapter = voiceChangeFragment.q;
                // i is created on first use, so the clear and addAll below always have a list;
                // after that, the same list is emptied and refilled rather than replaced.
                if (voiceChangeAdapter.i == null) {
                    voiceChangeAdapter.i = new ArrayList();
                }
                voiceChangeFragment.q.i.clear();
                voiceChangeFragment.q.i.addAll(voiceList);
                voiceChangeFragment.q.notifyDataSetChanged();
                return;
            }
            case 1: {
                BaseFragment soundEffectPanelFragment = (SoundEffectPanelFragment)this.target;
                MaterialsCutContent content = (MaterialsCutContent)object;
                int ignored = SoundEffectPanelFragment.x;
                // Navigation to audioEditMenuFragment happens at once, while the follow-up action
                // carrying the content is posted to the main looper to run 100 ms later.
                soundEffectPanelFragment.f_3.navigate(R.id.audioEditMenuFragment);
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.camera.core.impl.h_2(7, soundEffectPanelFragment, content), 100L);
                return;
            }
            case 2: {
                EditPreviewFragment editPreviewFragment = (EditPreviewFragment)this.target;
                long time = (Long)object;
                // Every child of both recycler views is passed to applyTimeToTracks, and null is
                // passed in place of any child that is not a LaneView.
                if (editPreviewFragment.mainRecyclerView != null) {
                    for (int index = 0; index < editPreviewFragment.mainRecyclerView.getChildCount(); ++index) {
                        LaneView laneView;
                        if (editPreviewFragment.mainRecyclerView.getChildAt(index) instanceof LaneView) {
                            laneView = (LaneView)editPreviewFragment.mainRecyclerView.getChildAt(index);
                        } else {
                            laneView = null;
                        }
                        EditPreviewFragment.applyTimeToTracks(time, laneView);
                    }
                }
                if (editPreviewFragment.waveTrackRecyclerView != null) {
                    for (int index = 0; index < editPreviewFragment.waveTrackRecyclerView.getChildCount(); ++index) {
                        LaneView laneView;
                        if (editPreviewFragment.waveTrackRecyclerView.getChildAt(index) instanceof LaneView) {
                            laneView = (LaneView)editPreviewFragment.waveTrackRecyclerView.getChildAt(index);
                        } else {
                            laneView = null;
                        }
                        EditPreviewFragment.applyTimeToTracks(time, laneView);
                    }
                }
                // While isTouchLocked is true, the tracks still receive the time but the view is
                // not scrolled to it.
                if (!editPreviewFragment.isTouchLocked) {
                    editPreviewFragment.scrollToTime(time);
                }
                return;
            }
            case 3: {
                VideoClipsActivity videoClipsActivity = (VideoClipsActivity)this.target;
                Integer selection = (Integer)object;
                int ignored = VideoClipsActivity.n1;
                // VIDEO_SELECTION_KEY defaults to true when it is not stored, so until it is saved
                // as false a confirm dialog is shown and the selection goes to its confirm
                // listener; otherwise L() is called directly.
                if (PrefsProvider.get(videoClipsActivity.getApplicationContext(), "VIDEO_SELECTION").getBoolean("VIDEO_SELECTION_KEY", true)) {
                    ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(videoClipsActivity, videoClipsActivity.getString(R.string.cut_second_menu_video_selection), videoClipsActivity.getString(R.string.auto_mark_description));
                    confirmDialog2.confirmListener = new androidx.media3.exoplayer.analytics.f(4, videoClipsActivity, selection);
                    confirmDialog2.cancelListener = new androidx.activity.result.b_2(videoClipsActivity, 9);
                    confirmDialog2.show();
                    return;
                }
                selection.intValue();
                videoClipsActivity.L();
                return;
            }
            case 4: {
                AnimationPanelFragment animationPanelFragment = (AnimationPanelFragment)this.target;
                Boolean enabled = (Boolean)object;
                animationPanelFragment.s.a();
                animationPanelFragment.A = enabled;
                return;
            }
            case 5: {
                FaceBlockingFragment faceBlockingFragment = (FaceBlockingFragment)this.target;
                List<String> faceIds = (List<String>)object;
                int ignored = FaceBlockingFragment.U;
                ArrayList<String> existingFaces = faceBlockingFragment.P();
                int addedCount = 0;
                for (String string : faceIds) {
                    // When existingFaces is empty every id is added; otherwise ids it already
                    // contains are skipped, and both branches build the same kind of FaceItem.
                    if (existingFaces.size() > 0) {
                        if (existingFaces.contains(string)) continue;
                        FaceItem faceItem = new FaceItem();
                        faceItem.type = "0";
                        faceItem.id = string;
                        // A new face starts selected only when Q() returns zero or less.
                        faceItem.selected = faceBlockingFragment.Q() <= 0;
                        // The current time in milliseconds, as a string, is passed to H.b along
                        // with the id, and a null result leaves material unset.
                        MaterialInfo materialInfo = faceBlockingFragment.H.b(System.currentTimeMillis() + "", string);
                        if (materialInfo != null) {
                            faceItem.material = materialInfo;
                        }
                        // Each new item is inserted at index 0, so the ids of one emission end up
                        // reversed at the top: ids A then B give B above A.
                        faceBlockingFragment.w.add(0, faceItem);
                        ++addedCount;
                        continue;
                    }
                    FaceItem faceItem2 = new FaceItem();
                    faceItem2.type = "0";
                    faceItem2.id = string;
                    faceItem2.selected = faceBlockingFragment.Q() <= 0;
                    MaterialInfo materialInfo2 = faceBlockingFragment.H.b(System.currentTimeMillis() + "", string);
                    if (materialInfo2 != null) {
                        faceItem2.material = materialInfo2;
                    }
                    faceBlockingFragment.w.add(0, faceItem2);
                    ++addedCount;
                }
                // notifyItemInserted(0) is sent once per emission, however many items were added.
                // When neither D nor C is set, a q other than -1 moves up by the number of items
                // added, so 2 becomes 4 when two items were added.
                // The closing notifyDataSetChanged redraws every row.
                FaceStickerListAdapter faceStickerListAdapter = faceBlockingFragment.u;
                if (faceStickerListAdapter != null) {
                    // D is checked before C, so when both are set only D is cleared in this
                    // emission and C stays set for the next one.
                    if (faceBlockingFragment.D) {
                        faceBlockingFragment.D = false;
                        faceStickerListAdapter.q = -1;
                        faceBlockingFragment.u.notifyItemInserted(0);
                    } else {
                        faceStickerListAdapter.notifyItemInserted(0);
                        if (faceBlockingFragment.C) {
                            faceBlockingFragment.C = false;
                            faceBlockingFragment.u.q = -1;
                        } else if (faceBlockingFragment.u.q != -1) {
                            faceBlockingFragment.u.q += addedCount;
                        }
                    }
                    faceBlockingFragment.u.notifyDataSetChanged();
                    return;
                }

                return;
            }
            case 6: {
                CanvasBackgroundFragment canvasBackgroundFragment = (CanvasBackgroundFragment)this.target;
                ItemUpdateEvent eItemUpdateEvent = (ItemUpdateEvent)object;
                int ignored = CanvasBackgroundFragment.u0;
                // Q() runs first, then m0 becomes 0 and both the blur and colour selections are
                // cleared.
                canvasBackgroundFragment.Q();
                canvasBackgroundFragment.m0 = 0;
                canvasBackgroundFragment.s.setVisibility(View.VISIBLE);
                CanvasBlurAdapter canvasBlurAdapter = canvasBackgroundFragment.v;
                if (canvasBlurAdapter != null) {
                    // The old index is saved before -1 is written, so that the previously selected
                    // row can be redrawn; no row is redrawn when none was selected.
                    int previousBlur = canvasBlurAdapter.r;
                    canvasBlurAdapter.r = -1;
                    if (previousBlur != -1) {
                        canvasBlurAdapter.notifyItemChanged(previousBlur);
                    }
                }
                canvasBackgroundFragment.t.setVisibility(View.VISIBLE);
                CanvasColor2Adapter canvasColor2Adapter = canvasBackgroundFragment.w;
                if (canvasColor2Adapter != null) {
                    int previousColor = canvasColor2Adapter.p;
                    canvasColor2Adapter.p = -1;
                    if (previousColor != -1) {
                        canvasColor2Adapter.notifyItemChanged(previousColor);
                    }
                }
                CanvasStyleStyleAdapter canvasStyleAdapter = canvasBackgroundFragment.x;
                // The content id is removed from q before the checks, so it is removed even when
                // the rest of the event is ignored.
                canvasStyleAdapter.q.remove(eItemUpdateEvent.contentId);
                // The event is applied only when position is non-negative, listIndex is below the
                // size of B and the entry at listIndex still has the same contentId; otherwise B
                // and the selection stay as they were.
                if (eItemUpdateEvent.position >= 0 && eItemUpdateEvent.listIndex < canvasBackgroundFragment.B.size() && eItemUpdateEvent.contentId.equals(((MaterialInfo)canvasBackgroundFragment.B.get(eItemUpdateEvent.listIndex)).contentId)) {
                    canvasBackgroundFragment.x.p = eItemUpdateEvent.position;
                    int previousPosition = eItemUpdateEvent.oldPosition;
                    if (previousPosition != -1) {
                        canvasBackgroundFragment.x.notifyItemChanged(previousPosition);
                    }
                    canvasBackgroundFragment.B.set(eItemUpdateEvent.listIndex, eItemUpdateEvent.content);
                    canvasBackgroundFragment.x.notifyDataSetChanged();
                    if (eItemUpdateEvent.position == canvasBackgroundFragment.x.p) {
                        // When fromPath returns null, the current background fields and n are left
                        // unchanged.
                        MaterialFactory materialFactory = MaterialFactory.fromPath(eItemUpdateEvent.content.localPath);
                        if (materialFactory != null) {
                            String path;
                            canvasBackgroundFragment.I = path = materialFactory.build();
                            canvasBackgroundFragment.J = eItemUpdateEvent.content.contentId;
                            canvasBackgroundFragment.K = null;
                            canvasBackgroundFragment.z = null;
                            canvasBackgroundFragment.n.f(path, eItemUpdateEvent.content.contentId, canvasBackgroundFragment.U);
                        }
                    }
                }
                return;
            }
            case 7: {
                GeneralSpeedFragment generalSpeedFragment = (GeneralSpeedFragment)this.target;
                List speedList = (List)object;
                // y is cleared only when C is 0; otherwise any new entries are appended after what
                // y already holds.
                if (generalSpeedFragment.C == 0) {
                    generalSpeedFragment.y.clear();
                }
                // An empty speedList makes containsAll true, so nothing is added; when y starts
                // empty, the custom entry takes index 0 and speedList entry n lands at index n+1.
                if (!generalSpeedFragment.y.containsAll(speedList)) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("materialsCutContents is not exist.");
                    MaterialInfo materialInfo = new MaterialInfo();
                    String string = generalSpeedFragment.g.getString(R.string.custom);
                    materialInfo.name = string;
                    materialInfo.iconRes = R.drawable.icon_speed_custom;
                    generalSpeedFragment.y.add(materialInfo);
                    generalSpeedFragment.y.addAll(speedList);
                    if (!TextUtils.isEmpty(generalSpeedFragment.F)) {
                        // Every name equal to F rewrites A.p and the last match wins, so matches
                        // at indices 2 and 5 leave A.p at 6, with B deselected once per match.
                        for (int index = 0; index < generalSpeedFragment.y.size(); ++index) {
                            if (!generalSpeedFragment.F.equals(((MaterialInfo)generalSpeedFragment.y.get(index)).name)) continue;
                            generalSpeedFragment.A.p = index + 1;
                            generalSpeedFragment.B.setSelected(false);
                        }
                    }
                    generalSpeedFragment.A.notifyDataSetChanged();
                } else {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("materialsCutContents is exist.");
                }
                return;
            }
            case 8: {
                MenuFragment menuFragment = (MenuFragment)this.target;
                Boolean visible = (Boolean)object;
                int ignored = MenuFragment.x;
                // The comparison with false unboxes the value, so only true triggers the calls,
                // and a null value throws NullPointerException.
                if (visible != false) {
                    com.huawei.hms.videoeditor.ui.mediaeditor.menu.j_2.b_2.a.d(1300);
                    menuFragment.o.u.postValue(Boolean.FALSE);
                }
                return;
            }
            case 9: {
                PersonTrackingFragment personTrackingFragment = (PersonTrackingFragment)this.target;
                Boolean finished = (Boolean)object;
                int ignored = PersonTrackingFragment.B;
                // The same unboxing applies here: only true clears A and calls h on q.
                if (finished != false) {
                    personTrackingFragment.A = false;
                    personTrackingFragment.q.h();
                    return;
                }
                return;
            }
            case 10: {
                StickerItemFragment stickerItemFragment = (StickerItemFragment)this.target;
                Boolean enabled = (Boolean)object;
                int ignored = StickerItemFragment.z;
                // The new flag is unboxed into y, so a null value throws NullPointerException.
                stickerItemFragment.y = enabled;
                return;
            }
            case 11: {
                EditTextBubblesFragment editTextBubblesFragment = (EditTextBubblesFragment)this.target;
                String string = (String)object;
                int ignored = EditTextBubblesFragment.D;
                // The text is applied only when it is non-empty and t is empty.
                if (!TextUtils.isEmpty(string) && editTextBubblesFragment.t.size() == 0) {
                    editTextBubblesFragment.s.setVisibility(View.GONE);
                    editTextBubblesFragment.q.setVisibility(View.GONE);
                    // Both placeholder views are hidden before the text is set and o is shown.
                    editTextBubblesFragment.r.a();
                    editTextBubblesFragment.p.setText(string);
                    editTextBubblesFragment.o.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 12: {
                ExportFragment exportFragment = (ExportFragment)this.target;
                ExportResult exportResult = (ExportResult)object;
                // The progress views are hidden and the dialog is dismissed before either outcome.
                exportFragment.r.setVisibility(View.INVISIBLE);
                exportFragment.q.setVisibility(View.INVISIBLE);
                exportFragment.q.a(0);
                exportFragment.p.setVisibility(View.GONE);
                Dialog dialog = exportFragment.A;
                if (dialog != null && dialog.isShowing()) {
                    exportFragment.A.dismiss();
                }
                // On success, the URI and the output type are stored in x before navigation, and
                // navigation happens only while the current destination is still exportFragment,
                // so a repeated result after leaving that screen does not navigate again.
                if (exportResult.success) {
                    SettingViewModel settingViewModel = exportFragment.x;
                    settingViewModel.outputUri = exportResult.outputUri;
                    settingViewModel.outputType = exportResult.outputType;
                    NavController navController = NavHostFragment.findNavController(exportFragment);
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null && navDestination.getId() == com.huawei.hms.videoeditorkit.sdkdemo.R.id.exportFragment) {
                        navController.navigate(com.huawei.hms.videoeditorkit.sdkdemo.R.id.export_success);
                    }
                } else {
                    exportFragment.t.setImageResource(R.drawable.bg_export_fail);
                    exportFragment.t.setVisibility(View.VISIBLE);
                    exportFragment.s.setVisibility(View.VISIBLE);
                    exportFragment.p.setVisibility(View.GONE);
                    // Only code 3 changes the message in w; any other failure code leaves w with
                    // its current text.
                    if (exportResult.code == 3) {
                        exportFragment.w.setText(R.string.insufficient_disk_space);
                    }
                }
                return;
            }
            default: {
                ModulePictureFragment modulePictureFragment = (ModulePictureFragment)this.target;
                Integer pageType = (Integer)object;
                int ignored = ModulePictureFragment.t;
                // When the new type equals q nothing happens; otherwise q is updated and the
                // paging data source, if set, is invalidated so that a new one loads for the new
                // type.
                int intValue = pageType;
                PickPictureViewModel pickPictureViewModel = modulePictureFragment.l;
                if (intValue != pickPictureViewModel.q) {
                    pickPictureViewModel.q = pageType;
                    DataSource dataSource = modulePictureFragment.l.l;
                    if (dataSource != null) {
                        dataSource.invalidate();
                    }
                }
                return;
            }
        }
    }
}
