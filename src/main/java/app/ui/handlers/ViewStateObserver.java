/*
 * Dispatches LiveData values to one of several activities, fragments or a callback, chosen by the
 * integer fixed at construction. Each case casts the stored target and the value to the types it
 * expects. Most cases copy the value into a field, refresh adapters or reset selection.
 * Item-update events pass the same stale-event guard used for download progress: non-negative
 * position, index below the list size, and a matching content id. The default case forwards the
 * value and the target, cast to a Kotlin Function1, to ContentEditDialog.D, so any type outside 0
 * to 10 needs a Function1 target.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.aisegmantation.SegmentationFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasBlurAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasStyleStyleAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditData;
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CurveSpeedViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextBubblesFragment;
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;
import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity;
import com.huawei.hms.videoeditor.ui.template.view.exoplayer.PageListPlayDetector;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import app.device2.CommonUtils;
import debug.DebugLog;
import app.download.LaneManager;
import listeners.DetailLayoutListener;
import logging.AppLogger;
import material.ItemUpdateEvent;
import material.MaterialInfo;
import materials.model.TypedContent;
import app.media.DensityUtil;

import io.legado.app.ui.book.read.ContentEditDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Routes LiveData changes to the screen or callback selected by {@code type}.
 */
public final class ViewStateObserver implements Observer {
    public final int type;
    /**
     * Declared as Object because the branches cast it to activities, fragments or a Function1.
     */
    public final Object target;

    public ViewStateObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AudioMaterialSearchPanelFragment audioMaterialSearchPanelFragment = (AudioMaterialSearchPanelFragment) this.target;
                Boolean hasMore = (Boolean) obj;
                int searchConstant = 0;
                audioMaterialSearchPanelFragment.getClass();
                // The delivered Boolean is stored as it arrives.
                audioMaterialSearchPanelFragment.canLoadMore = hasMore;
                return;
            case 1:
                EditPreviewFragment editPreviewFragment = (EditPreviewFragment) this.target;
                com.huawei.hms.audioeditor.ui.viewmodel.TrackState state = (com.huawei.hms.audioeditor.ui.viewmodel.TrackState) obj;
                // trackState is updated only when mainLineAdapter exists. The sound and wave
                // adapters are refreshed independently of it.
                RecyclerView.Adapter adapter = editPreviewFragment.mainLineAdapter;
                if (adapter != null) {
                    editPreviewFragment.trackState = state;
                    adapter.notifyDataSetChanged();
                }
                RecyclerView.Adapter adapter2 = editPreviewFragment.soundAdapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                RecyclerView.Adapter adapter3 = editPreviewFragment.waveTrackAdapter;
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                }
                RecyclerView recyclerView = editPreviewFragment.mainRecyclerView;
                if (recyclerView != null) {
                    // lastLaneId on the LaneManager singleton holds a pending lane, and a negative
                    // value means no scroll is pending.
                    LaneManager laneManager = LaneManager.Holder.INSTANCE;
                    int lastLaneId = laneManager.lastLaneId;
                    if (lastLaneId >= 0) {
                        // The target is one past the lane; lane 2 scrolls to position 3.
                        int targetPosition = lastLaneId + 1;
                        try {
                            recyclerView.smoothScrollToPosition(targetPosition);
                        } catch (Exception unused) {
                            AppLogger.error("position error!");
                        }
                        // The reset to -1 runs even after a failed scroll, because the catch only
                        // logs, so the next change does not scroll again.
                        laneManager.lastLaneId = -1;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                VideoClipsActivity videoClipsActivity = (VideoClipsActivity) this.target;
                int clipsConstant = VideoClipsActivity.n1;
                videoClipsActivity.getClass();
                // On true, a one-element list holding B0.o as a SEGMENTATION MaterialEditData is
                // passed to x0.c; false is ignored.
                if (((Boolean) obj).booleanValue()) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(new MaterialEditData((com.huawei.hms.videoeditor.sdk.asset.d) videoClipsActivity.B0.o, MaterialEditData.MaterialType.SEGMENTATION, null));
                    videoClipsActivity.x0.c(arrayList);
                    return;
                }
                return;
            case 3:
                SegmentationFragment segmentationFragment = (SegmentationFragment) this.target;
                Boolean segmentationState = (Boolean) obj;
                int segmentationConstant = SegmentationFragment.B;
                segmentationFragment.getClass();
                // Stores the delivered Boolean on the fragment as is.
                segmentationFragment.A = segmentationState;
                return;
            case 4:
                FaceBlockingFragment faceBlockingFragment = (FaceBlockingFragment) this.target;
                Boolean blockingState = (Boolean) obj;
                int faceConstant = FaceBlockingFragment.U;
                faceBlockingFragment.getClass();
                // Stores the delivered Boolean on the fragment as is.
                faceBlockingFragment.P = blockingState;
                return;
            case 5:
                CanvasBackgroundFragment canvasBackgroundFragment = (CanvasBackgroundFragment) this.target;
                String imagePath = (String) obj;
                int canvasConstant = CanvasBackgroundFragment.u0;
                canvasBackgroundFragment.getClass();
                // A blank path leaves the fragment untouched.
                if (!CommonUtils.isBlank(imagePath)) {
                    canvasBackgroundFragment.O = imagePath;
                    canvasBackgroundFragment.Q();
                    canvasBackgroundFragment.m0 = 0;
                    canvasBackgroundFragment.s.setVisibility(View.VISIBLE);
                    CanvasBlurAdapter canvasBlurAdapter = canvasBackgroundFragment.v;
                    if (canvasBlurAdapter != null) {
                        // Clears the blur selection: the old index is saved, r is set to -1, and
                        // the old row is rebound only if one was selected. For example, r at 5
                        // rebinds row 5.
                        int previousBlur = canvasBlurAdapter.r;
                        canvasBlurAdapter.r = -1;
                        if (previousBlur != -1) {
                            canvasBlurAdapter.notifyItemChanged(previousBlur);
                        }
                    }
                    canvasBackgroundFragment.t.setVisibility(View.VISIBLE);
                    canvasBackgroundFragment.N = -2;
                    canvasBackgroundFragment.E.setVisibility(View.GONE);
                    CanvasStyleStyleAdapter canvasStyleStyleAdapter = canvasBackgroundFragment.x;
                    if (canvasStyleStyleAdapter != null) {
                        // Clears the style selection the same way, using p instead of r.
                        int previousStyle = canvasStyleStyleAdapter.p;
                        canvasBackgroundFragment.x.p = -1;
                        if (previousStyle != -1) {
                            canvasBackgroundFragment.x.notifyItemChanged(previousStyle);
                        }
                    }
                    DebugLog.log("initStyleData:addCanvasResult:", imagePath);
                    // The same path is also stored in O, L and I, and J is cleared.
                    canvasBackgroundFragment.L = imagePath;
                    canvasBackgroundFragment.E.setVisibility(View.VISIBLE);
                    canvasBackgroundFragment.D.setVisibility(View.GONE);
                    canvasBackgroundFragment.F.setVisibility(View.GONE);
                    canvasBackgroundFragment.G.setVisibility(View.VISIBLE);
                    canvasBackgroundFragment.I = imagePath;
                    canvasBackgroundFragment.J = null;
                    // n.f is called with the path only when q0 is set.
                    if (canvasBackgroundFragment.q0) {
                        canvasBackgroundFragment.n.f(imagePath, null, canvasBackgroundFragment.U);
                    }
                    // Glide loads the image into G with a center crop followed by corners rounded
                    // to 2 dp converted to pixels.
                    com.bumptech.glide.Glide.with(canvasBackgroundFragment.h).load(imagePath).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DensityUtil.dp2px(2.0F))))).into((android.widget.ImageView) canvasBackgroundFragment.G);
                    canvasBackgroundFragment.H.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 6:
                GeneralSpeedFragment generalSpeedFragment = (GeneralSpeedFragment) this.target;
                List speedList = (List) obj;
                int speedConstant = GeneralSpeedFragment.J;
                generalSpeedFragment.getClass();
                // A null or empty list is ignored. Otherwise x is replaced by the list, y is
                // cleared, and o.e is called with null and C.
                if (speedList != null && speedList.size() > 0) {
                    generalSpeedFragment.x.clear();
                    generalSpeedFragment.x.addAll(speedList);
                    TypedContent typedContent = (TypedContent) generalSpeedFragment.x.get(0);
                    generalSpeedFragment.y.clear();
                    CurveSpeedViewModel speedViewModel = generalSpeedFragment.o;
                    // Dereferences the first element, so a null first item throws here.
                    typedContent.getClass();
                    speedViewModel.e(null, generalSpeedFragment.C);
                    return;
                }
                return;
            case 7:
                MaskEffectFragment maskEffectFragment = (MaskEffectFragment) this.target;
                ItemUpdateEvent itemUpdateEvent = (ItemUpdateEvent) obj;
                int maskConstant = MaskEffectFragment.I;
                maskEffectFragment.getClass();
                int progressValue = itemUpdateEvent.progress;
                // Same stale-event guard as elsewhere; only a laid-out row gets its
                // item_progress_mask_effect bar set to the event's progress.
                if (itemUpdateEvent.position >= 0 && itemUpdateEvent.listIndex < maskEffectFragment.y.size() && itemUpdateEvent.contentId.equals(((MaterialInfo) maskEffectFragment.y.get(itemUpdateEvent.listIndex)).contentId)) {
                    RViewHolder rViewHolder = (RViewHolder) maskEffectFragment.l.findViewHolderForAdapterPosition(itemUpdateEvent.position);
                    if (rViewHolder != null) {
                        ((ProgressBar) rViewHolder.itemView.findViewById(R.id.item_progress_mask_effect)).setProgress(itemUpdateEvent.progress);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                EditTextBubblesFragment editTextBubblesFragment = (EditTextBubblesFragment) this.target;
                ItemUpdateEvent bubbleEvent = (ItemUpdateEvent) obj;
                // The background reset runs for every event, before the guard.
                editTextBubblesFragment.z.setBackground(editTextBubblesFragment.g.getResources().getDrawable(R.drawable.text_bubble_normal_bg));
                String bubblePath = bubbleEvent.content.localPath;
                // The id is removed from u.p before the guard, so stale events still remove it.
                editTextBubblesFragment.u.p.remove(bubbleEvent.contentId);
                int bubblePosition = bubbleEvent.position;
                int bubbleIndex = bubbleEvent.listIndex;
                if (bubblePosition >= 0 && bubbleIndex < editTextBubblesFragment.t.size() && bubbleEvent.contentId.equals(((MaterialInfo) editTextBubblesFragment.t.get(bubbleIndex)).contentId)) {
                    editTextBubblesFragment.t.set(bubbleIndex, bubbleEvent.content);
                    editTextBubblesFragment.u.notifyDataSetChanged();
                    // Only when the updated row is the one at u.s is O called with the new local
                    // path.
                    if (bubblePosition == editTextBubblesFragment.u.s) {
                        editTextBubblesFragment.O(bubbleEvent.content.localPath);
                        editTextBubblesFragment.A.getClass();
                    }
                }
                return;
            case 9:
                ((MediaPickActivity) this.target).S0.addAll((List) obj);
                return;
            case 10:
                TemplateDetailActivity templateDetailActivity = (TemplateDetailActivity) this.target;
                List templates = (List) obj;
                PageListPlayDetector pageListPlayDetector = templateDetailActivity.C0;
                // Calls m() on the detector's c only when both are present.
                if (pageListPlayDetector != null) {
                    com.huawei.hms.videoeditor.ui.template.view.exoplayer.a_2 player = pageListPlayDetector.c;
                    if (player != null) {
                        player.m();
                    }
                }
                // The layout listener is added before the scroll so that it sees the layout the
                // scroll triggers.
                templateDetailActivity.p0.getViewTreeObserver().addOnGlobalLayoutListener(new DetailLayoutListener(templateDetailActivity));
                // Advances t0 by one and scrolls p0 there; t0 at 3 scrolls to position 4.
                int nextPosition = templateDetailActivity.t0 + 1;
                templateDetailActivity.t0 = nextPosition;
                templateDetailActivity.p0.scrollToPosition(nextPosition);
                templateDetailActivity.E();
                return;
            default:
                // Passes the raw value and the callback on unchanged.
                ContentEditDialog.D(obj, (Function1) this.target);
                return;
        }
    }
}
