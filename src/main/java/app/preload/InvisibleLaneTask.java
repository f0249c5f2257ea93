/*
 * Runs the non-surface preload pass for one timeline at one moment. For each video lane and then
 * each audio lane, it asks the manager's PreloadWindow for assets that fall inside the load window
 * and are not yet running, and calls start() on them. It then asks for running assets that lie
 * outside every kept range and calls isReady() on them. PreloadManager.dispatchInvisible builds it
 * and either runs it inline or posts it to the preload thread. On each lane collectLoadable is
 * called before collectUnloadable, so the trailing window used for unloading has already been
 * refreshed from the staged window settings.
 */
package app.preload;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;

import ai.tasks.TransferControl;
import app.util3.CommonUtils;

import java.util.List;

/**
 * 按 {@link #mode} 处理视频轨中的音频部分与音频轨素材的预加载 / 卸载。
 */
public final class InvisibleLaneTask implements Runnable {
    public final PreloadManager manager;
    public final HVETimeLine timeLine;
    public final long time;
    /** 处理模式，构造时固定为 0。 */
    public final int mode;

    public InvisibleLaneTask(PreloadManager manager, HVETimeLine timeLine, long time) {
        this.manager = manager;
        this.timeLine = timeLine;
        this.time = time;
        // With mode 0 the video-lane block below runs and audio lanes take the mode == 0 branch;
        // the 1, 2 and 3 paths are only reached through a different mode value.
        this.mode = 0;
    }

    @Override
    public final void run() {
        long t0 = System.currentTimeMillis();
        List<com.huawei.hms.videoeditor.sdk.lane.c> videoLanes = timeLine.x();
        List<com.huawei.hms.videoeditor.sdk.lane.a_2> audioLanes = timeLine.u();
        long tm = time;
        // p is handed to collectUnloadable, which keeps any asset covering p or starting within
        // one window after it; a negative p turns that check off.
        long lineLength = timeLine.p;
        PreloadWindow window = manager.window;

        // 视频轨道：mode 为 0、1、3 时准备进入窗口的音频、下线离开窗口的视频素材。
        if (mode == 0 || mode == 1 || mode == 3) {
            for (HVELane lane : videoLanes) {
                // surface is false, so "already prepared" is judged by TransferControl.isRunning()
                // rather than the w flag, and only assets that are not running come back.
                List<HVEAsset> toLoadAssets = window.collectLoadable(tm, lane.e_3, false);

                for (HVEAsset asset : toLoadAssets) {
                    if (asset instanceof TransferControl) {
                        CommonUtils.builder("Video-->audio prepare = ").append(asset.h).append("/").append(tm);
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("Video-->audio prepare = " + asset.l + "/" + tm);
                        ((TransferControl) asset).start();
                    }
                }

                // Only running assets are returned here, so isReady() is called on assets outside
                // the kept ranges that were started earlier.
                List<HVEAsset> toUnloadAssets = manager.window.collectUnloadable(lane.e_3, tm, lineLength, false);
                for (HVEAsset asset : toUnloadAssets) {
                    if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
                        CommonUtils.builder("Video-->audio offline = ").append(asset.h).append("/").append(tm);
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("Video-->audio offline = " + asset.l + "/" + tm);
                        ((TransferControl) asset).isReady();
                    }
                }
            }
        }

        // 音频轨道：mode 为 2、3 时只准备 G == 100 的音频素材，mode 为 0 时准备所有 TransferControl 素材。
        for (HVELane lane : audioLanes) {
            List<HVEAsset> toLoadAssets = window.collectLoadable(tm, lane.e_3, false);

            for (HVEAsset asset : toLoadAssets) {
                if (mode == 2 || mode == 3) {
                    if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.a_2) {
                        CommonUtils.builder("Audio-->audio prepare = ").append(asset.h);
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("Audio-->audio prepare = " + asset.l);
                        // In modes 2 and 3 an a_2 asset is logged as prepared, but start() only
                        // happens when its G equals 100.
                        if (((com.huawei.hms.videoeditor.sdk.asset.a_2) asset).G == 100) {
                            ((TransferControl) asset).start();
                        }
                    }
                } else if (mode == 0) {
                    if (asset instanceof TransferControl) {
                        CommonUtils.builder("Audio-->audio prepare = ").append(asset.h);
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("Audio-->audio prepare = " + asset.l);
                        ((TransferControl) asset).start();
                    }
                }
            }

            // Audio lanes use the same window and the same p as the video lanes, and release only
            // a_2 assets.
            List<HVEAsset> toUnloadAssets = manager.window.collectUnloadable(lane.e_3, tm, lineLength, false);
            for (HVEAsset asset : toUnloadAssets) {
                if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.a_2) {
                    CommonUtils.builder("Audio-->audio offline = ").append(asset.h);
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("Audio-->audio offline = " + asset.l);
                    ((TransferControl) asset).isReady();
                }
            }
        }

        // Wall-clock cost of the whole pass; above 40 ms only a log line is written and no work is
        // cut short.
        long ots = System.currentTimeMillis() - t0;
        if (ots > 40L) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info(CommonUtils.builder("dynamic invisible(").append(this.time)
                    .append(") timeout, cost is: ").append(ots).toString());
        }
    }
}
