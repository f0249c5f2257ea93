package ai.task;

/**
 * Marks the point in AiVideoEngine.start where the engine-state and argument checks end and the
 * upload begins; it holds no state.
 */
final class StartCheck {
}
