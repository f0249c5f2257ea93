// Stands in for the Huawei Video Editor UI's text-editing panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment;

import android.widget.EditText;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.viewmodel.TextEditViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.viewmodel.TextPanelViewModel;

public class EditPanelFragment extends BaseFragment {

    public TextEditViewModel q;

    public TextPanelViewModel o;

    public EditText l;

    public boolean t;

    /** The panel's index (D), whether it is closing (u) and whether the keyboard shows (z). */
    public static int D;
    public boolean u;
    public boolean z;

    /** Shows the keyboard for the text field. */
    public void R(androidx.fragment.app.FragmentActivity activity) {
        android.view.inputmethod.InputMethodManager input = (android.view.inputmethod.InputMethodManager)
                activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (input != null && l != null) {
            input.showSoftInput(l, 0);
        }
        z = true;
    }
}
