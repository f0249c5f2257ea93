/*
 * Holds the download address from a server reply, stored in downloadUrl under the JSON name
 * accessUrl, and formats it for logging.
 */
package download;

import androidx.appcompat.widget.a_2;

import api.BaseResponse;

import json.JsonName;

public class DownloadUrlResp extends BaseResponse {
    @JsonName("accessUrl")
    private String downloadUrl;

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DownLoadUrlResp{downloadUrl='");
        a_2.g(sb, this.downloadUrl, '\'', ", key='", null);
        return sb.append('\'').append('}').toString();
    }
}
