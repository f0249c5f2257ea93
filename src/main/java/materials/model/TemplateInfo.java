package materials.model;

/**
 * One template of a template column as the material server lists it.
 */
public final class TemplateInfo {
    public String id;

    public String name;

    public int version;

    public String description;

    public String previewUrl;

    public String coverUrl;

    public String author;

    public long size;

    public long updateTime;
}
