/*
 * Client-side wrapper around the time-lapse module's delegate, obtained from the shared
 * ImageTimeLapseDelegate loader. initialize passes the module context and options to the
 * delegate's init and records success, so repeat calls return 0 without calling init again.
 * destroy and getModelLevel forward to the same delegate. Failures are logged and reported through
 * return values, not thrown: initialize gives -1 for a missing delegate, a non-zero init result or
 * an exception.
 */
package ai.timelapse;

import android.content.Context;
import android.os.IInterface;

import com.huawei.hms.videoeditor.ai.imagetimelapse.common.ImageTimeLapseOptionsParcel;

import app.context.ContextHolder2;
import logging.Logger2;

public final class ImageTimeLapseClient {
	public static final class ClientHolder {
		public static final ImageTimeLapseClient instance = new ImageTimeLapseClient();
	}
	/**
	 * Guarded by the synchronized methods; destroy does not reset it, so after one successful init
	 * later initialize calls return 0 at once.
	 */
	public boolean initialized = false;

	public final synchronized int initialize(final ImageTimeLapseOptionsParcel imageTimeLapseOptionsParcel) {
		if (initialized) {
			return 0;
		}
		Logger2.debug("initialize|[1.7.0.300]");
		final ImageTimeLapseDelegate loader = ImageTimeLapseDelegate.DelegateHolder.instance;
		final IInterface delegate = loader.getDelegate();
		if (delegate == null) {
			Logger2.error("initialize|delegate is null!");
			return -1;
		}
		try {
			int init;
			Context localModule = loader.getModuleContext();
			ContextHolder2 contextHolder = new ContextHolder2<>(localModule);
			// A delegate of any other interface type yields -1, the same failure result as a null
			// delegate.
			if (delegate instanceof app.timelapse.ipc.ImageTimeLapseDelegate) {
				init = ((app.timelapse.ipc.ImageTimeLapseDelegate) delegate).init(contextHolder, imageTimeLapseOptionsParcel);
			} else {
				init = -1;
			}
			if (init == 0) {
				initialized = true;
				Logger2.debug("initialize|success!");
				return init;
			}
			final StringBuilder sb = new StringBuilder();
			sb.append("initialize|failure ");
			sb.append(init);
			Logger2.error(sb.toString());
			return -1;
		} catch (Exception ex) {
			final StringBuilder sb2 = new StringBuilder();
			sb2.append("initialize|has exception: ");
			sb2.append(ex);
			Logger2.error(sb2.toString());
			return -1;
		}
	}

	public final synchronized void destroy() {
		Logger2.debug("destroy|Enter!");
		final IInterface delegate = ImageTimeLapseDelegate.DelegateHolder.instance.getDelegate();
		if (delegate == null) {
			Logger2.error("destroy|delegate is null, return!");
			return;
		}
		try {
			if (delegate instanceof app.timelapse.ipc.ImageTimeLapseDelegate) {
				((app.timelapse.ipc.ImageTimeLapseDelegate) delegate).destroy();
			}
		} catch (Exception ex) {
			StringBuilder sb = new StringBuilder();
			sb.append("destroy|has exception: ");
			sb.append(ex);
			Logger2.error(sb.toString());
		}
	}

	public static int getModelLevel() {
		Logger2.debug("getModelLevel");
		IInterface delegate = ImageTimeLapseDelegate.DelegateHolder.instance.getDelegate();
		if (delegate == null) {
			Logger2.error("getModelLevel|delegate is null, return!");
			return -1;
		}
		try {
			if (delegate instanceof app.timelapse.ipc.ImageTimeLapseDelegate) {
				return ((app.timelapse.ipc.ImageTimeLapseDelegate) delegate).getState();
			}
		} catch (Exception e) {
			androidx.appcompat.view.menu.a_2.h("getModelLevel|has exception: ", e);
		}
		// Reached when the delegate is not the expected type or getState threw; in both cases the
		// reported level is 1, not -1.
		return 1;
	}

}
