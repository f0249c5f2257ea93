/*
 * Request event for the signed cut-content download URL path. It holds the five string fields that
 * SignedDownLoadUrlConverter copies into the body.
 */
package app.downloadurl;

import app.network.http.HttpRequestEvent;

import app.util3.CommonUtils;

public final class SignedDownLoadUrlEvent extends HttpRequestEvent {

    public String authResult;
    public String code;
    public String ts;
    public String validPeriod;
    public String signature;

    public SignedDownLoadUrlEvent() {
        super("/v1/videoeditor/download/getCutContentUrl4sign");
    }

    @Override
    public String toString() {
        // Uses the DownLoadUrlEvent label and prints id and targetId as null. None of this class's
        // own fields appear in the string.
        final StringBuilder builder = CommonUtils.newBuilder("DownLoadUrlEvent{");
        builder.append("id='").append((String) null).append('\'');
        builder.append(", targetId='").append((String) null).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
