package soundeffect;

import response.SoundEffectError;

/**
 * Hears a sound material list request: the fresh answer, a cached one, or why it failed.
 */
public interface SoundEffectCallback {
    void onResult(Object response);

    void onError(Exception exception);

    void onCacheResult(SoundEffectError content);
}
