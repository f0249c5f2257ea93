// Stands in for the Huawei Video Editor UI's face-blocking delete dialog (obfuscated name b_2).
package com.huawei.hms.videoeditor.ui.mediaeditor.blockface;

import android.app.Dialog;
import android.content.Context;

public class b_2 extends Dialog {

    /** Told when the dialog's delete action runs. */
    public interface a_2 {
    }

    public a_2 c;

    public b_2(Context context) {
        super(context);
    }
}
