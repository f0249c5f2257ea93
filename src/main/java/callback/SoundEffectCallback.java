package callback;

/**
 * Hears of a sound-effect request's failure.
 */
public class SoundEffectCallback {

    public void onError(Exception exception) {
    }
}
