package app.lang;

/**
 * A value that may be absent: value is null in EMPTY.
 */
public final class Option<T> {
    public static final Option EMPTY = new Option<>(null);

    public final T value;

    public Option(T value) {
        this.value = value;
    }
}
