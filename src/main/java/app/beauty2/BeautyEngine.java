/*
 * Drives the beauty algorithm through the delegate of the shared BeautyCreatorBridge. initialize
 * starts it once with the given options and the module's context, release destroys it, and
 * getModelLevel asks it for its level. The initialized flag is the only state kept. Repeat
 * initialize calls return 0 without touching the delegate, and release skips destroy when nothing
 * was started. A missing or failing delegate is logged and turned into a return value rather than
 * thrown.
 */
package app.beauty2;

import android.content.Context;
import android.os.IInterface;

import app.context.ContextHolder2;

import beauty.RemoteBeautyDelegate;

import com.huawei.hms.videoeditor.ai.beauty.common.BeautyOptionsParcel;

import logging.Logger2;

public final class BeautyEngine
{
    /**
     * Set only after the delegate's initialize returns 0, and cleared by release.
     */
    public boolean initialized = false;

    public static final class BeautyEngineHolder
    {
        public static final BeautyEngine INSTANCE = new BeautyEngine();
    }

    /**
     * Returns -1 when there is no delegate and the delegate's level when it is a
     * RemoteBeautyDelegate. Otherwise it returns 1, including when getLevel throws.
     */
    public static int getModelLevel()
    {
        Logger2.d("getModelLevel");
        int ops = -1;
        IInterface delegate = BeautyCreatorBridge.BeautyCreatorHolder.INSTANCE.getDelegate();
        if (delegate == null)
        {
            Logger2.error("getModelLevel|delegate is null, return!");
            return ops;
        }
        try
        {
            if ((delegate instanceof RemoteBeautyDelegate))
            {
                return ((RemoteBeautyDelegate) delegate).getLevel();
            }
        }
        catch (Exception e)
        {
            androidx.appcompat.view.menu.a_2.h("getModelLevel|has exception: ", e);
        }

        return 1;
    }

    /**
     * Returns 0 on success or when already initialized, and -1 on every failure. A nonzero
     * delegate result is collapsed to -1, and a delegate of another type leaves res at -1, which
     * counts as failure.
     */
    public final int initialize(BeautyOptionsParcel opsParcel)
    {
        if (initialized)
        {
            return 0;
        }

        Logger2.d("initialize [1.8.0.300]");
        BeautyCreatorBridge beautyCreatorBridge = BeautyCreatorBridge.BeautyCreatorHolder.INSTANCE;
        int res = -1;
        IInterface delegate = beautyCreatorBridge.getDelegate();
        if (delegate == null)
        {
            Logger2.error("initialize|delegate is null!");
            return res;
        }
        try
        {
            Context context = beautyCreatorBridge.getModuleContext();
            ContextHolder2<Context> contextHolder = new ContextHolder2<>(context);
            if ((delegate instanceof RemoteBeautyDelegate))
            {
                res = ((RemoteBeautyDelegate) delegate).initialize(contextHolder, opsParcel);
            }
            if (res == 0)
            {
                initialized = true;
                Logger2.d("initialize success!");
            }
            else
            {
                Logger2.error("initialize|failure " + res);
                return -1;
            }
        }
        catch (Exception e)
        {
            androidx.appcompat.view.menu.a_2.h("initialize|has exception: ", e);
            return -1;
        }
        return res;
    }

    public final synchronized void release()
    {
        Logger2.d("release Enter!");
        if (initialized)
        {
            Logger2.d("destroy Enter!");
            IInterface delegate = BeautyCreatorBridge.BeautyCreatorHolder.INSTANCE.getDelegate();
            if (delegate == null)
            {
                Logger2.error("destroy|delegate is null, return!");
            }
            else
            {
                try
                {
                    if ((delegate instanceof RemoteBeautyDelegate))
                    {
                        ((RemoteBeautyDelegate) delegate).destroy();
                    }
                }
                catch (Exception e)
                {
                    Logger2.error("destroy|has exception: " + e);
                }
            }
            // Cleared even when the delegate was missing or destroy threw, so a later initialize
            // starts over.
            initialized = false;
        }
        Logger2.d("release Enter!");
    }
}
