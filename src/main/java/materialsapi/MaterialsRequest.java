package materialsapi;

import app.network.http.HttpRequestEvent;

/**
 * Asks the material server for the materials of a column.
 */
public final class MaterialsRequest extends HttpRequestEvent {
    public String columnId;

    public MaterialsRequest() {
        super("/v1/videoeditor/column/childColumn");
    }
}
