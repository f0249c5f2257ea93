/*
 * Loads a dynamic module by name and implementation class through ModuleLoader, and turns the
 * loaded creator binder into the delegate the engine uses. asInterface resolves the binder to a
 * local creator or a proxy, then asks it for its delegate. getDelegate only logs, then defers to
 * the superclass while holding this object's lock.
 */
package prinolia;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.beauty.ModuleLoader;

import logging.Logger2;

public final class PrinoLiaCreator extends ModuleLoader {

    @Override
    public final String getModuleName() {
        return "huawei_module_videoeditor_prinolia";
    }

    @Override
    public final String getImplClassName() {
        return "com.huawei.hms.videoeditor.prinolia.PrinoLiaCreator";
    }

    @Override
    public final synchronized IInterface getDelegate() {
        Logger2.d("getDynamicDelegate|Enter!");
        return super.getDelegate();
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) throws RemoteException {
        Logger2.d("generateDynamicDelegateBridge|Enter!");
        velnoria.PrinoLiaCreator creator;
        if (iBinder == null) {
            creator = null;
        } else {
            // Uses the local implementation when the binder lives in this process, else a proxy.
            IInterface local = iBinder.queryLocalInterface("com.huawei.hms.videoeditor.ai.prinolia.common.IRemotePrinoLiaCreator");
            creator = local != null && local instanceof velnoria.PrinoLiaCreator ? (velnoria.PrinoLiaCreator) local : new velnoria.PrinoLiaCreator.Stub.Proxy(iBinder);
        }
        // A null binder yields a null delegate without any remote call.
        return creator == null ? null : creator.getDelegate();
    }

    public static final class PrinoLiaCreatorHolder {
        /**
         * Single shared instance, created on first access of the holder class.
         */
        public static final PrinoLiaCreator INSTANCE = new PrinoLiaCreator();
    }
}
