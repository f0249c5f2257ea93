package app.media2;

/**
 * Blur state of an overlay's style.
 */
public final class ChannelBlurFilter {
}
