// Stand-in for the Huawei video editor SDK's application holder (outside code that can't be had):
// the app hands it its application context at start.
package com.huawei.hms.videoeditor;

import android.content.Context;

public class HVEEditorLibraryApplication {
    public static Context c_3;

    /** The script-effect key and IV; the stand-in holds none. */
    public static byte[] d;
    public static byte[] e;
}
