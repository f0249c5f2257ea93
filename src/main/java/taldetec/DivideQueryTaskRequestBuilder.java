/*
 * Handler that creates a new DivideQueryTaskRequest for each dispatch and reports
 * DivideInstrumentQueryTaskReq as its name. That is the only name here not shared with another
 * builder.
 */
package taldetec;

import com.google.android.gms.internal.cast.EditorHandlerBase;

import dispatch.DispatchRequest;

import requesthandler.BaseRequestHandler;

import requestparams.DivideQueryTaskParams;

import requestconfig.DivideQueryTaskConfig;

/**
 * DivideQueryTaskRequestBuilder
 *
 */
public final class DivideQueryTaskRequestBuilder extends BaseRequestHandler {

    /**
     * constructor
     *
     * @param requestConfig DivideQueryTaskConfig
     */
    public DivideQueryTaskRequestBuilder(DivideQueryTaskConfig requestConfig) {
        super(requestConfig);
    }

    @Override
    public final String getRequestName() {
        return "DivideInstrumentQueryTaskReq";
    }

    @Override
    public final EditorHandlerBase createRequest(DispatchRequest request) {
        // Casting to DivideQueryTaskParams makes any other request type fail with
        // ClassCastException before a request is created.
        DivideQueryTaskParams separationAudioParams = (DivideQueryTaskParams) request;
        return new DivideQueryTaskRequest();
    }
}
