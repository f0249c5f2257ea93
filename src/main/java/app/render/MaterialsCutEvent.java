/*
 * Event carrying a list of materials, with kind recording which constructor built it. The
 * no-argument form sets kind 1 and leaves the list null, and toString formats only that kind; the
 * list form sets kind 0 and keeps the non-null EffectParams entries.
 */
package app.render;

import app.util3.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class MaterialsCutEvent {
    public final int kind;
    public List materials;

    public MaterialsCutEvent() {
        this.kind = 1;
    }

    @Override
    public final String toString() {
        // Kind 0 falls through to Object.toString, so list-built events print no materials.
        switch (this.kind) {
            case 1:
                return androidx.camera.core.impl.a_2.e(
                        CommonUtils.newBuilder("MaterialsCutContentDetailsEvent{materialsId="),
                        this.materials,
                        '}');
            default:
                return super.toString();
        }
    }

    public MaterialsCutEvent(ArrayList arrayList) {
        this.kind = 0;
        this.materials = new ArrayList();
        java.util.Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each element is cast to EffectParams, so an element of any other type throws
            // ClassCastException; null entries are skipped.
            EffectParams effectParamsB = (EffectParams) it.next();
            if (effectParamsB != null) {
                this.materials.add(effectParamsB);
            }
        }
    }
}
