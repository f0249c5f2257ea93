// Stands in for the Huawei Audio Editor UI's export screen (AudioExportActivity).
package com.huawei.hms.audioeditor.ui.editor.export;

import androidx.fragment.app.FragmentActivity;

public class AudioExportActivity extends FragmentActivity {

    /** The file name field, the chosen format (0: none), the folder, the extension and the file to write. */
    public android.widget.EditText u0;
    public int B0;
    public String T0;
    public String G0;
    public String E0;

    /** Exports to E0; the stand-in writes nothing. */
    public void i() {
    }

    /** The exported file's player (A0, plays E0 through D), K0 once it is prepared, U0 the progress
     * handler, t0 the play button; without it the editor plays the range L0 (H0 started, I0 paused). */
    public android.media.MediaPlayer A0;

    public boolean K0;

    public android.os.Handler U0;

    public android.view.View t0;

    public boolean H0;

    public boolean I0;

    public com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor.Range L0;

    public void D(String path) {
    }
}
