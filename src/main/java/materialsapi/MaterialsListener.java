package materialsapi;

/**
 * Sends a column's material query again.
 */
public interface MaterialsListener {
    void requestMaterials(MaterialsRequest request);
}
