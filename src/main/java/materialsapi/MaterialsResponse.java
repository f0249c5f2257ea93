package materialsapi;

import hms.request.BaseResponse;

import java.util.List;

import materials.model.ColumnContent;

/**
 * The material server's answer to a column's material query: its contents and whether another
 * page follows (1).
 */
public final class MaterialsResponse extends BaseResponse {
    public List<ColumnContent> contents;

    public int hasNextPage;
}
