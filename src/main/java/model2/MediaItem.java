/*
 * Holds one media entry's name, type, duration, MIME type, path and language in public mutable
 * fields. The no-argument constructor leaves every field null.
 */
package model2;

public final class MediaItem {
    
    public String name;
    public Long type;
    public Long duration;
    public String mimeType;
    public String path;
    public String language;

    public MediaItem(String name, Long type, Long duration, String mimeType, String path, String language) {
        this.name = name;
        this.type = type;
        this.duration = duration;
        this.mimeType = mimeType;
        this.path = path;
        this.language = language;
    }

    public MediaItem() {
    }

    public Long getType() {
        return type;
    }
}
