// Stands in for the Huawei Video Editor UI's filter panel; g is its host activity (BaseFragment).
package com.huawei.hms.videoeditor.ui.mediaeditor.filter;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class FilterPanelFragment extends BaseFragment {
}
