package model;

/**
 * Body of the cloud AI start requests: the version of the algorithm model the task asks for and the
 * name of the uploaded file it works on.
 */
public final class ModelVersionProvider2 {
    public final int modelVersion;
    public final String fileName;

    public ModelVersionProvider2(int modelVersion, String fileName) {
        this.modelVersion = modelVersion;
        this.fileName = fileName;
    }
}
