package app.query;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.util.List;

import hms.request.BaseResponse;

/**
 * A page of the material catalogue: its materials and whether another page follows.
 */
public final class MaterialsQueryResponse extends BaseResponse {
    public List<MaterialsCutContent> materialsCutContentList;
    public int hasNextPage;
}
