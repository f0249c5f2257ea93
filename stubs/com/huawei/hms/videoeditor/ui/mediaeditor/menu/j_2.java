// Stands in for the Huawei video editor UI's menu manager (obfuscated name j_2): b_2.a is its single
// instance, g goes back one menu level.
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

public class j_2 {
    public static class b_2 {
        public static final j_2 a = new j_2();
    }

    public void g() {
    }

    /** Delays the menu's next change by ms. */
    public int delay;

    public void d(int ms) {
        delay = ms;
    }
}
