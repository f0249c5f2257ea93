/*
 * Connects to a dynamically loaded human-tracking module through the ModuleLoader base class.
 * asInterface turns the module's binder into an IRemoteHumanTrackingCreator and asks it for a new
 * delegate. getDelegate logs and then returns the base class's delegate, and the two name
 * overrides return constant strings. One shared instance lives in Holder.
 */
package daldavia;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import logging.Logger2;

import remote.IRemoteHumanTrackingCreator;

/**
 * 人体检测框架: remote sdk, 远程加载人体模块
 */
public final class DaldaViaCreator extends app.beauty.ModuleLoader {
    /**
     * Holder idiom: INSTANCE is built when Holder is first touched, and the JVM's class
     * initialization makes that creation happen once even with many threads.
     */
    public static final class Holder {
        public static final DaldaViaCreator INSTANCE = new DaldaViaCreator();
    }

    @Override
    public final synchronized IInterface getDelegate() {
        Logger2.d("getDynamicDelegate|Enter!");
        return super.getDelegate();
    }

    @Override
    public final IInterface asInterface(IBinder binder) throws RemoteException {
        Logger2.d("generateDynamicDelegateBridge|Enter!");
        final IRemoteHumanTrackingCreator creator;
        if (binder == null) {
            creator = null;
        } else {
            // A binder from the same process returns its local object for this descriptor, so that
            // object is used directly. For a binder in another process the lookup yields null, and
            // Stub.Proxy wraps the binder so calls go over IPC.
            IInterface queryLocalInterface =
                binder.queryLocalInterface("com.huawei.hms.videoeditor.ai.daldavia.common.IRemoteHumanTrackingCreator");
            if (queryLocalInterface != null && queryLocalInterface instanceof IRemoteHumanTrackingCreator) {
                creator = (IRemoteHumanTrackingCreator)queryLocalInterface;
            } else {
                creator = new IRemoteHumanTrackingCreator.Stub.Proxy(binder);
            }
        }

        // A null binder yields null here rather than a delegate.
        return creator == null ? null : creator.newDelegate();
    }

    @NonNull
    @Override
    public final String getImplClassName() {
        return "com.huawei.hms.videoeditor.daldavia.DaldaViaCreator";
    }

    @NonNull
    @Override
    public final String getModuleName() {
        return "huawei_module_videoeditor_daldavia";
    }
}
