/*
 * Holds the inputs of one materials download task, all set once in the constructor.
 */
package app.download2;

import app.materials.MaterialsDownloadResourceEvent;

public final class MaterialsTaskParams {

    public final String name;
    public final MaterialsDownloadResourceEvent event;
    public final DownloadCallback callback;
    public final String columnId;
    public final String code;
    public final String signature;

    /**
     * Arguments come in a different order from the fields: callback, columnId, event, name, code,
     * signature; adjacent String arguments swap silently.
     */
    public MaterialsTaskParams(DownloadCallback callback, String columnId, MaterialsDownloadResourceEvent event, String name, String code, String signature) {
        this.callback = callback;
        this.columnId = columnId;
        this.event = event;
        this.name = name;
        this.code = code;
        this.signature = signature;
    }
}
