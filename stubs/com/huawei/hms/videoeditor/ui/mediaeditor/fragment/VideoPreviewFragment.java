// Stands in for the Huawei Video Editor UI's preview page: d its player, f_3 the play mark shown
// while paused.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.media.MediaPlayer;
import android.view.View;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class VideoPreviewFragment extends BaseFragment {
    public MediaPlayer d;
    public View f_3;
}
