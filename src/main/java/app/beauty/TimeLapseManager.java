/*
 * Owns an ImageTimeLapseEngine created on construction, and construction also reports the
 * environment event. reportElapsed computes milliseconds since a start time and passes them with
 * the API and package names under the time-lapse event name.
 */
package app.beauty;

import com.huawei.hms.videoeditor.ai.HVEAIApplication;

import ai.task.ImageTimeLapseEngine;
import ai.task.InitEnvironmentEvent;

public final class TimeLapseManager {
    public ImageTimeLapseEngine engine;

    public TimeLapseManager() {
        engine = new ImageTimeLapseEngine();
        InitEnvironmentEvent.report(HVEAIApplication.a);
    }
	
    public static void reportElapsed(String apiName, long startMillis, String packageName) {
        long elapsed = System.currentTimeMillis() - startMillis;
        com.bytedance.apm.common.utility.c.Z0(elapsed, apiName, "AiTimeLapse_AiTimeLapse", packageName);
    }
}
