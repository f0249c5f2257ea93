// Stands in for the Huawei Video Editor UI's animation panel's row listener (the fragment's inner
// class b): a(position) applies the animation of that row.
package com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment;

public class AnimationPanelFragment$b {
    public final AnimationPanelFragment this$0;
    /** The row applied last. */
    public int applied = -1;

    public AnimationPanelFragment$b(AnimationPanelFragment fragment) {
        this$0 = fragment;
    }

    public void a(int position) {
        applied = position;
    }
}
