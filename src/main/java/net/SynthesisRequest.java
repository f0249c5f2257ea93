package net;

/**
 * The text of one synthesis and its language.
 */
public final class SynthesisRequest {
    public final String text;
    public final String language;

    public SynthesisRequest(String text, String language) {
        this.text = text;
        this.language = language;
    }
}
