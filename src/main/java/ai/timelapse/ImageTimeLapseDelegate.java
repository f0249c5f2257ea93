/*
 * Supplies ModuleLoader with the time-lapse module name, its implementation class name and the
 * conversion from the module's binder to a delegate. getDelegate is synchronized, logs entry and
 * defers to the superclass.
 */
package ai.timelapse;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.beauty.ModuleLoader;
import app.timelapse.ipc.ImageTimeLapseCreator;
import logging.Logger2;

public final class ImageTimeLapseDelegate extends ModuleLoader {

	public static final class DelegateHolder {
		public static final ImageTimeLapseDelegate instance = new ImageTimeLapseDelegate();
	}

	@Override
	public final IInterface asInterface(IBinder binder) throws RemoteException {
		Logger2.debug("generateDynamicDelegateBridge|Enter!");
		ImageTimeLapseCreator creator;
		if (binder == null) {
			creator = null;
		} else {
			IInterface localInterface = binder.queryLocalInterface("com.huawei.hms.videoeditor.ai.imagetimelapse.common.IRemoteImageTimeLapseCreator");
			// A same-process binder already returns the creator from queryLocalInterface;
			// otherwise calls go through a proxy that wraps the binder.
			creator = localInterface instanceof ImageTimeLapseCreator
					? (ImageTimeLapseCreator) localInterface
					: new ImageTimeLapseCreator.ImageTimeLapseCreatorStub.ImageTimeLapseCreatorProxy(binder);
		}
		// A null binder yields null instead of a delegate, so callers must check for null.
		return creator == null ? null : creator.getDelegate();
	}

	@Override
	public final String getModuleName() {
		return "huawei_module_videoeditor_imagetimelapse";
	}

	@Override
	public final String getImplClassName() {
		return "com.huawei.hms.videoeditor.ai.imagetimelapse.ImageTimeLapseCreator";
	}

	@Override
	public final synchronized IInterface getDelegate() {
		Logger2.debug("getDynamicDelegate|Enter!");
		return super.getDelegate();
	}
}
