// Stands in for the Huawei Video Editor SDK's own demuxer (HmcMediaExtractor, for .avi/.mts and old
// devices' .mp4; native code that can't be had): it reads through the platform extractor.
package com.huawei.hms.videoeditor.sdk.engine.extractor;

import android.media.MediaFormat;

import app.media4.MediaExtractorWrapper;

import java.io.IOException;
import java.nio.ByteBuffer;

import media.extract.Extractor;

public final class HmcMediaExtractor implements Extractor {
    private final MediaExtractorWrapper platform = new MediaExtractorWrapper();

    @Override
    public void setDataSource(String path) throws IOException {
        platform.setDataSource(path);
    }

    @Override
    public void selectTrack(int index) {
        platform.selectTrack(index);
    }

    @Override
    public void seekTo(int mode, long timeUs) {
        platform.seekTo(mode, timeUs);
    }

    @Override
    public boolean hasSamples() {
        return platform.hasSamples();
    }

    @Override
    public int getSampleTrackIndex() {
        return platform.getSampleTrackIndex();
    }

    @Override
    public int readSampleData(ByteBuffer buffer) {
        return platform.readSampleData(buffer);
    }

    @Override
    public long getSampleTime() {
        return platform.getSampleTime();
    }

    @Override
    public int getSampleFlags() {
        return platform.getSampleFlags();
    }

    @Override
    public MediaFormat getTrackFormat(int index) {
        return platform.getTrackFormat(index);
    }

    @Override
    public void release() {
        platform.release();
    }
}
