// Stands in for the Huawei Audio Editor UI's menu manager (obfuscated name c): b shows a menu level
// (a_2).
package com.huawei.hms.audioeditor.ui.editor.menu;

public class c {
    public a_2 level = a_2.FIRST_MAIN;

    public void b(a_2 menuLevel) {
        level = menuLevel;
    }

    public enum a_2 {
        FIRST_MAIN
    }

    /** The menu level asked for. */
    public final androidx.lifecycle.MutableLiveData<a_2> m = new androidx.lifecycle.MutableLiveData<>();
}
