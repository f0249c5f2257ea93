package modeldata;

/**
 * The model query's body: which model, for which CPU precision and on-device model level.
 */
public final class ModelRequest {
    public final String modelName;
    public final String modelAccuracyLevel;
    public final int modelLevel;

    public ModelRequest(String modelName, String modelAccuracyLevel, int modelLevel) {
        this.modelName = modelName;
        this.modelAccuracyLevel = modelAccuracyLevel;
        this.modelLevel = modelLevel;
    }
}
