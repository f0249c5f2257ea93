/*
 * Decodes one audio source into PCM frames of a fixed size at 44100 Hz, stereo, 16-bit for a
 * player. prepare opens the AudioDecoder and reads sample info from its format, and reads it again
 * whenever the decoder reports a format change. getPcmData seeks when a request does not follow on
 * from the last one, then serves a frame already held in assembleBuffer or calls pollFrames.
 * pollFrames drains decoded chunks, trims the first chunk after a seek down to the target time,
 * and feeds assemblePcm until a whole frame is ready. All of this state is shared, and release
 * ends the cycle so that later getPcmData calls return null.
 */
package app.audio;

import helper.LogHelper;

import android.media.AudioFormat;
import android.media.MediaFormat;

import androidx.annotation.Nullable;

import app.util3.CommonUtils;

import com.huawei.hms.videoeditor.sdk.engine.audio.HmcAudioFrameConverter;
import com.huawei.hms.videoeditor.sdk.engine.audio.o_2;

import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public final class AudioDecodeEngine {
    public final String sourcePath;

    /**
     * Null before prepare and after release; each public entry point checks it first and returns
     * null or false.
     */
    public AudioDecoder codec;

    public String mime;

    // 解码音频的采样率
    public int sampleRate;
    // 解码音频通道数
    public int channelCount;
    // 解码音频PCM编码bit深度
    public int bitDepth;
    // 解码音频一个采样点的字节长度 = channelCount * bitDepth / 8
    public int oneSampleBytes;
    // 从MediaCodec拿到的音频pcm数据并不一定符合我们的期望
    public boolean needConvert = false;
    // 音频格式转换工具, 用于将MediaCodec未处理好的音频原始数据转为符合我们期望的数据
    public HmcAudioFrameConverter converter;
    // 解码音频的PCM编码格式
    public int pcmEncoding;

    // 上一次seek的目标时间
    public long lastSeekUs;
    // 上一次已解码数据的时间, 用于比较新seek目标时间是否与上次的误差在可容忍范围内
    public long lastDecodedMs = 0L;

    /**
     * Holds PCM that has been converted but not yet returned, kept in write mode so that position
     * equals the bytes held; set to null on seek and release so audio from the old position is
     * never served.
     */
    public ByteBuffer assembleBuffer = null;
    /**
     * lastFrameSize and outputBytes cache the byte count for the last frameDurationUs; outputBytes
     * of 0 forces assemblePcm to compute it again.
     */
    public long lastFrameSize = 0L;
    public int outputBytes = 0;

    // 为true时下一次取数据强制seek
    public boolean seeking;
    // 连续取不到数据的次数
    public int timeoutCount;
    // 累计解码的pcm字节数
    public int decodedBytes;


    /**
     * Only stores the path; the decoder is opened in prepare.
     */
    public AudioDecodeEngine(String path) {
        this.sourcePath = path;
        LogHelper.newBuilder("AudioDecodeEngine").append(hashCode()).toString();
    }

    /**
     * Returns true only when a new decoder was created and it exposes a MediaFormat.
     */
    public final synchronized boolean prepare() {
        if (codec != null) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("prepare ignored, already prepared");
            return false;
        }

        codec = new AudioDecoder(sourcePath);
        MediaFormat format = codec.format;
        if (format == null) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("prepare failed, does not have mediaFormat");
            return false;
        }
        mime = format.getString(MediaFormat.KEY_MIME);
        initSampleInfo(codec.format);

        AudioDecoder decoder = codec;
        // The listener captures the local decoder rather than the field, so it reads that
        // decoder's format even after release sets codec to null.
        codec.formatChangedListener = () -> initSampleInfo(decoder.format);
        return true;
    }

    public final synchronized void release() {

        if (codec != null) {
            codec.release();
            codec = null;
        }

        try {
            if (converter != null) {
                converter.b();
                converter = null;
            }
        } catch (Exception e) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error(e.getMessage());
        }
        assembleBuffer = null;
    }

    /**
     * @param targetMs        期望从该时刻返回音频帧数据
     * @param frameDurationUs 每一组音频帧的时长
     * @return 返回的音频帧数据时间大致在[targetMs, targetMs+frameDurationMs]之间
     */
    public final synchronized AudioFrameList getPcmData(long targetMs, long frameDurationUs) {
        if (codec == null) {
            return null;
        }

        long frameDurationMs = frameDurationUs / 1000L;
        long targetUs = targetMs * 1000L;
        // Requests past the end of the track return null without seeking.
        if (targetUs > codec.extractor.totalUs) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("getPcmData ignored, targetUs=" + targetUs + " totalUs="
                + codec.extractor.totalUs);
            return null;
        }

        // A request that continues the previous one is served without a seek. For example,
        // targetMs=1000 with a 20 ms frame sets lastDecodedMs=1020, so a next call at 1020 or 1022
        // continues, while 1023 or 900 seeks.
        if (seeking || Math.abs(targetMs - lastDecodedMs) > 2) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("getPcmData seekTo " + targetMs + ", lastDecodedMs=" + lastDecodedMs);
            seeking = false;
            timeoutCount = 0;
            codec.seekTo(targetUs);
            lastSeekUs = targetUs;
            // Bytes still buffered belong to the old position and must not be mixed into the new
            // one.
            assembleBuffer = null;
        }
        // The time the next request is expected at if playback stays continuous.
        lastDecodedMs = targetMs + frameDurationMs;

        // Surplus from an earlier poll may already make up a full frame, which is returned without
        // touching the decoder.
        AudioFrameList frameList = assemblePcm(targetUs, null, frameDurationUs);
        if (frameList != null) {
            return frameList;
        }
        try {
            try {
                frameList = pollFrames(targetUs, frameDurationUs);
            } catch (IllegalStateException e) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("dequeueOutputBuffer error: " + e.getMessage());
                return null;
            }
            if (frameList != null) {
                return frameList;
            }
        } catch (Exception e) {
            CommonUtils.logExceptionBuilder(e, CommonUtils.newBuilder("getPcmData error : "));
        }
        com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("getPcmData failed, no data available");
        return null;
    }

    /**
     * @param timeUs          返回给播放器时的音频帧时间戳
     * @param pcmData         从MediaCodec中取出的音频帧数据
     * @param frameDurationUs 期望组装后的一帧数据应该多长, 允许有误差
     */
    public final AudioFrameList assemblePcm(long timeUs, @Nullable byte[] pcmData, long frameDurationUs) {
        int frameByteCount;
        // The frame size is computed again when the requested duration changes or outputBytes was
        // reset. For example, 10010 us gives round(176400*0.01001)=1766 bytes, which is rounded up
        // to 1768.
        if (lastFrameSize != frameDurationUs || outputBytes <= 0) {
            // 输出固定为44100Hz双声道16bit, 每个采样点4字节
            frameByteCount
                = Math.round(4 * 44100L * frameDurationUs / 1000000.0F);
            // The count is padded up to a multiple of 4, so a frame always holds whole stereo
            // 16-bit sample points.
            int remainder = frameByteCount % 4;
            if (remainder != 0) {
                frameByteCount += 4 - remainder;
            }
            outputBytes = frameByteCount;
            lastFrameSize = frameDurationUs;
        } else {
            frameByteCount = outputBytes;
        }
        // 将pcmData放入组装缓冲区, 缓冲区只在第一次被初始化
        if (pcmData != null) {
            if (needConvert) {
                o_2 pcmFormat;
                // This maps the bitDepth values set by initSampleInfo: 8 maps to U8, 32 maps to
                // float, and any other value maps to S16.
                switch (bitDepth) {
                    case 8: {
                        pcmFormat = o_2.HMC_SAMPLE_FMT_U8;
                        break;
                    }
                    case 32: {
                        pcmFormat = o_2.HMC_SAMPLE_FMT_FLT;
                        break;
                    }
                    default: {
                        pcmFormat = o_2.HMC_SAMPLE_FMT_S16;
                        break;
                    }
                }

                // The converter is built once from the sample info in effect at the first chunk
                // that needs converting, and is dropped only by release.
                if (converter == null) {
                    converter = HmcAudioFrameConverter.a(pcmFormat, sampleRate, channelCount, o_2.HMC_SAMPLE_FMT_S16);
                }

                // The result of converter.c replaces pcmData; a null result skips buffering, and
                // an empty one appends nothing.
                byte[] convertedData = converter == null ? null : converter.c(pcmData);
                if (convertedData == null || convertedData.length == 0) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("convert result is empty, input.length="
                        + pcmData.length);
                }
                pcmData = convertedData;
            }
            if (pcmData != null) {
                ByteBuffer assembleBuffer = this.assembleBuffer;
                // On the first append the buffer gets one frame plus the larger of this chunk or
                // 7056 bytes, so the first chunk always fits.
                int initialCapacity = Math.max(pcmData.length, 7056);

                if (assembleBuffer == null) {
                    assembleBuffer = ByteBuffer.allocate(frameByteCount + initialCapacity);
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("putAssembleBuffer initial capacity="
                        + assembleBuffer.capacity());
                }

                // 如果空间不足，则申请2倍大小
                if (assembleBuffer.remaining() < pcmData.length) {
                    long allocStart = System.currentTimeMillis();
                    ByteBuffer oldBuffer = assembleBuffer;
                    // 比当前足够的大小只多不少
                    int expectedCapacity = Math.max(oldBuffer.capacity() * 2,
                        oldBuffer.position() + pcmData.length);
                    // The buffer grows to the larger of double its capacity or exactly what is
                    // needed. For example, capacity 10584 at position 9000 with a 4096-byte chunk
                    // becomes max(21168, 13096)=21168.
                    assembleBuffer = ByteBuffer.allocate(expectedCapacity);
                    ((Buffer) oldBuffer).flip();
                    // The flipped old buffer copies its bytes [0, position) to the front of the
                    // new one, so their order is kept.
                    assembleBuffer.put(oldBuffer);
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("putAssembleBuffer increased capacity="
                        + assembleBuffer.capacity()
                        + " cost "
                        + (System.currentTimeMillis() - allocStart)
                        + " ms");
                }
                assembleBuffer.put(pcmData);
                this.assembleBuffer = assembleBuffer;
            }
        }
        // A frame is emitted only once at least frameByteCount bytes are held. Flip, get and
        // compact take exactly that many bytes from the front, then move the rest down and return
        // the buffer to write mode.
        if (this.assembleBuffer != null && this.assembleBuffer.position() >= frameByteCount) {
            ((Buffer) this.assembleBuffer).flip();
            // 这里是实际额数据字节数
            byte[] output = new byte[frameByteCount];
            this.assembleBuffer.get(output);
            this.assembleBuffer.compact();
            ArrayList<AudioFrame> result = new ArrayList<>();
            // Every frame is labelled 16-bit, 2 channels and 44100 Hz, and is stamped with the
            // caller's time rather than the decoder's presentation time.
            result.add(new AudioFrame(output, 16, 2, 44100, timeUs));
            AudioFrameList frameList = new AudioFrameList();
            frameList.frames = result;
            return frameList;
        }
        return null;
    }

    /**
     * 从音频解码器取出已解码的帧并组装
     */
    public final synchronized AudioFrameList pollFrames(long targetUs, long frameDurationUs) {
        // The method stays synchronized because it is also reached directly, not only through
        // getPcmData.
        if (codec == null) {
            return null;
        }

        // 已经用尽家底了
        if (timeoutCount >= 2) {
            // After two drains in a row that produced no frame, calls return null without touching
            // the decoder until a seek in getPcmData resets the counter.
            return null;
        }

        // 依次从输出缓冲区取出数据, 如果取完则停止
        AudioDecoder.PcmChunk chunk;
        // Draining continues until pollFrame returns null; any returned chunk resets the timeout
        // count, even one without data.
        while ((chunk = codec.pollFrame()) != null) {
            timeoutCount = 0;
            if (chunk.data == null) {
                continue;
            }
            decodedBytes += chunk.data.length;

            // 第一次从seek后的指定位置开始有数据的那一帧
            boolean isFirstFrame = codec.seekCompleted;
            // 并不是所有seek后的第一帧都可能需要处理
            codec.seekCompleted = false;
            if (isFirstFrame) {
                long diffUs = targetUs - chunk.presentationTimeUs;
                String desc = "targetUs(" + targetUs + ") actualUs(" + chunk.presentationTimeUs + ")";
                // A negative difference means the chunk starts after the target, so it is kept
                // whole.
                if (diffUs < 0) {
                    CommonUtils.logStringPair("first frame polled failed, actualUs too large, ", desc);
                } else {
                    long diffMs = diffUs / 1000;
                    BigDecimal s1 = new BigDecimal(Double.toString(sampleRate));
                    BigDecimal s2 = new BigDecimal(Double.toString(channelCount));
                    BigDecimal s3 = new BigDecimal(Double.toString(bitDepth));
                    BigDecimal s4 = new BigDecimal(Double.toString(diffMs));
                    BigDecimal s5 = new BigDecimal(Double.toString(8));
                    BigDecimal s6 = new BigDecimal(Double.toString(1000));
                    // The bytes to drop are sampleRate*channelCount*bitDepth*diffMs/8/1000, with
                    // diffMs truncated. For example, 48000 Hz, 2 channels, 16 bit and diffUs 15700
                    // give diffMs 15 and 2880 bytes.
                    int needPolledBytes = s1.multiply(s2).multiply(s3).multiply(s4).divide(s5)
                        .divide(s6, 2, BigDecimal.ROUND_HALF_UP).intValue();

                    // Rounding down to a whole sample point keeps channel interleaving aligned
                    // after the cut.
                    int remain = needPolledBytes % oneSampleBytes;
                    if (remain != 0) {
                        needPolledBytes -= remain;
                    }

                    // A chunk that lies wholly before the target is discarded. Because the flag
                    // was already cleared, the next chunk is then used untrimmed.
                    if (chunk.data.length <= needPolledBytes) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("first frame polled failed, can not get "
                            + needPolledBytes + " from " + chunk.data.length + " " + desc);
                        continue;
                    }

                    // 首帧需要丢弃一部分音频数据(diffMs*sampleRate*channelCount*bitDepth/8/1000)
                    int originalPcmLen = chunk.data.length;
                    // Trimming works on raw decoder bytes before conversion, which is why it uses
                    // the decoder's own sample size.
                    chunk.data = Arrays.copyOfRange(chunk.data, needPolledBytes, chunk.data.length);
                    CommonUtils.logBuilderString(CommonUtils.newBuilder("first frame polled succeed, kept_pcm(")
                        .append(chunk.data.length).append("/").append(originalPcmLen).append(") "), desc);
                }
            }
            // The method returns at the first complete frame and leaves any further decoded output
            // for the next call.
            AudioFrameList frameList = assemblePcm(targetUs, chunk.data, frameDurationUs);
            if (frameList != null) {
                return frameList;
            }
        }
        if (timeoutCount == 0) {
            CommonUtils.newBuilder("STATS_AUDIO src_").append(hashCode()).append(" decoded pcm bytes: ")
                .append(decodedBytes).append(" durationUs: ").append(targetUs + frameDurationUs - lastSeekUs);
        }

        // The counter counts drains that ended without a frame; at 2, the guard at the top takes
        // over.
        if (++timeoutCount == 2) {
            CommonUtils.newBuilder("poll audio frames timeout ").append(timeoutCount)
                .append(" times, we can only give up");
        }

        // 当前轨道已无返回更多数据, 将队列中剩余的数据尽数返回
        if (assembleBuffer != null && assembleBuffer.position() > 0) {
            // Once the decoder yields nothing, a partial frame shorter than frameByteCount is
            // returned as-is so tail audio is not lost; the emptied buffer then gives null next
            // time.
            CommonUtils.newBuilder("assemble one whole pcm frame timeout, return remaining buffer(")
                .append(assembleBuffer.position()).append(")");
            byte[] cannibalism = new byte[assembleBuffer.position()];
            ((Buffer) assembleBuffer).flip();
            assembleBuffer.get(cannibalism);
            assembleBuffer.compact();
            ArrayList<AudioFrame> result = new ArrayList<>();
            result.add(new AudioFrame(cannibalism, 16, 2, 44100, targetUs));
            AudioFrameList frameList = new AudioFrameList();
            frameList.frames = result;
            return frameList;
        }

        return null;
    }

    /**
     * 从媒体FORMAT中初始化采样字节信息
     */
    public final void initSampleInfo(@Nullable MediaFormat mediaFormat) {
        // A null format keeps the previous values.
        if (mediaFormat == null) {
            return;
        }

        // A format without KEY_PCM_ENCODING is treated as 16-bit PCM.
        pcmEncoding = mediaFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)
        ? mediaFormat.getInteger(MediaFormat.KEY_PCM_ENCODING)
        : AudioFormat.ENCODING_PCM_16BIT;
        sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        channelCount = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        // Unrecognised encodings fall back to 16 bits.
        switch (pcmEncoding) {
            case AudioFormat.ENCODING_PCM_8BIT: {
                bitDepth = 8;
                break;
            }
            case AudioFormat.ENCODING_PCM_16BIT: {
                bitDepth = 16;
                break;
            }
            case AudioFormat.ENCODING_PCM_FLOAT: {
                bitDepth = 32;
                break;
            }
            default:
                bitDepth = 16;
                break;
        }
        // For example, stereo float gives 2*4=8 bytes per sample point.
        oneSampleBytes = channelCount * (bitDepth / 8);
        CommonUtils.newBuilder("initSampleInfo pcmEncode=").append(pcmEncoding).append(", oneSampleBytes=")
            .append(oneSampleBytes).append(", channelCount=").append(channelCount).append(", bitDepth=")
            .append(bitDepth);
        // Conversion is skipped only for exactly 44100 Hz, 2 channels and 16 bit; a 48000 Hz
        // stereo 16-bit source still needs it.
        needConvert = sampleRate != 44100 || channelCount != 2 || bitDepth != 16;
        // Resetting this forces assemblePcm to compute the frame size again against the new
        // format.
        outputBytes = 0;
    }

}
