/*
 * Runs one of several unrelated UI or media actions, picked by the integer code given at
 * construction, casting the stored target to the type that action expects. Codes 0 to 9 each have
 * a case, and any other code goes to the default case, which treats the target as a RotateLoading.
 * Each code must be paired with a target of the matching class, or run() fails with a
 * ClassCastException. Most cases read and update fields of the target, while codes 3, 4 and 8 run
 * longer work and catch its failures here.
 */
package app.ui.handlers;

import app.media.ToastUtil;

import app.media2.ExportPipeline;
import app.media2.ExportRecorder;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioRecorderPanelFragment;
import com.huawei.hms.videoeditor.HomeActivity;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.p.ga_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditPanelFragment;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import app.codec.AudioDecoder;
import app.codec.ProgressSink;
import app.codec.ReverseTask;
import app.codec.VideoDecoder;
import app.effect2.ReverseCallback;
import app.util3.CommonUtils;
import app.waveform.AssetView;

import io.legado.app.ui.book.read.config.ReadAloudDialog;
import io.legado.app.ui.widget.anima.RotateLoading;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import recorder.FragmentHolder;

import tasks.ScheduledTask;

import timeformat.TimeFormatter;

import videoclips.callbacks.SegmentationResultHandler;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch taken by run(). It is fixed for the life of the runnable.
     */
    public final int type;
    /**
     * The object acted on. Its runtime class must match the cast made by the case chosen by type.
     */
    public final Object target;

    public DispatchRunnable(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void run() {
        // Case 0 has no body and falls out of the switch to the recorder-panel code at the end,
        // while every other case, including the default, returns before reaching that code.
        switch (this.type) {
            // Any code not listed below lands here, including negative values and values above 9.
            default: {
                RotateLoading.a((RotateLoading)this.target);
                return;
            }
            case 9: {
                ReadAloudDialog.N((ReadAloudDialog)this.target);
                return;
            }
            case 8: {
                ScheduledTask scheduledTask = (ScheduledTask)this.target;
                // Only IllegalStateException and NullPointerException are swallowed here; any
                // other exception from execute propagates out of run.
                try {
                    scheduledTask.execute();
                } catch (IllegalStateException | NullPointerException exception) {
                    // failures of the scheduled task are ignored
                }
                return;
            }
            case 7: {
                EditPanelFragment editPanelFragment = (EditPanelFragment)this.target;
                if (editPanelFragment.g != null && !editPanelFragment.u) {
                    editPanelFragment.l.setFocusable(true);
                    editPanelFragment.l.setFocusableInTouchMode(true);
                    editPanelFragment.l.requestFocus();
                    try {
                        // Focus is requested before the caret moves, and the caret is placed after
                        // the last character, so for text of length 12 it goes to index 12.
                        editPanelFragment.l.setSelection(editPanelFragment.l.getText().length());
                    } catch (RuntimeException runtimeException) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("initObject setSelection " + runtimeException.getMessage());
                    }
                    // A null value from A leaves z unchanged, so the previous z then decides
                    // whether R is called with g.
                    Boolean keyboardShown = editPanelFragment.q.A.getValue();
                    if (keyboardShown != null) {
                        editPanelFragment.z = keyboardShown;
                    }
                    if (!editPanelFragment.z) {
                        editPanelFragment.R(editPanelFragment.g);
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                SegmentationResultHandler segmentationResultHandler = (SegmentationResultHandler)this.target;
                // The failure toast is shown first, then V0, when set, has its progress reset to 0
                // and is dismissed.
                int messageId = R.string.ai_segmentation_fail;
                ToastUtil.makeText(segmentationResultHandler.activity, segmentationResultHandler.activity.getString(messageId));
                ToastUtil.show();
                if (segmentationResultHandler.activity.V0 != null) {
                    segmentationResultHandler.activity.V0.setProgress(0);
                    segmentationResultHandler.activity.V0.dismiss();
                    return;
                }
                return;
            }
            case 5: {
                VideoClipsActivity videoClipsActivity = (VideoClipsActivity)this.target;
                VideoClipsPlayFragment videoClipsPlayFragment = videoClipsActivity.R0;
                if (videoClipsPlayFragment != null) {
                    videoClipsPlayFragment.P();
                    return;
                }
                return;
            }
            case 4: {
                ExportPipeline exportPipeline = (ExportPipeline)this.target;
                // The editor is held through a reference that can come back null. In that case
                // nothing below runs and audioEnd is never set.
                HuaweiVideoEditor huaweiVideoEditor = exportPipeline.editorRef.get();
                // decodeState stays 0 when the loop completes and becomes 2 only when the loop
                // throws; the same 2 is the code passed to the error listener.
                int decodeState = 0;
                if (huaweiVideoEditor != null) {
                    HVETimeLine timeLine = huaweiVideoEditor.k;
                    if (timeLine != null) {
                        long position;
                        try {
                            long step = 40;
                            // position starts at 0 and grows by 40 while the editor state is
                            // COMPILE and position does not exceed b minus a, so with a at 1000
                            // and b at 1100 it visits 0, 40 and 80; a state change away from
                            // COMPILE ends the loop early without an error.
                            for (position = 0L; huaweiVideoEditor.g.a == HuaweiVideoEditor.j_2.COMPILE && position <= timeLine.b - timeLine.a; position += step) {
                                huaweiVideoEditor.l.c(timeLine, position, true);
                                timeLine.d(huaweiVideoEditor.z, position);
                            }
                        }
                        catch (Exception exception) {
                            CommonUtils.logExceptionBuilder(exception, CommonUtils.builder("Audio Decode error "));
                            decodeState = 2;
                        }
                        // This point is reached both after the loop finishes and after a caught
                        // exception, so the recorder in z is marked as having no more audio input
                        // either way.
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("End Audio Decode");
                        ExportRecorder exportRecorder = huaweiVideoEditor.z;
                        if (exportRecorder != null) {
                            exportRecorder.audioInputEnded = true;
                        }
                    }
                    // When the timeline k is null, decodeState stays 0 and no error is reported,
                    // yet audioEnd is still set and checkExportEnd still runs.
                    if (decodeState == 2) {
                        ExportRecorder.CancelCallback errorListener = exportPipeline.errorListener;
                        if (errorListener != null) {
                            ((com.huawei.hms.videoeditor.sdk.a_2.d)errorListener).a(2, "Audio Decode error");
                        }
                    }
                    exportPipeline.audioEnd = true;
                    exportPipeline.checkExportEnd();
                    return;
                }
                return;
            }
            case 3: {
                ReverseTask reverseTask = (ReverseTask)this.target;
                try {
                    // Only IOException and ga_2 are caught; on either, the listener is told the
                    // run failed with the exception's localized message, and then the encoder and
                    // both decoders are detached from their listeners.
                    reverseTask.reverseVideo();
                }
                catch (IOException | ga_2 throwable) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("" + throwable.getMessage());
                    ReverseTask.ProgressListener callback = reverseTask.listener;
                    if (callback != null) {
                        String localizedMessage = throwable.getLocalizedMessage();
                        ((ReverseCallback)callback).onFinished(localizedMessage, false);
                    }
                    ProgressSink encoder = reverseTask.encoder;
                    if (encoder != null) {
                        encoder.listener = null;
                        encoder.stop();
                        // Counting the latch down releases any thread waiting on doneLatch, even
                        // though encoding did not finish.
                        CountDownLatch countDownLatch = reverseTask.encoder.doneLatch;
                        if (countDownLatch != null) {
                            countDownLatch.countDown();
                        }
                        reverseTask.encoder.release();
                        // The field is set to null after release, so later null checks on encoder
                        // see no encoder.
                        reverseTask.encoder = null;
                    }
                    AudioDecoder audioExtractor = reverseTask.audioExtractor;
                    if (audioExtractor != null) {
                        audioExtractor.listener = null;
                        // The decoders are only flagged as ended or finished here; nothing
                        // releases them in this block.
                        audioExtractor.ended = true;
                    }
                    VideoDecoder videoReverser = reverseTask.videoReverser;
                    if (videoReverser != null) {
                        videoReverser.listener = null;
                        videoReverser.finished = true;
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("interrupt!");
                    }
                }
                return;
            }
            case 2: {
                HomeActivity homeActivity = (HomeActivity)this.target;
                homeActivity.v0.i();
                return;
            }
            case 1: {
                AssetView assetView = (AssetView)this.target;
                assetView.invalidate();
                return;
            }
            case 0: 
        }
        // Reached only through case 0, and the holder's target must be an
        // AudioRecorderPanelFragment.
        FragmentHolder fragmentHolder = (FragmentHolder)this.target;
        AudioRecorderPanelFragment recorderPanel = (AudioRecorderPanelFragment) fragmentHolder.target;
        String string = TimeFormatter.format(recorderPanel.z, true);
        recorderPanel.q.setText(string);
        recorderPanel.N(recorderPanel.x);
    }
}
