/*
 * Decides from a decoder's MediaFormat whether PCM audio gets a converter, and which sample rate
 * and channel count to report. A converter is built only when the format carries pcm-encoding,
 * sample-rate and channel-count, the encoding is 16-bit, 8-bit or float PCM, and the rate is above
 * 48000. The target sample format is always 16-bit. With a converter the getters report 44100 Hz
 * and 2 channels; without one they report the format's own values.
 */
package app.downsample;

import android.media.AudioFormat;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import com.huawei.hms.videoeditor.sdk.engine.audio.HmcAudioFrameConverter;
import com.huawei.hms.videoeditor.sdk.engine.audio.o_2;

public final class AudioFormatConverter {
    public final int sampleRate;
    public final int channelCount;
    /**
     * Null whenever no conversion applies, and whether it is null decides which values sampleRate
     * and channelCount hold.
     */
    public final HmcAudioFrameConverter converter;

    /**
     * 降采样音频格式转换构造函数
     *
     * @param format format
     */
    public AudioFormatConverter(@NonNull MediaFormat format) {
        HmcAudioFrameConverter tempConverter;
        if (!format.containsKey("pcm-encoding") ||
                !format.containsKey("sample-rate") ||
                !format.containsKey("channel-count")) {
            tempConverter = null; // 不满足转换条件时，不需要转换器
        } else {
            int pcmEncoding = format.getInteger("pcm-encoding");
            o_2 srcSampleFormat;
            // Maps the platform PCM encoding to the matching source sample-format constant. Any
            // other encoding leaves the converter null and returns early with the format's own
            // rate and channels.
            switch (pcmEncoding) {
                case AudioFormat.ENCODING_PCM_16BIT:
                    srcSampleFormat = o_2.HMC_SAMPLE_FMT_S16;
                    break;
                case AudioFormat.ENCODING_PCM_8BIT:
                    srcSampleFormat = o_2.HMC_SAMPLE_FMT_U8;
                    break;
                case AudioFormat.ENCODING_PCM_FLOAT:
                    srcSampleFormat = o_2.HMC_SAMPLE_FMT_FLT;
                    break;
                default:
                    //endcoding not supported
                    tempConverter = null;
                    this.converter = tempConverter;
                    if (this.converter == null) {
                        this.sampleRate = format.getInteger("sample-rate");
                        this.channelCount = format.getInteger("channel-count");
                    } else {
                        this.sampleRate = 44100;
                        this.channelCount = 2;
                    }
                    return;
            }
            int srcSampleRate = format.getInteger("sample-rate");
            o_2 dstSampleFormat = o_2.HMC_SAMPLE_FMT_S16;
            // Rates up to and including 48000 pass through unconverted. Example: 96000 Hz float
            // stereo gets a converter and reports 44100 Hz and 2 channels, while 48000 Hz reports
            // 48000.
            if (srcSampleRate <= 48000) {
                tempConverter = null;
            } else {
                int srcChannelCount = format.getInteger("channel-count");
                tempConverter = HmcAudioFrameConverter.a(srcSampleFormat, srcSampleRate, srcChannelCount, dstSampleFormat);
            }
        }
        this.converter = tempConverter;
        if (this.converter == null) {
            this.sampleRate = format.getInteger("sample-rate");
            this.channelCount = format.getInteger("channel-count");
        } else {
            this.sampleRate = 44100;
            this.channelCount = 2;
        }
    }


    public final int getSampleRate() {
        return sampleRate;
    }

    public final int getChannelCount() {
        return channelCount;
    }
}
