/*
 * Immutable request that carries a model's name, accuracy level and numeric level for a model
 * query.
 */
package app.model;

/**
 * 模型查询请求
 */
public final class ModelQueryRequest {
    /**
     * 模型类型
     */
    public final String modelName;

    /**
     * 模型的精度
     */
    public final String modelAccuracyLevel;

    /**
     * 模型级别
     */
    public final int modelLevel;


    public ModelQueryRequest(String modelName, String modelAccuracyLevel, int modelLevel) {
        this.modelName = modelName;
        this.modelAccuracyLevel = modelAccuracyLevel;
        this.modelLevel = modelLevel;
    }

    @Override
    public final java.lang.String toString() {
        // The text also shows a fixed source string and a status of 1. Neither is stored in this
        // object.
        return "ModelQueryRequest{" + "modelName='" + modelName + '\'' + ", modelSource='" + "velrira-kit" + '\'' + ", modelAccuracyLevel='" + modelAccuracyLevel + '\'' + ", modelLevel=" + modelLevel + ", status=" + 1 + '}';
    }
}
