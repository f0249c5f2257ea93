// Stand-in for the Huawei video editor's main screen (a renderer that can't be had): it names the
// clips it was handed and offers the two ways out the app listens for: "导出", like the SDK only with
// a granted licence, copies the first clip to Pictures/VideoEditor/<ms>.mp4 (the editor's export
// path) and posts EditVideoEvent with it;
// "保存草稿" keeps the clips as one of the editor's drafts (files/editor_drafts/<projectId>.json,
// listed by the editor home's ClipFragment) and posts EditVideosEvent with them as JSON; opened with
// clipsViewType 3 and a projectId, it re-opens that draft's clips (a projectId naming a video file
// opens that video as a one-clip draft). No editing is done. It makes the
// editor, whose licence check's refusal code it shows, and hands its AI entries (body segmentation,
// human tracking, sky and water, highlight) to the app's kits.
package com.huawei.hms.videoeditor.ui.mediaeditor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.preload.Segment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import dialog.CompletionDialog;
import events.EditVideoEvent;
import events.EditVideosEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;


public class VideoClipsActivity extends androidx.fragment.app.FragmentActivity {
    /** The progress dialog of the AI task running on this screen (null when none was opened). */
    public CompletionDialog W0;

    /** Whether the screen can still show a task's outcome (not finishing or destroyed). */
    public boolean D() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<MediaData> clips = getIntent().getIntExtra("clipsViewType", 0) == 3
                ? draft(getIntent().getStringExtra("projectId"))
                : getIntent().getParcelableArrayListExtra("select_result");
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText("Video editor (stand-in): " + (clips == null ? 0 : clips.size()) + " clips");
        screen.addView(text);
        TextView licence = new TextView(this);
        screen.addView(licence);
        g1 = HuaweiVideoEditor.create(this, code -> licence.setText("0".equals(code) ? "" : "编辑器许可证校验失败：" + code));
        if (clips != null && !clips.isEmpty()) {
            screen.addView(button("导出", () -> export(clips.get(0))));
            screen.addView(button("导出设置", () -> startActivity(new android.content.Intent(this, com.huawei.hms.videoeditor.ui.mediaexport.VideoExportActivity.class).putExtras(getIntent()))));
            screen.addView(button("保存草稿", () -> {
                String json = new Gson().toJson(clips);
                saveDraft(json);
                EventBus.getDefault().post(new EditVideosEvent(json));
                finish();
            }));
        }
        setContentView(screen);
        z0.o.observe(this, new com.draririo.wuguofreeshortplays.ui.fragment.MultiCaseObserver(this, 3));
    }

    private static File draftDir(Context context) {
        return new File(context.getFilesDir(), "editor_drafts");
    }

    private void saveDraft(String json) {
        File dir = draftDir(this);
        dir.mkdirs();
        try {
            Files.write(new File(dir, System.currentTimeMillis() + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // The draft is then only in the app's own copy.
        }
    }

    private ArrayList<MediaData> draft(String projectId) {
        File video = projectId == null ? null : new File(projectId);
        if (video != null && video.isFile()) {
            // A video on the device opens as a draft of that one clip.
            MediaData clip = new MediaData();
            clip.c = video.getName();
            clip.d = video.getPath();
            ArrayList<MediaData> clips = new ArrayList<>();
            clips.add(clip);
            return clips;
        }
        try {
            String json = new String(Files.readAllBytes(new File(draftDir(this), projectId + ".json").toPath()), StandardCharsets.UTF_8);
            return new Gson().fromJson(json, new TypeToken<ArrayList<MediaData>>() {}.getType());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The saved drafts, newest first: key = projectId, tag = the first clip's name, path = its file. */
    public static List<Segment> drafts(Context context) {
        List<Segment> list = new ArrayList<>();
        File[] files = draftDir(context).listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            return list;
        }
        for (File file : files) {
            try {
                String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                List<MediaData> clips = new Gson().fromJson(json, new TypeToken<ArrayList<MediaData>>() {}.getType());
                Segment segment = new Segment(file.getName().replace(".json", ""));
                segment.startTime = Long.parseLong(segment.key);
                segment.tag = clips.isEmpty() ? segment.key : clips.get(0).c;
                segment.path = clips.isEmpty() ? null : clips.get(0).d;
                list.add(segment);
            } catch (IOException | RuntimeException ignored) {
                // Not a draft this screen wrote.
            }
        }
        list.sort((a, b) -> Long.compare(b.startTime, a.startTime));
        return list;
    }

    private TextView button(String label, Runnable action) {
        TextView button = new TextView(this);
        button.setText(label);
        button.setPadding(24, 24, 24, 24);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    private void export(MediaData clip) {
        if (!"0".equals(g1.licenseResult)) {
            return;
        }
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "VideoEditor");
        File out = new File(dir, System.currentTimeMillis() + ".mp4");
        try {
            dir.mkdirs();
            Files.copy(new File(clip.d).toPath(), out.toPath());
        } catch (IOException e) {
            return;
        }
        EventBus.getDefault().post(new EditVideoEvent(out.getAbsolutePath()));
        finish();
    }

    /** Set while the screen may be left without asking. */
    public boolean Q0;

    /** The reverse task's progress dialog; null when none runs. */
    public Object T0;

    /** The preview's view model, the play head (ms), the editor's player (null before it starts), the player panel. */
    public com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel y0;

    public long I0;

    public VideoOperator w0;

    public com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment R0;

    /** The editor's player: b moves it to a time (ms). */
    public static class VideoOperator {
        public long time;

        public void b(long time) {
            this.time = time;
        }
    }

    /** The recognition progress dialog shown; null for none. */
    public prompt.ActionDialog c1;

    /** The human tracking progress dialog. */
    public dialog.LoadingDialog d1;

    /** The human tracking model. */
    public com.huawei.hms.videoeditor.ui.mediaeditor.humantracking.HumanTrackingViewModel z0 =
            new com.huawei.hms.videoeditor.ui.mediaeditor.humantracking.HumanTrackingViewModel();

    /** The home's progress dialog. */
    public dialog.LoadingDialog q0;

    /** The clips screen's callback for an AI task on a clip (time lapse): progress, done, failed. */
    public static class c implements app.mivora.TaskCallback {
        /** The clips screen the callback reports to. */
        public VideoClipsActivity this$0;

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
        }
    }

    public static int n1;

    /** The segmentation panel's state: o is the asset to segment. */
    public SegmentationState B0 = new SegmentationState();

    public static class SegmentationState extends com.huawei.hms.videoeditor.ui.mediaeditor.aisegmantation.SegmentationViewModel {
        public com.huawei.hms.videoeditor.sdk.asset.HVEAsset o;
    }

    /** Starts the AI segmentation of kind segmentation on the asset; the stand-in only keeps the asset. */
    public void H(int segmentation, com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset) {
        B0.o = asset;
    }

    /** The time-lapse task's progress dialog (null when none is open) and the time-lapse panel's view model. */
    public CompletionDialog i1;

    public com.huawei.hms.videoeditor.ui.mediaeditor.timelapse.TimeLapseViewModel h1 = new com.huawei.hms.videoeditor.ui.mediaeditor.timelapse.TimeLapseViewModel();

    /** The editor's menu panel. */
    public com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment v0;

    /** Marks the chosen highlights of the clip (video selection); the stand-in has no engine. */
    public int videoSelections;
    public void L() {
        videoSelections++;
    }

    /** The material editor: c takes the materials to edit. */
    public final MaterialEditor x0 = new MaterialEditor();

    public static class MaterialEditor {
        public final java.util.List<com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditData> items = new java.util.ArrayList<>();

        public void c(java.util.List<com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditData> data) {
            items.clear();
            items.addAll(data);
        }
    }

    /** The AI segmentation progress dialog (null when none is open). */
    public CompletionDialog V0;
    /** Told when the screen is left with a panel open (a: the panel closes). */
    public interface e {
        void a();
    }

    /** The AI highlight: its selector and where the chosen segment of the clip starts (ms; -1 before a pick). */
    public final app.mivora.AiVideoSelector highlightSelector = new app.mivora.AiVideoSelector();
    public long highlightStart = -1;
    private ai.task.InitResultHolder highlightModel;

    /** Loads the highlight model; the clips callback then picks the clip's highlight. */
    public void selectHighlight(String path) {
        highlightModel = new ai.task.InitResultHolder();
        new videoselection.kit.VideoSelectionLoader(ai.core.AiClientConfig.getInstance()).load(app.device2.CommonUtils.instance,
                new ai.task.ApkDownloadCallback(highlightModel, System.currentTimeMillis(), new ai.task.VideoSelectionModelCallback(
                        new app.mivora.AiVideoSelector.CallbackAdapter(new videoclips.callbacks.ClipsCallback(this, path)))));
    }

    /** Runs the highlight selection on the clip with the loaded model; the start is kept in highlightStart and shown. */
    public void pickHighlight(String path) {
        highlightSelector.analyzer.a = highlightModel.initResult;
        highlightSelector.analyze(path, start -> runOnUiThread(() -> {
            highlightStart = start;
            android.widget.Toast.makeText(this, "Highlight at " + start + " ms", android.widget.Toast.LENGTH_SHORT).show();
        }));
    }

    /** The body segmentation panel's model: m is the asset to segment. */
    public com.huawei.hms.videoeditor.ui.mediaeditor.aibodyseg.BodySegViewModel C0 =
            new com.huawei.hms.videoeditor.ui.mediaeditor.aibodyseg.BodySegViewModel();

    /** Body or head segmentation (by operateId) of C0's asset: the SDK readies the asset's detector, then BodySegCallback runs it. */
    public void startBodySeg(int operateId) {
        videoclips.callbacks.BodySegCallback callback = new videoclips.callbacks.BodySegCallback(this, operateId);
        if (!(C0.m instanceof com.huawei.hms.videoeditor.sdk.asset.d)) {
            callback.onError(20101, "no asset to segment");
            return;
        }
        ((com.huawei.hms.videoeditor.sdk.asset.d) C0.m).S = new app.media2.AssetEntry((com.huawei.hms.videoeditor.sdk.asset.d) C0.m);
        callback.onSuccess();
    }

    /** The face blocking panel's model and the editor the screen edits with (null before one is made). */
    public com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingViewModel A0 =
            new com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingViewModel();
    public com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor g1;
    /** The clips screen's callback for an AI model download on a clip (human tracking), reporting as c does. */
    public static class a extends c {
    }

    /**
     * Human tracking of the asset, as the tracking panel asks: the SDK gives the clip its tracking
     * engine, then the request (201119: z0's asset) runs behind the tracking dialog.
     */
    public void trackHuman(com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset) {
        if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
            ((com.huawei.hms.videoeditor.sdk.asset.c) asset).M0 = new com.huawei.hms.videoeditor.sdk.ai.HumanTrackingEngine();
        }
        z0.p = asset;
        z0.o.setValue(201119);
    }

    /**
     * Checks the picture for sky and water, as the time-lapse panel asks on opening: loads the
     * time-lapse analyzer, then runs the detection off the UI thread; the scene found becomes the
     * panel's mode (h1.l).
     */
    public void detectSkyWater(com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset image) {
        c callback = new c();
        callback.this$0 = this;
        new timelapse.AnalyzerLoader(ai.core.AiClientConfig.getInstance()).load(new timelapse.TimeLapseOptions(0, 60, 1f, 1f, 0f, 0f),
                new timelapse.AnalyzerLoader.LoadCallback() {
                    @Override
                    public void onLoaded(timelapse.TimeLapseAnalyzer analyzer) {
                        image.G0 = new com.huawei.hms.videoeditor.sdk.engine.ai.g_2();
                        image.G0.c = analyzer;
                        new Thread(new ai.tasks.SkyWaterDetectTask(image, System.currentTimeMillis(),
                                new androidx.camera.camera2.internal.d1_2(image, callback))).start();
                    }

                    @Override
                    public void onError(String message) {
                        callback.onError(20101, message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
