// Stands in for the Huawei Video Editor UI's canvas-proportion panel: n the timeline shown, q the
// proportions listed, p their adapter, o their list view, r the row chosen.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.ProportionAdapter;

import java.util.ArrayList;

public class VideoProportionFragment extends BaseFragment {
    public HVETimeLine n;
    public ArrayList q = new ArrayList();
    public ProportionAdapter p = new ProportionAdapter();
    public RecyclerView o;
    public int r;
}
