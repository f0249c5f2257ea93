/*
 * Holds a model name, accuracy level and level fixed at construction and renders them through
 * toString.
 */
package app.model.request;

/**
 * 模型查询请求.
 *
 */
public final class ModelQueryRequest {

    // 欲使用的模型名称
    public final String modelName;

    public final String modelAccuracyLevel; // 模型细分级别

    // 模型级别
    public final int modelLevel;

    public ModelQueryRequest(String modelName, String modelAccuracyLevel, int modelLevel) {
        this.modelName = modelName;
        this.modelAccuracyLevel = modelAccuracyLevel;
        this.modelLevel = modelLevel;
    }

    @Override
    public final String toString() {
        // modelSource is always videoeditorkit and status always 1; neither is stored, so two
        // requests with equal fields print identically.
        return "ModelQueryRequest{" +
                "modelName='" + modelName + '\'' +
                ", modelSource='" + "videoeditorkit" + '\'' +
                ", modelAccuracyLevel='" + modelAccuracyLevel + '\'' +
                ", modelLevel=" + modelLevel +
                ", status=" + 1 +
                '}';
    }


}
