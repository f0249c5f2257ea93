package hairdyeengine;

import com.huawei.hms.videoeditor.ai.hairdyeing.common.PeltaRelFrameParcel;
import com.huawei.hms.videoeditor.ai.hairdyeing.common.PeltaRelOptionsParcel;

import java.util.List;

import logging.Logger2;

/**
 * The hair dyeing kit's one engine: passes init, detect and destroy to the module's delegate.
 * Callers lock on it around loading and releasing.
 */
public final class PeltaRelEngine {
    public static final class Holder {
        public static final PeltaRelEngine INSTANCE = new PeltaRelEngine();
    }

    public boolean initialized;

    public final synchronized int init(PeltaRelOptionsParcel options) {
        PeltaRelDelegate delegate = (PeltaRelDelegate) EngineLoader.Holder.INSTANCE.getDelegate();
        if (delegate == null) {
            Logger2.error("init|delegate is null");
            return -1;
        }
        int ret = delegate.init(options);
        initialized = ret >= 0;
        return ret;
    }

    /** Null when the engine is not initialised or the module is missing. */
    public final synchronized List detect(PeltaRelFrameParcel frame, PeltaRelOptionsParcel options) {
        PeltaRelDelegate delegate = (PeltaRelDelegate) EngineLoader.Holder.INSTANCE.getDelegate();
        if (!initialized || delegate == null) {
            Logger2.error("detect|engine is not initialized");
            return null;
        }
        return delegate.detect(frame, options);
    }

    public final synchronized void destroy() {
        PeltaRelDelegate delegate = (PeltaRelDelegate) EngineLoader.Holder.INSTANCE.getDelegate();
        if (delegate != null) {
            delegate.destroy();
        }
    }
}
