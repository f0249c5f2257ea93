/*
 * Wraps an AudioDecodeEngine and turns its PCM into processed frames. prepare2 prepares the source
 * once and copies its sample rate, channel count, bit depth and mime. processFrame then pulls data
 * and passes it through volume scaling, the fade effect and speed change, in that order. The
 * volume and fade helpers are created lazily on first need, and the speed objects come from
 * setSpeed. reset clears the source's buffered state under the source's monitor, and release
 * returns the engine to the unprepared state with speed 1.
 */
package app.audio;

import com.huawei.hms.videoeditor.sdk.engine.audio.AudioSpeedParameters;
import com.huawei.hms.videoeditor.sdk.engine.audio.VariableSpeed;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import app.util3.CommonUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class AudioEngine {
    public final AudioDecodeEngine source;
    public volatile boolean prepared = false;
    public boolean prepareSucceeded = false;
    public VariableSpeed variableSpeed;
    public AudioSpeedParameters speedParams;
    public volatile float volume = 1.0f;
    public volatile float speed = 1.0f;
    public volatile int fadeInMs = 0;
    public volatile int fadeOutMs = 0;
    public int bitDepth;
    public String mimeType;
    public int channelCount;
    public int sampleRate = 0;
    // 音频入点时间
    public long startTimeUs = 0;
    // 音频出点时间
    public long endTimeUs = 0;
    public AudioFade fadeEffect;
    public CommonUtils volumeHelper;

    public AudioEngine(String path) {
        new StringBuilder("AudioEngine").append(this.hashCode()).toString();
        source = new AudioDecodeEngine(path);
    }

    /**
     * 读取 PCM 数据，并依次做音量调节、渐入渐出、变速处理
     *
     * @return 处理后的数据；读取不到时返回 null
     */
    public final synchronized AudioFrameList processFrame(long pts, long spts) {
        // spts is multiplied by 1000 before it reaches getPcmData, while pts is passed unchanged;
        // a null from the source ends processing with no effects applied.
        AudioFrameList result = source.getPcmData(pts, spts * 1000);
        if (result == null) {
            return null;
        }

        result = modifyVolume(result);

        /**渐入渐出**/
        result = applyFadeEffect(result);

        /**调节速度**/
        result = modifySpeed(result);

        return result;
    }

    private AudioFrameList modifySpeed(AudioFrameList audioFrame) {
        if (speed == 1) {
            return audioFrame;
        }
        // The exact check catches the default value; the tolerance check also passes through
        // values such as 1.000001, which differ from 1 by less than 0.00001.
        if (Math.abs(speed - 1) < 0.00001) {
            return audioFrame;
        }

        // Within this class both objects start out in setSpeed, so if speed was changed without a
        // successful setSpeed call the frames pass through unchanged.
        if (speedParams != null && variableSpeed != null) {
            audioFrame = variableSpeed.c(audioFrame);
        }
        return audioFrame;
    }

    private AudioFrameList applyFadeEffect(AudioFrameList audioFrameList) {
        if (fadeInMs != 0 || fadeOutMs != 0) {
            if (fadeEffect == null) {
                // Created once, but the fields are overwritten on every call below, so later
                // changes to fade lengths or in and out points take effect. The microsecond points
                // are converted to milliseconds, e.g. startTimeUs 2500000 becomes startTimeMs
                // 2500.
                fadeEffect = new AudioFade(fadeInMs, fadeOutMs, (int) startTimeUs, (int) endTimeUs);
            }
            fadeEffect.fadeInMs = fadeInMs;
            fadeEffect.fadeOutMs = fadeOutMs;
            fadeEffect.startTimeMs = startTimeUs / 1000;
            fadeEffect.endTimeMs = endTimeUs / 1000;
            audioFrameList = fadeEffect.applyFade(audioFrameList);
        }
        return audioFrameList;
    }

    private AudioFrameList modifyVolume(AudioFrameList audioFrame) {
        if (volume != 1) {
            if (volumeHelper == null) {
                volumeHelper = new CommonUtils();
            }
            audioFrame = volumeHelper.scaleAudioPackage(audioFrame, volume);
        }
        return audioFrame;
    }


    public final synchronized void reset() {
        // 重置解码源的缓冲状态
        synchronized (source) {
            source.seeking = true;
            source.decodedBytes = 0;
            ByteBuffer pcmBuffer = source.assembleBuffer;
            if (pcmBuffer != null) {
                ((Buffer) pcmBuffer).clear();
            }
        }
        if (variableSpeed != null && variableSpeed.h) {
            variableSpeed.e();
            variableSpeed = new VariableSpeed(speedParams);
            variableSpeed.d(speed);
        }
    }

    public final synchronized void setSpeed(float speed) {
        // Speed changes are ignored until prepare2 has run and succeeded; values below 0 or above
        // 10 are rejected and leave the current speed in place.
        if (!prepared || !prepareSucceeded) {
            return;
        }
        if (speed < 0 || speed > 10) {
            EditorLog.error("speed is between 0.1 and 5");
            return;
        }

        // Changes smaller than 0.000001 count as no change; otherwise fresh speedParams are
        // created, while an existing variableSpeed instance is reused.
        if (Math.abs(speed - this.speed) > 0.000001) {
            this.speed = speed;
            speedParams = new AudioSpeedParameters();
            if (variableSpeed == null) {
                variableSpeed = new VariableSpeed(speedParams);
            }
            variableSpeed.d(speed);
        }
    }

    public final synchronized boolean prepare2() {
        // prepared is set before source.prepare runs, so a failed prepare is not retried; later
        // calls return the stored result until release clears the flag.
        if (prepared) {
            EditorLog.error("has called prepare()");
            return prepareSucceeded;
        }
        prepared = true;
        prepareSucceeded = source.prepare();

        sampleRate = source.sampleRate;
        channelCount = source.channelCount;
        bitDepth = source.bitDepth;
        mimeType = source.mime;
        return prepareSucceeded;
    }

    public final synchronized void release() {
        prepareSucceeded = false;
        prepared = false;
        source.release();

        if (variableSpeed != null) {
            variableSpeed.e();
            variableSpeed = null;
        }
        speedParams = null;
        speed = 1;
    }

}
