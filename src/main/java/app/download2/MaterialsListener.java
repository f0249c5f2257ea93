/*
 * Callback pair for a materials result: one value or one MaterialsException.
 */
package app.download2;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;

public interface MaterialsListener<T> {
    void onSuccess(T value);

    void onFailure(MaterialsException e);
}
