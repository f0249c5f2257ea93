/*
 * Holds a model name, accuracy level and level, set once in the constructor, and formats them as
 * text.
 */
package app.model.query;

/**
 * 模型查询请求.
 *
 */
public final class LegacyModelQueryRequest {

    // 欲使用的模型名称
    public final String modelName;

    public final String accuracyLevel; // 模型细分级别

    // 模型级别
    public final int modelLevel;

    public LegacyModelQueryRequest(String modelName, String accuracyLevel, int modelLevel) {
        this.modelName = modelName;
        this.accuracyLevel = accuracyLevel;
        this.modelLevel = modelLevel;
    }

    @Override
    public final String toString() {
        // The output is labelled ModelQueryRequest and prints accuracyLevel under the key
        // modelAccuracyLevel, matching app.model.request.ModelQueryRequest; modelSource and status
        // are constants, not fields.
        return "ModelQueryRequest{" +
                "modelName='" + modelName + '\'' +
                ", modelSource='" + "videoeditorkit" + '\'' +
                ", modelAccuracyLevel='" + accuracyLevel + '\'' +
                ", modelLevel=" + modelLevel +
                ", status=" + 1 +
                '}';
    }
}
