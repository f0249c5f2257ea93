/*
 * Paging input for getChildColumnById: column id, offset and whether to force the network; the
 * page size is always 20.
 */
package materials.model;

import app.util3.CommonUtils;

public final class MaterialsCutEvent {
    public final int offset;
    public final String columnId;
    /**
     * whether to force a network request, default is false.
     */
    public boolean isForceNetwork = false;

    public MaterialsCutEvent(int offset, String columnId) {
        this.columnId = columnId;
        this.offset = offset;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = CommonUtils.newBuilder("MaterialsCutContentEvent{");
        sb.append("columnId='").append(columnId).append('\'');
        sb.append(", offset=").append(offset);
        // Count is not a field; 20 is printed to match the page size getChildColumnById sends.
        sb.append(", count=").append(20);
        sb.append(", isForceNetwork=").append(isForceNetwork);
        sb.append('}');
        return sb.toString();
    }
}
