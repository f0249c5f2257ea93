package project;

/** The editor's project data and extra info as saved with an export. */
public final class EditorInfo {
    public String data;
    public String extra;
}
