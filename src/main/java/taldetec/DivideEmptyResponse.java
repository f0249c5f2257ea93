package taldetec;

import hms.request.BaseResponse;

/**
 * DivideEmptyResponse
 *
 */
public final class DivideEmptyResponse extends BaseResponse {

    /**
     * emptyResponse
     *
     */
    public DivideEmptyResponse() {}
}
