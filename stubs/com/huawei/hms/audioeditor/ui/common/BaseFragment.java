// Stands in for the Huawei Audio Editor UI's base panel fragment.
package com.huawei.hms.audioeditor.ui.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public class BaseFragment extends Fragment {

    /** The navigation controller of the editor's panels. */
    public NavController f_3;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        f_3 = NavHostFragment.findNavController(this);
    }
}
