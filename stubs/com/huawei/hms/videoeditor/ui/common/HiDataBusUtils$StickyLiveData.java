// Stand-in for the video editor UI's HiDataBusUtils$StickyLiveData (sticky event bus value holder): only the
// static version counter the callers read.
package com.huawei.hms.videoeditor.ui.common;

public class HiDataBusUtils$StickyLiveData {
    public static int b;
}
