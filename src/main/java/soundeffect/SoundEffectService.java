package soundeffect;

import app.materialcategory.CutColumnListRequest;

import com.huawei.hms.audioeditor.sdk.materials.network.exception.MaterialsException;

/**
 * Keeps the sound material list request under way and reports a request that could not be sent.
 */
public final class SoundEffectService {
    public static volatile CutColumnListRequest currentRequest;

    /**
     * code is what sendRequest answered: 0 when the request went out (its answer comes through the
     * task), anything else fails the callback at once.
     */
    public static void subscribe(int code, SoundEffectCallback callback) {
        if (code != 0) {
            callback.onError(new MaterialsException("request not sent", code));
        }
    }
}
