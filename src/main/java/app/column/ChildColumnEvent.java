package app.column;

import app.network.http.HttpRequestEvent;
import app.util3.CommonUtils;

/**
 * Asks the material server for one page of a child column.
 */
public final class ChildColumnEvent extends HttpRequestEvent {
    public String columnId;

    public int offset;

    public int count;

    public String extra;

    public ChildColumnEvent() {
        super("/v1/videoeditor/column/childColumn");
    }

    @Override
    public String toString() {
        final StringBuilder builder = CommonUtils.newBuilder("ChildColumnEvent{");
        builder.append("columnId='").append(columnId).append('\'');
        builder.append(", offset=").append(offset);
        builder.append(", count=").append(count);
        builder.append(", timeout=").append(getTimeout());
        builder.append('}');
        return builder.toString();
    }
}
