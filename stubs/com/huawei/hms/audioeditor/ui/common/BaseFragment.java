// Stands in for the Huawei Audio Editor UI's base panel fragment: inflates the panel's layout (D),
// then binds its views (B), gets its view models (H), observes (F) and sets its listeners (G); c_3 is
// the hosting activity, e_3 the view-model factory, f_3 the panels' navigation (when hosted by one).
package com.huawei.hms.audioeditor.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public class BaseFragment extends Fragment {

    /** The navigation controller of the editor's panels. */
    public NavController f_3;

    public FragmentActivity c_3;

    public ViewModelProvider.Factory e_3 = new ViewModelProvider.NewInstanceFactory();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        c_3 = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (D() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(D(), container, false);
        B(view);
        H();
        F();
        G();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            f_3 = NavHostFragment.findNavController(this);
        } catch (IllegalStateException notInNavHost) {
            f_3 = null;
        }
    }

    /** The panel's layout, or 0. */
    public int D() {
        return 0;
    }

    public void B(View view) {
    }

    public void H() {
    }

    public void F() {
    }

    public void G() {
    }

    /** Hands the editor view model back when the panel closes. */
    public void C(com.huawei.hms.audioeditor.ui.viewmodel.t_2 viewModel) {
    }
}
