/*
 * Holds the fields of a download URL reply and builds a loggable toString in which the encryption
 * key and checksum are never printed.
 */
package app.downloadurl;

import app.util3.CommonUtils;

import hms.request.BaseResponse;

public final class DownLoadUrlResponse extends BaseResponse {
    public String downloadUrl;
    public int hasNextPage;
    public String encryptionKey;
    public String checksum;
    public String updateTime;

    @Override
    public String toString() {
        final StringBuilder builder = CommonUtils.newBuilder("DownLoadUrlResp{");
        // Key and checksum are always masked.
        builder.append("downloadUrl='").append(downloadUrl).append('\'');
        // The label reads key rather than encryptionKey. hasNextPage is not included in the
        // string.
        builder.append(", key='***").append('\'');
        builder.append(", checksum='***").append('\'');
        builder.append(", updateTime='").append(updateTime).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
