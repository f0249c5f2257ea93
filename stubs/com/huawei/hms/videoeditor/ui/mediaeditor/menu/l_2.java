// Stands in for the Huawei Video Editor UI's edit-menu listener (can't be had): a the menu panel,
// whose view model o takes the search text (L).
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

public final class l_2 implements EditMenuContentLayout.a_2 {
    public Panel a;

    public static final class Panel {
        public Model o;
    }

    public static final class Model {
        public void L(String text) {
        }
    }
}
