package callback;

import com.huawei.hms.audioeditor.sdk.materials.network.exception.MaterialsException;

/** Hears that a sound-effect request failed. */
public interface SoundEffectCallback {
    void onError(MaterialsException e);
}
