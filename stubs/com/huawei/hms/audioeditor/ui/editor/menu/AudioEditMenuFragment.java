// Stands in for the Huawei Audio Editor UI's edit menu panel (navigates to the panels with f_3).
package com.huawei.hms.audioeditor.ui.editor.menu;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

public class AudioEditMenuFragment extends BaseFragment {
}
