// Stand-in for the Huawei Video Editor AI SDK's application holder (outside code that can't be had):
// the host hands it the application context (a) before an AI kit is used.
package com.huawei.hms.videoeditor.ai;

import android.content.Context;

public class HVEAIApplication {
    public static Context a;
}
