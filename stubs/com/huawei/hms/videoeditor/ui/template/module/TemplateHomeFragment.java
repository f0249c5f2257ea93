// Stands in for the Huawei Video Editor UI's template home: s the error view and t its message,
// u the template list.
package com.huawei.hms.videoeditor.ui.template.module;

import android.view.View;
import android.widget.TextView;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class TemplateHomeFragment extends BaseFragment {
    public View s;
    public View u;
    public TextView t;
}
