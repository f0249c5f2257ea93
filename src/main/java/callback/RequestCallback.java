package callback;

import requestconfig.RequestConfig;

public final class RequestCallback {
    /**
     * Where a material request hands its reply.
     */
    public interface Listener extends RequestConfig {
    }
}
