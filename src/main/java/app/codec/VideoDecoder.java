/*
 * Decodes the video track onto a renderer's surface and keeps recent frames as GL framebuffers.
 * drainFrames passes extractor samples to the codec, ending with an end-of-stream flag. It then
 * takes each ready output and, for frames before endTimeUs, waits for the renderer's image and
 * draws it into a new framebuffer, whose id and time are stored in the drawer's lists, which are
 * capped at 150. The loop stops at end of stream or once a frame reaches endTimeUs.
 * prepareExtractor and prepareCodec must run first.
 */
package app.codec;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import app.network.http.GlUtils;
import app.lang.Option;
import app.media2.SurfaceTextureRenderer;
import app.media2.TextureDrawer;
import app.util3.CommonUtils;
import com.huawei.hms.videoeditor.sdk.p.ga_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Decode video to Surface.
 */
public final class VideoDecoder extends BaseDecoder {

    /**
     * Presentation time of every output frame drainFrames sees, including the end-of-stream frame
     * and the frame that reaches endTimeUs; it is never cleared here.
     */
    public final ArrayList timestamps = new ArrayList<>();
    /**
     * With 0, the output branch draws every frame, yet the final check in drainFrames still ends
     * the loop after the first frame whose time is at least 0.
     */
    public long endTimeUs;
    public FrameListener listener;
    public boolean finished;
    public String tag;

    public VideoDecoder(String path, SurfaceTextureRenderer outputSurface) {
        super(path);
        source = outputSurface;
    }

    @Override
    public final String getMimePrefix() {
        return "video/";
    }

    @Override
    public final Surface getSurface() {
        if (source != null) {
            return source.surface;
        } else {
            GlRenderer glRenderer = null;
            // A 90 or 270 degree rotation swaps the dimensions; for example, a 1920x1080 track
            // with rotation 90 gets a 1080x1920 renderer.
            if (rotation == 90 || rotation == 270) {
                glRenderer = new GlRenderer(videoHeight, videoWidth);
            } else {
                glRenderer = new GlRenderer(videoWidth, videoHeight);
            }
            return glRenderer.getSurface();
        }
    }

    /**
     * Runs until finished is set or a break is reached; finished is only read here.
     */
    public final void drainFrames() {
        boolean isInputDone = false;
        while (!finished) {
            // Once the extractor returns a negative size, a size-0 entry with the end-of-stream
            // flag is sent, and isInputDone stops any further input steps.
            if (!isInputDone) {
                if (extractor != null) {
                    int inputIndex = codec.a_7();
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = codec.b(inputIndex);
                        int size = extractor.readSampleData(inputBuffer);
                        if (size < 0) {
                            codec.b(inputIndex, 0, extractor.getSampleTime(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            isInputDone = true;
                        } else {
                            codec.b(inputIndex, size, extractor.getSampleTime(), extractor.getSampleFlags());
                            extractor.hasSamples();
                        }
                    }
                }
            }
            // timeoutUs is a copy of the end time, not a wait; when it is positive, a frame at or
            // past it goes to codec.a with false and is neither drawn nor stored.
            final long timeoutUs = endTimeUs;
            final OutputFrame output = new OutputFrame();
            final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            final int outputIndex = codec.a(bufferInfo);
            Option status;
            if (outputIndex >= 0) {
                output.info = bufferInfo;
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    output.endOfStream = true;
                    status = new Option<>(output);
                } else if (timeoutUs > 0 && timeoutUs <= bufferInfo.presentationTimeUs) {
                    codec.a(outputIndex, false);
                    status = new Option<>(output);
                } else {
                    // Frames before the end time go to codec.a with true; once awaitNewImage
                    // returns, the image is drawn into a fresh frameWidth x frameHeight
                    // framebuffer.
                    codec.a(outputIndex, true);
                    source.awaitNewImage();
                    // Keep the decoded frame as a texture; at most 150 textures and timestamps are kept.
                    long timestampNs = durationUs * 1000 - bufferInfo.presentationTimeUs * 1000;
                    TextureDrawer drawer = source.glProgramOwner;
                    SurfaceTexture surfaceTexture = source.surfaceTexture;
                    try {
                        drawer.drawFrame(surfaceTexture,
                                drawer.lastFramebuffer = GlUtils.createFramebuffer(frameWidth, frameHeight, 32856),
                                frameWidth, frameHeight);
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("storeTexOfOneGOP 22222");
                        ArrayList<Integer> textureIds = drawer.handleList;
                        // When the list is full, the oldest framebuffer is deleted before its id
                        // is dropped; the time list is trimmed in step, so both lists stay
                        // index-aligned.
                        if (textureIds.size() >= 150) {
                            GlUtils.deleteFramebuffer(textureIds.get(0));
                            textureIds.remove(0);
                        }
                        ArrayList<Long> frameTimestamps = drawer.timestampList;
                        if (frameTimestamps.size() >= 150) {
                            frameTimestamps.remove(0);
                        }
                        textureIds.add(drawer.lastFramebuffer);
                        frameTimestamps.add(timestampNs);
                    } catch (ga_2 e) {
                        CommonUtils.logObjectString(e, "storeTexOfOneGOP error ");
                    }
                    status = new Option<>(output);
                }
            } else {
                // No ready output gives an empty result, and the loop goes round again.
                status = Option.EMPTY;
            }
            //  获取不为空
            Object value = status.value;
            OutputFrame frame;
            if (value != null) {
                if (value == null) {
                    throw new NoSuchElementException("No value present");
                }
                frame = (OutputFrame) value;
            } else {
                frame = null;
            }
            // An end-of-stream frame flushes the codec and ends the loop; otherwise a time at or
            // past endTimeUs ends it, after that time has been added to timestamps.
            if (frame != null) {
                long pts = frame.info.presentationTimeUs;
                timestamps.add(pts);
                if (frame.endOfStream) {
                    if (codec != null) {
                        codec.flush();
                    }
                    break;
                }
                if (pts >= endTimeUs) {
                    break;
                }
            }
        }
    }

    public interface FrameListener {
    }
}
