// Stands in for the Huawei Video Editor UI's filter list adapter (can't be had).
package com.huawei.hms.videoeditor.ui.mediaeditor.filter;

import com.huawei.hms.videoeditor.ui.common.adapter.SelectAdapter;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterItemAdapter extends SelectAdapter<RViewHolder> {

    /** Content ids of the filters being downloaded. */
    public final List<String> q = new ArrayList<>();
}
