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
}
