/*
 * Response holding the parsed column list; toString passes a builder seeded with the class label,
 * the list and a closing brace to a helper.
 */
package app.materialcategory;

import app.device2.CommonUtils;

import cutcolumn.CutColumn;

import httpcore.BaseResponse;

import java.util.List;

public final class GetColumnListResp extends BaseResponse {
    /**
     * 栏目列表
     */
    public List<CutColumn> cutColumnList;

    @Override
    public String toString() {
        return androidx.camera.core.impl.a_2.e(CommonUtils.newBuilder("GetColumnListResp{cutColumnList="),
                cutColumnList, '}');
    }
}
