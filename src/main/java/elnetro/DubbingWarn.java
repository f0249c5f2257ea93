/*
 * Immutable warning record made of an id, a message and an extra object, all printed by toString;
 * its Builder holds only an extension value.
 */
package elnetro;

public final class DubbingWarn {
    public final int warnId;
    public final String warnMsg;
    public final Object extension;

    public DubbingWarn(int warnId, String warnMsg, Object extension) {
        this.warnId = warnId;
        this.warnMsg = warnMsg;
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return "HAEElneTroWarn{" +
                "warnId=" + warnId +
                ", warnMsg='" + warnMsg + '\'' +
                ", extension=" + extension +
                '}';
    }

    public static final class Builder {
        public Object extension;
    }
}
