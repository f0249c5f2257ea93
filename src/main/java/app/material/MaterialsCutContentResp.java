/*
 * Holds one page of material content results, plus a flag telling whether more pages follow.
 */
package app.material;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.util.List;

public final class MaterialsCutContentResp {

    public int hasNextPage;

    public List<MaterialsCutContent> materialsCutContentList;

    /**
     * The list prints through its own toString, and the output shows null when no list is set.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MaterialsCutContentResp{materialsCutContentList=");
        builder.append(this.materialsCutContentList);
        builder.append(", hasNextPage=");
        builder.append(this.hasNextPage);
        builder.append('}');
        return builder.toString();
    }
}
