// Stands in for the Huawei Audio Editor UI's export-done (share) page; c_3 is its host activity.
package com.huawei.hms.audioeditor.ui.editor.export.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

public class AudioExportShareFragment extends BaseFragment {
}
