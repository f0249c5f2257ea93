/*
 * Base for dispatchers that send events over the network and report failures to a callback.
 * execute first checks that the app holds three network permissions, and only then hands the event
 * to dispatch. Errors go through dispatchError, which calls finish before it notifies the
 * listener.
 */
package app.network.http;

import event.AbstractEventDispatcher;
import event.Event;
import event.EventCallback;
import event.Response2;

import androidx.core.content.ContextCompat;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.squareup.moshi.EditorRequestBase;

import app.util3.CommonUtils;

public abstract class NetworkTaskDispatcher<E extends Event, R extends Response2> extends AbstractEventDispatcher<E, R> {

    public EventCallback<E, R> listener;

    public NetworkTaskDispatcher(EventCallback<E, R> listener) {
        this.listener = listener;
    }

    /**
     * finish runs on both paths, so cleanup happens even with no listener. In that case only a
     * warning is logged and the error is dropped.
     */
    public final void dispatchError(E event, long errorCode, String message) {
        if (this.listener == null) {
            finish();
            EditorLog.warn("doErrWithResponse,outListener is null");
            return;
        }
        finish();
        CommonUtils.logStringLong("doErrWithResponse,errorCode is :", errorCode);
        this.listener.onError(event, errorCode, message);
    }

    public static boolean hasNetworkPermissions() {
        boolean z = true;
        int checkSelfPermission = ContextCompat.checkSelfPermission(HVEEditorLibraryApplication.c_3, "android.permission.INTERNET");
        EditorLog.info("App's INTERNET permission is " + checkSelfPermission);
        int checkSelfPermission2 = ContextCompat.checkSelfPermission(HVEEditorLibraryApplication.c_3, "android.permission.ACCESS_NETWORK_STATE");
        EditorLog.info("App's ACCESS_NETWORK_STATE permission is " + checkSelfPermission2);
        int checkSelfPermission3 = ContextCompat.checkSelfPermission(HVEEditorLibraryApplication.c_3, "android.permission.CHANGE_NETWORK_STATE");
        EditorLog.info("App's CHANGE_NETWORK_STATE permission is " + checkSelfPermission3);
        // -1 is PackageManager.PERMISSION_DENIED, so denying any one of the three permissions
        // makes the result false.
        if (checkSelfPermission == -1 || checkSelfPermission3 == -1 || checkSelfPermission2 == -1) {
            z = false;
        }
        return z;
    }

    /**
     * The dispatcher keeps no connection of its own: the request's task releases its entry when it
     * ends.
     */
    public void finish() {
    }

    public abstract EditorRequestBase toResponse(E event);

    /**
     * Sends the event when the app holds the network permissions: 0, the answer comes through the
     * listener; otherwise 9 and nothing is sent.
     */
    public final int execute(E event) {
        // A missing permission returns 9 before dispatch, so the listener is never called for that
        // event.
        if (!hasNetworkPermissions()) {
            return 9;
        }
        dispatch(event);
        return 0;
    }

}
