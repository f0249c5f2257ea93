// Stand-in for the Huawei video editor home's draft page row listener (ClipFragment's inner class b,
// outside code that can't be had): the tree's row listeners reach the page through this$0.
package com.huawei.hms.videoeditor.fragment;

import com.huawei.hms.videoeditor.HomeRecordAdapter;
import java.util.List;

public class ClipFragment$b implements HomeRecordAdapter.a_2 {
    public final ClipFragment this$0;

    public ClipFragment$b(ClipFragment fragment) {
        this$0 = fragment;
    }

    /** A row's selection changed in select mode. */
    public void a(int position, List<?> selected) {
        this$0.v.notifyItemChanged(position);
    }
}
