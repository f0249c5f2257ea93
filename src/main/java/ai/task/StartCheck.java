package ai.task;

/**
 * Marks the point in AiVideoEngine.start where the argument checks end and the engine-state check
 * begins; it holds no state.
 */
final class StartCheck {
}
