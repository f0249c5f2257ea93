// Stands in for the Huawei Video Editor UI's face-blocking panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.blockface;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.face.FaceItem;

public class FaceBlockingFragment extends BaseFragment {

    /** Set once a face was deleted. */
    public boolean C;

    /** The faces with stickers. */
    public ArrayList<FaceItem> w = new ArrayList<>();

    public List<FaceItem> q = new ArrayList<>();

    public FaceBlockingViewModel G;

    public RecyclerView.Adapter<?> u;

    public RecyclerView.Adapter<?> p;

    /** Refreshes the preview; there is none here. */
    public void T() {
    }

    /** The face chosen (Q) and the views of the face list (x, y) and of one face (z). */
    public int Q;

    public android.view.View x;

    public android.view.View y;

    public android.view.View z;
}
