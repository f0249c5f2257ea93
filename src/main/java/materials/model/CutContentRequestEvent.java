/*
 * Request for a page of cut content in one column, starting at offset with a page size fixed at
 * 20.
 */
package materials.model;

import app.util3.CommonUtils;

public final class CutContentRequestEvent {
    public final String columnId;
    public final int offset;
    public final int count;
    /**
     * whether to force a network request, default is false.
     */
    public boolean isForceNetwork = false;

    public CutContentRequestEvent(int offset, String columnId, boolean forceNetwork) {
        this.columnId = columnId;
        this.offset = offset;
        this.count = 20;
        this.isForceNetwork = forceNetwork;
    }

    /**
     * Prints the same MaterialsCutContentEvent{...} form as MaterialsCutEvent. Example: offset 40
     * in column c1 gives MaterialsCutContentEvent{columnId='c1', offset=40, count=20,
     * isForceNetwork=false}.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = CommonUtils.newBuilder("MaterialsCutContentEvent{");
        sb.append("columnId='").append(this.columnId).append('\'');
        sb.append(", offset=").append(this.offset);
        sb.append(", count=").append(this.count);
        sb.append(", isForceNetwork=").append(this.isForceNetwork);
        sb.append('}');
        return sb.toString();
    }
}
