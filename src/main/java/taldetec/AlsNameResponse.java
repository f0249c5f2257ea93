package taldetec;

import hms.request.BaseResponse;

/**
 * AlsNameResponse
 *
 */
public final class AlsNameResponse extends BaseResponse {

}
