package materials.model;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;

/**
 * Result callback for materials queries. It has onCacheHit in addition to the success and failure
 * callbacks of MaterialsListener.
 */
public interface MaterialsCallback<T> {
    /**
     * get materials data success
     *
     * @param value the data
     */
    void onSuccess(T value);

    /**
     * get materials data failed
     *
     * @param e exception
     */
    void onFailure(MaterialsException e);

    /**
     * @param value material data
     */
    void onCacheHit(T value);
}
