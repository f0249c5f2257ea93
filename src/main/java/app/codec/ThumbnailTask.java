/*
 * Decodes one request's video source and writes frames at a fixed time interval into the request's
 * cache directory as JPEG files, reporting each frame to the request's listener. run reads the
 * source's media info and sizes an offscreen GlRenderer from the video size. It then creates a
 * decoder from the selected format and the renderer's surface, and seeks the extractor to at or
 * before the start time. The loop feeds samples in and takes frames out until end of stream,
 * cancellation or a ready frame flag. The outcome then picks between onSuccess and onCancel, and
 * whether the pool starts the next waiting or pending request.
 */
package app.codec;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.util4.MediaUtils;
import app.util3.CommonUtils;
import media.extract.Extractor;
import media.extract.MediaExtractorFactory;
import app.media3.MediaInfo2;
import app.media3.MediaInfoCache;
import app.media3.VideoFrameExtractor;
import analytics.events.ErrorEvent;
import app.codec.ThumbnailPool.ThumbnailRequest;

public final class ThumbnailTask implements Runnable {

    public final ThumbnailPool pool;

    public final ThumbnailRequest request;

    public final ArrayList timestamps;

    public ThumbnailTask(ThumbnailPool pool, ThumbnailRequest request, ArrayList arrayList) {
        this.pool = pool;
        this.request = request;
        this.timestamps = arrayList;
    }

    @Override
    public final void run() {

        ThumbnailRequest request = this.request;
        // These early returns, up to the running check, touch no listener and no pool list. A
        // request with no source path, no media info or no MIME type ends without any callback.
        if (request == null) {
            return;
        }
        if (TextUtils.isEmpty(ThumbnailRequest.getSourcePath(request))) {
            return;
        }
        MediaInfo2 extractor = null;
        final MediaInfoCache instance = MediaInfoCache.getInstance();
        final VideoFrameExtractor extractor2 = instance.getExtractor(ThumbnailRequest.getSourcePath(request));
        if (extractor2 != null) {
            extractor = extractor2.getInfo();
        }
        if (extractor == null) {
            return;
        }
        final String mimeType = extractor.getMimeType();
        int videoHeight = extractor.getHeight();
        int videoWidth = extractor.getWidth(500L);
        final int rotation = com.bytedance.apm.common.utility.c.k(extractor.getRotation());
        final long durationMs = extractor.getDurationMs();
        final ThumbnailPool pool = this.pool;
        if (mimeType == null) {
            ThumbnailPool.poolTag(pool);
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Wrong MIME -- IS Null,Can Not Get Thumbnail");
            return;
        }
        Extractor creat = null;
        GlRenderer glRenderer = null;
        com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.f decoder = null;
        try {
            // For a rotation of 0 or 180 from c.k, the two values trade places. From here
            // videoWidth holds what getHeight returned, and videoHeight holds what getWidth(500L)
            // returned.
            if (rotation == 0 || rotation == 180) {
                int width = videoWidth;
                videoWidth = videoHeight;
                videoHeight = width;
            }
            ThumbnailPool.poolTag(pool);
            ThumbnailRequest.getStartTime(request);
            ThumbnailRequest.getSourcePath(request);
            // A request already marked running is refused. Every exit after setRunning(true),
            // including the catch block, clears the flag again.
            if (ThumbnailRequest.isRunning(request)) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Wrong Request: Current Is Running");
                return;
            }
            ThumbnailRequest.setRunning(request, true);
            // group.a gets the interval, group.b collects the frame times handled, and group.c
            // stays false unless the run ends without cancellation or a ready flag.
            final CacheIndex thumbnailResult = new CacheIndex();
            thumbnailResult.a = ThumbnailRequest.getInterval(request);
            // init Record
            final CacheIndex.Record group = new CacheIndex.Record();
            thumbnailResult.b.add(group);

            group.a = ThumbnailRequest.getInterval(request);
            final java.util.List<Long> frames = group.b;
            group.c = false;

            // The entries are copied, so later additions to group.b do not reach this list.
            final ArrayList list = this.timestamps;
            if (list != null) {
                frames.addAll(list);
            }

            // create Extractor
            creat = MediaExtractorFactory.createExtractor(ThumbnailRequest.getSourcePath(request));
            // setDataSource
            creat.setDataSource(ThumbnailRequest.getSourcePath(request));
            final MediaFormat selectFormat = com.huawei.hms.videoeditor.sdk.util.j_2.c(creat, "video/", true);
            // When no format comes back, the next waiting request is woken but this request's
            // listener gets no callback.
            if (selectFormat == null) {
                ThumbnailPool.poolTag(pool);
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Wrong Video Format,IS Null");
                ThumbnailRequest.setRunning(request, false);
                creat.release();
                // Each released resource is nulled so that the catch block at the end does not
                // release it a second time; every release below follows the same pattern.
                creat = null;
                ThumbnailPool.wakeWaitTask(pool, request);
                return;
            }
            creat.seekTo(0, ThumbnailRequest.getStartTime(request));
            // decode into a surface
            selectFormat.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            int surfaceWidth;
            int surfaceHeight;
            // Double division keeps the ratio from truncating. With videoWidth 720, videoHeight
            // 1280 and a request height of 200, surfaceHeight is 200 and surfaceWidth is 200 / 720
            // * 1280 = 355.5, cast to 355; int division would give 0.
            if (videoHeight > videoWidth) {
                surfaceHeight = ThumbnailRequest.getHeight(request);
                surfaceWidth = (int) ((double) ThumbnailRequest.getHeight(request) / videoWidth * videoHeight);
            } else {
                surfaceWidth = ThumbnailRequest.getWidth(request);
                surfaceHeight = (int) ((double) ThumbnailRequest.getWidth(request) / videoHeight * videoWidth);
            }
            glRenderer = new GlRenderer(surfaceWidth, surfaceHeight);
            decoder =
                    com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.b_2.a(selectFormat, glRenderer.getSurface());
            if (decoder == null) {
                ThumbnailRequest.setRunning(request, false);
                glRenderer.release();
                glRenderer = null;
                creat.release();
                creat = null;
                if (ThumbnailRequest.getListener(request) != null) {
                    ErrorEvent.report("1");
                    ResultListener listener = ThumbnailRequest.getListener(request);
                    new Exception();
                    listener.onCancel();
                }
                ThumbnailPool.wakeWaitTask(pool, request);
                return;
            }
            // Each onDecoderCreated is matched by onDecoderReleased with the same pool tag, in the
            // finally block after the loop or in the catch block.
            MediaUtils.onDecoderCreated(ThumbnailPool.poolTag(pool));
            if (ThumbnailRequest.getEndTime(request) < 0L || ThumbnailRequest.getEndTime(request) > durationMs) {
                ThumbnailRequest.setEndTime(request, durationMs);
            }
            // If the seek to a start of 3,200,000 reports a sample time of 4,000,000, seekTime
            // drops to 2,700,000 and the seek is retried. This repeats in 500000 steps until the
            // sample time is at or before seekTime, or seekTime reaches zero or below.
            if (ThumbnailRequest.getStartTime(request) > 0L) {
                // step back until the extractor lands at or before the requested start time
                long seekTime = ThumbnailRequest.getStartTime(request);
                creat.seekTo(0, seekTime);
                while (seekTime > 0L && seekTime < creat.getSampleTime()) {
                    seekTime -= 500000L;
                    creat.seekTo(0, seekTime);
                }
            }
            // nextFrameTime grows by the interval from its own previous value, not from the saved
            // frame's time. With interval 1,000,000 and a target of 2,000,000, a frame at
            // 5,000,000 is saved and the target becomes 3,000,000. The next frames are then saved
            // too, until the target passes them.
            long nextFrameTime = ThumbnailRequest.getStartTime(request);
            long savedCount = 0L;
            boolean finished = false;
            while (!finished && !ThumbnailRequest.getFrameParams(request).isReady()
                    && !ThumbnailRequest.isCancelled(request)) {
                final int inputIndex = decoder.a_7();
                if (inputIndex >= 0) {
                    final ByteBuffer inputBuffer = decoder.b(inputIndex);
                    try {
                        final int sampleData = creat.readSampleData(inputBuffer);
                        // A read of zero or less queues an empty buffer with time 0 and flag 4 in
                        // place of sample data.
                        if (sampleData > 0) {
                            decoder.b(inputIndex, sampleData, creat.getSampleTime(), 0);
                            creat.hasSamples();
                        } else {
                            decoder.b(inputIndex, 0, 0L, 4);
                        }
                    } catch (BufferOverflowException | IllegalArgumentException ex) {
                        decoder.b(inputIndex, 0, creat.getSampleTime(), 0);
                        creat.hasSamples();
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("readSampleData  error buffer size:" + inputBuffer.limit());
                    }
                }
                // get buffer info
                final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                final int outputIndex = decoder.a(bufferInfo);
                // A negative index means no frame came out on this pass, so the loop goes round
                // and feeds more input.
                if (outputIndex < 0) {
                    continue;
                }
                final long presentationTimeUs = bufferInfo.presentationTimeUs;
                // Ending is decided here but applied only after this buffer is handled, so the
                // last buffer can still be saved. The flags test checks bit 4, MediaCodec's
                // end-of-stream bit, whatever other bits are set. In key-frame mode, any buffer after
                // the first saved frame ends the loop.
                boolean reachedEnd = finished;
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 || (ThumbnailRequest.isKeyFrameOnly(request) && savedCount >= 1L)) {
                    reachedEnd = true;
                }
                // Frames before the start time, reached because the seek went back to an earlier
                // point, go to decoder.a with false and are never saved.
                if (presentationTimeUs < ThumbnailRequest.getStartTime(request)) {
                    decoder.a(outputIndex, false);
                    finished = reachedEnd;
                    continue;
                }
                // Moving startTime forward with every kept frame lets a cancelled request that
                // wakeWaitTask restarts resume from the last decoded time.
                ThumbnailRequest.setStartTime(request, bufferInfo.presentationTimeUs);
                if (presentationTimeUs >= nextFrameTime) {
                    final String cachePath = ThumbnailRequest.getCacheDir(request) + File.separator + presentationTimeUs + ".cache";
                    // An existing cache file for this exact time is reused instead of rendered.
                    // The time is still counted and recorded, and the listener gets the bare time
                    // string without the ".cache" suffix.
                    if (ThumbnailPool.fileExists(pool, cachePath)) {
                        savedCount += 1L;
                        long frameTime = bufferInfo.presentationTimeUs;
                        if (!group.b.contains(frameTime)) {
                            group.b.add(Long.valueOf(frameTime));
                        }
                        if (ThumbnailRequest.getListener(request) != null) {
                            ThumbnailRequest.getListener(request).onError(String.valueOf(presentationTimeUs));
                        }
                        if (ThumbnailRequest.isKeyFrameOnly(request)) {
                            break;
                        }
                        decoder.a(outputIndex, false);
                        nextFrameTime += ThumbnailRequest.getInterval(request);
                        finished = reachedEnd;
                        continue;
                    }
                    File file = new File(ThumbnailRequest.getCacheDir(request));
                    if (!file.exists() && !file.mkdirs()) {
                        ThumbnailPool.poolTag(pool);
                    }
                    // This is the only path that calls decoder.a with true, and the only one that
                    // then draws and reads a bitmap from the renderer.
                    decoder.a(outputIndex, true);
                    savedCount += 1L;
                    final GlRenderer.FrameFlag frameParams = ThumbnailRequest.getFrameParams(request);
                    glRenderer.awaitFrame(frameParams);
                    glRenderer.drawFrame();
                    final String s16 = ThumbnailRequest.getCacheDir(request) + File.separator + presentationTimeUs + ".cache";
                    final Bitmap squareBitmap = glRenderer.getSquareBitmap();
                    ThumbnailPool.saveBitmap(pool, squareBitmap, s16);
                    squareBitmap.recycle();
                    if (ThumbnailRequest.getListener(request) != null) {
                        // A listener such as ThumbnailCallbackAdapter splits this name at the dot
                        // to recover the frame time.
                        ThumbnailRequest.getListener(request).onError(presentationTimeUs + ".cache");
                    }
                    // In key-frame mode the loop ends after the first saved frame, without
                    // advancing nextFrameTime or recording the time in group.b.
                    if (ThumbnailRequest.isKeyFrameOnly(request)) {
                        break;
                    }
                    nextFrameTime += ThumbnailRequest.getInterval(request);
                    long frameTime = bufferInfo.presentationTimeUs;
                    if (!group.b.contains(frameTime)) {
                        group.b.add(Long.valueOf(frameTime));
                    }
                } else {
                    decoder.a(outputIndex, false);
                }
                finished = reachedEnd;
            }
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("prepare release");
            ThumbnailRequest.setRunning(request, false);
            glRenderer.release();
            glRenderer = null;
            // An IllegalStateException from flush or stop is only logged; the finally block still
            // releases the decoder and the extractor.
            try {
                decoder.flush();
                decoder.stop();
            } catch (IllegalStateException ex) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("" + ex.getMessage());
            } finally {
                decoder.release();
                MediaUtils.onDecoderReleased(ThumbnailPool.poolTag(pool));
                decoder = null;
                creat.release();
                creat = null;
            }
            // A key-frame request with a listener finishes through the completed and pending
            // lists, not wakeWaitTask: the first pending request is moved into completedRequests
            // and started with its own timestamps. Without a listener, a key-frame request falls
            // through to the checks below.
            if (ThumbnailRequest.isKeyFrameOnly(request) && ThumbnailRequest.getListener(request) != null) {
                ThumbnailRequest.getListener(request).onSuccess();
                ThumbnailPool.getCompletedRequests(pool).remove(request);
                if (!ThumbnailPool.getPendingRequests(pool).isEmpty()) {
                    ThumbnailRequest next = (ThumbnailRequest) ThumbnailPool.getPendingRequests(pool).get(0);
                    ThumbnailPool.getPendingRequests(pool).remove(next);
                    ThumbnailPool.getCompletedRequests(pool).add(next);
                    ThumbnailPool.startTask(pool, next, ThumbnailRequest.getTimestamps(next));
                }
                return;
            }
            // A cancelled request keeps the frame times gathered so far in its timestamps and gets
            // no callback. wakeWaitTask later restarts it, and those times are copied back into
            // group.b.
            if (ThumbnailRequest.isCancelled(request)) {
                ThumbnailRequest.setTimestamps(request, new ArrayList<>());
                ThumbnailRequest.getTimestamps(request).addAll(group.b);
                ThumbnailPool.poolTag(pool);
                ThumbnailRequest.getSourcePath(request);
                return;
            }
            if (ThumbnailRequest.getFrameParams(request).isReady()) {
                if (ThumbnailRequest.getListener(request) != null) {
                    ErrorEvent.report("1");
                    ResultListener listener = ThumbnailRequest.getListener(request);
                    new Exception();
                    listener.onCancel();
                }
                ThumbnailPool.wakeWaitTask(pool, request);
                return;
            }
            // group.c (complete) is set before thumbnailResult is passed on with the cache directory.
            group.c = true;
            com.huawei.hms.videoeditor.sdk.util.m_2.i(thumbnailResult, ThumbnailRequest.getCacheDir(request));
            if (ThumbnailRequest.getListener(request) != null) {
                ThumbnailRequest.getListener(request).onSuccess();
            }
            ThumbnailPool.wakeWaitTask(pool, request);
        } catch (IllegalStateException | IllegalArgumentException | IOException ex) {
            ThumbnailRequest.setRunning(request, false);
            if (glRenderer != null) {
                glRenderer.release();
            }
            if (decoder != null) {
                decoder.release();
                MediaUtils.onDecoderReleased(ThumbnailPool.poolTag(pool));
            }
            if (creat != null) {
                creat.release();
            }
            CommonUtils.logException(ex, CommonUtils.newBuilder("IO Exception : "));
            if (ThumbnailRequest.getListener(request) != null) {
                ErrorEvent.report("1");
                ResultListener listener = ThumbnailRequest.getListener(request);
                new Exception();
                listener.onCancel();
            }
            ThumbnailPool.wakeWaitTask(pool, request);
        }
    }
}
