package app.media2;

/**
 * The data of one drawn frame that a script effect is updated with.
 */
public final class FrameData {
}
