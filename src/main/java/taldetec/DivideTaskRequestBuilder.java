/*
 * Handler that reports the name TaldeTecReq and returns a new DivideTaskRequest for each dispatch,
 * passing its config unchanged to BaseRequestHandler.
 */
package taldetec;

import com.google.android.gms.internal.cast.EditorHandlerBase;

import dispatch.DispatchRequest;

import requesthandler.BaseRequestHandler;

import requestparams.DivideTaskParams;

import requestconfig.TaskConfigs.DivideTaskConfig;

/**
 * DivideTaskRequestBuilder
 *
 */
public final class DivideTaskRequestBuilder extends BaseRequestHandler {

    /**
     * constructor
     *
     * @param requestConfig DivideTaskConfig
     */
    public DivideTaskRequestBuilder(DivideTaskConfig requestConfig) {
        super(requestConfig);
    }

    @Override
    public final String getRequestName() {
        return "TaldeTecReq";
    }

    @Override
    public final EditorHandlerBase createRequest(DispatchRequest request) {
        // The cast rejects anything that is not DivideTaskParams with ClassCastException.
        DivideTaskParams separationAudioParams = (DivideTaskParams) request;
        return new DivideTaskRequest();
    }
}
