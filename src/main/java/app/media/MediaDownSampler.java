/*
 * Prepares a list of media by swapping each item that needs down-sampling for a down-sampled file,
 * then hands the list back through a callback. sampleMedia sorts the items: already-sampled ones
 * are rewritten at once, and the rest are queued as PendingSample entries with their list
 * positions. While a non-cancelable progress dialog is shown, sampleNext works on the head of the
 * queue. Each successful finish writes the new path back at the recorded index, drops the head and
 * calls sampleNext again. The instance fields carry this state between calls, so one instance
 * handles one list at a time.
 */
package app.media;

import android.app.Activity;

import androidx.camera.core.o_2;
import androidx.camera.core.q0_2;

import app.preload.DownSamplingManager;
import com.huawei.hms.videoeditor.sdk.util.HVEUtil;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import dialog.CompletionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public final class MediaDownSampler {
    /**
     * Hosts the dialog and the UI-thread posts; when it is null, calls report onFailed.
     */
    public final Activity activity;
    /**
     * Holds the caller's list itself, not a copy, so the path changes appear in the caller's list.
     */
    public ArrayList<MediaData> mediaList = new ArrayList<>();
    public CompletionDialog progressDialog;
    /**
     * Queue of PendingSample entries still to process; index 0 is the entry in progress.
     */
    public ArrayList pendingItems = new ArrayList();
    public MediaDownSampler.DownSampleCallback callback;

    public MediaDownSampler(Activity activity) {
        this.activity = activity;
    }

    public final void sampleMedia(ArrayList<MediaData> mediaArrayList, MediaDownSampler.DownSampleCallback callback) {
        // A null activity fails at once; a null or empty list returns without calling the
        // callback.
        if (this.activity == null) {
            callback.onFailed();
        } else if (mediaArrayList != null && !mediaArrayList.isEmpty()) {
            this.mediaList = mediaArrayList;
            this.pendingItems = new ArrayList();
            this.callback = callback;

            for(int i = 0; i < mediaArrayList.size(); i++) {
                MediaData mediaData = (MediaData)mediaArrayList.get(i);
                // A null entry fails the whole run; items queued before it are not processed, and
                // no dialog is shown.
                if (mediaData == null) {
                    this.callback.onFailed();
                    return;
                }

                // Items for which HVEUtil.d(path) holds are left unchanged.
                if (!HVEUtil.d(mediaData.d)) {
                    int sampleStatus = mediaData.v;
                    // A status of -2 is replaced by the result of shouldDownSample on k, l and the
                    // path and stored back in v, so later runs skip this check.
                    if (sampleStatus == -2) {
                        sampleStatus = DownSamplingManager.shouldDownSample(mediaData.k, mediaData.l, mediaData.d);
                        mediaData.v = sampleStatus;
                    }

                    // Status 0 queues the item; status 2 switches to the down-sampled path at once
                    // and sets v to 1; any other non-zero status is left as it is.
                    if (sampleStatus != 0) {
                        String originFile;
                        if (sampleStatus == 2) {
                            originFile = mediaData.d;
                            mediaData.d = app.downsample.DownSamplingManager.getDownSamplingFile(originFile);
                            mediaData.v = 1;
                            this.mediaList.set(i, mediaData);
                        }
                    } else {
                        this.pendingItems.add(new MediaDownSampler.PendingSample(mediaData, i));
                    }
                }
            }

            // With nothing queued, the list is returned at once and no dialog is shown.
            if (this.pendingItems.size() == 0) {
                this.callback.onSuccess(this.mediaList);
            } else {
                this.progressDialog = new CompletionDialog(this.activity, new o_2(this, 7));
                this.progressDialog.setMessage(this.activity.getString(R.string.sampling_tips));
                // The dialog cannot be closed by touching outside it or by pressing back.
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                this.sampleNext();
            }

        }
    }

    // Down-samples the pending items one at a time; reports the whole list once none are left.
    public final void sampleNext() {
        // A missing dialog reports failure; an empty queue ends the run by closing the dialog and
        // returning the list.
        if (this.progressDialog == null) {
            this.callback.onFailed();
        } else if (this.pendingItems.size() == 0) {
            this.progressDialog.dismiss();
            this.callback.onSuccess(this.mediaList);
        } else if (this.activity == null) {
            this.callback.onFailed();
        } else {
            this.activity.runOnUiThread(new q0_2(this, 7));
            // Only the queue head is processed, and its path is kept in filePath for the listener.
            MediaData mediaData = ((MediaDownSampler.PendingSample)this.pendingItems.get(0)).media;
            final String filePath = mediaData.d;
            DownSamplingManager.DownSampleListener listener = new DownSamplingManager.DownSampleListener() {
                @Override
                public final void onProgress(int i) {
                    if (MediaDownSampler.this.activity == null) {
                        MediaDownSampler.this.callback.onFailed();
                    } else if (MediaDownSampler.this.progressDialog != null) {
                        // Progress is posted to the UI thread and dropped while the dialog is
                        // null.
                        MediaDownSampler.this.activity.runOnUiThread(new com.google.android.exoplayer2.c(MediaDownSampler.this, i, 1));
                    }
                }

                @Override
                public final void onFinish(int i) {
                    // On code 0, the head's path is replaced by the down-sampled file for filePath
                    // and written at its original index; the head is removed, and the next item
                    // starts.
                    if (i == 0) {
                        String sampleFile = app.downsample.DownSamplingManager.getDownSamplingFile(filePath);
                        MediaData mediaData = ((MediaDownSampler.PendingSample)MediaDownSampler.this.pendingItems.get(0)).media;
                        int index = ((MediaDownSampler.PendingSample)MediaDownSampler.this.pendingItems.get(0)).index;
                        mediaData.d = sampleFile;
                        mediaData.v = 1;
                        MediaDownSampler.this.mediaList.set(index, mediaData);
                        MediaDownSampler.this.pendingItems.remove(0);
                        MediaDownSampler.this.sampleNext();
                    } else {
                        // Any non-zero code ends the whole run, and the items still queued are not
                        // processed.
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("DownSample failed.");
                        if (MediaDownSampler.this.progressDialog != null && MediaDownSampler.this.progressDialog.isShowing()) {
                            MediaDownSampler.this.progressDialog.dismiss();
                        }

                        MediaDownSampler.this.callback.onFailed();
                    }

                }
            };
            // Registers a sampler for the file unless one is already running for it.
            synchronized (DownSamplingManager.samplerLock) {
                HashMap samplerMap = DownSamplingManager.downSamplerMap;
                // The map is keyed by source path under samplerLock, so a second run on the same
                // file fails here instead of starting a parallel sampler.
                if (samplerMap.get(filePath) != null) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("startDownSampling failed, down sampler is already exist");
                    if (this.progressDialog.isShowing()) {
                        this.progressDialog.dismiss();
                    }

                    this.callback.onFailed();
                } else {
                    DownSamplingManager.DownSampleTask holder = new DownSamplingManager.DownSampleTask(0);
                    app.downsample.DownSamplingManager sampler = holder.downSampler = new app.downsample.DownSamplingManager();
                    holder.latch = new CountDownLatch(1);
                    samplerMap.put(filePath, holder);
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("startDownSampling DOWN_SAMPLER_MAP size " + samplerMap.size());
                    // A non-zero start result goes through onFinish(-1), so it takes the same
                    // failure path as a failed sampling.
                    if (sampler.startDownSampling(filePath, listener) != 0) {
                        listener.onFinish(-1);
                    }
                }
            }
        }
    }

    public interface DownSampleCallback {
        void onSuccess(ArrayList<MediaData> mediaList);

        void onFailed();

        void onCancel();
    }

    public static final class PendingSample {
        public final MediaData media;
        /**
         * Position in mediaList where the sampled item is written back.
         */
        public final int index;

        public PendingSample(MediaData mediaData, int index) {
            this.media = mediaData;
            this.index = index;
        }
    }
}
