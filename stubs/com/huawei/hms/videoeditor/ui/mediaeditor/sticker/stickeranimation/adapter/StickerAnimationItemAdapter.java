// Stands in for the Huawei Video Editor UI's sticker animation list adapter: k the row chosen.
package com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.adapter;

import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;

public class StickerAnimationItemAdapter extends PlainAdapter {
    public int k;
}
