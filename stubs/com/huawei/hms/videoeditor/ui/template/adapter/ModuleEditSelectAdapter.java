// Stands in for the Huawei Video Editor UI's adapter of a template's clips on the edit page: j its
// click owner, k the row chosen.
package com.huawei.hms.videoeditor.ui.template.adapter;

import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;

public class ModuleEditSelectAdapter extends PlainAdapter {
    public Object j;
    public int k;
}
