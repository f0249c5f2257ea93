package models;

import com.google.android.gms.internal.cast.EditorHandlerBase;

/**
 * An audio model to query or download, by name.
 */
public class ModelRequest extends EditorHandlerBase {
    public final String modelName;

    public ModelRequest(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public String A() {
        return modelName;
    }
}
