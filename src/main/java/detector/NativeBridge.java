/*
 * Supplies the video selection module's name and entry class to the module loader, and turns the
 * loaded binder into the engine delegate. The single instance lives in ServiceHolder, which
 * NativeDetector reads.
 */
package detector;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.beauty.ModuleLoader;
import app.videoselection.ipc.IRemoteVideoSelectionCreator;
import logging.Logger2;

/**
 * Loads the video selection module and hands out its engine delegate.
 */
public final class NativeBridge extends ModuleLoader {
    public static final class ServiceHolder {
        public static final NativeBridge instance = new NativeBridge();
    }

    @Override
    public IInterface asInterface(IBinder binder) throws RemoteException {
        Logger2.debug("generateDynamicDelegateBridge|Enter!");
        if (binder == null) {
            return null;
        }
        // Uses the local interface when the binder lives in this process, and otherwise wraps it
        // in a proxy that calls across processes; either way the creator then hands out the
        // delegate.
        IInterface local = binder.queryLocalInterface("com.huawei.hms.videoeditor.ai.videoselection.common.IRemoteVideoSelectionCreator");
        IRemoteVideoSelectionCreator creator = local instanceof IRemoteVideoSelectionCreator
                ? (IRemoteVideoSelectionCreator) local
                : new IRemoteVideoSelectionCreator.Stub.Proxy(binder);
        return creator.getDelegate();
    }

    @Override
    public String getModuleName() {
        return "huawei_module_videoeditor_videoselection";
    }

    @Override
    public String getImplClassName() {
        return "com.huawei.hms.videoeditor.ai.videoselection.VideoSelectionCreator";
    }

    /**
     * Synchronized so callers on different threads get the delegate one at a time.
     */
    @Override
    public synchronized IInterface getDelegate() {
        return super.getDelegate();
    }
}
