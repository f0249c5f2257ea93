/*
 * Connects to a dynamically loaded image-edit module by giving the bridge base class a module name
 * and creator class name. asInterface turns the module's binder into a RemoteImageEditCreator and
 * asks it for a new remote image editor. The editor obtained this way is what getDynamicDelegate
 * hands to ImageEditor. The shared instance lives in the nested holder class.
 */
package app.imageedit;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import dynamic.bridge.DynamicModuleBridge;

import logging.Logger2;

import remote.RemoteImageEditCreator;

public final class ImageEditCreator extends DynamicModuleBridge {
    public static final int DEFAULT_LEVEL = 0;
    private static final String CREATOR_CLASS_NAME = "com.huawei.hms.mlkit.imageedit.ImageEditCreator";
    private static final String MODULE_NAME = "huawei_module_mlkit_imageedit";

    @Override
    public String getModuleName() {
        return MODULE_NAME;
    }

    @Override
    public String getCreatorClassName() {
        return CREATOR_CLASS_NAME;
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        Logger2.d("getDynamicDelegate|Enter!");
        return super.getDynamicDelegate();
    }

    @Override
    public IInterface asInterface(IBinder paramIBinder) throws RemoteException {
        Logger2.d("generateDynamicDelegateBridge|Enter!");
        RemoteImageEditCreator creator;
        // A null binder gives a null result instead of an exception.
        if (paramIBinder == null) {
            creator = null;
        } else {
            // local binder is used directly, a remote one is wrapped in a proxy
            IInterface localInterface = paramIBinder.queryLocalInterface(
                    "com.huawei.hms.videoeditor.ai.imageedit.common.IRemoteImageEditCreator");
            creator = localInterface instanceof RemoteImageEditCreator
                    ? (RemoteImageEditCreator) localInterface
                    : new RemoteImageEditCreator.Stub.Proxy(paramIBinder);
        }
        // A new remote editor is requested from the creator on every call.
        return creator == null ? null : creator.newRemoteImageEditor();
    }

    /**
     * The JVM creates the holder's instance the first time the holder class is accessed.
     */
    public static final class imageEditCreator {

        /**
         * remote-imageEdit-creator instance
         */
        public static final ImageEditCreator instance = new ImageEditCreator();
    }

}
