package effect;

import model.SoundEffectError;

/**
 * The answer of a sound material query, on the main thread.
 */
public interface SoundEffectCallback {
    void onError(Exception e);

    void onSuccess(Object result);

    void onResult(SoundEffectError error);
}
