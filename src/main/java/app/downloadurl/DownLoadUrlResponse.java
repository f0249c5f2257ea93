package app.downloadurl;

import app.util3.CommonUtils;

import hms.request.BaseResponse;

public final class DownLoadUrlResponse extends BaseResponse {
    @Override
    public String toString() {
        final StringBuilder builder = CommonUtils.newBuilder("DownLoadUrlResp{");
        // Key and checksum are always masked, and the url and updateTime slots always print null.
        builder.append("downloadUrl='").append((String) null).append('\'');
        builder.append(", key='***").append('\'');
        builder.append(", checksum='***").append('\'');
        builder.append(", updateTime='").append((String) null).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
