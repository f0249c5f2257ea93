// Stands in for the Huawei Video Editor UI's template picture picker (can't be had): j the pictures' paged
// list, l the pictures' source (q the page type), m.l whether the preview is shown, q the source folder.
package com.huawei.hms.videoeditor.ui.template.module;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediapick.viewmodel.PickPictureViewModel;

public class ModulePictureFragment extends BaseFragment {
    public static int t;

    public PagedListAdapter<Object, RecyclerView.ViewHolder> j;
    public final PickPictureViewModel l = new PickPictureViewModel();
    public final Preview m = new Preview();
    public String q = "";

    public static class Preview {
        public final MutableLiveData<Boolean> l = new MutableLiveData<>();
    }
}
