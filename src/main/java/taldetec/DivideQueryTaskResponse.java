/*
 * Response type for task queries. Its toString reads no fields and prints the literal text null in
 * each slot, so every instance renders the same text.
 */
package taldetec;

import hms.request.BaseResponse;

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
