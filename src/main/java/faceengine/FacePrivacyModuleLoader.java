/*
 * Turns the face privacy module's binder into its engine delegate, on top of the dynamic module
 * bridge, with one shared instance in Holder; getModuleName and getCreatorClassName give the names
 * of the module and its creator class.
 */
package faceengine;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.fenrenex.FenreNexCreator;
import dynamic.bridge.DynamicModuleBridge;

/**
 * Bridge to the face privacy module (huawei_module_videoeditor_fenrenex); its delegate is the
 * engine the creator hands out.
 */
public final class FacePrivacyModuleLoader extends DynamicModuleBridge {
    public static final class Holder {
        public static final FacePrivacyModuleLoader INSTANCE = new FacePrivacyModuleLoader();
    }

    /**
     * Synchronized so only one thread at a time runs the inherited lookup on this instance.
     */
    @Override
    public final synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    public final IInterface asInterface(IBinder binder) throws RemoteException {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(
                "com.huawei.hms.videoeditor.ai.fenrenex.common.IRemoteFenreNexCreator");
        // A creator in the same process is used directly; otherwise a proxy forwards calls across
        // the binder.
        FenreNexCreator creator = local instanceof FenreNexCreator
                ? (FenreNexCreator) local : new FenreNexCreator.CreatorStub.CreatorProxy(binder);
        return creator.getDelegate();
    }

    @Override
    public final String getModuleName() {
        return "huawei_module_videoeditor_fenrenex";
    }

    @Override
    public final String getCreatorClassName() {
        return "com.huawei.hms.videoeditor.fenrenex.FenreNexCreator";
    }
}
