package ai.task;

/**
 * What a time-lapse encode reports to: the encoder task and its release step hold their listener
 * under this type.
 */
public interface EncodeCallback {
}
