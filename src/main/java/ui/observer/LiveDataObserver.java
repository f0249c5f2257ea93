/*
 * A single LiveData observer that branches on the id given at construction. Each id casts target
 * to one particular fragment or activity type and the changed value to the type that screen
 * expects, then updates that screen's fields, adapters, handler or layout. Ids 0 through 10 each
 * have a case, and any other id falls to the default branch, which treats target as a
 * MediaPickActivity. A mismatched id and target pair fails with ClassCastException on the first
 * change. The cases cover finished material downloads, a preview layout toggle, sticker animation
 * timing and download progress rows.
 */
package ui.observer;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.device2.CommonUtils;
import app.widget.EditorHolder;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.BaseEditFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectItemFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.split.AssetSplitFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextBubblesFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;

import bean.DownloadProgress;

import layout.LayoutMath;

import logging.AppLogger;

import connectivity.ListenerRegistry;

import util.ToastMaker;

import material.ItemUpdateEvent;
import material.MaterialInfo;

/**
 * Keeps a strong reference to target for as long as the observer stays registered; id is fixed and
 * picks the branch for every change.
 */
public final class LiveDataObserver implements Observer {
    public final Object target;
    public final int id;

    public LiveDataObserver(Object target,int id){
        this.id=id;
        this.target=target;
    }
    /**
     * LiveData calls this on the main thread, so the view and adapter changes below run there; a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public void onChanged(Object obj) {
        switch (id) {
            // Stores the new Long in the fragment's f field with no other side effect.
            case 0: {//BaseEditFragment
                BaseEditFragment fragment =(BaseEditFragment) this.target;
                Long v=(Long) obj;
                fragment.f = v;
            } break;
            // A material download finished: its content id is removed from the adapter's m
            // collection first, whether or not the list entry below still matches.
            case 1: {//AudioMaterialSearchPanelFragment
                AudioMaterialSearchPanelFragment fragment = (AudioMaterialSearchPanelFragment) this.target;
                DownloadProgress event = (DownloadProgress) obj;
                fragment.adapter.m.remove(event.contentId);
                // The entry is replaced only when the adapter position is non-negative, the data
                // position is inside the list and the content id at that index still equals the
                // event's; for example dataPosition 5 in a 5-item list fails the bound check and
                // nothing is replaced.
                if (event.adapterPosition >= 0 && !(event.dataPosition >= fragment.materialList.size()) && event.contentId.equals(((MaterialsCutContent) fragment.materialList.get(event.dataPosition)).p())) {
                    fragment.materialList.set(event.dataPosition, event.content);
                    fragment.adapter.notifyDataSetChanged();
                    // A paused fragment pauses playback; otherwise the new content is played only
                    // when its adapter position equals the adapter's n.
                    if (fragment.isPaused) {
                        fragment.pausePlayback();
                    } else if (event.adapterPosition == fragment.adapter.n) {
                        fragment.playMaterial(event.dataPosition, event.content);
                    }
                }
            } break;
            // Same match rule as case 1, but the stored content gets B reset to 0 and only that
            // row is refreshed instead of the whole list.
            case 2: {//SoundEffectItemFragment
                SoundEffectItemFragment fragment = (SoundEffectItemFragment) this.target;
                DownloadProgress soundEffextEvent = (DownloadProgress) obj;
                fragment.w.m.remove(soundEffextEvent.contentId);
                if (soundEffextEvent.adapterPosition >= 0 && !(soundEffextEvent.dataPosition >= fragment.x.size()) && soundEffextEvent.contentId.equals(((MaterialsCutContent) fragment.x.get(soundEffextEvent.dataPosition)).p())) {
                    soundEffextEvent.content.B = 0;
                    fragment.x.set(soundEffextEvent.dataPosition, soundEffextEvent.content);
                    fragment.w.notifyItemChanged(soundEffextEvent.adapterPosition);
                }
                // The toast is shown after every download event, matched or not;
                // ListenerRegistry.isAvailable only selects which of the two messages appears.
                if (!ListenerRegistry.isAvailable()) {
                    ToastMaker.makeText(fragment.c_3, fragment.getString(R.string.text_to_audio_error_2), Toast.LENGTH_SHORT).show();
                } else {
                    ToastMaker.makeText(fragment.c_3, fragment.getString(R.string.text_to_audio_error_8), Toast.LENGTH_SHORT).show();
                }
            } break;
            // A Boolean switches the preview between two layouts: true centres the play controls
            // and shows the wave track and divider, false pins them under mainLayout and hides
            // both. A null value would fail when unboxed at the if.
            case 3: {//EditPreviewFragment
                EditPreviewFragment fragment = (EditPreviewFragment) this.target;
                Boolean aBoolean = (Boolean) obj;
                // When paused, the timeline is paused first, before any layout change.
                if (fragment.isPaused) {
                    AppLogger.log("pauseTimeLine:");
                    fragment.activity.pauseTimeline();
                }
                // Each set starts as a copy of its layout's current constraints, so only the
                // connections set below change.
                ConstraintSet set = new ConstraintSet();
                set.clone(fragment.fatherConstraintLayout);
                ConstraintSet set1 = new ConstraintSet();
                set1.clone(fragment.childConstraintLayout);
                if (aBoolean) {
                    // The 0 passed here is ConstraintSet.PARENT_ID, so the play control is centred
                    // in the parent.
                    set.centerVertically(R.id.top_play_control_view, 0);
                    set.connect(R.id.view2, ConstraintSet.TOP, R.id.outer_guide, ConstraintSet.BOTTOM);
                    set.connect(R.id.mute_recycler, ConstraintSet.TOP, R.id.outer_guide, ConstraintSet.BOTTOM);

                    // beginDelayedTransition has to run before applyTo for the constraint change
                    // to be animated; the margins set afterwards are converted from dp by
                    // LayoutMath.dpToPx.
                    TransitionManager.beginDelayedTransition(fragment.fatherConstraintLayout);
                    set.applyTo(fragment.fatherConstraintLayout);
                    ((ViewGroup.MarginLayoutParams) fragment.playControlView.getLayoutParams()).topMargin = LayoutMath.dpToPx(0f);

                    // True branch margins: play control 0 dp, main and mute lists 20 dp each.
                    set1.connect(R.id.list_view, ConstraintSet.TOP, R.id.inner_guide, ConstraintSet.BOTTOM);
                    set1.applyTo(fragment.childConstraintLayout);
                    ((ViewGroup.MarginLayoutParams) fragment.mainRecyclerView.getLayoutParams()).topMargin = LayoutMath.dpToPx(20f);
                    ((ViewGroup.MarginLayoutParams) fragment.muteRecyclerView.getLayoutParams()).topMargin = LayoutMath.dpToPx(20f);

                    fragment.waveTrackRecyclerView.setVisibility(View.VISIBLE);
                    fragment.dividerView.setVisibility(View.VISIBLE);
                } else {
                    // False branch: play control placed below mainLayout's top and the mute list
                    // back at the parent top, with margins of 36, 32 and 68 dp.
                    set.connect(R.id.top_play_control_view, ConstraintSet.BOTTOM, R.id.mainLayout, ConstraintSet.TOP);
                    set.connect(R.id.view2, ConstraintSet.TOP, R.id.top_play_control_view, ConstraintSet.BOTTOM);
                    set.connect(R.id.mute_recycler, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);

                    TransitionManager.beginDelayedTransition(fragment.fatherConstraintLayout);
                    set.applyTo(fragment.fatherConstraintLayout);
                    ((ViewGroup.MarginLayoutParams) fragment.playControlView.getLayoutParams()).topMargin = LayoutMath.dpToPx(36f);

                    set1.connect(R.id.list_view, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    set1.applyTo(fragment.childConstraintLayout);
                    ((ViewGroup.MarginLayoutParams) fragment.mainRecyclerView.getLayoutParams()).topMargin = LayoutMath.dpToPx(32f);
                    ((ViewGroup.MarginLayoutParams) fragment.muteRecyclerView.getLayoutParams()).topMargin = LayoutMath.dpToPx(68f);

                    fragment.waveTrackRecyclerView.setVisibility(View.GONE);
                    fragment.dividerView.setVisibility(View.GONE);
                }
            } break;
            // Copies the Boolean into the video editor fragment's u field.
            case 4: {//SoundEffectItemFragment (video editor)
                com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment fragment =(com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment) this.target;
                Boolean value=(Boolean) obj;
                fragment.u = value;
            } break;
            // A null info is ignored; the return leaves onChanged at once.
            case 5: {//EffectPanelFragment
                EffectPanelFragment fragment =(EffectPanelFragment) this.target;
                MaterialInfo info=(MaterialInfo) obj;
                if (info == null) {
                    return;
                }
                // Removing queued what 1 messages first means a burst of changes leaves only the
                // latest info pending on handler E.
                fragment.E.removeMessages(1);
                Message message = fragment.E.obtainMessage();
                message.obj = info;
                message.what = 1;
                fragment.E.sendMessage(message);
            } break;
            // Copies the Boolean into the fragment's B field.
            case 6: {//MaskEffectFragment
                MaskEffectFragment fragment = (MaskEffectFragment) this.target;
                Boolean value=(Boolean) obj;
                fragment.B = value;
            }break;
            case 7: {//VideoClipsPlayFragment
                VideoClipsPlayFragment fragment = (VideoClipsPlayFragment) this.target;
                String v=(String)obj;
                fragment.r.setText(v);
                // The view shows the text only when CommonUtils.isBlank reports it non-blank, and
                // is removed from layout otherwise.
                fragment.r.setVisibility(CommonUtils.isBlank(v) ? View.GONE : View.VISIBLE);
            } break;
            case 8: {//AssetSplitFragment
                AssetSplitFragment fragment =(AssetSplitFragment) this.target;
                Boolean v=(Boolean) obj;
                // Only true calls p.h(); false does nothing and null would fail on unboxing.
                if (v) {
                    fragment.p.h();
                }
            } break;
            // Applies or clears a sticker animation on the asset l for the animation type held in
            // F; nothing happens without both a material and an asset.
            case 9: {//StickerAnimationPanelFragment
                StickerAnimationPanelFragment fragment =(StickerAnimationPanelFragment) this.target;
                MaterialInfo materialInfo =(MaterialInfo) obj;

                if (materialInfo == null) {
                    return;
                }
                if (fragment.l == null) {
                    return;
                }
                // Content id "-1" takes the branch that calls a per-type method on the asset
                // rather than building an effect from the material.
                if (materialInfo.contentId.equals("-1")) {
                    HVEAsset projectAsset = fragment.l;
                    String typeAnimation = fragment.F;
                    if (projectAsset != null) {
                        char flag = (char) -1;
                        // The hash switch plus equals check maps F to a flag: leave_animation 0,
                        // cycle_animation 1, enter_animation 2; any other text keeps (char)-1,
                        // which is 65535 and matches no case below.
                        switch (typeAnimation.hashCode()) {
                            case -1732269060:
                                if (typeAnimation.equals("leave_animation")) {
                                    flag = (char) 0;
                                    break;
                                }
                                break;
                            case -1519237269:
                                if (typeAnimation.equals("cycle_animation")) {
                                    flag = (char) 1;
                                }
                                break;
                            case -719950115:
                                if (typeAnimation.equals("enter_animation")) {
                                    flag = (char) 2;
                                }
                                break;
                        }
                        EditorHolder editorHolder = EditorHolder.Instance.INSTANCE;
                        switch (flag) {
                            case 0:
                                if (projectAsset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                                    HuaweiVideoEditor editor = editorHolder.getEditor();
                                    HVETimeLine timeLine = editorHolder.getTimeLine();
                                    // The asset call runs only when both editor and timeline are
                                    // set, and only after editor.B has been given the timeline's
                                    // c_3.
                                    if (editor != null && timeLine != null) {
                                        editor.B(timeLine.c_3);
                                        ((com.huawei.hms.videoeditor.sdk.asset.d) projectAsset).b1();
                                    }
                                }
                                break;
                            case 1:
                                if (projectAsset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                                    HuaweiVideoEditor editor = editorHolder.getEditor();
                                    HVETimeLine timeLine = editorHolder.getTimeLine();
                                    if (editor != null && timeLine != null) {
                                        editor.B(timeLine.c_3);
                                        ((com.huawei.hms.videoeditor.sdk.asset.d) projectAsset).Z0();
                                    }
                                }
                                break;
                            case 2:
                                if (projectAsset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                                    HuaweiVideoEditor editor = editorHolder.getEditor();
                                    HVETimeLine timeLine = editorHolder.getTimeLine();
                                    if (editor != null && timeLine != null) {
                                        editor.B(timeLine.c_3);
                                        ((com.huawei.hms.videoeditor.sdk.asset.d) projectAsset).a1();
                                    }
                                }
                                break;
                        }
                    }
                    // O runs for every type, including unmatched ones where the asset was left
                    // unchanged.
                    fragment.O(fragment.l);
                } else {
                    // Both effects are read from A for the asset before the timing is worked out,
                    // because each one's duration limits the other.
                    HVEEffect enterHveEffect =
                            fragment.A.b(fragment.l);
                    HVEEffect leaveHveEffect =
                            fragment.A.c(fragment.l);
                    long startTime = 0;
                    long endTime = 0;
                    // Duration starts at 500; for enter it reuses an existing enter effect's y(),
                    // else it is capped by the asset span b_5 - a_6 minus any leave effect's y().
                    // Example: a_6 1000, b_5 1300, leave y 100 gives 200, below 500, so the window
                    // is 1000 to 1200.
                    long effectDuration = 500L;
                    if (fragment.F.equals("enter_animation")) {
                        if (enterHveEffect != null) {
                            effectDuration = enterHveEffect.y();
                        } else if (leaveHveEffect == null) {
                            effectDuration = fragment.l.b_5 - fragment.l.a_6 < effectDuration ?
                                    fragment.l.b_5 - fragment.l.a_6 : effectDuration;
                        } else {
                            long newLeaveEffectDuration = leaveHveEffect.y();
                            effectDuration = fragment.l.b_5 - fragment.l.a_6 - newLeaveEffectDuration < effectDuration ?
                                    fragment.l.b_5 - fragment.l.a_6 - newLeaveEffectDuration : effectDuration;
                        }
                        startTime = fragment.l.a_6;
                        endTime = startTime + effectDuration;
                    } else if (fragment.F.equals("leave_animation")) {
                        if (leaveHveEffect != null) {
                            effectDuration = leaveHveEffect.y();
                        } else if (enterHveEffect == null) {
                            effectDuration = fragment.l.b_5 - fragment.l.a_6 < effectDuration ?
                                    fragment.l.b_5 - fragment.l.a_6 : effectDuration;
                        } else {
                            long newEnterEffectDuration = enterHveEffect.y();
                            effectDuration = fragment.l.b_5 - fragment.l.a_6 - newEnterEffectDuration < effectDuration ?
                                    fragment.l.b_5 - fragment.l.a_6 - newEnterEffectDuration : effectDuration;
                        }
                        startTime = fragment.l.b_5 - effectDuration;
                        endTime = startTime + effectDuration;
                    }
                    // Holds the effect made by y0, v0 or x0 for whichever type matched; it stays
                    // null for an unknown type or an asset that is not a d.
                    HVEEffect cycleHveEffect = null;
                    HVEAsset projectAsset = fragment.l;
                    String typeAnimation = fragment.F;
                    if (projectAsset != null) {
                        char flag = (char) -1;
                        switch (typeAnimation.hashCode()) {
                            case -1732269060:
                                if (typeAnimation.equals("leave_animation")) {
                                    flag = (char) 0;
                                    break;
                                }
                                break;
                            case -1519237269:
                                if (typeAnimation.equals("cycle_animation")) {
                                    flag = (char) 1;
                                    break;
                                }
                                break;
                            case -719950115:
                                if (typeAnimation.equals("enter_animation")) {
                                    flag = (char) 2;
                                    break;
                                }
                                break;
                        }
                        // Each case builds the same a_2 spec from the material's name, content id
                        // and local path and passes the computed duration.
                        switch (flag) {
                            case 0: {
                                HVEEffect.a_2 spec = new HVEEffect.a_2(materialInfo.name, materialInfo.contentId, materialInfo.localPath);
                                cycleHveEffect = projectAsset instanceof com.huawei.hms.videoeditor.sdk.asset.d
                                        ? ((com.huawei.hms.videoeditor.sdk.asset.d) projectAsset).y0(spec, effectDuration) : null;
                                break;
                            }
                            case 1: {
                                HVEEffect.a_2 spec = new HVEEffect.a_2(materialInfo.name, materialInfo.contentId, materialInfo.localPath);
                                cycleHveEffect = projectAsset instanceof com.huawei.hms.videoeditor.sdk.asset.d
                                        ? ((com.huawei.hms.videoeditor.sdk.asset.d) projectAsset).v0(spec, effectDuration) : null;
                                break;
                            }
                            case 2: {
                                HVEEffect.a_2 spec = new HVEEffect.a_2(materialInfo.name, materialInfo.contentId, materialInfo.localPath);
                                if (projectAsset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                                    cycleHveEffect = ((com.huawei.hms.videoeditor.sdk.asset.d) projectAsset).x0(spec, effectDuration);
                                }
                                break;
                            }
                        }
                    }
                    // O runs before the result is checked, so the asset is refreshed even when no
                    // effect was made.
                    fragment.O(fragment.l);
                    if (cycleHveEffect != null) {
                        // An end at or past b_5 is pulled back by one, so the leave example above
                        // previews 1500 to 1999; f_3.P() runs before the preview range is set.
                        if (endTime >= fragment.l.b_5) {
                            endTime = endTime - 1;
                        }
                        fragment.f_3.P();
                        EditPreviewViewModel.A(startTime, endTime);
                    }
                }
            } break;
            // Download progress for a text bubble: only the progress bar of the matching row is
            // updated.
            case 10: {//EditTextBubblesFragment
                EditTextBubblesFragment fragment = (EditTextBubblesFragment) this.target;
                ItemUpdateEvent event = (ItemUpdateEvent) obj;
                int result = event.progress;
                // The row is updated only for a non-negative position, a list index inside t and a
                // matching content id; the list is indexed by listIndex while the row is looked up
                // by position.
                if (!(event.position < 0 || event.listIndex >= fragment.t.size()) && event.contentId.equals(((MaterialInfo) fragment.t.get(event.listIndex)).contentId)) {
                    RecyclerView.ViewHolder holder = (RViewHolder) fragment.s.findViewHolderForAdapterPosition(event.position);
                    // findViewHolderForAdapterPosition gives null for a row not currently laid
                    // out, and that update is then dropped.
                    if (holder != null) {
                        ((ProgressBar) holder.itemView.findViewById(com.huawei.hms.videoeditorkit.sdkdemo.R.id.item_progress)).setProgress(event.progress);
                    }
                }
            }break;
            // Any id outside 0 to 10 lands here, so target must be a MediaPickActivity.
            default: {//MediaPickActivity
                MediaPickActivity fragment = (MediaPickActivity) this.target;
                Boolean aBoolean = (Boolean) obj;
                fragment.N0 = aBoolean;
                // Title choice: true shows the recent projects string while M0 is set, otherwise
                // O0; false shows P0. Example: M0 true and value true shows recent projects, then
                // M0 is cleared, so the next true shows O0.
                fragment.p0.setText(aBoolean ? (fragment.M0 ? fragment.getString(com.huawei.hms.videoeditorkit.sdkdemo.R.string.select_media_recent_projects) : fragment.O0) : fragment.P0);
                if (fragment.M0) {
                    fragment.M0 = false;
                }

                // The shown list T0 is emptied and refilled from R0 for true or S0 for false, then
                // adapter U0 redraws all rows.
                fragment.T0.clear();
                fragment.T0.addAll(aBoolean ? fragment.R0 : fragment.S0);
                fragment.U0.notifyDataSetChanged();
            }break;
        }
    }
}
