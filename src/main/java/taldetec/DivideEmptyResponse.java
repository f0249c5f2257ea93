package taldetec;

import httprequest.BaseResponse;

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
