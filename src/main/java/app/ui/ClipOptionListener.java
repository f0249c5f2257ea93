/*
 * Holds the clip fragment and a clip position for use as a ClipPickDialog action callback.
 */
package app.ui;

import com.huawei.hms.videoeditor.fragment.ClipFragment;

import popup.ClipPickDialog;

public final class ClipOptionListener implements ClipPickDialog.VideoClipsActionCallback {
    public final ClipFragment fragment;
    public final int position;

    public ClipOptionListener(ClipFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
