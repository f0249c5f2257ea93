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

    /** The sticker chosen in the list; null for none. */
    public Object l;
    /** The preview, whose selected asset r() is the sticker on the timeline. */
    public com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel f_3;
    /** The sticker list. */
    public com.huawei.hms.videoeditor.ui.mediaeditor.sticker.adapter.StickerItemAdapter m;
    /** The sticker being added and its content id; null for none. */
    public Object z;
    public String A;
}
