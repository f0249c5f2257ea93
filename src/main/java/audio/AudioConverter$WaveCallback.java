package audio;

import callback.ConvertCallback;

/**
 * The conversion callback of one AudioConverter (this$0), which takes the result.
 */
public class AudioConverter$WaveCallback implements ConvertCallback {
    public final AudioConverter this$0;

    public AudioConverter$WaveCallback(AudioConverter converter) {
        this$0 = converter;
    }
}
