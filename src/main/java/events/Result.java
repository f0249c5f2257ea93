package events;

/**
 * The outcome of a round of events that a completion is told of.
 */
public final class Result {
}
