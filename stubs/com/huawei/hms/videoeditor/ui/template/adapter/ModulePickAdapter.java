// Stands in for the Huawei Video Editor UI's template media list adapter: l hears which row was
// tapped (c).
package com.huawei.hms.videoeditor.ui.template.adapter;

import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;

public class ModulePickAdapter extends PlainAdapter {
    public Listener l;

    public interface Listener {
        void c(int position);
    }
}
