package columns;

import hms.request.BaseResponse;

import java.util.List;

import materials.model.ColumnWrapper;

/**
 * The material server's answer to a top-column query.
 */
public final class ColumnListResponse extends BaseResponse {
    public List<ColumnWrapper> columns;
}
