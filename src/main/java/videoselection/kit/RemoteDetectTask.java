/*
 * Runs one detection through a remote delegate and returns its long result, with 0 standing for
 * every failure. The call holds the shared NativeDetector lock, which VideoSelectionAnalyzer's
 * create and stop also take, so it cannot overlap setup or release.
 */
package videoselection.kit;

import android.os.IInterface;

import app.videoselection.ipc.IRemoteVideoSelectionDelegate;

import detector.NativeBridge;
import detector.NativeDetector;

import logging.Logger2;

import java.util.concurrent.Callable;

public final class RemoteDetectTask implements Callable<Long> {
    public final String input;
    public final long timeoutMillis;

    public RemoteDetectTask(String input) {
        this.input = input;
        // Every task passes the same fixed 3000 ms timeout to processFrame.
        this.timeoutMillis = 3000;
    }


    @Override
    public final Long call() {
        long detectFromRemote;
        NativeDetector detector = NativeDetector.Instance.instance;
        String input = this.input;
        long timeoutMillisCopy = this.timeoutMillis;

        synchronized (detector) {
            boolean init = detector.initialized;
            // Marks the detector initialized, so a later stop() will release it.
            if (!init) {
                detector.initialized = true;
            }

            NativeBridge bridge = NativeBridge.ServiceHolder.instance;
            IInterface delegate = bridge.getDelegate();

            // Yields 0 when no delegate is bound, when it is not an IRemoteVideoSelectionDelegate,
            // or when processFrame throws; only the null and exception cases are logged.
            if (delegate == null) {
                Logger2.error("detectFromRemote|delegate is null, return!");
                detectFromRemote = 0;
            } else {
                try {
                    if (!(delegate instanceof IRemoteVideoSelectionDelegate)) {
                        detectFromRemote = 0L;
                    } else {
                        IRemoteVideoSelectionDelegate aiDetectDelegate = (IRemoteVideoSelectionDelegate) delegate;
                        detectFromRemote = aiDetectDelegate.processFrame(timeoutMillisCopy, input);
                    }
                } catch (Exception ex) {
                    detectFromRemote = 0;
                    String errMsg = "detectFromRemote|has exception: " + ex;
                    Logger2.error(errMsg);
                }
            }

            return detectFromRemote;
        }
    }

}
