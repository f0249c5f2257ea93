package analytics;

/** One event as it is sent. */
public final class ReportRecord {
    public String eventId;
    public String type;
    public String properties;
    public String timestamp;
    public String sessionId;
    public String sessionFlag;
}
