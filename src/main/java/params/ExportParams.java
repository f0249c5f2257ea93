package params;

/** The editor's two export settings handed to every export task (cover and metadata). */
public final class ExportParams {
    public String primary;
    public String secondary;
}
