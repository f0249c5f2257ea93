/*
 * Holds an InitResultHolder in detector, created with the holder, and reports the environment
 * event on each construction.
 */
package app.beauty;

import com.huawei.hms.videoeditor.ai.HVEAIApplication;

import ai.task.InitEnvironmentEvent;
import ai.task.InitResultHolder;

public final class SegmentationHolder {
    public InitResultHolder detector;

    public SegmentationHolder() {
        detector = new InitResultHolder();
        InitEnvironmentEvent.report(HVEAIApplication.a);
    }
}
