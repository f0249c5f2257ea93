/*
 * Bundles a kind, a target, two payloads and a long into one Runnable, and run picks a branch by
 * kind. Kind 0 hands the values to CameraX.e, and kind 1 hands them to DeferrableSurfaces.d. Any
 * other kind runs a first image time-lapse detection for the path in b, using the engine of the
 * TimeLapseManager in e. That branch loads a scaled bitmap and analyses it once. It then either
 * posts the resulting program id to the UI thread through the callback in c, or, when any check
 * failed, calls TimeLapseManager.reportElapsed with the path and d.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.huawei.hms.videoeditor.ai.log.aa_2;

import handlers.ProgressCallback;

import beauty.TimeLapseCallback;
import app.beauty.TimeLapseManager;

import listeners.ListenerTask;

import timelapse.AnalysisResult;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import ai.task.ImageTimeLapseEngine;
import ai.task.ShaderProgram;

import ai.core.BitmapSource;

public final class e implements Runnable {

    public final int a;

    public final Object e;

    public final Object b;

    public final long d;

    public final Object c;

    /**
     * The argument order differs from the field order. The second constructor fixes the kind to 1.
     */
    public e(Object target, Object first, long timeout, Object second, int kind) {
        this.a = kind;
        this.e = target;
        this.b = first;
        this.d = timeout;
        this.c = second;
    }

    @Override
    public void run() {
        int kind = this.a;
        long timeout = this.d;
        Object second = this.c;
        Object first = this.b;
        Object target = this.e;

        switch (kind) {
            case 0:
                CameraX.e((CameraX) target, (Executor) first, timeout, (CallbackToFutureAdapter.Completer) second);
                return;
            case 1:
                // Here target is the ListenableFuture and first is the Executor, which are the
                // roles the second constructor fills.
                DeferrableSurfaces.d((Executor) first, (ListenableFuture) target, (CallbackToFutureAdapter.Completer) second, timeout);
                return;
            default:
                TimeLapseManager timeLapseManager = (TimeLapseManager) target;
                String path = (String) first;
                TimeLapseCallback timeLapseCallback = (TimeLapseCallback) second;
                ImageTimeLapseEngine imageTimeLapseEngine = timeLapseManager.engine;
                // Throws NullPointerException when the manager has no engine, before any loading.
                imageTimeLapseEngine.getClass();
                // The bitmap is loaded before the path is checked, so loadScaledBitmap is also
                // called for a null or empty path.
                Bitmap bitmap = ImageTimeLapseEngine.loadScaledBitmap(path);
                // The program starts non-null and each failure branch sets it to null. A non-null
                // value after the checks counts as success even when the analysis returned no
                // entries; programId then keeps whatever the constructor set.
                ShaderProgram shaderProgram = new ShaderProgram();
                aa_2.d("enter image timeLapse first detect");
                // TextUtils.isEmpty is true for both a null and an empty string.
                if (TextUtils.isEmpty(path)) {
                    aa_2.c("skyWaterPath is null");
                    shaderProgram = null;
                } else if (imageTimeLapseEngine.analyzer == null) {
                    aa_2.c("moonSceneAnalyzer is null!");
                    shaderProgram = null;
                } else {
                    BitmapSource bitmapSource = new BitmapSource(bitmap);
                    if (bitmap != null) {
                        long startTime = System.currentTimeMillis();
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        // Only the returned SparseArray is read; the two new lists and the true
                        // flag are simply what analyseFrame takes.
                        SparseArray<AnalysisResult> results = imageTimeLapseEngine.analyzer.analyseFrame(bitmapSource, arrayList2, arrayList, true);
                        // firstFrame is cleared once an analysis has run, whatever it found.
                        imageTimeLapseEngine.firstFrame = false;
                        aa_2.d("imageTimeLapse analyse cost time: " + (System.currentTimeMillis() - startTime));
                        if (results.size() > 0) {
                            // SparseArray.get looks up key 0, not index 0, so the id is taken only
                            // from an entry stored under key 0.
                            shaderProgram.programId = results.get(0).left;
                        }
                    } else {
                        aa_2.c("decode bitmap is null");
                        shaderProgram = null;
                    }
                }
                // On success with a null callback, the task ends without reporting anything.
                if (shaderProgram != null) {
                    if (timeLapseCallback != null) {
                        int programId = shaderProgram.programId;
                        ProgressCallback progressCallback = (ProgressCallback) timeLapseCallback;
                        // runOnUiThread moves delivery onto the main thread, where ListenerTask
                        // kind 1 carries the program id to the callback.
                        progressCallback.this$0.activity.runOnUiThread(new ListenerTask(progressCallback, programId, 1));
                        return;
                    }
                    return;
                }
                // Reached only when one of the three checks set the program to null.
                TimeLapseManager.reportElapsed(path, timeout, "01");
                return;
        }
    }

    /**
     * Fixes kind 1. Note that the future goes into e and the executor into b, matching how run
     * reads them for that kind.
     */
    public e(Executor executor, ListenableFuture future, CallbackToFutureAdapter.Completer completer, long timeout) {
        this.a = 1;
        this.b = executor;
        this.e = future;
        this.c = completer;
        this.d = timeout;
    }
}
