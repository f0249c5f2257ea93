// Stands in for the Huawei Audio Editor UI's sound-separation tips dialog: its answer goes to a_2.
package com.huawei.hms.audioeditor.ui.common.widget.dialog;

public class SoundSeparationTipsDialog {
    /** The answer: confirmed or not, and "don't remind me again". */
    public interface a_2 {
        void a(boolean confirmed, boolean dontRemind);
    }
}
