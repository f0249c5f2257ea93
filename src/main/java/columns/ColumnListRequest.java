/*
 * Request event for the top-column endpoint; materialIds carries the column ids that
 * ColumnQueryClient puts in the body.
 */
package columns;

import app.network.http.HttpRequestEvent;
import app.util3.CommonUtils;

import java.util.List;

/**
 * Asks the material server for the top columns with the given ids.
 */
public final class ColumnListRequest extends HttpRequestEvent {
    public List<String> materialIds;

    public ColumnListRequest() {
        super("/v1/videoeditor/column/topColumns");
    }

    @Override
    public String toString() {
        final StringBuilder builder = CommonUtils.newBuilder("ColumnListRequest{");
        // The ids are printed under the label columnIds, the same key the body uses.
        builder.append("columnIds=").append(materialIds);
        builder.append(", timeout=").append(getTimeout());
        builder.append('}');
        return builder.toString();
    }
}
