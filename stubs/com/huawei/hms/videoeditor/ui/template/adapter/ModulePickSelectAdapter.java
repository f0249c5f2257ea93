// Stands in for the Huawei Video Editor UI's adapter of a template's slots being filled: j the
// selection it shows.
package com.huawei.hms.videoeditor.ui.template.adapter;

import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;

import selection.SelectionManager;

public class ModulePickSelectAdapter extends PlainAdapter {
    public SelectionManager j;
}
