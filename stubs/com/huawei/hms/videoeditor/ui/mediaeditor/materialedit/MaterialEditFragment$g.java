// Stands in for the Huawei Video Editor UI's material-edit panel's observer of the editor (its inner
// class g): it belongs to the panel this$0.
package com.huawei.hms.videoeditor.ui.mediaeditor.materialedit;

public class MaterialEditFragment$g {
    public final MaterialEditFragment this$0;

    public MaterialEditFragment$g(MaterialEditFragment fragment) {
        this.this$0 = fragment;
    }
}
