package app.analytics2;

/**
 * The analytics client's current session.
 */
public class Session {
}
