// Stands in for the Huawei Audio Editor UI's clip-screen listener of the play control (obfuscated
// name a_2): a is the clip screen's timeline editor.
package com.huawei.hms.audioeditor.ui.editor.clip;

public class a_2 {
    public b_2 a;

    public a_2(b_2 editor) {
        a = editor;
    }

    /** Shows the play state. */
    public boolean playing;

    public void b(boolean play) {
        playing = play;
    }
}
