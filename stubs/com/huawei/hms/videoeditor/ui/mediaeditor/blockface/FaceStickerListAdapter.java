// Stands in for the Huawei Video Editor UI's face sticker list adapter: q the row chosen (-1 none).
package com.huawei.hms.videoeditor.ui.mediaeditor.blockface;

import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;

public class FaceStickerListAdapter extends PlainAdapter {
    public int q = -1;
}
