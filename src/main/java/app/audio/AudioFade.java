/*
 * Applies a linear fade to audio by timestamp. applyFade looks only at the first frame of a list
 * and places its millisecond time in the fade-in window after startTimeMs or the fade-out window
 * before endTimeMs. It derives a gain between 0 and 1 from that position, and applyGain rescales
 * the frame's 16-bit little-endian samples into a new AudioFrame. The result is a new list with
 * that frame in first place; frames outside both windows or outside the clip range come back
 * unchanged.
 */
package app.audio;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class AudioFade {

    public int fadeInMs;
    public int fadeOutMs;
    // 音频入点时间
    public long startTimeMs = 0;
    // 音频出点时间
    public long endTimeMs = 0;

    public AudioFade(int fadeInMs, int fadeOutMs, int startTimeMs, int endTimeMs) {
        this.fadeInMs = fadeInMs;
        this.fadeOutMs = fadeOutMs;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        new StringBuilder("AudioFade").append(this.hashCode()).toString();
    }

    /*
    * 音频渐入渐出 特效
    * */
    public final AudioFrameList applyFade(AudioFrameList audioFrameList) {

        if (audioFrameList == null) {
            return audioFrameList;
        }
        if (fadeInMs == 0 && fadeOutMs == 0) {
            return audioFrameList;
        }
        // An empty frames list makes get(0) throw IndexOutOfBoundsException; only this first frame
        // is ever rescaled.
        AudioFrame audioFrameObject = audioFrameList.frames.get(0);
        if (audioFrameObject == null) {
            EditorLog.error("processFadeEffect audioFrameObject == null");
            return null;
        }

        long frameTimeMs = audioFrameObject.presentationTimeUs / 1000;

        if (frameTimeMs < startTimeMs || frameTimeMs > endTimeMs) {
            EditorLog.error("frameTimeMs  is out of mStartTime and mEndTime");
            return audioFrameList;
        }
        // For example, startTimeMs 1000 with fadeInMs 500 gives a fade-in window of 1000 to 1500,
        // and endTimeMs 10000 with fadeOutMs 2000 gives a fade-out window of 8000 to 10000; where
        // the windows overlap, the fade-in branch is taken first.
        long beyondOfFadeInTime = (startTimeMs + fadeInMs);
        long beginFadeOutTime = (endTimeMs - fadeOutMs);
        if (frameTimeMs >= startTimeMs && frameTimeMs <= beyondOfFadeInTime) {
            if (fadeInMs == 0){
                return audioFrameList;
            }

            // 用bigdecimal 來做精確的除法。
            BigDecimal timeIntervalBigDecimal = new BigDecimal(Long.toString(frameTimeMs - startTimeMs));
            BigDecimal mFadeInTimeMsBigDecimal = new BigDecimal(Long.toString(fadeInMs));

            // A frame at 1200 ms gets (1200 - 1000) / 500 = 0.4, rounded half up to four decimals,
            // so the gain rises from 0 at the in point to 1 at the end of the window.
            float multiplierFactor = timeIntervalBigDecimal.divide(mFadeInTimeMsBigDecimal, 4, BigDecimal.ROUND_HALF_UP).floatValue();
            audioFrameObject = applyGain(audioFrameObject, multiplierFactor);
        } else if (frameTimeMs >= beginFadeOutTime && frameTimeMs <= endTimeMs) {
            if (fadeOutMs == 0){
                return audioFrameList;
            }
            BigDecimal mFadeOutTimeMsBigDecimal = new BigDecimal(Long.toString(fadeOutMs));
            BigDecimal mDurationTimeBigDecimal;

            long timeTemp = (endTimeMs - frameTimeMs);
            if (timeTemp > fadeOutMs) {
                EditorLog.error("timeTemp > mFadeOutTimeMs, frameTimeMs is " + frameTimeMs);
                timeTemp = fadeOutMs;
            }
            mDurationTimeBigDecimal = new BigDecimal(Long.toString(timeTemp));
            // A frame at 9500 ms gets (10000 - 9500) / 2000 = 0.25, so the gain falls to 0 at the
            // out point; the clamp above keeps the factor at most 1.
            float multiplierFactor = mDurationTimeBigDecimal.divide(mFadeOutTimeMsBigDecimal, 4, BigDecimal.ROUND_HALF_UP).floatValue();
            audioFrameObject = applyGain(audioFrameObject, multiplierFactor);
        } else {
            return audioFrameList;
        }

        // applyGain returns null for any bit depth other than 16, and in that case the input list
        // is returned as it was.
        if (audioFrameObject == null) {
            return audioFrameList;
        }
        // The result holds the processed first frame followed by the other frames of the input.
        List<AudioFrame> frameObjectList = new ArrayList<>(audioFrameList.frames);
        frameObjectList.set(0, audioFrameObject);
        // The caller's list object is not modified; the returned list shares every frame except
        // the first with the input.
        audioFrameList = new AudioFrameList();
        audioFrameList.frames = frameObjectList;
        return audioFrameList;
    }

    public final AudioFrame applyGain(AudioFrame audioFrameObject, float multiplierFactor) {
        // getBytes returns a copy, and each loop step reads bytes i and i + 1, so the data is
        // expected to hold an even number of bytes.
        byte[] bytes = audioFrameObject.getBytes();
        byte[] audioShortArray = new byte[bytes.length];
        AudioFrame frameObject = null;

        if (audioFrameObject.bitDepth == 16) {
            int audioShortArrayCount = bytes.length;
            int audioDataLength = 2;
            if (16 == audioFrameObject.bitDepth) {

                for (int i = 0; i < audioShortArrayCount; i += audioDataLength) {
                    // 小端序读取 16 位采样
                    short sValue = (short) ((bytes[i] & 0xFF) | bytes[i + 1] << 8);
                    // 乘以系数m
                    float audioSumTimesM = sValue * multiplierFactor;

                    // 将修改后的结果赋值给short
                    if (audioSumTimesM <= Short.MAX_VALUE && audioSumTimesM >= Short.MIN_VALUE) {
                        // The cast truncates toward zero, e.g. 1001 * 0.4 = 400.4 becomes 400;
                        // products beyond the short range are pinned to its limits.
                        sValue = (short) (int) audioSumTimesM;
                    } else if (audioSumTimesM > Short.MAX_VALUE) {
                        // 使short < 32767
                        sValue = Short.MAX_VALUE;
                    } else if (audioSumTimesM < Short.MIN_VALUE) {

                        sValue = Short.MIN_VALUE;
                    }

                    int j = i;
                    byte b = (byte) (sValue & 0x00FF);
                    audioShortArray[j] = b;
                    j = i + 1;
                    b = (byte) ((sValue & 0xFF00) >> 8);
                    audioShortArray[j] = b;
                }
            }
            long presentationTimeUs = audioFrameObject.presentationTimeUs;
            // The new frame keeps the source's timestamp, bit depth, channel count and sample
            // rate; its data is then replaced by a copy of the scaled bytes.
            byte[] clone = audioFrameObject.data.clone();
            frameObject = new AudioFrame(clone, audioFrameObject.bitDepth, audioFrameObject.channelCount, audioFrameObject.sampleRate, presentationTimeUs);
            frameObject.data = audioShortArray.clone();
        } else {
            EditorLog.error("bitDepth is not 16");
        }
        return frameObject;
    }
}
