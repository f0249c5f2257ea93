/*
 * Callback contract for keyframe code to report added frames, interpolation requests at a
 * timestamp and track changes.
 */
package editor.keyframe;

import com.huawei.hms.videoeditor.sdk.keyframe.a_2;
import com.huawei.hms.videoeditor.sdk.keyframe.c;

public interface KeyFrameListener {
    void accept(c keyFrame);

    void acceptAt(c keyFrame, int index);

    void interpolate(long timestampUs, c prev, c next);

    void notifyChange(a_2 keyFrameTrack);
}
