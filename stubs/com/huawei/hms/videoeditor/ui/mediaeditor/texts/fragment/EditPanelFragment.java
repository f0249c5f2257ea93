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
}
