// Stands in for the Huawei Video Editor UI's timeline panel (n its image tracks).
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.adapter.ImageTrackRecyclerViewAdapter;

public class EditPreviewFragment extends BaseFragment {
    public final ImageTrackRecyclerViewAdapter n = new ImageTrackRecyclerViewAdapter();
}
