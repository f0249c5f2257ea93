package result;

/** How an export ended: its failure code. */
public final class ExportResult {
    public final int code;

    public ExportResult(int code) {
        this.code = code;
    }
}
