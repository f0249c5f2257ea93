package app.cachedb;

/**
 * One cached cloud file: its id, MD5, where it lies, its size, type, file id and download progress.
 */
public final class CacheEntry {
    public String id;
    public String md5;
    public String filePath;
    public String fileName;
    public Long fileSize;
    private int type;
    public String fileId;
    public int downloadProgress;

    public CacheEntry(Long fileSize, String id, String md5, int type, int downloadProgress, String filePath,
        String fileName, String fileId) {
        this.fileSize = fileSize;
        this.id = id;
        this.md5 = md5;
        this.type = type;
        this.downloadProgress = downloadProgress;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileId = fileId;
    }

    public int getType() {
        return type;
    }
}
