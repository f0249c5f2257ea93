// Stands in for the Huawei Video Editor UI's editor menu panel (MenuFragment, can't be had): p the
// preview's model (b selects a material to edit), l the menu (p its item chosen, q opens an item).
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditData;

public class MenuFragment extends BaseFragment {
    public final Preview p = new Preview();
    public final Menu l = new Menu();

    public static class Preview {
        public MaterialEditData edited;

        public void b(MaterialEditData data) {
            edited = data;
        }
    }

    public static class Menu {
        public Object p;

        public void q(Object item) {
        }
    }

    /** The panel shown for a menu id (E opens it). */
    public androidx.fragment.app.Fragment shown;
    public int shownId;

    public void E(int id, androidx.fragment.app.Fragment panel) {
        shownId = id;
        shown = panel;
    }

    /** The panel's request code and its shared state (o.u whether the menu is shown). */
    public static int x;
    public final Shared o = new Shared();

    public static class Shared {
        public final androidx.lifecycle.MutableLiveData<Boolean> u = new androidx.lifecycle.MutableLiveData<>();
    }
}
