/*
 * Drives the module delegate obtained from PrinoLiaCreator's shared instance to initialize,
 * destroy and query the engine's level. Each method fetches the delegate afresh. When it is null,
 * the method logs and returns -1 or does nothing, and the delegate is called only when it is a
 * PrinoLiaDelegate. initialize and destroy synchronize on the engine, so the initialized flag
 * changes under one lock. Exceptions from the delegate are logged and turned into -1 or ignored.
 */
package prinolia;

import android.content.Context;
import android.os.IInterface;

import app.context.ContextHolder2;

import com.huawei.hms.videoeditor.ai.prinolia.common.PrinoLiaOptionsParcel;

import logging.Logger2;

import velnoria.PrinoLiaDelegate;

public final class PrinoLiaEngine {
    /**
     * Becomes true only after the delegate's initialize returns 0 and is cleared by destroy; until
     * then, later initialize calls return 0 without contacting the delegate.
     */
    public boolean initialized = false;

    /**
     * Returns -1 without a delegate, 1 if the delegate is not an PrinoLiaDelegate or getStatus
     * throws, else its status.
     */
    public static int getModelLevel() {
        Logger2.d("getModelLevel");
        IInterface delegate = PrinoLiaCreator.PrinoLiaCreatorHolder.INSTANCE.getDelegate();
        if (delegate == null) {
            Logger2.error("getModelLevel|delegate is null, return!");
            return -1;
        } else {
            int level = 1;

            try {
                if (delegate instanceof PrinoLiaDelegate) {
                    level = ((PrinoLiaDelegate) delegate).getStatus();
                }
            } catch (Exception e) {
                androidx.appcompat.view.menu.a_2.h("getModelLevel|has exception: ", e);
            }

            return level;
        }
    }

    public final synchronized int initialize(PrinoLiaOptionsParcel options) {
        if (initialized) {
            return 0;
        }

        Logger2.d("initialize|[1.7.0.300]");
        IInterface delegate = PrinoLiaCreator.PrinoLiaCreatorHolder.INSTANCE.getDelegate();
        if (delegate == null) {
            Logger2.error("initialize|delegate is null!");
            return -1;
        } else {
            try {
                PrinoLiaCreator creator = PrinoLiaCreator.PrinoLiaCreatorHolder.INSTANCE;
                Context context = creator.getModuleContext();
                // The context passed to the delegate is the module context taken from the creator,
                // not one supplied by the caller.
                ContextHolder2 holder = new ContextHolder2<>(context);
                int result;
                if (delegate instanceof PrinoLiaDelegate) {
                    result = ((PrinoLiaDelegate) delegate).initialize(holder, options);
                } else {
                    // A delegate of another type counts as failure, so initialized stays false.
                    result = -1;
                }

                if (result == 0) {
                    initialized = true;
                    Logger2.d("initialize|success!");
                    return result;
                } else {
                    Logger2.error("initialize|failure ".concat(String.valueOf(result)));
                    // Any nonzero result, for example 2, is logged and collapsed to -1, so callers
                    // see a single failure code.
                    return -1;
                }
            } catch (Exception e) {
                Logger2.error("initialize|has exception: ".concat(String.valueOf(e)));
                return -1;
            }
        }
    }

    public final synchronized void destroy() {
        Logger2.d("destroy|Enter!");
        // The flag is cleared before the delegate is reached, so a later initialize calls the
        // delegate again even if this destroy fails or finds no delegate.
        initialized = false;
        IInterface delegate = PrinoLiaCreator.PrinoLiaCreatorHolder.INSTANCE.getDelegate();
        if (delegate == null) {
            Logger2.error("destroy|delegate is null, return!");
        } else {
            try {
                if (delegate instanceof PrinoLiaDelegate) {
                    ((PrinoLiaDelegate) delegate).destroy();
                }
            } catch (Exception e) {
                Logger2.error("destroy|has exception: ".concat(String.valueOf(e)));
            }
        }
    }

    public static final class PrinoLiaEngineHolder {
        /**
         * Single engine shared by all callers, created on first access of the holder class.
         */
        public static final PrinoLiaEngine INSTANCE = new PrinoLiaEngine();
    }
}
