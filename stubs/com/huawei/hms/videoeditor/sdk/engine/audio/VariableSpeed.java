// Stands in for the Huawei Video Editor SDK's native speed changer: d sets the speed, c plays the
// frames' 16-bit PCM faster or slower by taking samples at that step (the pitch moves with it), e
// releases it; h tells that it has processed audio.
package com.huawei.hms.videoeditor.sdk.engine.audio;

import app.audio.AudioFrame;
import app.audio.AudioFrameList;

import java.util.ArrayList;

public final class VariableSpeed {
    public boolean h;
    private float speed = 1f;
    private double position;

    public VariableSpeed(AudioSpeedParameters parameters) {
    }

    public void d(float speed) {
        this.speed = speed;
    }

    public AudioFrameList c(AudioFrameList input) {
        AudioFrameList result = new AudioFrameList();
        result.frames = new ArrayList<>();
        for (AudioFrame frame : input.frames) {
            int width = frame.channelCount * 2;
            int samples = frame.data.length / width;
            byte[] out = new byte[(int) ((samples - position) / speed + 1) * width];
            int n = 0;
            for (; position < samples && n < out.length; position += speed, n += width) {
                System.arraycopy(frame.data, (int) position * width, out, n, width);
            }
            position -= samples;
            byte[] data = new byte[n];
            System.arraycopy(out, 0, data, 0, n);
            result.frames.add(new AudioFrame(data, frame.bitDepth, frame.channelCount, frame.sampleRate,
                frame.presentationTimeUs));
            h = true;
        }
        return result;
    }

    public void e() {
        h = false;
    }
}
