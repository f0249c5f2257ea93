/*
 * Decides whether a dynamic module can be used and caches the answer in hmsAvailable.
 * updateAvailability throttles repeated checks while unavailable. It then treats the module as
 * available when a local copy exists, or, when the HSF package is a system app, when
 * AvailableAdapter reports success; in both cases a dynamic delegate must also load.
 * resolveAvailability clears the pending flags and, for a user-resolvable adapter error, starts
 * the adapter's resolution on the tracked activity.
 */
package hms.availability;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.huawei.hms.adapter.AvailableAdapter;

import common.ActivityTracker;
import logging.Logger2;
import dynamic.bridge.DynamicModuleBridge;
import provider.ModelVersionProvider;
import throttle.UnlockThrottle;

import java.lang.ref.Reference;

/**
 * Checker used for HMS Core availability checking and resolution.
 */
public abstract class BaseAvailabilityChecker {
    public boolean hmsAvailable = false;
    public boolean resolutionPending = false;
    public final HuaweiServicesState callback = new HuaweiServicesState();
    public final ModelVersionProvider helper = new ModelVersionProvider();

    public final boolean updateAvailability(final Context context, final DynamicModuleBridge bridge) {
        // Once available, later calls skip the throttle and recheck immediately.
        if (!hmsAvailable) {
            UnlockThrottle throttle = UnlockThrottle.Holder.instance;
            boolean throttled;
            // Checks are skipped when the last one was less than 3 seconds ago.
            synchronized (throttle) {
                // Example: a last check at 10000 ms and now 11500 ms gives 1500 < 3000, so this
                // call returns false without touching the bridge; at 13000 ms the timestamp is
                // updated and the check runs.
                if (SystemClock.elapsedRealtime() - throttle.lastUnlockTime < 3000L) {
                    throttled = true;
                } else {
                    throttle.lastUnlockTime = SystemClock.elapsedRealtime();
                    Logger2.debug("unlock time = " + throttle.lastUnlockTime);
                    throttled = false;
                }
            }
            if (throttled) {
                return false;
            }
        }
        // If neither branch applies, hmsAvailable keeps its previous value.
        if (bridge.isLocalModuleExisted()) {
            hmsAvailable = bridge.getDynamicDelegate() != null;
        } else if (HuaweiServicesState.isPackageInternal(context)) {
            hmsAvailable = new AvailableAdapter(40002300).isHuaweiMobileServicesAvailable(context) == 0
                    && bridge.getDynamicDelegate() != null;
        }
        // Runs only after the HuaweiServicesState callback has reported success; resolutionPending
        // stops a second load-exception resolution until resolveAvailability clears it.
        if (!hmsAvailable && callback.available && !resolutionPending) {
            Bundle loadExceptionBundle = bridge.getLoadExceptionBundle();
            if (ModelVersionProvider.startResolution(loadExceptionBundle)) {
                resolutionPending = true;
            }
        }
        return hmsAvailable;
    }

    public final synchronized void resolveAvailability(final Context context, final DynamicModuleBridge bridge) {
        resolutionPending = false;
        callback.available = false;
        if (bridge.isLocalModuleExisted()) {
            return;
        }
        if (HuaweiServicesState.isPackageInternal(context)) {
            if (new AvailableAdapter(40002300).isHuaweiMobileServicesAvailable(context) != 0) {
                // resolving is set before startResolution and cleared by the callback, so a second
                // adapter resolution is not started while one is in flight.
                if (!callback.resolving) {
                    AvailableAdapter availableAdapter = new AvailableAdapter(40002300);
                    int adapterState = availableAdapter.isHuaweiMobileServicesAvailable(context);
                    if (adapterState != 0 && availableAdapter.isUserResolvableError(adapterState)) {
                        Reference activityRef = ActivityTracker.instance.activityRef;
                        Activity activity;
                        if (activityRef == null) {
                            activity = null;
                        } else {
                            activity = (Activity) activityRef.get();
                        }
                        // Resolution needs a live activity; a missing or destroyed one leaves the
                        // error unresolved and resolving unset.
                        if (activity != null && !activity.isDestroyed()) {
                            callback.resolving = true;
                            availableAdapter.startResolution(activity, callback.callback);
                        }
                    }
                }
                return;
            }
            Bundle loadExceptionBundle = bridge.getLoadExceptionBundle();
            ModelVersionProvider.startResolution(loadExceptionBundle);
        }
    }
}
