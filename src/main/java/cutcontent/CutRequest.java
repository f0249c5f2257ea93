/*
 * Carries the column id and paging values that CutListener puts into the request body, and binds
 * the event to the template list path.
 */
package cutcontent;

import app.network.http.HttpRequestEvent;
import app.util3.CommonUtils;

/**
 * Asks the material server for one page of the templates of a template column.
 */
public final class CutRequest extends HttpRequestEvent {
    public String columnId;

    public int offset;

    public int count;

    public CutRequest() {
        super("/v1/videoeditor/template/list");
    }

    @Override
    public String toString() {
        final StringBuilder builder = CommonUtils.newBuilder("CutRequest{");
        builder.append("columnId='").append(columnId).append('\'');
        builder.append(", offset=").append(offset);
        builder.append(", count=").append(count);
        // Adds the timeout from the base event, so the printed text shows the whole request setup.
        builder.append(", timeout=").append(getTimeout());
        builder.append('}');
        return builder.toString();
    }
}
