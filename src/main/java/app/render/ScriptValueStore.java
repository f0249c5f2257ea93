/*
 * Map of script parameter values, shared by an effect that writes them and a Lua engine that reads
 * them. Every method locks the store, and code that reads values directly takes the same lock.
 */
package app.render;

import entity.ScriptComponent;

import java.util.HashMap;

public final class ScriptValueStore implements Releasable {
    public final HashMap values = new HashMap();

    public final synchronized void put(String str, Object obj) {
        this.values.put(str, obj);
    }

    public final synchronized void refresh(boolean z) {
        for (Object obj : this.values.values()) {
            if (obj instanceof ScriptComponent) {
                ((ScriptComponent) obj).getClass();
            }
        }
    }

    @Override
    public final synchronized void release() {
        // Releases each Releasable value before clearing, so the store is empty afterwards and
        // each held value is released once per call.
        for (Object obj : this.values.values()) {
            if (obj instanceof Releasable) {
                ((Releasable) obj).release();
            }
        }
        this.values.clear();
    }
}
