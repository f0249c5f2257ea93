package androidx.camera.core.impl;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectPanelFragment;

/** Runnable of several screens; kind picks what the targets are and what is done. */
public final class h_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public h_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        if (a == 7) {
            // Back on the menu: the sound effect found by the search is taken into the panel.
            ((SoundEffectPanelFragment) this.b).taken = (MaterialsCutContent) this.c;
        }
    }
}
