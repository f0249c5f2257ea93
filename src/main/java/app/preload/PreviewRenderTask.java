package app.preload;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.p.ca_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import app.util3.CommonUtils;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PreviewRenderTask implements Runnable {
    public final HVETimeLine timeLine;

    public final long timeMs;

    public final Runnable callback;

    public final HuaweiVideoEditor editor;

    public PreviewRenderTask(final long timeMs, final HVETimeLine timeline, HuaweiVideoEditor editor,
        final FrameCounterTask callback) {
        this.editor = editor;
        this.timeLine = timeline;
        this.timeMs = timeMs;
        this.callback = callback;
    }

    @Override
    public void run() {
        editor.I = System.currentTimeMillis();
        editor.H();
        editor.l.a(timeLine, timeMs, false);
        ca_2 renderConfig = editor.B;
        long startTime = System.currentTimeMillis();
        int renderType = renderConfig.b();
        long renderTime;
        // Type 2 ignores timeMs and uses 2147483646 as the render time for each asset and for the
        // timeline.
        if (renderType == 2) {
            // Prepares every visible asset of the main lane before rendering
            HVELane lane = timeLine.h;
            renderTime = 2147483646L;
            if (lane != null) {
                for (HVEAsset asset : lane.e_3) {
                    if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                        com.huawei.hms.videoeditor.sdk.asset.d visibleAsset =
                            (com.huawei.hms.videoeditor.sdk.asset.d) asset;
                        if (!visibleAsset.w) {
                            visibleAsset.S();
                        }
                        visibleAsset.o0(timeLine.h.l, false);
                        visibleAsset.Y(2147483646L, Collections.EMPTY_LIST);
                    }
                }
            }
            timeLine.N();
        } else {
            if (renderType == 1) {
                timeLine.b(timeMs, false);
                timeLine.G(timeMs);
                timeLine.N();
            } else if (renderType != 0 && renderType != 3) {
                EditorLog.error("Wrong RenderType, Render Failed");
            } else {
                timeLine.b(timeMs, false);
                timeLine.G(timeMs);
            }
            renderTime = timeMs;
        }
        timeLine.F(renderTime);
        EditorLog.info(CommonUtils.newBuilder("startPreview time=").append(System.currentTimeMillis()).toString());
        EditorLog.info("playVisible cost time " + (System.currentTimeMillis() - startTime) + "ms");
        timeLine.I(renderTime);
        callback.run();
        // Cost is measured from editor.I, set at the start, so it includes the callback; a step
        // taking 33 ms or more is logged.
        long cost = System.currentTimeMillis() - editor.I;
        if (cost >= 33L) {
            EditorLog.warn(CommonUtils.buildMessage(cost, "[PLAYING_FPS] video cost ", "ms at ").append(timeMs).toString());
        }
    }
}
