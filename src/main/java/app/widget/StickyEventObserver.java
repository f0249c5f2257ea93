package app.widget;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.hms.videoeditor.ui.common.HiDataBusUtils$StickyLiveData;

/**
 * Runs on every lifecycle change of the owner it is added to, but uses neither the owner nor the
 * event.
 */
public final class StickyEventObserver implements LifecycleEventObserver {

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only reads the static field; the event itself is ignored.
        int value = HiDataBusUtils$StickyLiveData.b;
    }
}
