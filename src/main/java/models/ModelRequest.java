package models;

import com.google.android.gms.internal.cast.f7;

/**
 * An audio model to query or download, by name.
 */
public class ModelRequest extends f7 {
    public final String modelName;

    public ModelRequest(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public String A() {
        return modelName;
    }
}
