package materialsapi;

import hms.request.BaseResponse;

/**
 * The material server's answer to a column's material query.
 */
public final class MaterialsResponse extends BaseResponse {
}
