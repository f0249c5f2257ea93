/*
 * Builds an AiVideoEngine from HVEAIApplication.a as a field, then the constructor reports an
 * InitEnvironmentEvent with that same value.
 */
package app.beauty;

import com.huawei.hms.videoeditor.ai.HVEAIApplication;

import ai.task.AiVideoEngine;
import ai.task.InitEnvironmentEvent;

public final class BeautyInitializerE {

    public AiVideoEngine client = new AiVideoEngine(HVEAIApplication.a);

    public BeautyInitializerE() {
        InitEnvironmentEvent.report(HVEAIApplication.a);
    }
}
