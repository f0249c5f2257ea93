/*
 * Turns the outcome of a CutContentDotRequest into one call on the MaterialsListener, logging each
 * result and reporting failures through ErrorEvent. A transport error and a response whose
 * getInterceptor() is false both reach the listener with code 2. A null response reaches it with
 * code 14.
 */
package app.download2;

import analytics.events.ErrorEvent;
import app.util3.CommonUtils;
import app.util4.MediaUtils;
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import event.Event;
import event.EventCallback;
import event.Response2;
import welmerio.CutContentDotRequest;
import welmerio.CutContentDotResponse;
import hms.request.BaseResponse;

import java.util.Objects;

/**
 * Passes the result of a pot request on to the materials listener.
 */
public final class PotCallback implements EventCallback {

    public final MaterialsListener listener;

    public PotCallback(MediaUtils materialsListener) {
        this.listener = materialsListener;
    }

    @Override
    public void onError(Event event, long i, String s) {
        // Both methods cast the event to CutContentDotRequest, and onResponse also casts the
        // response, so any other request type ends in ClassCastException.
        CutContentDotRequest dotEvent = (CutContentDotRequest) event;
        EditorLog.error("pot failed, " + i);
        // The report carries the transport's own code i, while the exception handed to the
        // listener always carries 2.
        ErrorEvent.report(String.valueOf(i));
        MaterialsException exception = new MaterialsException(s, 2L);

        this.listener.onFailure(exception);
    }

    @Override
    public void onResponse(Event event, Response2 response) {
        CutContentDotRequest dotEvent = (CutContentDotRequest) event;
        BaseResponse charCallback = (CutContentDotResponse) response;
        EditorLog.info("pot result return");
        MaterialsListener callback = this.listener;

        Objects.toString(dotEvent);

        // Example: a response whose getInterceptor() returns true goes to onSuccess. If it returns
        // false, its code is logged and failure 2 is reported.
        if (charCallback != null) {
            if (charCallback.getInterceptor()) {
                callback.onSuccess(charCallback);
                EditorLog.info("response return success");
            } else {
                EditorLog.info(CommonUtils.newBuilder("pot failed, response is:").append(charCallback.code).toString());
                ErrorEvent.report(String.valueOf(2));
                callback.onFailure(new MaterialsException("pot failed, response is failed", 2L));
            }
        } else {
            EditorLog.error("response is null");
            // Here the listener is called before the report, so if onFailure throws, code 14 is
            // never reported.
            callback.onFailure(new MaterialsException("pot response is null", 14L));
            ErrorEvent.report(String.valueOf(14));
        }
    }
}
