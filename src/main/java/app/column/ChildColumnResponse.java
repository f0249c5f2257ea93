package app.column;

import hms.request.BaseResponse;

import java.util.List;

import materials.model.ColumnContent;

/**
 * One page of a child column: its contents and whether another page follows (1).
 */
public final class ChildColumnResponse extends BaseResponse {
    public List<ColumnContent> contents;

    public int hasNextPage;
}
