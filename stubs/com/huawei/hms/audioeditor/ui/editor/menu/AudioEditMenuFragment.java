// Stands in for the Huawei Audio Editor UI's edit menu panel (navigates to the panels with f_3).
package com.huawei.hms.audioeditor.ui.editor.menu;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

public class AudioEditMenuFragment extends BaseFragment {

    /** The editor view model (o), the menu levels (n) and the second-level menu (l). */
    public com.huawei.hms.audioeditor.ui.viewmodel.t_2 o = new com.huawei.hms.audioeditor.ui.viewmodel.t_2();

    public final c n = new c();

    public android.view.View l;
}
