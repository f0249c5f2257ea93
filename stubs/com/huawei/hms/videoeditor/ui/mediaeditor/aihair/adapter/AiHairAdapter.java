// Stands in for the Huawei Video Editor UI's hair-colour list adapter (can't be had).
package com.huawei.hms.videoeditor.ui.mediaeditor.aihair.adapter;

import com.huawei.hms.videoeditor.ui.common.adapter.SelectAdapter;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AiHairAdapter extends SelectAdapter<RViewHolder> {

    /** Content ids of the colours being downloaded. */
    public final List<String> q = new ArrayList<>();
}
