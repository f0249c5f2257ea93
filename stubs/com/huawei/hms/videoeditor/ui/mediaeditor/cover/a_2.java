// Stands in for the Huawei Video Editor UI's cover saving worker (obfuscated name a_2, can't be had):
// a thread that saves the edited cover of the fragment; nothing is saved here.
package com.huawei.hms.videoeditor.ui.mediaeditor.cover;

public class a_2 extends Thread {
    public final CoverImageEditFragment fragment;

    public a_2(CoverImageEditFragment fragment) {
        this.fragment = fragment;
    }
}
