/*
 * Pre-seeks video assets that are already prepared but whose recorded seek position H0 differs
 * from their current a_6. For each c asset, it locks the asset, checks it against its editor's
 * timeline, seeks the frame extractor X to c_3, and then stores a_6 in H0 so the same start is not
 * sought twice. PreloadManager fills the list with prepared assets that start after the current
 * time and runs the task inline or submits it to a pool. The asset monitor therefore guards the
 * whole check-then-update of H0.
 */
package app.preload;

import app.media2.FrameExtractor;
import app.util3.CommonUtils;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频素材预 seek 任务：素材已准备好且起点有变化时，让帧提取器预先 seek，
 * 并把 H0 记为当前起点。
 */
public final class PreSeekTask implements Runnable {
    public final List assets;
    public final long time;

    /**
     * The list is untyped; elements that are not c instances are passed over without any effect.
     */
    public PreSeekTask(ArrayList assets, long time) {
        this.assets = assets;
        this.time = time;
    }

    @Override
    public final void run() {
        for (Object obj : assets) {
            if (obj instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
                com.huawei.hms.videoeditor.sdk.asset.c asset = (com.huawei.hms.videoeditor.sdk.asset.c) obj;
                long ts = time;
                synchronized (asset) {
                    if (!asset.w) {
                        CommonUtils.logAppended(CommonUtils.builder("preSeek but not prepare already: "), asset.h);
                        continue;
                    }
                    // H0 equal to a_6 means this start has already been sought; once a_6 changes,
                    // the asset becomes eligible again.
                    if (asset.a_6 == asset.H0) {
                        continue;
                    }

                    // q is a weak reference, so a collected editor, a null reference or a null
                    // timeline simply skips the asset for this run.
                    Reference weakRef = asset.q;
                    if (weakRef == null) {
                        continue;
                    }

                    HuaweiVideoEditor editor = (HuaweiVideoEditor) weakRef.get();
                    if (editor == null) {
                        continue;
                    }

                    HVETimeLine timeLine = editor.s();
                    if (timeLine == null) {
                        continue;
                    }

                    // Skipped when the timeline's c_3 is already past a_6; for example, c_3 5000
                    // with a_6 4000 skips, while a_6 5000 proceeds.
                    if (timeLine.c_3 > asset.a_6) {
                        continue;
                    }

                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info(CommonUtils.builder("start preSeek path: ").append(asset.h)
                            .append(";index = ").append(asset.e_3).append(";timeStamp = ").append(ts)
                            .append(";lastUpdateTime = ").append(asset.H0).toString());
                    long t0 = System.currentTimeMillis();
                    // U is taken while the asset monitor is already held. The continue below
                    // leaves both blocks and releases both locks, so a missing X leaves H0
                    // unchanged and the asset is tried again on a later run.
                    synchronized (asset.U) {
                        FrameExtractor fe = asset.X;
                        if (fe == null) {
                            continue;
                        }
                        fe.seekTo(asset.c_3, false);
                    }
                    // H0 is updated only after the seek call returns, still under the asset
                    // monitor.
                    asset.H0 = asset.a_6;
                    long t1 = System.currentTimeMillis();
                    CommonUtils.logAppendedValue(CommonUtils.builder("time spend ").append(t1 - t0).append(" ms path: ")
                            .append(asset.h).append(" size: ").append(asset.t).append(" / "), asset.u);
                }
            }
        }
    }
}
