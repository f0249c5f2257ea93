/*
 * Request handler that builds a fresh AlsNameRequest for each dispatched request and reports the
 * name TaldeTecReq. DivideTaskRequestBuilder and TaldeTecRequestBuilder return the same name.
 */
package taldetec;

import com.google.android.gms.internal.cast.EditorHandlerBase;

import dispatch.DispatchRequest;

import requesthandler.BaseRequestHandler;

import requestparams.AlsNameParams;

import requestconfig.AlsNameConfig;

/**
 * AlsNameRequestBuilder
 *
 */
public final class AlsNameRequestBuilder extends BaseRequestHandler {

    /**
     * constructor
     *
     * @param requestConfig AlsNameConfig
     */
    public AlsNameRequestBuilder(AlsNameConfig requestConfig) {
        super(requestConfig);
    }

    @Override
    public final String getRequestName() {
        return "TaldeTecReq";
    }

    @Override
    public final EditorHandlerBase createRequest(DispatchRequest request) {
        // The cast requires AlsNameParams and throws ClassCastException for any other request
        // type.
        AlsNameParams separationAudioParams = (AlsNameParams) request;
        return new AlsNameRequest();
    }
}
