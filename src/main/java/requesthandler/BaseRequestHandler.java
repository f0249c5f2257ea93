/*
 * Sends each request on a shared worker pool through the subclass's HTTP call, and delivers the
 * reply or the failure to the config on that worker thread.
 */
package requesthandler;

import com.google.android.gms.internal.cast.EditorHandlerBase;

import dispatch.DispatchRequest;

import httprequest.BaseHttpRequest;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.AppLogger;

import requestconfig.RequestConfig;

/**
 * Sends one kind of request on a worker thread through the HTTP call createRequest gives, and
 * hands the reply, or the failure, to its config.
 */
public abstract class BaseRequestHandler {
    /**
     * A cached pool shared by every handler reuses idle threads and starts new ones as needed.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final RequestConfig config;

    public BaseRequestHandler(RequestConfig config) {
        this.config = config;
    }

    public abstract String getRequestName();

    public abstract EditorHandlerBase createRequest(DispatchRequest request);

    public boolean canSend() {
        return config != null;
    }

    /**
     * Needs a non-null config, which is what canSend checks, since a null config cannot receive
     * either outcome; a failed cast of the call or the request is reported through onError like an
     * IO failure.
     */
    public void send(DispatchRequest request) {
        EXECUTOR.execute(() -> {
            try {
                BaseHttpRequest http = (BaseHttpRequest) createRequest(request);
                config.onResult(request, http.execute((BaseRequest) request));
            } catch (IOException | RuntimeException e) {
                AppLogger.error(getRequestName() + " failed: " + e.getMessage());
                config.onError(request, e);
            }
        });
    }
}
