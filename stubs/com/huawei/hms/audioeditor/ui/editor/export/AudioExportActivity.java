// Stands in for the Huawei Audio Editor UI's export screen (AudioExportActivity).
package com.huawei.hms.audioeditor.ui.editor.export;

import androidx.fragment.app.FragmentActivity;

public class AudioExportActivity extends FragmentActivity {
}
