package requestconfig;

import dispatch.DispatchRequest;
import dispatch.DispatchResponse;

/**
 * Where a request handler hands the reply of a call, or why it failed.
 */
public interface RequestConfig {
    void onResult(DispatchRequest request, DispatchResponse response);

    void onError(DispatchRequest request, Exception error);
}
