package app.util;

/**
 * The flags of the events that a listener group handed on in one round.
 */
public final class Flags {
}
