/*
 * Immutable description of one synthesis request: text, locale, type, taskId and three flags.
 * EventHandler queues it and records its text length, and SpeechPlayerBase copies externalPlayback
 * and printStream into each audio record as locked and pinned, which decide whether frames are
 * played and reported.
 */
package app.payload;

import strings.CollectionUtils;

public final class TtsEvent {
    public final String locale;
    public final int type;
    public final String taskId;
    public final String text;
    /**
     * When true, EventHandler does not start the player and DecoderListener does not write the
     * frames to it.
     */
    public final boolean externalPlayback;
    /**
     * When true, each decoded frame is also passed to the engine callback as AudioData.
     */
    public final boolean printStream;
    public final boolean flushMode;

    public TtsEvent(String text, String locale, int type, String taskId, boolean externalPlayback,
            boolean printStream, boolean flushMode) {
        this.text = text;
        this.locale = locale;
        this.type = type;
        this.taskId = taskId;
        this.externalPlayback = externalPlayback;
        this.printStream = printStream;
        this.flushMode = flushMode;
    }

    @Override
    public final String toString() {
        // Text fields and type are wrapped in single quotes, while the booleans are printed bare.
        StringBuilder builder = CollectionUtils.newBuilder("TtsEvent{text='");
        androidx.media3.exoplayer.audio.g_2.e(builder, this.text, '\'', ", locale='");
        androidx.media3.exoplayer.audio.g_2.e(builder, this.locale, '\'', ", type='");
        builder.append(this.type);
        builder.append('\'');
        builder.append(", taskId='");
        androidx.media3.exoplayer.audio.g_2.e(builder, this.taskId, '\'', ", externalPlayback=");
        builder.append(this.externalPlayback);
        builder.append(", printStream=");
        builder.append(this.printStream);
        builder.append(", isFlushMode=");
        return androidx.appcompat.graphics.drawable.a_2.f(builder, this.flushMode, '}');
    }

    /**
     * text and locale default to empty strings, and taskId defaults to null.
     */
    public static final class Builder {
        public String text = "";
        public String locale = "";
        public String taskId = null;

    }
}
