package common;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Returns the value; throws NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
