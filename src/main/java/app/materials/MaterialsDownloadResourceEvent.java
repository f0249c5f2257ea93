/*
 * Mutable carrier of what one resource download needs: context, source url, content and category
 * ids and names, a key, a checksum and an update flag, all as public fields.
 */
package app.materials;

import android.content.Context;

public final class MaterialsDownloadResourceEvent {
    public Context context;

    public String url;

    public String contentId;

    public int contentType;

    public String categoryId;

    public String categoryName;

    public String contentName;

    public String encryptionKey;

    public String checksum;

    public boolean isUpdate;

    /**
     * Lists every field by name, wrapping string values in single quotes; null strings print as
     * null.
     */
    @Override
    public final String toString() {
        return "MaterialsDownloadResourceEvent{" +
                "context=" + context +
                ", url='" + url + '\'' +
                ", contentId='" + contentId + '\'' +
                ", contentType=" + contentType +
                ", categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", contentName='" + contentName + '\'' +
                ", encryptionKey='" + encryptionKey + '\'' +
                ", checksum='" + checksum + '\'' +
                ", isUpdate=" + isUpdate +
                '}';
    }
}
