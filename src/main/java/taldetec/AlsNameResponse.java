package taldetec;

import httprequest.BaseResponse;

/**
 * AlsNameResponse
 *
 */
public final class AlsNameResponse extends BaseResponse {

}
