/*
 * Routes one VideoClipsActivity callback to a fragment chosen by the type fixed at construction.
 * Type 0 treats the fragment as an AiFunFragment and calls D(). Any other value treats it as a
 * StickerAnimationPanelFragment and calls y() on its f_3 member.
 */
package app.meltalix;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment;

public final class FragmentCallback implements VideoClipsActivity.e {

    public final int type;
    public final BaseFragment fragment;

    public FragmentCallback(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void a() {
        BaseFragment baseFragment;

        // The cast is not checked against the type, so a fragment that does not match its type
        // throws ClassCastException when a() runs.
        switch (this.type) {
            case 0:
                baseFragment = this.fragment;
                AiFunFragment f = (AiFunFragment) baseFragment;

                f.D();
                break;
            default:
                baseFragment = this.fragment;
                StickerAnimationPanelFragment s = (StickerAnimationPanelFragment) baseFragment;

                s.f_3.y();
                break;
        }
    }
}
