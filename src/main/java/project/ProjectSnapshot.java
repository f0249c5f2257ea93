package project;

/** What an export task reads of the project: its id, the editor info and the timeline data. */
public final class ProjectSnapshot {
    public final String projectId;
    public EditorInfo editorInfo;
    public String timeLineData;

    public ProjectSnapshot(String projectId) {
        this.projectId = projectId;
    }
}
