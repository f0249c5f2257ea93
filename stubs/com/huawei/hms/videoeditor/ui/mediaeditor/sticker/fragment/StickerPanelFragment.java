// Stands in for the Huawei video editor UI's sticker panel (StickerPanelFragment); g (from the base
// fragment) is its activity.
package com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class StickerPanelFragment extends BaseFragment {

    /** The sticker columns loaded, the error view r with its message s, the list t, the loading spinner u. */
    public java.util.List<Object> x;

    public android.widget.TextView s;

    public android.view.View r;

    public android.view.View t;

    public com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView u;
}
