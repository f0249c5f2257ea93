package app.preload;

import com.huawei.hms.videoeditor.sdk.keyframe.c;

import java.util.List;

/**
 * Keyframe access for a timeline item. getKeyframe and replaceKeyframe take long millisecond
 * times, while moveKeyframe takes an int end time.
 */
public interface KeyframeSource {
    /**
     * 获取时间轴上的所有关键帧
     */
    List<Long> getTimestamps();

    /**
     * 添加关键帧
     *
     * @param keyFrameSource keyFrameSource
     */
    void addKeyframe(c keyFrameSource);

    /**
     * “删除关键帧”
     *
     * @param index 关键帧对应的位置
     */
    void removeKeyframeAt(int index);

    /**
     * “移动关键帧”
     *
     * @param keyFrame keyFrame
     * @param endMs 关键帧移动后的时间戳
     */
    void moveKeyframe(c keyFrame, int endMs);

    /**
     * “获取关键帧”
     *
     * @param timeMs 需要获取关键帧的时间戳
     * @return 关键帧
     */
    c getKeyframe(long timeMs);
    void replaceKeyframe(long timeMs, c keyFrame, c clone);

    /**
     * “判断时间轴是否包含关键帧”
     *
     * @return true表示包含，false表示不包含
     */
    boolean hasKeyframes();

    int getKeyframeCount();

    boolean isLocked();

    void setTrackState(int state);

    c createKeyframe(long timeMs);

    void fillKeyframe(c keyFrame);
}
