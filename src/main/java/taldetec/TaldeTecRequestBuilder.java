/*
 * Handler named TaldeTecReq that builds a new TaldeTecRequest for every dispatch, passing its
 * config unchanged to BaseRequestHandler.
 */
package taldetec;

import com.google.android.gms.internal.cast.EditorHandlerBase;

import dispatch.DispatchRequest;

import requesthandler.BaseRequestHandler;

import requestparams.DivideAudioParams;

import requestconfig.DivideAudioConfig;

/**
 * TaldeTecRequestBuilder
 *
 */
public final class TaldeTecRequestBuilder extends BaseRequestHandler {

    /**
     * constructor
     *
     * @param requestConfig DivideAudioConfig
     */
    public TaldeTecRequestBuilder(DivideAudioConfig requestConfig) {
        super(requestConfig);
    }

    @Override
    public final String getRequestName() {
        return "TaldeTecReq";
    }

    @Override
    public final EditorHandlerBase createRequest(DispatchRequest request) {
        // Casting to DivideAudioParams makes any other request type fail with ClassCastException
        // before the request is built.
        DivideAudioParams separationAudioParams = (DivideAudioParams) request;
        return new TaldeTecRequest();
    }
}
