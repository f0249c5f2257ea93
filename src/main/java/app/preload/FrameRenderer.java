/*
 * Draws the editor's timeline into the framebuffer described by each RenderState and reports
 * finished frames back to the editor. The editor is held weakly, so both callbacks do nothing once
 * it is gone, and both read its timeline and its state from g.a. renderFrame picks a drawing path
 * from the render type (2, 0 or 1, or 3) and then draws q. When a one-shot callback was pending in
 * A for render type 3, it reads pixels back and dispatches that callback once. onFrameRendered
 * stores the rendered timestamp and, in COMPILE state, advances the export pipeline's frame count.
 */
package app.preload;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import app.media2.BlendRenderer;
import app.media2.ExportPipeline;
import app.media2.GifFrame;
import app.media2.HdrRenderer;
import app.media2.TextureQuad;

import app.track.ClipTrack;

import app.util3.CommonUtils;

import app.network.http.GlUtils;

import render.Renderer;
import render.RenderState;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.p.ca_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameRenderer implements Renderer.RenderCallback {
    /**
     * Weak, so this callback does not by itself keep the editor reachable; each callback fetches
     * it again and returns early once it has been cleared.
     */
    public final WeakReference<HuaweiVideoEditor> editorRef;

    public FrameRenderer(HuaweiVideoEditor huaweiVideoEditor) {
        this.editorRef = new WeakReference<>(huaweiVideoEditor);
    }

    @Override
    public final void onFrameRendered(long timestamp) {
        HuaweiVideoEditor huaweiVideoEditor = this.editorRef.get();
        if (huaweiVideoEditor != null) {
            // Reads field k directly, whereas renderFrame goes through s(); a null timeline is
            // only logged and the frame is not counted.
            HVETimeLine timeLine = huaweiVideoEditor.k;
            if (timeLine == null) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("onDrawFrameSuccess timeline is null");
            } else {
                timeLine.o = timestamp;
                // Frames are counted only in COMPILE state. renderFrames is incremented before
                // onFrameDrawn, so the pipeline sees the updated count. The log divides by 1000,
                // e.g. 2000000 prints as 2000.
                if (huaweiVideoEditor.g.a == HuaweiVideoEditor.j_2.COMPILE) {
                    // With no pipeline attached the frame is neither logged nor counted, even in
                    // COMPILE state.
                    ExportPipeline exportPipeline = huaweiVideoEditor.K;
                    if (exportPipeline != null) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info(CommonUtils.newBuilder("rend frame ")
                                .append(timestamp / 1000L).append(" success").toString());
                        exportPipeline.renderFrames++;
                        exportPipeline.onFrameDrawn();
                    }
                }
            }
        }
    }

    @Override
    public final void renderFrame(long timestamp, RenderState renderState) {
        CommonUtils.logStringLong("onDrawFrame: ", timestamp);
        HuaweiVideoEditor huaweiVideoEditor = this.editorRef.get();
        // Editor already collected: return before allocating anything or touching GL.
        if (huaweiVideoEditor == null) {
            return;
        }
        // Type and index come from the RenderState passed in, and every branch below is chosen
        // from this config, not from the editor's own config B.
        ca_2 renderConfig = new ca_2();
        renderConfig.d(renderState.renderType);
        renderConfig.e(renderState.index);
        FrameTarget frameTarget = new FrameTarget(renderState.width, renderState.height, renderState.textureId, renderState.textureCount);
        // Checked before any drawing, so in STOP state no GL call is made and a pending callback
        // in A stays pending.
        if (huaweiVideoEditor.g.a == HuaweiVideoEditor.j_2.STOP) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("onDrawFrame: StateEngine is in the stop state");
            return;
        }
        GifFrame gifFrame;
        Object pendingCallback;
        // A capture record exists only for render type 3 with a pending callback. When it is
        // non-null, the type 3 path reads pixels back and the end of this method dispatches and
        // clears A. A g_2 callback marks it handled.
        if (renderConfig.b() == 3 && (pendingCallback = huaweiVideoEditor.A) != null) {
            gifFrame = new GifFrame();
            if (pendingCallback instanceof HuaweiVideoEditor.g_2) {
                gifFrame.handled = true;
            }
        } else {
            gifFrame = null;
        }
        HVETimeLine timeLine = huaweiVideoEditor.s();
        if (timeLine == null) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("onDrawFrame timeline is null");
            return;
        }
        // With x() null the rest of the method is skipped, including overlay q and the callback
        // dispatch.
        if (timeLine.x() != null) {
            boolean allLanesEmpty;
            // allLanesEmpty becomes true only if the iterator runs out before any lane has a
            // non-empty e_3; the frame is then skipped and A is left as is.
            Iterator<com.huawei.hms.videoeditor.sdk.lane.c> laneIterator = timeLine.x().iterator();
            while (true) {
                if (!laneIterator.hasNext()) {
                    allLanesEmpty = true;
                    break;
                }
                CopyOnWriteArrayList laneAssets = laneIterator.next().e_3;
                if (laneAssets != null && !laneAssets.isEmpty()) {
                    allLanesEmpty = false;
                    break;
                }
            }
            if (allLanesEmpty) {
                return;
            }
            // Type 2 draws only h and i at time 2147483646; types 0 and 1 draw the full lane
            // stack; type 3 draws one lane's asset; any other value is logged, but q and the
            // capture handling still run.
            int renderType = renderConfig.b();
            if (renderType == 2) {
                GlUtils.bindFramebuffer(frameTarget.textureId);
                com.huawei.hms.videoeditor.sdk.lane.c overlayLane = timeLine.h;
                if (overlayLane != null) {
                    overlayLane.v(2147483646L, Collections.emptyList(), frameTarget);
                }
                com.huawei.hms.videoeditor.sdk.lane.b_2 bottomLayer = timeLine.i;
                if (bottomLayer != null) {
                    bottomLayer.u(2147483646L, frameTarget);
                }
            } else if (renderType == 1 || renderType == 0) {
                // Only type 0 checks readiness: any asset.d overlapping timestamp in any lane of d
                // with w false aborts the whole frame, skipping q and the callback too.
                if (renderType == 0) {
                    Iterator lanes = timeLine.d.iterator();
                    while (lanes.hasNext()) {
                        HVELane hveLane = (com.huawei.hms.videoeditor.sdk.lane.c) lanes.next();
                        Iterator assets = hveLane.b(hveLane.e_3, timestamp, timestamp).iterator();
                        while (assets.hasNext()) {
                            HVEAsset hveAsset = (HVEAsset) assets.next();
                            if (hveAsset instanceof com.huawei.hms.videoeditor.sdk.asset.d
                                    && !((com.huawei.hms.videoeditor.sdk.asset.d) hveAsset).w) {
                                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("onDrawFrame " + timestamp
                                        + " contain not prepared asset, don't draw");
                                return;
                            }
                        }
                    }
                }
                GlUtils.bindFramebuffer(frameTarget.textureId);
                // A timestamp equal to 2147483646 skips the lane stack and goes to the else
                // branch, which draws h and i at that time and returns before q and the capture
                // step.
                if (timestamp != 2147483646L) {
                    int framebuffer = frameTarget.textureId;
                    // Drawing order: the first lane, followed by the remaining lanes.
                    ArrayList orderedLanes = new ArrayList();
                    // Lane 0 is first; on the first level pass lanes 1 to n-1 follow in index
                    // order, each given through k the list size before its append, which is its
                    // position. With 3 lanes: [L0], then L1.k(1), then L2.k(2); the size of 3
                    // equals d.size(), so the loop breaks after one pass.
                    orderedLanes.add(timeLine.d.get(0));
                    for (int level = 0; level < timeLine.d.size(); level++) {
                        for (int laneIndex = 1; laneIndex < timeLine.d.size(); laneIndex++) {
                            HVELane hveLane = (com.huawei.hms.videoeditor.sdk.lane.c) timeLine.d.get(laneIndex);
                            if (level == 0) {
                                hveLane.k(orderedLanes.size());
                                orderedLanes.add(hveLane);
                            }
                        }
                        if (orderedLanes.size() == timeLine.d.size()) {
                            break;
                        }
                    }
                    HVELane activeLane = timeLine.k;
                    CopyOnWriteArrayList activeAssets;
                    HVEAsset firstActiveAsset;
                    // True only when lane k has assets and timestamp lies within its first asset's
                    // a_6 to b_5 span, both ends included; an asset spanning 1000..5000 gives true
                    // at 1000 and 5000 and false at 5001.
                    boolean activeLaneVisible = activeLane != null && (activeAssets = activeLane.e_3) != null
                            && !activeAssets.isEmpty()
                            && (firstActiveAsset = (HVEAsset) activeAssets.get(0)) != null
                            && timestamp >= firstActiveAsset.a_6 && timestamp <= firstActiveAsset.b_5;
                    if (activeLaneVisible && timeLine.s == null) {
                        timeLine.s = new BlendRenderer(false);
                    }
                    // Stays 0 unless a copy was taken, and 0 skips the blend step below; if
                    // several lanes have N() true, it holds the last copy.
                    int copiedTexture = 0;
                    for (com.huawei.hms.videoeditor.sdk.lane.c lane : (ArrayList<com.huawei.hms.videoeditor.sdk.lane.c>) orderedLanes) {
                        if (lane != null) {
                            // For N() lanes the framebuffer is cleared when timestamp is outside
                            // the span from the first asset's a_6 to the last asset's b_5, when
                            // the lane has no assets, or when an end asset is null. With assets at
                            // 0..2000 and 3000..6000, 7000 clears but 2500 does not, since gaps
                            // inside the span are not checked.
                            if (lane.N()) {
                                CopyOnWriteArrayList laneAssets = lane.e_3;
                                boolean clearFramebuffer;
                                if (laneAssets != null && !laneAssets.isEmpty()) {
                                    HVEAsset asset = lane.m(0);
                                    HVEAsset asset2 = lane.m(lane.e_3.size() - 1);
                                    if (asset2 != null && asset != null) {
                                        long startTime = asset.a_6;
                                        clearFramebuffer = !(timestamp <= asset2.b_5 && timestamp >= startTime);
                                    } else {
                                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("drawVideoLane MainLane asset illegal first:"
                                                + asset + " last:" + asset2);
                                        clearFramebuffer = true;
                                    }
                                } else {
                                    clearFramebuffer = true;
                                }
                                if (clearFramebuffer) {
                                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
                                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                                }
                            }
                            // Lane-specific effects from h_2.h are followed in the list by ADJUST
                            // and FILTER effects at this timestamp; sourceRotation is rewritten
                            // for every lane, so each draw sees its own d_3.
                            List<HVEEffect> effectsAt = com.huawei.hms.videoeditor.sdk.util.h_2.h(timeLine, timestamp, lane.d_3);
                            frameTarget.sourceRotation = lane.d_3;
                            effectsAt.addAll(com.huawei.hms.videoeditor.sdk.util.h_2.i(timeLine, timestamp, HVEEffect.HVEEffectType.ADJUST));
                            effectsAt.addAll(com.huawei.hms.videoeditor.sdk.util.h_2.i(timeLine, timestamp, HVEEffect.HVEEffectType.FILTER));
                            lane.v(timestamp, effectsAt, frameTarget);
                            // After the N() lane, layers k and j are drawn and the framebuffer is
                            // copied; the blend step later lays this copy back over what later
                            // lanes and NORMAL effects drew.
                            if (activeLaneVisible && lane.N()) {
                                com.huawei.hms.videoeditor.sdk.lane.b_2 activeLayer = timeLine.k;
                                if (activeLayer != null) {
                                    activeLayer.u(timestamp, frameTarget);
                                }
                                com.huawei.hms.videoeditor.sdk.lane.b_2 topLayer = timeLine.j;
                                if (topLayer != null) {
                                    topLayer.u(timestamp, frameTarget);
                                }
                                copiedTexture = TextureQuad.copyFramebufferTexture(framebuffer, frameTarget.width, frameTarget.height);
                            }
                        }
                    }
                    // NORMAL effects run once over the combined frame; the target is first pointed
                    // at the shared framebuffer, with orientation and rotation set to width and
                    // height. Each effect is cast to ClipTrack, so any other type throws
                    // ClassCastException.
                    List<HVEEffect> effectsOfType = com.huawei.hms.videoeditor.sdk.util.h_2.i(timeLine, timestamp, HVEEffect.HVEEffectType.NORMAL);
                    frameTarget.setTarget(framebuffer, frameTarget.width, frameTarget.height);
                    frameTarget.orientation = frameTarget.width;
                    frameTarget.rotation = frameTarget.height;
                    for (HVEEffect hveEffect : effectsOfType) {
                        ((ClipTrack) hveEffect).attachSource(timestamp, frameTarget);
                    }
                    if (activeLaneVisible && copiedTexture != 0) {
                        BlendRenderer blendRenderer = timeLine.s;
                        // The texture is set only for this draw; texId is then reset to 0 and the
                        // copy released, so s keeps no reference to a freed texture.
                        blendRenderer.texId = copiedTexture;
                        blendRenderer.drawBlend(frameTarget.textureId, frameTarget.width, frameTarget.height, true);
                        timeLine.s.texId = 0;
                        GlUtils.releaseTexture(copiedTexture);
                    }
                    // f_3 layers are drawn over everything above, and type 1 then adds layer i at
                    // the fixed time.
                    for (com.huawei.hms.videoeditor.sdk.lane.b_2 postLayer : (CopyOnWriteArrayList<com.huawei.hms.videoeditor.sdk.lane.b_2>) timeLine.f_3) {
                        postLayer.u(timestamp, frameTarget);
                    }
                    if (renderType == 1) {
                        com.huawei.hms.videoeditor.sdk.lane.b_2 bottomLayer = timeLine.i;
                        if (bottomLayer != null) {
                            bottomLayer.u(2147483646L, frameTarget);
                        }
                    }
                } else {
                    com.huawei.hms.videoeditor.sdk.lane.c overlayLane = timeLine.h;
                    if (overlayLane != null) {
                        overlayLane.v(timestamp, Collections.emptyList(), frameTarget);
                    }
                    com.huawei.hms.videoeditor.sdk.lane.b_2 bottomLayer = timeLine.i;
                    if (bottomLayer != null) {
                        bottomLayer.u(timestamp, frameTarget);
                    }
                    return;
                }
            } else if (renderType == 3) {
                // An out-of-range index draws nothing, yet q and the capture dispatch still run
                // below, with gifFrame lacking a bitmap.
                int index = renderConfig.c();
                if (index >= 0 && index < timeLine.d.size()) {
                    HVELane hveLane = (com.huawei.hms.videoeditor.sdk.lane.c) timeLine.d.get(index);
                    ArrayList assetsInRange = hveLane.b(hveLane.e_3, timestamp, timestamp);
                    if (!assetsInRange.isEmpty()) {
                        HVEAsset hveAsset = (HVEAsset) assetsInRange.get(0);
                        // Drawing happens only when exactly one asset overlaps timestamp; with two
                        // overlapping, nothing is drawn.
                        if (assetsInRange.size() == 1) {
                            if (hveAsset instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
                                com.huawei.hms.videoeditor.sdk.asset.c videoAsset = (com.huawei.hms.videoeditor.sdk.asset.c) hveAsset;
                                Object assetLock = videoAsset.U;
                                // w is checked and the asset drawn while holding U, so another
                                // holder of that lock cannot interleave.
                                synchronized (assetLock) {
                                    if (!videoAsset.w) {
                                        com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("onDrawFrame: asset is not ready");
                                    } else {
                                        videoAsset.m0.a(0.0f, 0.0f, 1.0f, 1.0f);
                                        videoAsset.X.onDrawFrame();
                                        try {
                                            videoAsset.B1(videoAsset.t, videoAsset.u);
                                            // From here the target points at the asset's own
                                            // framebuffer p0, sized t by u, which A1 draws into
                                            // and the read-back reads from.
                                            frameTarget.setTarget(videoAsset.p0, videoAsset.t, videoAsset.u);
                                            videoAsset.o0.d(frameTarget.width, frameTarget.height);
                                            videoAsset.A1(frameTarget);
                                            if (gifFrame != null) {
                                                int framebufferToTexture = GlUtils.framebufferToTexture(videoAsset.p0);
                                                Bitmap readBitmap;
                                                // A scale of 0 reads the texture as is; any other
                                                // scale, 1 by default in FrameTarget, goes through
                                                // HdrRenderer.renderTexture first, and that
                                                // intermediate texture is released after reading.
                                                if (frameTarget.scale == 0) {
                                                    readBitmap = GlUtils.readBitmap(framebufferToTexture);
                                                } else {
                                                    if (gifFrame.handled) {
                                                        GlUtils.readBitmap(framebufferToTexture);
                                                    }
                                                    int renderTexture = HdrRenderer.renderTexture(framebufferToTexture);
                                                    readBitmap = GlUtils.readBitmap(renderTexture);
                                                    GlUtils.releaseTexture(renderTexture);
                                                }
                                                gifFrame.bitmap = readBitmap;
                                                gifFrame.timestamp = timestamp;
                                            }
                                        } catch (RuntimeException e) {
                                            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("onDrawFrame: draw or read back failed " + e.getMessage());
                                        }
                                    }
                                }
                            } else if (hveAsset instanceof HVEImageAsset) {
                                ((HVEImageAsset) hveAsset).r1(timestamp, Collections.emptyList(), frameTarget, false);
                            }
                        }
                    }
                } else {
                }
            } else {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Wrong RenderType, onDrawFrame Failed");
            }
            HVEImageAsset hveImageAsset = timeLine.q;
            if (hveImageAsset != null) {
                hveImageAsset.e0(timestamp, Collections.emptyList(), frameTarget);
            }
            if (gifFrame != null) {
                // Under the editor's monitor: unless the state is STOP, w() is called when the
                // state is not IDLE. B then gets d(0), and the renderer's RenderState takes B's
                // b() and c() as render type and index.
                synchronized (huaweiVideoEditor) {
                    HuaweiVideoEditor.j_2 currentState = huaweiVideoEditor.g.a;
                    boolean stateMatches;
                    if (currentState == HuaweiVideoEditor.j_2.STOP) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("compileTimeLine: the engine is in the stop state");
                        stateMatches = false;
                    } else {
                        if (currentState != HuaweiVideoEditor.j_2.IDLE) {
                            huaweiVideoEditor.w();
                        }
                        stateMatches = true;
                    }
                    if (!stateMatches) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("exitSpecialMode stateMachine not match");
                    } else {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("exitSpecialMode");
                        huaweiVideoEditor.B.d(0);
                        Renderer renderer = huaweiVideoEditor.G;
                        ca_2 editorRenderConfig = huaweiVideoEditor.B;
                        int editorRenderType = editorRenderConfig.b();
                        RenderState rendererState = renderer.renderState;
                        rendererState.renderType = editorRenderType;
                        rendererState.index = editorRenderConfig.c();
                    }
                }
                // A is dispatched and then cleared, so each pending callback runs once; this
                // happens outside the lock, even if the state check failed. A g_2 gets a() with no
                // data; a b_2 gets the captured timestamp and bitmap.
                Object callback = huaweiVideoEditor.A;
                if (callback != null) {
                    if (callback instanceof HuaweiVideoEditor.g_2) {
                        ((HuaweiVideoEditor.g_2) callback).a();
                    } else if (callback instanceof HuaweiVideoEditor.b_2) {
                        HuaweiVideoEditor.b_2 frameCallback = (HuaweiVideoEditor.b_2) callback;
                        Bitmap bitmap = gifFrame.bitmap;
                        frameCallback.a(gifFrame.timestamp, bitmap);
                    } else {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("unkown callback instance");
                    }
                    huaweiVideoEditor.A = null;
                }
            }
        }
    }
}
