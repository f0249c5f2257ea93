/*
 * Holds one saved audio project as a row of the projects table: id, timestamps, duration, storage
 * size, name, and the cover and project file locations. The fields stay mutable, so a loaded row
 * can be changed in place.
 */
package entities;

/**
 * A row of the audio projects table (HAE_PROJECT_BEAN), keyed by id.
 */
public final class CutContentBean {
    public String id;
    public long createTime;
    public long updateTime;
    public long duration;
    public long storageSize;
    public String name;
    public String coverUrl;
    public String projectUrl;

    public CutContentBean(String id, long createTime, long updateTime, long duration,
            long storageSize, String name, String coverUrl, String projectUrl) {
        this.id = id;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.duration = duration;
        this.storageSize = storageSize;
        this.name = name;
        this.coverUrl = coverUrl;
        this.projectUrl = projectUrl;
    }
}
