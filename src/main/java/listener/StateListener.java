package listener;

/**
 * Told of state changes.
 */
public interface StateListener {
}
