/*
 * Immutable value holding a model name, an accuracy level and a numeric level, whose toString
 * renders them with a fixed model source string and a status.
 */
package modelquery;

import androidx.media3.exoplayer.audio.g_2;

import util.LayoutMath;

public final class ModelQueryRequest {
    public final String modelName;
    public final String modelAccuracyLevel;
    public final int modelLevel;


    public ModelQueryRequest(String modelName, String modelAccuracyLevel, int modelLevel) {
        this.modelName = modelName;
        this.modelAccuracyLevel = modelAccuracyLevel;
        this.modelLevel = modelLevel;
    }

    @Override
    public final String toString() {
        StringBuilder builder = LayoutMath.builderOf("ModelQueryRequest{modelName='");
        androidx.appcompat.widget.a_2.g(builder, modelName, '\'', ", modelSource='", "imagetimelapse-kit");
        builder.append('\'');
        builder.append(", modelAccuracyLevel='");
        g_2.e(builder, modelAccuracyLevel, '\'', ", modelLevel=");
        // Status is always the constant 1, not a field.
        return builder.append(modelLevel).append(", status=").append(1).append('}').toString();
    }
}
