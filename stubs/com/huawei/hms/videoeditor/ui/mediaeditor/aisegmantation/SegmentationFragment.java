// Stands in for the Huawei Video Editor UI's AI segmentation panel: A whether a segmentation was
// made, z its result, p the shared state (r the result published), H leaves the panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.aisegmantation;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class SegmentationFragment extends BaseFragment {
    public boolean A;
    public Object z;
    public final Shared p = new Shared();

    public void H() {
    }

    public static class Shared {
        public final MutableLiveData<Object> r = new MutableLiveData<>();
    }

    /** The panel's request code and its progress (h ends it). */
    public static int B;
    public final com.huawei.hms.videoeditor.ui.mediaeditor.persontrack.PersonTrackingFragment.Progress q =
            new com.huawei.hms.videoeditor.ui.mediaeditor.persontrack.PersonTrackingFragment.Progress();
}
