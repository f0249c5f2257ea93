// Stands in for the Huawei Video Editor SDK's native PCM converter (HMC): a(...) makes one for a
// source format, rate and channel count; c turns PCM into 44100 Hz stereo in the target format
// (linear interpolation, channels mixed down or copied up); b releases it.
package com.huawei.hms.videoeditor.sdk.engine.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HmcAudioFrameConverter {
    private final o_2 srcFormat;
    private final int srcRate;
    private final int srcChannels;
    private final o_2 dstFormat;
    private double position;
    private float[] last;

    private HmcAudioFrameConverter(o_2 srcFormat, int srcRate, int srcChannels, o_2 dstFormat) {
        this.srcFormat = srcFormat;
        this.srcRate = srcRate;
        this.srcChannels = srcChannels;
        this.dstFormat = dstFormat;
    }

    public static HmcAudioFrameConverter a(o_2 srcFormat, int srcRate, int srcChannels, o_2 dstFormat) {
        if (srcRate <= 0 || srcChannels <= 0) {
            return null;
        }
        return new HmcAudioFrameConverter(srcFormat, srcRate, srcChannels, dstFormat);
    }

    private static int bytes(o_2 format) {
        return format == o_2.HMC_SAMPLE_FMT_U8 ? 1 : format == o_2.HMC_SAMPLE_FMT_FLT ? 4 : 2;
    }

    public byte[] c(byte[] input) {
        ByteBuffer in = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN);
        int frames = input.length / (bytes(srcFormat) * srcChannels);
        float[][] src = new float[frames + 1][2];
        src[0] = last == null ? new float[2] : last;
        for (int i = 0; i < frames; i++) {
            float[] ch = new float[srcChannels];
            for (int c = 0; c < srcChannels; c++) {
                ch[c] = srcFormat == o_2.HMC_SAMPLE_FMT_U8 ? ((in.get() & 0xff) - 128) / 128f
                    : srcFormat == o_2.HMC_SAMPLE_FMT_FLT ? in.getFloat() : in.getShort() / 32768f;
            }
            src[i + 1][0] = ch[0];
            src[i + 1][1] = srcChannels > 1 ? ch[1] : ch[0];
        }
        if (frames > 0) {
            last = src[frames];
        }
        double step = srcRate / 44100.0;
        ByteBuffer out = ByteBuffer.allocate((int) ((frames + 1) / step + 2) * 2 * bytes(dstFormat))
            .order(ByteOrder.LITTLE_ENDIAN);
        for (; position < frames; position += step) {
            int i = (int) position;
            float t = (float) (position - i);
            for (int c = 0; c < 2; c++) {
                float v = Math.max(-1f, Math.min(1f, src[i][c] + (src[i + 1][c] - src[i][c]) * t));
                if (dstFormat == o_2.HMC_SAMPLE_FMT_U8) {
                    out.put((byte) (v * 127 + 128));
                } else if (dstFormat == o_2.HMC_SAMPLE_FMT_FLT) {
                    out.putFloat(v);
                } else {
                    out.putShort((short) (v * 32767));
                }
            }
        }
        position -= frames;
        byte[] result = new byte[out.position()];
        out.flip();
        out.get(result);
        return result;
    }

    public void b() {
        last = null;
    }
}
