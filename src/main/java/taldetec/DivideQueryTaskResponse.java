package taldetec;

import httprequest.BaseResponse;

/**
 * DivideQueryTaskResponse
 *
 */
public final class DivideQueryTaskResponse extends BaseResponse {

    @Override
    public final String toString() {
        return "DivideQueryTaskResp{"
                + "statusMsg='"
                + null
                + '\''
                + ", statusCode='"
                + null
                + '\''
                + ", divideResult="
                + null
                + '}';
    }
}
