package model;

/**
 * A failed sound material query: its code and message.
 */
public final class SoundEffectError {
    public int code;
    public String message;
}
