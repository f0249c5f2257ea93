package app.query;

import app.network.http.HttpRequestEvent;
import app.util3.CommonUtils;

import java.util.List;

/**
 * Asks the material server for the cut contents with the given material ids.
 */
public final class MaterialsQueryEvent extends HttpRequestEvent {
    public List<String> materialIds;

    public MaterialsQueryEvent() {
        super("/v1/videoeditor/materials/query");
    }

    @Override
    public String toString() {
        final StringBuilder builder = CommonUtils.newBuilder("MaterialsQueryEvent{");
        builder.append("materialIds=").append(materialIds);
        builder.append(", timeout=").append(getTimeout());
        builder.append('}');
        return builder.toString();
    }
}
