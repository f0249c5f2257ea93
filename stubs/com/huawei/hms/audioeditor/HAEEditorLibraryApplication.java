// Stand-in for the Huawei audio editor SDK's application holder (outside code that can't be had):
// it answers the application context the app set at start.
package com.huawei.hms.audioeditor;

import android.content.Context;

import app.context2.AppContext;

public class HAEEditorLibraryApplication {
    public static Context getContext() {
        return AppContext.getContext();
    }
}
