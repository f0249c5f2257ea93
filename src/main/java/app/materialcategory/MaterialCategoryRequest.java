package app.materialcategory;

import request.BaseRequest;

/**
 * get new column list 请求类
 *
 */
public final class MaterialCategoryRequest extends BaseRequest {
    /**
     * 获取素材列表
     */
    public MaterialCategoryRequest() {
        // Endpoint path for the material category request.
        super("/v1/audioeditor/download/material/category");
    }

    /**
     * 素材菜单ID
     */
    public String materialMenuId;
}
