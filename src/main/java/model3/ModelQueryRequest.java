/*
 * Immutable request carrying a model name, accuracy level and numeric level. Its toString lists
 * them in order in a ModelQueryRequest{...} form, with modelSource and status printed as the
 * constants videoselection-kit and 1 rather than read from fields.
 */
package model3;

import androidx.media3.exoplayer.audio.g_2;

import crypto.Crypto;

public final class ModelQueryRequest {
    public final String modelName;
    public final String modelAccuracyLevel;
    public final int modelLevel;

    @Override
    public final String toString() {
        StringBuilder builder = Crypto.newBuilder("ModelQueryRequest{modelName='");
        androidx.appcompat.widget.a_2.g(builder, this.modelName, '\'', ", modelSource='", "videoselection-kit");
        builder.append('\'');
        builder.append(", modelAccuracyLevel='");
        g_2.e(builder, this.modelAccuracyLevel, '\'', ", modelLevel=");
        builder.append(this.modelLevel);
        builder.append(", status=");
        return builder.append(1).append('}').toString();
    }

    public ModelQueryRequest(String modelName, String modelAccuracyLevel, int modelLevel) {
        this.modelName = modelName;
        this.modelAccuracyLevel = modelAccuracyLevel;
        this.modelLevel = modelLevel;
    }
}
