/*
 * An empty response type that CutContentDotHandler returns for every reply, adding nothing to
 * BaseResponse.
 */
package welmerio;

import hms.request.BaseResponse;

public final class CutContentDotResponse extends BaseResponse {
}
