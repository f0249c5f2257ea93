package app.util;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * Helper class for AudioManager API compatibility
 */
public final class AudioFocusUtils {
    
    /**
     * Abandon audio focus for a request
     * @param audioManager AudioManager
     * @param focusRequest AudioFocusRequest
     */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        // Pass the same request object that was used to gain focus; requires API 26.
        audioManager.abandonAudioFocusRequest(focusRequest);
    }
}
