// Stands in for the Huawei Video Editor SDK's handler helper: getRenderHandler gives the handler of an
// editor's render thread. The stand-in editor has no render thread, so, as the video lane's A does,
// its work goes to the main thread's queue (none once the editor is gone).
package com.huawei.hms.videoeditor.sdk.util;

import android.os.Handler;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

import java.lang.ref.WeakReference;

public final class HandlerUtil {
    private HandlerUtil() {
    }

    public static Handler getRenderHandler(WeakReference<HuaweiVideoEditor> editorRef) {
        return editorRef == null || editorRef.get() == null ? null : new Handler(android.os.Looper.getMainLooper());
    }
}
