package events;

/**
 * Marks the objects that the editor's event and cast calls are handed to.
 */
public interface EventHandler {
}
