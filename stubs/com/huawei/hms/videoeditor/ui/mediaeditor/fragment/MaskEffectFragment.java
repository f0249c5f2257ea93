// Stands in for the Huawei Video Editor UI's mask panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.MaskEffectAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.mask.MaskEffectViewModel;

import java.util.ArrayList;
import java.util.List;

import material.MaterialInfo;

public class MaskEffectFragment extends BaseFragment {

    /** The masks listed. */
    public final List<MaterialInfo> y = new ArrayList<>();

    public final MaskEffectAdapter m = new MaskEffectAdapter();

    public MaskEffectViewModel n;

    /** The "no mask" button and the list of masks. */
    public View z;

    public RecyclerView l;

    /** The chosen mask and its name. */
    public MaterialInfo E;

    public String C;

    /** The column chosen (0 the first), the error, empty and loading views, the columns loaded. */
    public int A;

    public View v;

    public View s;

    public com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView u;

    public final List<Object> x = new ArrayList<>();

    /** Loads the online masks. */
    public com.huawei.hms.videoeditor.ui.mediaeditor.preview.MaskEffectOnlineViewModel p;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n = new ViewModelProvider(this).get(MaskEffectViewModel.class);
        p = new ViewModelProvider(this).get(com.huawei.hms.videoeditor.ui.mediaeditor.preview.MaskEffectOnlineViewModel.class);
        m.items = y;
        m.s = new MaskEffectFragment$c(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        z = new View(inflater.getContext());
        v = new View(inflater.getContext());
        s = new View(inflater.getContext());
        u = new com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView(inflater.getContext(), null);
        for (View state : new View[] {v, s, u}) {
            root.addView(state, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        }
        root.addView(z, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
        l = new RecyclerView(inflater.getContext());
        l.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        l.setAdapter(m);
        root.addView(l, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /** Applies the mask. */
    public void O(MaterialInfo mask) {
        n.o.postValue(mask);
        n.j(mask);
    }

    /** Whether the mask is inverted. */
    public boolean t;

    /** Whether the mask panel's list is ready. */
    public Boolean B;

    /** The panel's request code. */
    public static int I;
}
