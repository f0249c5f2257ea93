package validation;

import app.payload.VoiceNames;

import logging.AppLogger;

/**
 * Checks a speaker type against the known voices.
 */
public final class TypeValidator {

    /** Logs a type that names no known voice. */
    public static void validate(int type) {
        if (!VoiceNames.voicesById.containsKey(type)) {
            AppLogger.warn("unknown speaker type " + type);
        }
    }

    /** The voice name of a type, or null. */
    public static String resolve(int type) {
        return VoiceNames.voicesById.get(type);
    }
}
