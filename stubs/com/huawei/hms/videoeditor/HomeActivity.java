// Stand-in for the Huawei video editor's home screen (outside code that can't be had): it shows the
// editor's drafts (ClipFragment) and holds the progress dialogs and the error texts that the tree's
// AI-kit callbacks (ui.handlers.*Callback) use.
package com.huawei.hms.videoeditor;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.huawei.hms.videoeditor.fragment.ClipFragment;
import dialog.CompletionDialog;

public class HomeActivity extends FragmentActivity {
    public static int A0;

    public CompletionDialog s0;
    public CompletionDialog t0;
    public CompletionDialog u0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.content + 1);
        setContentView(content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(content.getId(), new ClipFragment()).commitNow();
        }
    }

    /** Whether the screen can still show results. */
    public boolean D() {
        return !isFinishing() && !isDestroyed();
    }

    /** The text shown for an AI kit's error code. */
    public static String E(HomeActivity activity, int code) {
        return "处理失败(" + code + ")";
    }
    /** The home's tab pager: i lets it go, h builds it again. */
    public final com.huawei.hms.videoeditor.ui.mediaeditor.ai.timelapse.AITimeLapseViewModel v0 =
            new com.huawei.hms.videoeditor.ui.mediaeditor.ai.timelapse.AITimeLapseViewModel();
    public static class Pager {
        public void i() {
        }
        public void h() {
        }
    }

    /** The progress dialog of the cloud AI task started from the home (null when none is open). */
    public CompletionDialog q0;

    /** The picture chosen for the image time-lapse (w0) and the video made from it. */
    public String w0;
    public String timeLapseVideo;
}
