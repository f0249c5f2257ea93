/*
 * Request event for the cut-content download URL path. It carries the id and targetId that
 * DownLoadUrlConverter copies into the body when they are non-blank.
 */
package app.downloadurl;

import app.network.http.HttpRequestEvent;

import app.util3.CommonUtils;

public final class DownLoadUrlEvent extends HttpRequestEvent {
    public String id;

    public String targetId;

    public DownLoadUrlEvent(){
        super("/v1/videoeditor/download/cutContentUrl");
    }

    @Override
    public String toString() {
        // Unset fields print as the literal null inside the quotes.
        final StringBuilder builder = CommonUtils.newBuilder("DownLoadUrlEvent{");
        builder.append("id='").append(id).append('\'');
        builder.append(", targetId='").append(targetId).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
