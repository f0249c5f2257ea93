package analytics;

/** Whether this is a development build of the analytics SDK. */
public final class DebugFlag {
    public static final Boolean enabled = Boolean.FALSE;
}
