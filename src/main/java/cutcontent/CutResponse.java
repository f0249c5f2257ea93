package cutcontent;

import hms.request.BaseResponse;

import java.util.List;

import materials.model.TemplateInfo;

/**
 * One page of a template column: its templates and whether another page follows (1).
 */
public final class CutResponse extends BaseResponse {
    public List<TemplateInfo> templates;

    public int hasNextPage;
}
