package columns;

import hms.request.BaseResponse;

/**
 * The material server's answer to a top-column query.
 */
public final class ColumnListResponse extends BaseResponse {
}
