/*
 * Holds the content id, dot type and target id for a report sent to the cutContentDotInfo download
 * path. The fields start unset and are read by CutContentDotHandler.
 */
package welmerio;

import app.network.http.HttpRequestEvent;
import app.util3.CommonUtils;

public final class CutContentDotRequest extends HttpRequestEvent {
    public String contentId;

    public int dotType;

    public String targetId;

    public CutContentDotRequest() {
        super("/v1/videoeditor/download/cutContentDotInfo");
    }

    @Override
    public final String toString() {
        // The label reads WelmerioEvent, not the class name.
        final StringBuilder sb = CommonUtils.newBuilder("WelmerioEvent{");
        // A null id prints as the text null inside the quotes.
        sb.append("contentId='").append(contentId).append('\'');
        sb.append(", dotType=").append(dotType);
        sb.append(", targetId='").append(targetId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
