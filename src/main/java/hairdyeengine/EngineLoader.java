package hairdyeengine;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import app.beauty.ModuleLoader;

/**
 * Loads the hair dyeing module (huawei_module_videoeditor_peltarel) and its engine delegate.
 */
public final class EngineLoader extends ModuleLoader {
    public static final class Holder {
        public static final EngineLoader INSTANCE = new EngineLoader();
    }

    /** Hands the loader the application context and returns the module's delegate (null if none). */
    public final synchronized IInterface load(Context context) {
        setContext(context);
        return getDelegate();
    }

    @Override
    public final IInterface asInterface(IBinder binder) {
        return binder instanceof PeltaRelDelegate ? (PeltaRelDelegate) binder : null;
    }

    @Override
    public final String getImplClassName() {
        return "com.huawei.hms.videoeditor.peltarel.PeltaRelCreator";
    }

    @Override
    public final String getModuleName() {
        return "huawei_module_videoeditor_peltarel";
    }
}
