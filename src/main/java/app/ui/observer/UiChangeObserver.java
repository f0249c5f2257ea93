/*
 * Routes LiveData changes to one of several screens. The constructor fixes a target object and a
 * type code, and onChanged casts both the target and the emitted value to the classes that code
 * expects before updating that screen. Codes 0 through 12 each have their own branch, and any
 * other code is treated as a template detail activity that only shows a toast. A wrong pairing of
 * type, target and value throws ClassCastException at the first cast in the branch. Code 4 does
 * the most work: it validates time-lapse options, prepares the engine and hands video encoding to
 * a shared executor.
 */
package app.ui.observer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import android.widget.Toast;
import androidx.camera.core.impl.g_2;
import androidx.camera.core.impl.i_2;
import androidx.camera.video.internal.encoder.j_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.media3.exoplayer.drm.o_2;

import ai.core.AiClientConfig;

import callback.TimeLapseProcessCallback;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.editor.menu.AudioEditMenuFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.HomeActivity;
import com.huawei.hms.videoeditor.ai.log.aa_2;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.common.adapter.MaskEffectAdapter;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.timelapse.AITimeLapseViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.aisegmantation.SegmentationFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment.StickerItemFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.adapter.TextBubblesAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextBubblesFragment;
import com.huawei.hms.videoeditor.ui.mediaexport.fragment.ExportFragment;
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePagerFragment;
import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import debug.DebugLog;

import timelapse.TimeLapseAnalyzer;
import timelapse.TimeLapseOptions;

import dialog.CompletionDialog;

import material.ItemUpdateEvent;
import material.MaterialInfo;

import layout.LayoutMath;

import materials.model.TypedContent;

import app.beauty.TimeLapseManager;

import ai.task.TaskExecutor;
import ai.task.ImageTimeLapseEngine;
import timelapseengine.ImageUtils;
import ai.task.TimeLapseDetectCallback;
import ai.task.VideoEncoder;
import ai.task.VideoEncoderTask;

import uikit.TemplateDetailConfig;
import app.media.ToastUtil;

import app.waveform.LaneView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * LiveData observer that forwards a change to the owning screen selected by {@code type}.
 */
public final class UiChangeObserver implements Observer {
    /**
     * Selects the branch in onChanged, so it must agree with the runtime class of target and with
     * what the observed LiveData emits.
     */
    public final int type;
    public final Object target;

    /**
     * Nothing is checked here; a mismatched target or type only surfaces when onChanged casts.
     */
    public UiChangeObserver(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Every branch ends with its own return, so no case falls through into the next one.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AudioEditMenuFragment audioEditMenuFragment = (AudioEditMenuFragment) this.target;
                com.huawei.hms.audioeditor.ui.editor.menu.c.a_2 menuState =
                        (com.huawei.hms.audioeditor.ui.editor.menu.c.a_2) obj;
                int menuFragmentFlag = AudioEditMenuFragment.u;
                // FIRST_MAIN hides the view in l. Any other state shows it, and pops one
                // back-stack entry when the current destination exists and is not the audio edit
                // menu fragment.
                if (menuState == com.huawei.hms.audioeditor.ui.editor.menu.c.a_2.FIRST_MAIN) {
                    audioEditMenuFragment.l.setVisibility(View.GONE);
                } else {
                    audioEditMenuFragment.l.setVisibility(View.VISIBLE);
                    if (audioEditMenuFragment.f_3.getCurrentDestination() != null && audioEditMenuFragment.f_3.getCurrentDestination().getId() != com.huawei.hms.audioeditor.ui.R.id.audioEditMenuFragment) {
                        audioEditMenuFragment.f_3.popBackStack();
                    }
                }
                // Runs for every state, FIRST_MAIN included, after the visibility and back-stack
                // handling.
                audioEditMenuFragment.n.b(menuState);
                return;
            case 1:
                AudioMaterialSearchPanelFragment audioMaterialSearchPanelFragment = (AudioMaterialSearchPanelFragment) this.target;
                MaterialsCutContent materialsCutContent = (MaterialsCutContent) obj;
                int searchPanelFlag = 0;
                // Navigation happens first. The follow-up runnable is posted to the main looper
                // 100 ms later, so it runs as a separate message rather than inside this callback.
                audioMaterialSearchPanelFragment.f_3.navigate(com.huawei.hms.audioeditor.ui.R.id.audioEditMenuFragment);
                new Handler(Looper.getMainLooper()).postDelayed(new o_2(5, audioMaterialSearchPanelFragment, materialsCutContent), 100L);
                return;
            case 2:
                EditPreviewFragment editPreviewFragment = (EditPreviewFragment) this.target;
                Double value = (Double) obj;
                int previewFlag = EditPreviewFragment.INITIAL_VALUE;
                // The value arrives boxed, so a null Double would throw NullPointerException when
                // unboxed.
                editPreviewFragment.refreshTimelineZoom(value.doubleValue());
                return;
            case 3:
                LaneView laneView = (LaneView) this.target;
                String text = (String) obj;
                int laneFlag = LaneView.DEFAULT_INDEX;
                // Empty text, as judged by LayoutMath.isEmpty, sets active to false; non-empty
                // text leaves the lane unchanged.
                if (LayoutMath.isEmpty(text)) {
                    laneView.active = false;
                    return;
                }
                return;
            case 4:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Integer state = (Integer) obj;
                int homeFlag = HomeActivity.A0;
                // A value of -1 starts nothing. The branch itself posts -1 back once a run has
                // been set up.
                if (state.intValue() != -1) {
                    // The dialog cannot be dismissed by touching outside it or by the back key, so
                    // it stays up until code closes it.
                    homeActivity.q0 = new CompletionDialog(homeActivity, new i_2(homeActivity, 4));
                    homeActivity.q0.setMessage(homeActivity.getString(R.string.time_lapse_process));
                    homeActivity.q0.setCanceledOnTouchOutside(false);
                    homeActivity.q0.setCancelable(false);
                    homeActivity.q0.show();
                    AITimeLapseViewModel viewModel = homeActivity.v0;
                    String filePath = homeActivity.w0;
                    int mode = viewModel.l;
                    // Speeds are divided by 3.0 before the 0..1 check below. A stored 3 maps to
                    // 1.0 and 1 to about 0.333, while any value above 3 fails validation.
                    float skySpeed = viewModel.n / 3.0f;
                    int skyAngle = viewModel.m;
                    float waterSpeed = viewModel.p / 3.0f;
                    int waterAngle = viewModel.o;
                    TimeLapseProcessCallback processCallback = new TimeLapseProcessCallback(homeActivity);
                    DebugLog.info("enter processTimeLapse");
                    TimeLapseManager timeLapseManager = viewModel.t;
                    // Without a manager nothing is processed, but the state is still reset to -1
                    // at the end.
                    if (timeLapseManager != null) {
                        aa_2.d("enter timeLapseDetect");
                        long startTime = System.currentTimeMillis();
                        // An empty path is reported through the process callback as error 20105
                        // and timed with code "05". Invalid options use the same pair.
                        if (TextUtils.isEmpty(filePath)) {
                            aa_2.c("filePath is null.");
                            processCallback.onError(20105, "filePath is null.");
                            TimeLapseManager.reportElapsed(filePath, startTime, "05");
                        } else if (skySpeed < 0.0f || skySpeed > 1.0f || skyAngle < -180 || skyAngle > 180 || waterSpeed < 0.0f || waterSpeed > 1.0f || waterAngle < -180 || waterAngle > 180 || !(mode == 0 || mode == 1 || mode == 2 || mode == 3)) {
                            // Reached when either speed is outside 0..1, either angle is outside
                            // -180..180, or mode is not one of 0 to 3. For example, skyAngle 200
                            // or mode 4 lands here.
                            aa_2.c("options illegal argument.");
                            processCallback.onError(20105, "options illegal argument.");
                            TimeLapseManager.reportElapsed(filePath, startTime, "05");
                        } else {
                            ImageTimeLapseEngine imageTimeLapseEngine = timeLapseManager.engine;
                            // Marks the engine running and sets stopped on the existing
                            // encoder before a new one replaces it below.
                            if (imageTimeLapseEngine != null) {
                                imageTimeLapseEngine.running = true;
                                VideoEncoder timeLapseEncoder = imageTimeLapseEngine.encoder;
                                if (timeLapseEncoder != null) {
                                    timeLapseEncoder.stopped = true;
                                }
                            }
                            long detectStartTime = System.currentTimeMillis();
                            // Errors from the rest of this branch and from the encoder task go
                            // through this callback, which carries the process callback, the
                            // detect start time and the path.
                            TimeLapseDetectCallback detectCallback = new TimeLapseDetectCallback(processCallback, detectStartTime, filePath);
                            ImageTimeLapseEngine detectEngine = timeLapseManager.engine;
                            if (detectEngine != null) {
                                aa_2.d("enter startSkyWaterDetect");
                                // The builder's width slot carries the mode and height a fixed 60.
                                // The time slots carry sky speed and the sky angle through
                                // cosineOf, and the speed and scale slots carry the water pair the
                                // same way, so angles never go in as raw degrees.
                                TimeLapseOptions.OptionsBuilder optionsBuilder = new TimeLapseOptions.OptionsBuilder();
                                optionsBuilder.width = mode;
                                optionsBuilder.height = 60;
                                optionsBuilder.startTime = skySpeed;
                                optionsBuilder.endTime = ImageTimeLapseEngine.cosineOf(skyAngle);
                                optionsBuilder.speed = waterSpeed;
                                optionsBuilder.scale = ImageTimeLapseEngine.cosineOf(waterAngle);
                                TimeLapseOptions options = optionsBuilder.build();
                                // The engine's analyzer field is reassigned on every run with the
                                // instance returned for these options.
                                detectEngine.analyzer = TimeLapseAnalyzer.getInstance(AiClientConfig.getInstance(), options);
                                // The output path is built from the engine's model root path, the
                                // name ImageUtils.getFileName gives for the image file,
                                // File.separator and the fixed name imageTimeLapse.mp4.
                                String videoPath = android.support.v4.media.a_2.e(new StringBuilder().append(detectEngine.modelRootPath)
                                        .append(ImageUtils.getFileName(new File(filePath), true)), File.separator, "imageTimeLapse.mp4");
                                if (TextUtils.isEmpty(filePath)) {
                                    aa_2.c("skyWaterPath is null");
                                    detectCallback.handleError(20105, "skyWaterPath is null");
                                } else {
                                    // A null bitmap ends the run through detectCallback before any
                                    // new encoder is created.
                                    Bitmap bitmap = ImageTimeLapseEngine.loadScaledBitmap(filePath);
                                    if (bitmap == null) {
                                        aa_2.c("bitmapSkyWater is null");
                                        detectCallback.handleError(20105, "bitmapSkyWater is null");
                                    } else {
                                        aa_2.d("enter getThumbNail");
                                        // The new encoder is installed on the engine before the
                                        // task starts, replacing the one marked stopped above.
                                        detectEngine.encoder = new VideoEncoder(videoPath);
                                        long encodeStartTime = System.currentTimeMillis();
                                        MediaFormat.createVideoFormat("video/avc", bitmap.getWidth(), bitmap.getHeight());
                                        ThreadPoolExecutor executor = TaskExecutor.executor;
                                        TaskExecutor threadPool = TaskExecutor.SingletonHolder.INSTANCE;
                                        VideoEncoderTask encoderTask = new VideoEncoderTask(detectEngine, bitmap, encodeStartTime, detectCallback, videoPath);
                                        // The task runs on the shared thread pool, so this
                                        // callback returns at once. The task holds the engine,
                                        // bitmap, encode start time, detectCallback and output
                                        // path.
                                        TaskExecutor.execute(encoderTask);
                                    }
                                }
                            }
                        }
                    }
                    // Posted after the work is handed off, so observers can see -1 while encoding
                    // is still running; postValue delivers it on the main thread later.
                    homeActivity.v0.s.postValue(-1);
                    return;
                }
                return;
            case 5:
                SegmentationFragment segmentationFragment = (SegmentationFragment) this.target;
                Boolean done = (Boolean) obj;
                int segmentationFlag = SegmentationFragment.B;
                // Only true triggers the reset; false leaves the fragment unchanged.
                if (done.booleanValue()) {
                    segmentationFragment.A = false;
                    segmentationFragment.q.h();
                    return;
                }
                return;
            case 6:
                FaceBlockingFragment faceBlockingFragment = (FaceBlockingFragment) this.target;
                List contents = (List) obj;
                int faceBlockingFlag = FaceBlockingFragment.U;
                // Only the first content is used, and an empty list changes nothing. A null first
                // element is still stored in M, but then nothing further is called.
                if (contents.size() > 0) {
                    faceBlockingFragment.M = (TypedContent) contents.get(0);
                    if (faceBlockingFragment.M != null) {
                        faceBlockingFragment.K.b(null, faceBlockingFragment.Q);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                GeneralSpeedFragment generalSpeedFragment = (GeneralSpeedFragment) this.target;
                String error = (String) obj;
                int speedFlag = GeneralSpeedFragment.J;
                // Reacts only to a non-empty error while y holds nothing. The toast needs a
                // non-null context, but the reset after it runs either way.
                if (!TextUtils.isEmpty(error) && generalSpeedFragment.y.size() == 0) {
                    Context context = generalSpeedFragment.g;
                    if (context != null) {
                        ToastUtil.makeText(context, context.getString(R.string.result_illegal), Toast.LENGTH_SHORT);
                        ToastUtil.show();
                    }
                    generalSpeedFragment.A.p = -1;
                    generalSpeedFragment.y.clear();
                    generalSpeedFragment.A.notifyDataSetChanged();
                    return;
                }
                return;
            case 8:
                MaskEffectFragment maskEffectFragment = (MaskEffectFragment) this.target;
                ItemUpdateEvent maskEvent = (ItemUpdateEvent) obj;
                MaskEffectAdapter maskEffectAdapter = maskEffectFragment.m;
                String maskContentId = maskEvent.contentId;
                // The content id is removed from the adapter's q before any checks, so it is
                // removed even when the row cannot be updated.
                maskEffectAdapter.q.remove(maskContentId);
                // The row is reset only when position is non-negative, listIndex is below the size
                // of y and the item at listIndex still carries the event's content id.
                if (maskEvent.position >= 0 && maskEvent.listIndex < maskEffectFragment.y.size() && maskEvent.contentId.equals(((MaterialInfo) maskEffectFragment.y.get(maskEvent.listIndex)).contentId)) {
                    // findViewHolderForAdapterPosition returns null for a row that is not laid
                    // out, so an off-screen row gets no view change.
                    RViewHolder rViewHolder = (RViewHolder) maskEffectFragment.l.findViewHolderForAdapterPosition(maskEvent.position);
                    if (rViewHolder != null) {
                        ((ProgressBar) rViewHolder.itemView.findViewById(R.id.item_progress_mask_effect)).setVisibility(View.GONE);
                        ((ImageView) rViewHolder.itemView.findViewById(R.id.item_download_view_mask_effect)).setVisibility(View.VISIBLE);
                    }
                }
                // The failure toast is shown whether or not a row was reset.
                ToastUtil.makeText(maskEffectFragment.g, maskEffectFragment.getString(R.string.result_illegal), Toast.LENGTH_SHORT);
                ToastUtil.show();
                return;
            case 9:
                StickerItemFragment stickerItemFragment = (StickerItemFragment) this.target;
                List stickerContents = (List) obj;
                int stickerPage = stickerItemFragment.v;
                ArrayList stickerList = stickerItemFragment.u;
                // On page 0 the list is cleared first, so the first page replaces earlier items
                // instead of being appended to them.
                if (stickerPage == 0) {
                    stickerItemFragment.p.setVisibility(View.GONE);
                    stickerItemFragment.q.a();
                    stickerList.clear();
                }
                // When any incoming item is missing, the whole batch is appended; for example,
                // list [a, b] with batch [b, c] becomes [a, b, b, c]. An empty batch counts as
                // contained and adds nothing.
                if (!stickerList.containsAll(stickerContents)) {
                    EditorLog.info("materialsCutContents is not exist.");
                    stickerList.addAll(stickerContents);
                    stickerItemFragment.m.notifyDataSetChanged();
                    return;
                }
                EditorLog.info("materialsCutContents is exist.");
                return;
            case 10:
                EditTextBubblesFragment editTextBubblesFragment = (EditTextBubblesFragment) this.target;
                ItemUpdateEvent bubbleEvent = (ItemUpdateEvent) obj;
                TextBubblesAdapter textBubblesAdapter = editTextBubblesFragment.u;
                String bubbleContentId = bubbleEvent.contentId;
                // The id is removed from the adapter's p first, whatever the outcome of the checks
                // below.
                textBubblesAdapter.p.remove(bubbleContentId);
                int position = bubbleEvent.position;
                // The item is replaced only when position is within t and the stored content id
                // still matches, and then only that one row is refreshed.
                if (position >= 0 && position < editTextBubblesFragment.t.size() && bubbleEvent.contentId.equals(((MaterialInfo) editTextBubblesFragment.t.get(position)).contentId)) {
                    editTextBubblesFragment.t.set(position, bubbleEvent.content);
                    editTextBubblesFragment.u.notifyItemChanged(position);
                }
                // Two toasts follow in order: first the fixed illegal-result text, then the
                // content name followed by the download_failed string formatted with 0 and passed
                // through LayoutMath.colorText with holo_red_light.
                ToastUtil.makeText(editTextBubblesFragment.g, editTextBubblesFragment.getString(R.string.result_illegal), Toast.LENGTH_SHORT);
                ToastUtil.show();
                FragmentActivity fragmentActivity = editTextBubblesFragment.g;
                String contentName = bubbleEvent.content.name;
                ToastUtil.makeText(fragmentActivity, contentName + LayoutMath.colorText(editTextBubblesFragment.g.getResources().getColor(android.R.color.holo_red_light), String.format(Locale.ROOT, editTextBubblesFragment.g.getResources().getString(R.string.download_failed), Integer.valueOf(0))), Toast.LENGTH_SHORT);
                ToastUtil.show();
                return;
            case 11:
                ExportFragment exportFragment = (ExportFragment) this.target;
                boolean success = ((Boolean) obj).booleanValue();
                HuaweiVideoEditor huaweiVideoEditor = exportFragment.x.editor;
                // Each dimension falls back to 0 when no editor is set and is clamped to at least
                // 0, so -1 becomes 0 and 720 stays 720.
                exportFragment.B = huaweiVideoEditor == null ? 0 : Math.max(huaweiVideoEditor.G.a, 0);
                HuaweiVideoEditor videoEditor = exportFragment.x.editor;
                exportFragment.C = videoEditor == null ? 0 : Math.max(videoEditor.G.b, 0);
                // Success and failure post different runnables to m, so either one runs later on
                // its queue rather than inside this callback.
                if (success) {
                    int width = exportFragment.B;
                    int height = exportFragment.C;
                    exportFragment.B = width;
                    exportFragment.C = height;
                    exportFragment.m.post(new g_2(exportFragment, 8));
                } else {
                    exportFragment.m.post(new j_2(exportFragment, 5));
                }
                return;
            case 12:
                VideoModulePagerFragment videoModulePagerFragment = (VideoModulePagerFragment) this.target;
                List templates = (List) obj;
                int page = videoModulePagerFragment.s;
                // Page 0 hides p and calls q.a() before the list is touched.
                if (page == 0) {
                    videoModulePagerFragment.p.setVisibility(View.GONE);
                    videoModulePagerFragment.q.a();
                }
                // With v set, the list is replaced and fully redrawn. Otherwise the new items are
                // appended and only the inserted range is announced; for example, 10 existing plus
                // 5 new items notifies positions 10 to 14.
                if (videoModulePagerFragment.v) {
                    videoModulePagerFragment.j.clear();
                    videoModulePagerFragment.j.addAll(templates);
                    videoModulePagerFragment.i.notifyDataSetChanged();
                } else {
                    int size = videoModulePagerFragment.j.size();
                    videoModulePagerFragment.j.addAll(templates);
                    videoModulePagerFragment.i.notifyItemRangeInserted(size, templates.size());
                }
                // In both paths, a follow-up runnable runs 200 ms later on a Handler bound to the
                // current thread's looper.
                new Handler().postDelayed(new g_2(videoModulePagerFragment, 9), 200L);
                return;
            default:
                // The fallback for any other type expects a TemplateDetailActivity. The emitted
                // String is cast, but the toast always shows the fixed result_illegal text.
                TemplateDetailActivity templateDetailActivity = (TemplateDetailActivity) this.target;
                String message = (String) obj;
                TemplateDetailConfig templateDetailConfig = TemplateDetailActivity.H0;
                ToastUtil.makeText(templateDetailActivity, templateDetailActivity.getString(R.string.result_illegal), Toast.LENGTH_SHORT);
                ToastUtil.show();
                return;
        }
    }
}
