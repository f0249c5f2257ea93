/*
 * Immutable request that names a model by name, accuracy level and numeric level, with a readable
 * toString.
 */
package model;

import androidx.media3.exoplayer.audio.g_2;

import app.device2.CommonUtils;

public final class ModelQueryRequest {
    public final String modelAccuracyLevel;
    public final int modelLevel;
    public final String modelName;

    public ModelQueryRequest(String modelName, String modelAccuracyLevel, int modelLevel) {
        this.modelName = modelName;
        this.modelAccuracyLevel = modelAccuracyLevel;
        this.modelLevel = modelLevel;
    }

    /**
     * Besides the three fields, the text always carries a fixed modelSource literal and status=1.
     * The pieces between them are passed through a_2.g and g_2.e.
     */
    @Override
    public final String toString() {
        StringBuilder sb = CommonUtils.newBuilder("ModelQueryRequest{modelName='");
        androidx.appcompat.widget.a_2.g(sb, this.modelName, '\'', ", modelSource='", "peltarel-app");
        sb.append('\'');
        sb.append(", modelAccuracyLevel='");
        g_2.e(sb, this.modelAccuracyLevel, '\'', ", modelLevel=");
        sb.append(this.modelLevel);
        sb.append(", status=");
        sb.append(1);
        sb.append('}');
        return sb.toString();
    }
}
