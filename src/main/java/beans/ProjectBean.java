/*
 * Holds one row's values: the material's id and name, type and duration, remote preview and
 * download URLs, local zip and unpacked paths, SDK version and checksum.
 */
package beans;

/**
 * A row of the materials cut-content table (MATERIALS_CUT_CONTENT_BEAN), keyed by contentId.
 */
public final class ProjectBean {
    public String contentId;
    public String contentName;
    /**
     * type and duration are boxed Longs, so they can be null; getType returns the box, and
     * unboxing a null one throws.
     */
    public Long type;
    public Long duration;
    public String previewUrl;
    public String downloadUrl;
    public String localZipPath;
    public String localUnzipPath;
    public String sdkVersion;
    public String checkSum;

    public ProjectBean(String contentId, String contentName, Long type, Long duration,
            String previewUrl, String downloadUrl, String localZipPath, String localUnzipPath,
            String sdkVersion, String checkSum) {
        this.contentId = contentId;
        this.contentName = contentName;
        this.type = type;
        this.duration = duration;
        this.previewUrl = previewUrl;
        this.downloadUrl = downloadUrl;
        this.localZipPath = localZipPath;
        this.localUnzipPath = localUnzipPath;
        this.sdkVersion = sdkVersion;
        this.checkSum = checkSum;
    }

    public Long getType() {
        return type;
    }
}
