/*
 * Turns an event into a queued network task and routes its outcome back to the concrete
 * dispatcher. dispatch builds a ResponseListener and an HttpTask, registers the task by event id
 * and submits it. When there is no connection and the task is not a cache request, it reports
 * error -4 at once instead. ResponseListener then maps each outcome onto dispatchError or onto the
 * dispatcher's listener.
 */
package event;

import app.media2.HttpCallExecutor;
import app.network.monitor.NetworkStateMonitor;

import app.network.http.NetworkTaskDispatcher;

import effects.EffectRegistry;

/**
 * Methods here cast this to NetworkTaskDispatcher, so any other subclass fails with
 * ClassCastException.
 */
public abstract class AbstractEventDispatcher<E extends Event, R extends Response2> {
    public abstract String getTag();

    /**
     * Declared as an inner class so each listener reaches the dispatcher that created it through
     * AbstractEventDispatcher.this.
     */
    public final class ResponseListener extends EventHandler<E, R> {
        public final void onResponse(E e, R r) {
            AbstractEventDispatcher<E, R> outer = AbstractEventDispatcher.this;
            outer.getTag();
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("doCompleted with response");
            NetworkTaskDispatcher dispatcher = (NetworkTaskDispatcher) outer;
            // A null response becomes error -2. A response whose getInterceptor() is true counts
            // as success and goes to dispatcher.listener, and it is dropped with a warning when no
            // listener is set.
            if (r == null) {
                dispatcher.dispatchError(e, -2, "innerResponse is null");
            } else if (r.getInterceptor()) {
                if (dispatcher.listener == null) {
                    dispatcher.getTag();
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("doCompletedWithResponse,outListener is null");
                } else {
                    dispatcher.getTag();
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("doCompletedWithResponse success");
                    dispatcher.listener.onResponse(e, r);
                }
            } else {
                String errorCodeText = r.getErrorCodeText();
                // Error text that does not parse as a long, including null, keeps -2, while "1005"
                // becomes 1005. The message passed on is the string from getTimeout().
                long errorCode = -2;
                try {
                    errorCode = Long.parseLong(errorCodeText);
                } catch (Exception ignored) {
                }
                dispatcher.dispatchError(e, errorCode, r.getTimeout());
            }
        }

        public final void onError(E e, int i) {
            AbstractEventDispatcher<E, R> outer = AbstractEventDispatcher.this;
            outer.getTag();
            StringBuilder sb = new StringBuilder("doError,errorCode is :");
            sb.append(i);
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn(sb.toString());
            ((NetworkTaskDispatcher) outer).dispatchError(e, i, "");
        }
    }

    public final void dispatch(E e) {
        if (e == null) {
            getTag();
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("event is null.");
            return;
        }
        NetworkTaskDispatcher dispatcher = (NetworkTaskDispatcher) this;
        ResponseListener responseListener = new ResponseListener();
        // Follows the event's enabled flag, which chooses between posting to the main looper and
        // handling on the calling thread.
        responseListener.syncDispatch = e.isEnabled();
        HttpTask httpTask = new HttpTask(e, new HttpCallExecutor(dispatcher.toResponse(e)), responseListener);
        // Cache requests go ahead without a connection. Only tasks that pass this check enter
        // pendingTasks, keyed by the event's UUID-based id.
        if (NetworkStateMonitor.getInstance().getOrCreateDelegate().isConnected() || httpTask.isCacheRequest()) {
            HttpTask.pendingTasks.put(e.getEventId(), httpTask);
            if (httpTask.isCacheRequest()) {
                httpTask.submitTask();
            } else {
                EffectRegistry.INSTANCE.getClass();
                httpTask.submitTask();
            }
        } else {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("net work is not conn!");
            // On the offline path, -4 reaches onError, which forwards it to dispatchError with an
            // empty message.
            responseListener.sendWhat(e, -4);
        }
    }
}
