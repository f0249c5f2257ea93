/*
 * Runs one of nine tasks picked by the index a, with b as the object that task works on. Each
 * branch casts b to its own type, so whoever builds the instance must pair index and object, or
 * the cast throws ClassCastException. Some branches touch user-interface state, such as closing a
 * progress dialog and showing a toast. Others do blocking work: reading a connection to its end,
 * unpacking and loading a bundled model, or waiting for a reverse-encoding task before releasing
 * its encoder and reporting the outcome.
 */
package androidx.camera.video.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import app.codec.ProgressSink;
import app.codec.ReverseTask;
import app.effect2.ReverseCallback;
import app.media.ToastUtil;
import app.util3.CommonUtils;

import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioSpaceRenderPanelFragment$a;
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import dialog.CompletionDialog;

import http.ConnectionReader;

import io.legado.app.ui.book.read.ReadBookActivity;
import io.legado.app.utils.ACache;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

import model.DecisionTreeManager;


import videoclips.callbacks.SegmentationResultHandler;

public final class b_2 implements Runnable {
    /**
     * Selects the branch run by run(); 0 to 7 pick specific cases, any other value the default.
     */
    public final int a;
    /**
     * Target of the selected branch, read again on every run of this instance.
     */
    public final Object b;

    public b_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        // Stays empty unless case 3's configuration lookup returns a non-null tag.
        String str = "";
        // Set only in case 3 once the output file is opened, so the finally block can close it
        // whether or not copying finished.
        Closeable closeable = null;
        Object obj = this.b;
        switch (i) {
            case 0:
                AudioSource.a((AudioSource) obj);
                return;
            case 1:
                AudioSpaceRenderPanelFragment$a listener = (AudioSpaceRenderPanelFragment$a) obj;
                listener.getClass();
                AudioClipsActivity audioClipsActivity = (AudioClipsActivity) listener.this$0.c_3;
                // Setting the flag before the call means later runs see it set and skip the call
                // for as long as it stays true.
                if (!audioClipsActivity.O0) {
                    audioClipsActivity.O0 = true;
                    audioClipsActivity.x0.b();
                    return;
                }
                return;
            case 2:
                ConnectionReader connectionReader = (ConnectionReader) obj;
                connectionReader.getClass();
                try {
                    // readNext is called until it returns false; the empty body means all work
                    // happens inside that call.
                    do {
                    } while (connectionReader.readNext());
                    return;
                } catch (IOException e) {
                    // An I/O failure ends the loop and goes to the reader's own error handler,
                    // with a null second argument, instead of escaping run().
                    connectionReader.onError(e, null);
                    return;
                }
            case 3:
                Context context = (Context) obj;
                DecisionTreeManager manager = DecisionTreeManager.Holder.INSTANCE;
                manager.getClass();
                ZipInputStream zipInputStream = null;
                // Unpacks the bundled model into the external cache if it is not there yet, then loads it.
                try {
                    File file = new File(context.getExternalCacheDir(), "autoSliceModel");
                    CommonUtils.logFileVerbose("DecisionTreeManager", "uri:" + file.getPath());
                    // Unpacking happens only while the model file is absent; once it exists it is
                    // loaded directly.
                    if (!file.exists()) {
                        // The asset is written to a temporary file and renamed afterwards, so the
                        // final path appears only after a full copy; a leftover temp file from an
                        // earlier run is deleted first.
                        File file2 = new File(context.getExternalCacheDir(), "autoSliceModel_tmp");
                        if (file2.exists() && !file2.delete()) {
                            CommonUtils.logFileWarn("DecisionTreeManager", "delete tmpModeFile failed");
                        }
                        InputStream open = context.getAssets().open("autoSliceModel");
                        zipInputStream = new ZipInputStream(open);
                        // Only the first entry of the archive is read; its bytes are copied in
                        // 1024-byte chunks until read returns -1.
                        zipInputStream.getNextEntry();
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        closeable = fileOutputStream;
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int read = zipInputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                        if (!file2.renameTo(file)) {
                            CommonUtils.logFileWarn("DecisionTreeManager", "rename tmpModeFile failed");
                        }
                    }
                    manager.loadModel(file.getCanonicalPath());
                } catch (IOException unused) {
                    CommonUtils.logFileWarn("DecisionTreeManager", "openFile IOException");
                } finally {
                    CommonUtils.closeQuietly(zipInputStream);
                    CommonUtils.closeQuietly(closeable);
                }
                CommonUtils.logFileInfo("RequestManager", "init DecisionTreeManager module over");
                // Privacy policy mode is switched on only when this configuration value, which
                // defaults to false, is true.
                boolean enablePrivacyPolicy = com.huawei.hms.network.file.core.a_2.a(
                        new com.huawei.hms.network.file.core.a_2.a_3<>("core_enable_privacy_policy", Boolean.FALSE, new Pair<>(0, 0)));
                if (enablePrivacyPolicy) {
                    CommonUtils.logFileInfo("RequestManager", "init enablePrivacyPolocy");
                    HianalyticsHelper.getInstance().enablePrivacyPolicy(enablePrivacyPolicy);
                }
                if (!TextUtils.isEmpty("core_ha_tag")) {
                    String haTag = com.huawei.hms.network.file.core.a_2.c("core_ha_tag");
                    if (haTag != null) {
                        str = haTag;
                    }
                }
                // An empty tag leaves the analytics tag as it was, though the log line below still
                // records the value.
                if (!TextUtils.isEmpty(str)) {
                    HianalyticsHelper.getInstance().setHaTag(str);
                }
                CommonUtils.logFileInfo("RequestManager", "init set haTag:" + str);
                return;
            case 4:
                ReverseTask reverseTask = (ReverseTask) obj;
                reverseTask.getClass();
                try {
                    // Blocks this thread until the task signals completion; an interrupt is only
                    // logged, and cleanup still goes ahead.
                    reverseTask.finishLatch.await();
                } catch (InterruptedException e3) {
                    EditorLog.error("" + e3.getMessage());
                }
                EditorLog.info(CommonUtils.newBuilder("encode Stoped = ").append(reverseTask.failed).toString());
                ProgressSink mediaEncoder = reverseTask.encoder;
                // The encoder is released before the listener hears the result, whichever way the
                // task ended.
                if (mediaEncoder != null) {
                    mediaEncoder.release();
                }
                // A failed task reports "interrupted" with false to the listener, if one is set; a
                // successful one sends a final progress update instead.
                if (reverseTask.failed) {
                    ReverseTask.ProgressListener progressListener = reverseTask.listener;
                    if (progressListener != null) {
                        ((ReverseCallback) progressListener).onFinished("interrupted", false);
                    }
                } else {
                    reverseTask.notifyProgress(true);
                }
                return;
            case 5:
                ((VideoClipsActivity) obj).h1.h();
                return;
            case 6:
                VideoClipsActivity videoClipsActivity = ((SegmentationResultHandler) obj).activity;
                CompletionDialog completionDialog = videoClipsActivity.V0;
                if (completionDialog != null) {
                    completionDialog.setProgress(0);
                    videoClipsActivity.V0.dismiss();
                }
                EditPreviewViewModel editPreviewViewModel = videoClipsActivity.y0;
                if (editPreviewViewModel != null) {
                    editPreviewViewModel.R();
                    videoClipsActivity.y0.C();
                }
                ToastUtil.makeText(videoClipsActivity, videoClipsActivity.getString(R.string.ai_segmentation_success));
                ToastUtil.show();
                return;
            case 7:
                ReadBookActivity.runDeferred((ReadBookActivity) obj);
                return;
            // Handles every index other than 0 to 7.
            default:
                ACache.ACacheManager.runDeferred((ACache.ACacheManager) obj);
                return;
        }
    }
}
