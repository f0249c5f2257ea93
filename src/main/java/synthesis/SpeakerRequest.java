package synthesis;

/**
 * The TTS server's speaker-list query.
 */
public final class SpeakerRequest {

    /** Told the query's result: 0 the list is loaded, 1 the query failed. */
    public interface QueryCallback {
        void onResult(int resultCode);
    }
}
