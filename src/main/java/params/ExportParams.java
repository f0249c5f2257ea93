package params;

/** The editor's two export settings handed to every export task (cover and metadata). */
public final class ExportParams extends render.Renderer {
    public String primary;
    public String secondary;

    /** The export's width (a) and height (b) in px; 0 until set. */
    public int a;

    public int b;
}
