package analytics;

public final class DebugFlag {
    public static final Boolean enabled = Boolean.FALSE;
}
