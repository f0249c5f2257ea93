/*
 * Holds per-text effect state: four style slots and a listener sprite, all assigned directly, plus
 * its owner.
 */
package text.layout;

import com.huawei.hms.videoeditor.sdk.effect.impl.a0_2;

import java.lang.ref.WeakReference;

public final class TextEffectState {
    /**
     * A weak reference, so this state doesn't keep the owner reachable; get() returns null once
     * the owner has been collected.
     */
    public final WeakReference<a0_2> ownerRef;

    public com.huawei.hms.videoeditor.sdk.bean.b_2 primaryStyle;
    public com.huawei.hms.videoeditor.sdk.bean.b_2 secondaryStyle;
    public com.huawei.hms.videoeditor.sdk.bean.b_2 tertiaryStyle;
    public com.huawei.hms.videoeditor.sdk.bean.b_2 quaternaryStyle;
    public TextSprite listener;

    public TextEffectState(a0_2 owner) {
        this.ownerRef = new WeakReference<>(owner);
    }
}
