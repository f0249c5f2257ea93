package result;

/** How an export ended: its failure code. */
public final class ExportResult {
    public final int code;

    public ExportResult(int code) {
        this.code = code;
    }

    /** Set for a finished export: where the video went and its type. */
    public boolean success;

    public android.net.Uri outputUri;

    public String outputType;
}
