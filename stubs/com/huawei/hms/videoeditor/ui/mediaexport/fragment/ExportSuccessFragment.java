// Stands in for the Huawei Video Editor UI's page after an export (m its share bar).
package com.huawei.hms.videoeditor.ui.mediaexport.fragment;

import android.view.View;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class ExportSuccessFragment extends BaseFragment {
    public View m;
}
