/*
 * Response type produced by DivideTaskRequest and TaldeTecRequest. Its toString reads no fields
 * and prints fixed text with null in each slot, identical for every instance.
 */
package taldetec;

import hms.request.BaseResponse;

/**
 * SeparationAudioResponse
 *
 */
public final class SeparationAudioResponse extends BaseResponse {

    @Override
    public final String toString() {
        return "SeparationAudioResp{"
                + "headers=" + null
                + ", method='"
                + null
                + '\''
                + ", url='"
                + null
                + '\''
                + ", fileId='"
                + null
                + '\''
                + ", path='"
                + null
                + '\''
                + '}';
    }
}
