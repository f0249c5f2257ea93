/*
 * Starts and stops the video selection engine through the delegate that NativeBridge provides.
 * Both methods are synchronized on the single instance, so an initialize and a release never
 * overlap. Initialize records in initialized whether the engine came up, and release leaves that
 * flag as it is.
 */
package detector;

import android.os.IInterface;

import com.huawei.hms.videoeditor.ai.videoselection.common.VideoSelectionOptionsParcel;

import app.context.ContextHolder2;
import app.videoselection.ipc.IRemoteVideoSelectionDelegate;
import logging.Logger2;

/**
 * The video selection engine's client: starts the module's engine with the model and releases it.
 */
public final class NativeDetector {
    public static final class Instance {
        public static final NativeDetector instance = new NativeDetector();
    }

    public boolean initialized;

    /** 0 once the engine runs; -1 without a delegate or when the engine refuses or fails. */
    public synchronized int initialize(VideoSelectionOptionsParcel options) {
        NativeBridge bridge = NativeBridge.ServiceHolder.instance;
        IInterface delegate = bridge.getDelegate();
        if (!(delegate instanceof IRemoteVideoSelectionDelegate)) {
            Logger2.error("initialize|delegate is null!");
            return -1;
        }
        try {
            // The engine gets the module's own context, wrapped, together with the options; a
            // result of 0 means started, and any other value gives -1.
            int result = ((IRemoteVideoSelectionDelegate) delegate).init(new ContextHolder2<>(bridge.getModuleContext()), options);
            initialized = result == 0;
            return initialized ? 0 : -1;
        } catch (Exception e) {
            Logger2.error("initialize|has exception: " + e);
            return -1;
        }
    }

    public synchronized void release() {
        IInterface delegate = NativeBridge.ServiceHolder.instance.getDelegate();
        try {
            if (delegate instanceof IRemoteVideoSelectionDelegate) {
                ((IRemoteVideoSelectionDelegate) delegate).destroy();
            }
        } catch (Exception e) {
            Logger2.error("destroy|has exception: " + e);
        }
    }
}
