package app.payload;

import android.os.Bundle;

import java.util.ArrayList;

import logging.AppLogger;
import synthesis.SynthesisConfig;

/**
 * Base for speech players that hand synthesis output to a listener: dispatchEvent forwards events,
 * and dispatchAudio wraps a PCM chunk with its task flags in a CacheRecord and queues it on the
 * listener's engine. Both return after a warning when listener is null.
 */
public abstract class SpeechPlayerBase {
    public final ArrayList names = new ArrayList();
    public FrameRenderer listener;
    public SynthesisConfig playerConfig;

    public final void dispatchEvent(int type, String name, Bundle extras) {
        FrameRenderer lis = listener;
        if (lis == null) {
            AppLogger.warn("Listener has been clear");
            return;
        }
        ((TtsEngine.SynthesisListener) lis).onEvent(type, name, extras);
    }

    public final void dispatchAudio(TtsEvent event, byte[] pcm, int freq, int channels, int bits, int offset) {
        FrameRenderer lis = listener;
        if (lis == null) {
            AppLogger.warn("Listener has been clear");
            return;
        }
        CacheRecord.Builder builder = new CacheRecord.Builder();
        builder.name = event.taskId;
        // Cloned so later changes to pcm by the caller do not reach the queued record.
        byte[] pcmCopy = pcm.clone();
        builder.data = pcmCopy;
        builder.version = freq;
        builder.height = channels;
        builder.width = bits;
        builder.depth = offset;
        // externalPlayback becomes locked and printStream becomes pinned; DecoderListener uses
        // them to skip playback and to report audio.
        builder.locked = event.externalPlayback;
        builder.pinned = event.printStream;

        CacheRecord record = builder.build();
        TtsEngine.enqueueSegment(((TtsEngine.SynthesisListener) lis).outer, record);
    }

    /**
     * Returns false when names is null rather than throwing.
     */
    public final boolean hasName(String taskId) {
        return names != null && names.contains(taskId);
    }
}
