/*
 * Pairs a target with an integer type and, on each onChanged call, casts both the target and the
 * value to what that type expects, then updates the target's views, lists or fields. Types 0
 * through 10 have their own branches, and any other type reaches the template-detail branch, which
 * reads a map of download progress. Some branches start further work: type 2 opens a blocking
 * dialog and queues a segmentation job, and type 8 formats export progress for display.
 */
package app.ui.observer;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.media3.ui.c0_2;

import app.media.ToastUtil;

import com.draririo.wuguofreeshortplays.util.TimeLapseEncoder;
import com.huawei.hms.audioeditor.ui.editor.menu.AudioEditMenuFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.c;
import com.huawei.hms.videoeditor.sdk.asset.d;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.thread.e;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.aisegmantation.SegmentationViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.viewmodel.AnimationViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.persontrack.PersonTrackingFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment.StickerItemFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextBubblesFragment;
import com.huawei.hms.videoeditor.ui.mediaexport.fragment.ExportFragment;
import com.huawei.hms.videoeditor.ui.template.module.ModulePictureFragment;
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePagerFragment;
import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import ai.tasks.SegmentationCallback;
import videoclips.callbacks.SegmentationResultHandler;

import app.template.TemplateItem;
import pick.SourceChangeEvent;
import dialog.CompletionDialog;
import app.face.FaceItem;
import material.ItemUpdateEvent;
import material.MaterialInfo;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Observer shared by several screens; {@code type} selects which target and update applies.
 */
public final class ViewUpdateObserver implements Observer {

    /**
     * Selects the branch in onChanged and is set once in the constructor.
     */
    public final int type;

    /**
     * Updated by every change and cast per branch, so type and target must be paired to match.
     */
    public final Object target;

    public ViewUpdateObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                AudioEditMenuFragment that = (AudioEditMenuFragment) target;
                String text = (String)value;
                // TextUtils.isEmpty is true for null or "", so only those values post FIRST_MAIN
                // to n.m; any other text is ignored.
                if (TextUtils.isEmpty(text)) {
                    that.n.m.postValue(com.huawei.hms.audioeditor.ui.editor.menu.c.a_2.FIRST_MAIN);
                }
                return;
            }
            case 1: {
                EditPreviewFragment that = (EditPreviewFragment) target;
                Double d = (Double)value;
                that.refreshTimelineZoom(d);
                return;
            }
            case 2: {
                VideoClipsActivity that = (VideoClipsActivity) target;
                Integer status = (Integer) value;
                // Status -1 is skipped. Every other status opens the dialog, tries to start
                // segmentation and then posts -1 to B0.r.
                if (status != -1) {
                    // The dialog is built with a c0_2 made from the activity and the status, and
                    // it ignores outside touches and the back key, so the user cannot dismiss it
                    // directly.
                    that.V0 = new CompletionDialog(that, new c0_2(that, status));
                    that.V0.setMessage(that.getString(R.string.ai_segmentation));
                    that.V0.setCanceledOnTouchOutside(false);
                    that.V0.setCancelable(false);
                    that.V0.show();
                    SegmentationViewModel viewModel = that.B0;
                    SegmentationResultHandler resultHandler = new SegmentationResultHandler(that);
                    HVEAsset selectedAsset = viewModel.o;
                    // With no selected asset only an error is logged; the dialog stays shown and
                    // -1 is still posted.
                    if (selectedAsset == null) {
                        EditorLog.error("selectedAsset is null");
                    } else {
                        // The selected asset is cast to c, so an asset of any other class throws
                        // ClassCastException here.
                        c videoAsset = (c) selectedAsset;
                        long requestTime = System.currentTimeMillis();
                        // When N0 is null only an error is logged and no work is queued.
                        if (videoAsset.N0 != null) {
                            long startTime = videoAsset.n(videoAsset.O0, videoAsset.n);
                            long endTime = videoAsset.n(videoAsset.b_5, videoAsset.n);
                            videoAsset.N0.g = true;
                            if (videoAsset.n1() != null) {
                                videoAsset.p1();
                            }
                            com.huawei.hms.videoeditor.sdk.engine.ai.d engine = videoAsset.N0;
                            String path = videoAsset.h;
                            SegmentationCallback callback = new SegmentationCallback(videoAsset, resultHandler, requestTime);
                            EditorLog.info("the use of segmentation method");
                            // An empty path reports error code 20105 through the callback instead
                            // of queuing work.
                            if (path.isEmpty()) {
                                EditorLog.info("path is null");
                                callback.onError(String.valueOf(20105), "path is null");
                            } else {
                                engine.f_3 = path;
                                EditorLog.info("enter getThumbNail");
                                if (path.isEmpty()) {
                                    EditorLog.info("VideoPath is null");
                                    callback.onError(String.valueOf(20105), "VideoPath is null");
                                } else {
                                    // The window is stored as start, end and length; for example,
                                    // start 2000 and end 5000 give h = 3000.
                                    engine.i = startTime;
                                    engine.j = endTime;
                                    engine.h = endTime - startTime;
                                    // The work is handed to e.b_2.a.b as a new ai.c that wraps the
                                    // engine, the path and the callback, instead of running
                                    // inline.
                                    e.b_2.a.b(new com.huawei.hms.videoeditor.sdk.engine.ai.c(engine, path, callback));
                                }
                            }
                        } else {
                            EditorLog.error("addSegmentationEffect failed");
                        }
                    }
                    // The post of -1 runs on every path inside the status check, including the
                    // error paths.
                    that.B0.r.postValue(-1);
                }
                return;
            }
            case 3: {
                AnimationPanelFragment that = (AnimationPanelFragment) target;
                List materialsCutContents = (List) value;
                // A null or empty list only resets x.k to 0 and skips the merge and the selection
                // update below.
                if (materialsCutContents == null || materialsCutContents.isEmpty()) {
                    that.x.k = 0;
                    return;
                }
                // When D is 0, s.a() is called before the merge.
                if (that.D == 0) {
                    that.s.a();
                }
                ArrayList animations = that.n;
                // The batch is appended to n, and n is handed to x.i, only when some incoming item
                // is missing; a batch already fully present only logs.
                if (!animations.containsAll(materialsCutContents)) {
                    EditorLog.info("materialsCutContents is not exist.");
                    animations.addAll(materialsCutContents);
                    that.x.i = animations;
                    that.x.notifyDataSetChanged();
                } else {
                    EditorLog.info("materialsCutContents is exist.");
                }
                // animationType stays 0 unless the effect that matches currentState exists; for
                // example, state "leave_animation" with a non-null c(asset) takes viewModel.e of
                // that effect.
                int animationType = 0;
                HVEAsset asset = that.o;
                String currentState = that.E;
                AnimationViewModel viewModel = that.y;
                HVEEffect effect1 = viewModel.b(asset);
                HVEEffect effect2 = viewModel.c(asset);
                HVEEffect effect3 = null;
                // Only assets of class d supply effect3, through L0; for any other asset it stays
                // null.
                if (asset != null && (asset instanceof d)) {
                    effect3 = ((d) asset).L0();
                }
                if (effect1 != null && currentState.equals("enter_animation")) {
                    animationType = viewModel.e(effect1, animations);
                }
                if (effect2 != null && currentState.equals("leave_animation")) {
                    animationType = viewModel.e(effect2, animations);
                }
                if (effect3 != null && currentState.equals("cycle_animation")) {
                    animationType = viewModel.e(effect3, animations);
                }
                that.x.k = animationType;
                that.O(that.o);
                return;
            }
            case 4: {
                FaceBlockingFragment that = (FaceBlockingFragment) target;
                Integer status = (Integer) value;
                // Status 0 with Q equal to 0 shows the result_illegal text and hides x in favour
                // of z; y.a() is called for status 0 whatever Q is.
                if (status == 0) {
                    if (that.Q == 0) {
                        that.A.setText(that.getString(R.string.result_illegal));
                        that.x.setVisibility(View.GONE);
                        that.z.setVisibility(View.VISIBLE);
                    }
                    that.y.a();
                }
                // Status 1 rebuilds w only when Q is 0, with one "0" item per entry from H.h(),
                // and leaves O untouched.
                if (status == 1 && that.Q == 0) {
                    that.y.a();
                    that.w.clear();
                    for (MaterialInfo item : (ArrayList<MaterialInfo>) that.H.h()) {
                        that.G.c(item.localPath);
                        that.w.add(new FaceItem("0", item.localPath, item, that.F));
                    }
                    // u may be null; when it is present, its q is reset to -1 before the refresh.
                    if (that.u != null) {
                        that.u.q = -1;
                        that.u.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 5: {
                PersonTrackingFragment that = (PersonTrackingFragment) target;
                Boolean status = (Boolean)value;
                that.A = status;
                return;
            }
            case 6: {
                StickerItemFragment that = (StickerItemFragment) target;
                ItemUpdateEvent result = (ItemUpdateEvent) value;
                // State 2 applies a loaded item, and state 3 applies it and also shows an error
                // toast; any other state is ignored.
                int status = result.state;
                if (status == 2) {
                    EditorLog.info("getMaterial time=" + System.currentTimeMillis());
                    // The content id is removed from m.p before the index check, so it is dropped
                    // even when the list entry no longer matches.
                    that.m.p.remove(result.contentId);
                    int index = result.listIndex;
                    // The update applies only when listIndex is in range and the entry there still
                    // has the same contentId; for example, index 5 on a four-item list is ignored.
                    if (0 <= index && index < that.u.size()) {
                        if ((result.contentId.equals(((MaterialInfo) that.u.get(index)).contentId))) {
                            that.u.set(index, result.material);
                            that.m.notifyItemChanged(index);
                            // When the replaced row is the one at m.t, the new material is also
                            // posted to r.n.
                            if (index == that.m.t) {
                                that.r.n.postValue((MaterialInfo) that.u.get(index));
                            }
                        }
                    }
                } else if (status == 3) {
                    that.m.p.remove(result.contentId);
                    int index = result.listIndex;
                    if (0 <= index && index < that.u.size() &&
                            (result.contentId.equals(((MaterialInfo) that.u.get(index)).contentId))) {
                        that.u.set(index, result.material);
                        // position is refreshed as well unless it equals
                        // AdapterView.INVALID_POSITION, which is -1.
                        if (result.position != AdapterView.INVALID_POSITION) {
                            that.m.notifyItemChanged(result.position);
                        }
                        that.m.notifyItemChanged(index);
                    }
                    // The toast is shown for state 3 whether or not the list entry matched.
                    ToastUtil.makeText(that.g, that.getString(R.string.result_illegal), Toast.LENGTH_SHORT);
                    ToastUtil.show();
                }
                return;
            }
            case 7: {
                EditTextBubblesFragment that = (EditTextBubblesFragment) target;
                List materialsCutContents = (List) value;
                // When v is 0, t is cleared and u.s is reset to -1 before the new items are
                // merged.
                if (that.v == 0) {
                    that.q.setVisibility(View.GONE);
                    that.r.a();
                    that.t.clear();
                    that.u.s = -1;
                }

                // The whole batch is appended only when some item is missing from t.
                if (!that.t.containsAll(materialsCutContents)) {
                    that.t.addAll(materialsCutContents);
                    that.u.notifyDataSetChanged();
                }
                return;
            }
            case 8: {
                ExportFragment that = (ExportFragment) target;
                int progress = (Integer) value;
                // NumberFormat uses the default locale's digits and grouping; for example, 45
                // becomes "45%" in an English locale.
                String info = NumberFormat.getInstance().format(progress) + "%";
                // The percentage text is inserted into export_progressing using Locale.ROOT, while
                // q.a receives the raw number.
                that.r.setText(String.format(Locale.ROOT,
                        that.getResources().getString(R.string.export_progressing), info));
                that.q.a(progress);
                return;
            }
            case 9: {
                ModulePictureFragment that = (ModulePictureFragment) target;
                SourceChangeEvent event = (SourceChangeEvent) value;
                // Nothing happens when the source is unchanged; otherwise q takes the new source
                // first.
                if (!that.q.equals(event.source)) {
                    that.q = event.source;
                    Boolean status = that.m.l.getValue();
                    // l.p takes the new source and l.l is invalidated only when the value of m.l
                    // is non-null and false and l.l exists.
                    if (status != null && that.l.l != null && !status) {
                        that.l.p = that.q;
                        that.l.l.invalidate();
                    }
                }
                return;
            }
            case 10: {
                VideoModulePagerFragment that = (VideoModulePagerFragment) target;
                String status = (String) value;
                // The message view is always shown first, then hidden again when v is set or j
                // already has items; in that case a toast takes its place and v is reset to false.
                that.p.setVisibility(View.GONE);
                that.q.a();
                that.o.setText(status);
                that.m.setVisibility(View.VISIBLE);
                if (that.v || that.j.size() > 0) {
                    that.v = false;
                    that.m.setVisibility(View.GONE);
                    ToastUtil.makeText(that.d, that.getString(R.string.result_illegal), Toast.LENGTH_SHORT);
                    ToastUtil.show();
                }
                return;
            }
            default: {
                TemplateDetailActivity that = (TemplateDetailActivity) target;
                Map<String, Object> value_n = (Map<String, Object>) value;
                // Does nothing when t0 is past the end of s0.
                if (that.t0 < that.s0.size()) {
                    that.r0.setStop(false);
                    // Progress defaults to 30 when no value is reported for the current template
                    int downloadValue = 30;
                    if (value_n.get(((TemplateItem) that.s0.get(that.t0)).name) != null) {
                        downloadValue = (int) value_n.get(((TemplateItem) that.s0.get(that.t0)).name);
                    }
                    EditorLog.error(downloadValue + ": " + that.t0 + ": " + ((TemplateItem) that.s0.get(that.t0)).name);
                    // The value is passed to a TimeLapseEncoder task that runs through
                    // runOnUiThread.
                    that.runOnUiThread(new TimeLapseEncoder(that, downloadValue, 1));
                    // Only a value of exactly 100, with C0 present, posts C0.e to C0.b; for
                    // example, the fallback value of 30 never does.
                    if (downloadValue == 100 && that.C0 != null) {
                        that.C0.b.post(that.C0.e);
                    }
                }
                return;
            }
        }
    }
}
