// Stands in for a class the project's code finds under CameraX's package with an obfuscated name
// (f), not in any published CameraX: the proportion list's click listener; b the panel it serves.
package androidx.camera.camera2.interop;

import com.huawei.hms.videoeditor.ui.common.adapter.ProportionAdapter;

public class f implements ProportionAdapter.a_2 {
    public final Object b;

    public f(Object b) {
        this.b = b;
    }
}
