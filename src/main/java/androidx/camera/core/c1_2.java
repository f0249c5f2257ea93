/*
 * A Runnable with a selector a and two captured values, b and c, that run() dispatches on. Cases 0
 * to 3 forward the pair to static helpers of SurfaceRequest, DeferrableSurface, AudioSource and
 * the DRM event dispatcher, and case 4 delivers an ExoPlayer message on the thread running it. Any
 * other selector runs an audio import for AudioClipsActivity: it blocks until the loader has
 * counted down once per path. It then either appends the picked files to timeline lanes or,
 * without a picked list, tears the lanes down and creates a download task from I0. Finally, when
 * q0.I exists, it derives a zoom level from the shortest asset and posts it.
 */
package androidx.camera.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.video.e0_2;
import androidx.camera.video.internal.AudioSource;
import androidx.camera.video.internal.BufferProvider;
import androidx.core.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import asset.ReleasableAsset;

import cache.CacheManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.a0_2;
import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;

import common.MathUtils;

import audio.model.DownloadTask;

import ai.dubbing.DubbingTask;

import app.audio.event.PcmFormatEventInfo;

import factory.TaskFactory;

import format.AudioFormat;

import helper.MiscUtils;

import app.download.LaneManager;

import layout.LayoutMath;

import loader.AudioLoader;

import logging.AppLogger;

import provider.ModelVersionProvider2;

import report.EventReport;

import timeline.Flags;
import timeline.Timeline;

import timespan.TimeSpanEntry;

import util.CommonUtils;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public final class c1_2 implements Runnable {

    /**
     * Selects the case in run(); anything other than 0 to 4 takes the default import branch.
     */
    public final int a;

    public final Object b;

    public final Object c;

    /**
     * The selector comes first here, then the two values; in run(), b is read as obj2 and c as
     * obj, so for case 0 the Consumer is b and the Surface is c.
     */
    public c1_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        Integer numValueOf;
        int i;
        int i2;
        int i3 = this.a;
        Object obj = this.c;
        Object obj2 = this.b;
        switch (i3) {
            case 0:
                SurfaceRequest.b((Consumer) obj2, (Surface) obj);
                return;
            case 1:
                DeferrableSurface.a((String) obj, (DeferrableSurface) obj2);
                return;
            case 2:
                AudioSource.b((AudioSource) obj2, (BufferProvider) obj);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) obj2, (DrmSessionEventListener) obj);
                return;
            case 4:
                a0_2 playerImpl = (a0_2) obj2;
                PlayerMessage playerMessage = (PlayerMessage) obj;
                playerImpl.getClass();
                try {
                    synchronized (playerMessage) {
                    }
                    try {
                        // The target handler gets the message type and the payload e, and b(true)
                        // is called whether handling returns or throws.
                        playerMessage.a.handleMessage(playerMessage.getType(), playerMessage.e);
                        playerMessage.b(true);
                        return;
                    } catch (Throwable th) {
                        playerMessage.b(true);
                        throw th;
                    }
                } catch (ExoPlaybackException e2) {
                    MathUtils.logError("Unexpected error delivering message on external thread.", e2);
                    throw new RuntimeException(e2);
                }
            default:
                AudioClipsActivity audioClipsActivity = (AudioClipsActivity) obj2;
                List<String> list = (List) obj;
                int i4 = AudioClipsActivity.Q0;
                audioClipsActivity.getClass();
                // One count per path, counted down by AudioLoader; an empty list gives a zero
                // count, so await returns at once.
                CountDownLatch countDownLatch = new CountDownLatch(list.size());
                audioClipsActivity.B0 = countDownLatch;
                AudioLoader.Holder.INSTANCE.load(list, countDownLatch);
                try {
                    // Blocks until every path has been counted down, then posts e0_2 to the UI
                    // thread.
                    audioClipsActivity.B0.await();
                    AppLogger.info("all the audio data load complete");
                    audioClipsActivity.runOnUiThread(new e0_2(audioClipsActivity, 2));
                } catch (InterruptedException e3) {
                    AppLogger.error(ModelVersionProvider2.newBuilder("got exception ").append(e3.getMessage()).toString());
                }
                // All timeline work below is skipped when the activity has no application context.
                if (audioClipsActivity.getApplicationContext() != null) {
                    ArrayList<AudioInfo> arrayList = audioClipsActivity.J0;
                    HAEAsset audioAssetR = null;
                    // A non-null J0 means the picked files are appended; a null J0 means the
                    // existing lanes are torn down and a download task is created from I0.
                    if (arrayList != null) {
                        // The import cap is the smaller of H() and the room left under 100 entries
                        // in q0.w(). For example, H() of 10 with 95 entries gives 5, and 100 or
                        // more entries gives zero or less, so the loop adds nothing.
                        int iMin = Math.min(audioClipsActivity.H(), 100 - ((ArrayList) audioClipsActivity.q0.w()).size());
                        for (int i6 = 0; i6 < audioClipsActivity.J0.size() && i6 < iMin; i6++) {
                            AudioInfo audioInfo2 = audioClipsActivity.J0.get(i6);
                            String str3 = audioInfo2.a;
                            String str4 = FileUtil.a;
                            // The MIME type is guessed from the path by the platform's file-name
                            // map; an empty path, an unknown type, or a type containing neither
                            // video/ nor audio/ is skipped with no message.
                            FileNameMap fileNameMap2 = URLConnection.getFileNameMap();
                            if (!TextUtils.isEmpty(str3)) {
                                String contentTypeFor2 = fileNameMap2.getContentTypeFor(str3);
                                if (contentTypeFor2 != null && !contentTypeFor2.isEmpty() && (contentTypeFor2.contains("video/") || contentTypeFor2.contains("audio/"))) {
                                    com.huawei.hms.audioeditor.sdk.lane.a_2 audioLaneObtainFreeLane = LaneManager.Holder.INSTANCE.obtainFreeLane();
                                    String str5 = audioInfo2.a;
                                    // r gets the timeline's currentTime and the path; a null
                                    // result, or one whose h file does not exist on disk, counts
                                    // as a failure.
                                    com.huawei.hms.audioeditor.sdk.asset.a_2 audioAsset = audioLaneObtainFreeLane.r(audioClipsActivity.u0.currentTime, str5);
                                    if (audioAsset == null || !new File(audioAsset.h).exists()) {
                                        // On failure, a g_2 runnable goes to the UI thread and the
                                        // error is logged; the loop then continues with the next
                                        // file.
                                        audioClipsActivity.runOnUiThread(new androidx.camera.video.internal.encoder.g_2(audioClipsActivity, 3));
                                        AppLogger.error("append to timeline failed");
                                    } else {
                                        audioAsset.s = audioInfo2.b;
                                        PcmFormatEventInfo pcmFormatEventInfo = new PcmFormatEventInfo();
                                        pcmFormatEventInfo.format = FileUtil.e(audioInfo2.a);
                                        // Each format field is read while holding that
                                        // AudioFormat's lock; a missing format gives 0 for sample
                                        // rate, channel count and bit depth.
                                        AudioFormat audioFormat = audioAsset.n;
                                        if (audioFormat != null) {
                                            synchronized (audioFormat) {
                                                i = audioFormat.sampleRate;
                                            }
                                        } else {
                                            i = 0;
                                        }
                                        pcmFormatEventInfo.sampleRate = i;
                                        AudioFormat audioFormat2 = audioAsset.n;
                                        if (audioFormat2 != null) {
                                            synchronized (audioFormat2) {
                                                i2 = audioFormat2.channelCount;
                                            }
                                        } else {
                                            i2 = 0;
                                        }
                                        pcmFormatEventInfo.channelCount = i2;
                                        AudioFormat audioFormat3 = audioAsset.n;
                                        int i7 = 0;
                                        if (audioFormat3 != null) {
                                            synchronized (audioFormat3) {
                                                i7 = audioFormat3.bitDepth;
                                            }
                                        }
                                        pcmFormatEventInfo.bitDepth = i7;
                                        pcmFormatEventInfo.resultDetail = "0";
                                        // The import report is built and queued through
                                        // DubbingTask.instance.runInBackground only while
                                        // Flags.reportDisabled is false; its status is 1 when the
                                        // result detail is anything but "0", and 0 otherwise.
                                        if (!Flags.reportDisabled) {
                                            EventReport eventReport = new EventReport();
                                            eventReport.format = pcmFormatEventInfo.format;
                                            eventReport.channelCount = pcmFormatEventInfo.channelCount;
                                            eventReport.sampleRate = pcmFormatEventInfo.sampleRate;
                                            eventReport.bitDepth = pcmFormatEventInfo.bitDepth;
                                            eventReport.action = "importAudio";
                                            eventReport.setResult(pcmFormatEventInfo.getResultDetail());
                                            eventReport.status = !"0".equals(pcmFormatEventInfo.getResultDetail()) ? 1 : 0;
                                            eventReport.eventName = "ImportAudio";
                                            eventReport.category = "base";
                                            DubbingTask.instance.runInBackground(eventReport);
                                        }
                                        // audioAssetR ends up as the last successfully imported
                                        // asset, or stays null when none succeeded.
                                        audioAssetR = audioAsset;
                                    }
                                }
                            }
                        }
                        // After the loop, q0 gets that asset's l through y and then r(1); both
                        // calls are skipped when nothing was imported.
                        if (audioAssetR != null) {
                            audioClipsActivity.q0.y(audioAssetR.l);
                            audioClipsActivity.q0.r(1);
                        }
                    } else {
                        // Tear-down path: each lane's assets are released where they are
                        // ReleasableAsset, and the lane's asset list is cleared before e() runs on
                        // the lane; the lists are copy-on-write, so the loop iterates a snapshot.
                        List<com.huawei.hms.audioeditor.sdk.lane.a_2> listC2 = audioClipsActivity.u0.getAudioLanes();
                        for (com.huawei.hms.audioeditor.sdk.lane.a_2 audioLane5 : listC2) {
                            CopyOnWriteArrayList assetList = audioLane5.e;
                            for (HAEAsset hAEAsset2 : (CopyOnWriteArrayList<HAEAsset>) assetList) {
                                if (hAEAsset2 instanceof ReleasableAsset) {
                                    ((ReleasableAsset) hAEAsset2).release();
                                }
                            }
                            assetList.clear();
                            audioLane5.e();
                        }
                        Iterator it2 = Collections.unmodifiableList(audioClipsActivity.u0.entries).iterator();
                        if (it2.hasNext()) {
                            ((TimeSpanEntry) it2.next()).getClass();
                            throw null;
                        }
                        // Each lane is removed from the timeline at its stored index d after v()
                        // runs on it, followed by update() and an AUDIO lanes-changed notice; an
                        // index outside 0 to size-1 only goes to CommonUtils.join and removes
                        // nothing.
                        for (HAELane audioLane6 : listC2) {
                            Timeline audioTimeline = audioClipsActivity.u0;
                            int index = audioLane6.d;
                            CopyOnWriteArrayList laneList = audioTimeline.lanes;
                            if (index < laneList.size() && index >= 0) {
                                ((com.huawei.hms.audioeditor.sdk.lane.a_2) laneList.get(index)).v();
                                laneList.remove(index);
                                audioTimeline.update();
                                audioTimeline.notifyLanesChanged(HAELane.HAELaneType.AUDIO);
                            } else {
                                CommonUtils.join("removeAudioLane invalid index: ", index);
                            }
                        }
                        // A download task made from I0 is handed to t0.e, then t0.g(0L) runs, and
                        // the cache's key and value collections are emptied.
                        DownloadTask downloadTaskA = TaskFactory.Holder.INSTANCE.create(audioClipsActivity.I0);
                        audioClipsActivity.t0.e(downloadTaskA);
                        audioClipsActivity.t0.g(0L);
                        CacheManager cacheManager = CacheManager.Holder.INSTANCE;
                        cacheManager.keys.clear();
                        cacheManager.values.clear();
                    }
                    Timeline audioTimeline2 = audioClipsActivity.q0.I;
                    if (audioTimeline2 != null) {
                        // Shortest asset duration over all lanes.
                        long j = Long.MAX_VALUE;
                        Iterator<com.huawei.hms.audioeditor.sdk.lane.a_2> it3 = audioTimeline2.getAudioLanes().iterator();
                        while (it3.hasNext()) {
                            HAELane next = it3.next();
                            if (next != null) {
                                for (HAEAsset hAEAsset3 : (CopyOnWriteArrayList<HAEAsset>) next.e) {
                                    // Each asset's length is b minus a, and null lanes and assets
                                    // are skipped; with no assets, j stays Long.MAX_VALUE, no
                                    // level can exceed it, and so with a context the level comes
                                    // out as 9.
                                    if (hAEAsset3 != null && hAEAsset3.b - hAEAsset3.a < j) {
                                        j = hAEAsset3.b - hAEAsset3.a;
                                    }
                                }
                            }
                        }
                        // First zoom level whose span exceeds that duration; 9 when none does, 1 without a context.
                        int zoomLevel = 1;
                        Context context = HAEEditorLibraryApplication.getContext();
                        if (context != null) {
                            int iF2 = LayoutMath.getScreenWidth(context);
                            float fE = LayoutMath.dpToPx(70.0f);
                            int i9 = 1;
                            while (true) {
                                if (i9 > 9) {
                                    i9 = 1;
                                    zoomLevel = 0;
                                    break;
                                }
                                // Level i9 spans timeoutForLevel(i9) times screen width divided by
                                // 70 dp in pixels, truncated to long. For example, a width of 1080
                                // px and 70 dp at 210 px give a factor of about 5.14, so a level
                                // whose timeout is 2000 spans 10285 and is chosen for j of 9000 if
                                // no lower level already exceeded it.
                                if ((long) (MiscUtils.timeoutForLevel(i9) * ((double) iF2 / fE)) > j) {
                                    break;
                                }
                                i9++;
                            }
                            if (zoomLevel == 0) {
                                zoomLevel = 9;
                            } else {
                                zoomLevel = i9;
                            }
                        }
                        numValueOf = zoomLevel;
                        // postValue delivers the level to observers on the main thread.
                        audioClipsActivity.q0.m.postValue(numValueOf);
                    }
                    // m() and k() on q0 run whether or not a timeline was found.
                    audioClipsActivity.q0.m();
                    audioClipsActivity.q0.k();
                }
                return;
        }
    }
}
