package hms.availability;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.huawei.hms.adapter.AvailableAdapter;

public final class HuaweiServicesState {
	/**
	 * HMS availability.
	 */
	public boolean available = false;

	/**
	 * Indicate whether an HMS resolution is in progress.
	 */
	public boolean resolving = false;

	/**
	 * Callback invoked when the resolution completes, it resets the resolving field and records the HMS availability.
	 */
	public final AvailableAdapter.AvailableCallBack callback = new AvailableAdapter.AvailableCallBack() {
		@Override
		public final void onComplete(int result) {
			HuaweiServicesState hms = HuaweiServicesState.this;
			hms.resolving = false;
			// resolving is cleared so another resolution can start; only result 0 marks HMS as
			// available.
			hms.available = (result == 0);
		}
	};

	/**
	 * Checks whether the HSF package is installed as a system app.
	 */
	public static boolean isPackageInternal(Context context) {
		// Any failure, including the package not being installed, is logged and yields false.
		boolean tag = false;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.huawei.android.hsf", 0);
			if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				tag = true;
			}
		} catch (Exception e) {
			androidx.appcompat.view.menu.a_2.h("isPackageInternal Exception e: ", e);
		}
		return tag;
	}
}
