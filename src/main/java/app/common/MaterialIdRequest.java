package app.common;

/**
 * A request for one material, by its id.
 */
public final class MaterialIdRequest {
    public final String materialId;

    public MaterialIdRequest(String materialId) {
        this.materialId = materialId;
    }

    @Override
    public String toString() {
        return "MaterialIdRequest{materialId='" + materialId + "'}";
    }
}
