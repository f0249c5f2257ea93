// Stands in for the Huawei Video Editor UI's base fragment.
package com.huawei.hms.videoeditor.ui.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class BaseFragment extends Fragment {

    /** The host activity. */
    public FragmentActivity g;

    /** The context the fragment is attached to. */
    public Context h;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        h = context;
        g = requireActivity();
    }

    /** While set, a result that would close the panel leaves it open. */
    public boolean d_3;
}
