package faceengine;

import android.os.IInterface;

import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.videoeditor.ai.fenrenex.common.FenreNexOptionsParcel;

import app.fenrenex.FenreNexDelegate;
import logging.Logger2;

/**
 * The face privacy kit's one engine; callers lock on it around module set-up and detection.
 */
public final class FacePrivacyEngine {
    public static final class Holder {
        public static final FacePrivacyEngine INSTANCE = new FacePrivacyEngine();
    }

    public boolean initialized;

    /** Initialises the module's delegate with the model options; -1 when there is none. */
    public final int initialize(FenreNexOptionsParcel options) {
        FacePrivacyModuleLoader loader = FacePrivacyModuleLoader.Holder.INSTANCE;
        IInterface delegate = loader.getDynamicDelegate();
        if (!(delegate instanceof FenreNexDelegate)) {
            Logger2.error("initialize|delegate is null");
            return -1;
        }
        try {
            return ((FenreNexDelegate) delegate).initialize(ObjectWrapper.wrap(loader.requireBaseContext()), options);
        } catch (Exception e) {
            Logger2.error("initialize|has exception: " + e);
            return -1;
        }
    }
}
