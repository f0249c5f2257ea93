// Stands in for the Huawei video editor UI's sticker panel (StickerPanelFragment); g (from the base
// fragment) is its activity.
package com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class StickerPanelFragment extends BaseFragment {
}
