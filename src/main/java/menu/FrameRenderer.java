package menu;

import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;

/**
 * The editor menu's task for a text asset drawn on the preview; fragment the menu it opens on.
 */
public final class FrameRenderer {
    public final MenuFragment fragment;

    public FrameRenderer(MenuFragment fragment) {
        this.fragment = fragment;
    }
}
