// Stands in for the Huawei Video Editor UI's player panel (m its play controls).
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;


public class VideoClipsPlayFragment extends BaseFragment {
    public final PlayControl m = new PlayControl();

    /** The play controls: the seek bar shows the play head. */
    public static class PlayControl {
        public long seekTime;

        public void setVideoSeekBar(long time) {
            seekTime = time;
        }
    }
    /** Pauses the preview; nothing plays here. */
    public void O() {
    }
    public VideoClipsPlayViewModel t;

    /** The panel's request code and its tip line. */
    public static int C;
    public android.widget.TextView q;

    /** The line showing the play time. */
    public android.widget.TextView r;

    /** Refreshes the play controls after a change of the timeline; the stand-in draws none. */
    public void P() {
    }
}
