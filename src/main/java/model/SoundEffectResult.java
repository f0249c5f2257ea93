package model;

/**
 * A sound material's details: the address it plays from.
 */
public final class SoundEffectResult {
    public String text;
}
