/*
 * Supplies ModuleLoader with this beauty module's name and implementation class, and turns a
 * binder into a RemoteBeautyCreator so its delegate can be returned. The single shared instance in
 * BeautyCreatorHolder is the one BeautyEngine goes through for every call.
 */
package app.beauty2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.beauty.ModuleLoader;

import beauty.RemoteBeautyCreator;

import logging.Logger2;

public final class BeautyCreatorBridge extends ModuleLoader
{
    @Override public final String getModuleName()
    {
        return "huawei_module_videoeditor_beauty";
    }

    @Override public final String getImplClassName()
    {
        return "com.huawei.hms.videoeditor.ai.beauty.BeautyCreator";
    }

    @Override public final IInterface asInterface(IBinder binder) throws RemoteException
    {
        Logger2.d("generateDynamicDelegateBridge Enter!");
        RemoteBeautyCreator beautyCreator;
        if (null == binder)
        {
            beautyCreator = null;
        }
        else
        {
            // A binder in the same process returns its local object, which is cast and used
            // directly. Any other result, including null or an object of another type, is wrapped
            // in a proxy that calls across the binder.
            IInterface binderInterface = binder.queryLocalInterface("com.huawei.hms.videoeditor.ai.beauty.common.IRemoteBeautyCreator");
            if (binderInterface == null || !(binderInterface instanceof RemoteBeautyCreator))
            {
                beautyCreator = new RemoteBeautyCreator.BeautyCreatorStub.BeautyCreatorProxy(binder);
            }
            else
            {
                beautyCreator = (RemoteBeautyCreator) binderInterface;
            }
        }
        return beautyCreator.getDelegate();
    }

    /**
     * Synchronized, so concurrent callers of the shared instance reach the base lookup one at a
     * time.
     */
    @Override public final synchronized IInterface getDelegate()
    {
        Logger2.d("getDynamicDelegate Enter!");
        return super.getDelegate();
    }

    public static final class BeautyCreatorHolder
    {
        public static final BeautyCreatorBridge INSTANCE = new BeautyCreatorBridge();
    }
}
