package result;

/**
 * The outcome of a file-transfer request: a value, or the exception that ended it.
 */
public final class Results {
    public final Object value;
    public final Exception error;

    private Results(Object value, Exception error) {
        this.value = value;
        this.error = error;
    }

    public static Results ofError(Exception error) {
        return new Results(null, error);
    }
}
