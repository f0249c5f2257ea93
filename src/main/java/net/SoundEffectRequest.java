package net;

/**
 * A query of one sound material's details: its kind, content id and material type.
 */
public final class SoundEffectRequest {
    public final int kind;
    public String contentId;
    public String materialType;

    public SoundEffectRequest(int kind) {
        this.kind = kind;
    }
}
