/*
 * Supplies a sticker picture for a playback time, either one still bitmap or frames decoded from
 * an animated file. prepare picks a decoder by fileType, passing this object as its listener.
 * startDecoding reads the decoder's size and hands off a Runnable that loads frames and then opens
 * decodeLatch. onResult appends each frame and adds its textureId to durationMs. getBitmapAt can
 * wait on the latch, then wraps the time into the loop and asks findFrame for the frame.
 */
package app.media2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.engine.image.webp.WebpDecoder;

import strings.StringBuilders;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class StickerImage implements Marker, ResultListener {
    public FrameSource2 decoder;
    public String fileType;
    public String filePath;
    public int width;
    public int height;
    public volatile long durationMs;
    public boolean prepared;
    public volatile CopyOnWriteArrayList<TextureBitmap> frames;
    public Bitmap currentBitmap;
    public final CountDownLatch decodeLatch;
    /**
     * Only when this is true does getBitmapAt wait on decodeLatch.
     */
    public boolean waitingForDecode;

    public StickerImage(String path, String type) {
        this.durationMs = 0L;
        this.prepared = false;
        this.decodeLatch = new CountDownLatch(1);
        this.waitingForDecode = false;
        this.filePath = path;
        this.fileType = type;
        this.currentBitmap = com.huawei.hms.videoeditor.sdk.util.h_2.e(path);
    }

    public final synchronized Bitmap getBitmapAt(long timeUs) {
        if ("gif".equals(this.fileType) || "apng".equals(this.fileType) || "pngs".equals(this.fileType) || "webp".equals(this.fileType)) {
            // Waits at most 8000 ms for decoding to finish; after a timeout or an interrupt it
            // goes on with the frames decoded so far.
            if (this.waitingForDecode && this.decodeLatch.getCount() > 0) {
                try {
                    if (!this.decodeLatch.await(8000, TimeUnit.MILLISECONDS)) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.warn(" update wait too long, wait time: 8000");
                    }
                } catch (InterruptedException e) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error(StringBuilders.start(" update Error ").append(e.getMessage())
                            .toString());
                }
            }
            long durationMs = this.durationMs;
            // With frames lasting 40, 40 and 40, durationMs is 120: time 130 becomes 10 and picks
            // the first frame, while time 100 picks the third. When no frame is found, or the
            // duration is still 0, the previous currentBitmap is returned.
            if (durationMs != 0L) {
                TextureBitmap frame = findFrame(timeUs % durationMs);
                if (frame != null) {
                    this.currentBitmap = frame.bitmap;
                }
            }
        }
        return this.currentBitmap;
    }

    /**
     * Runs once: prepared is set on every path, including an empty type or path and an unsupported
     * type, so a failed prepare is not retried. "image" loads the bitmap directly and sets width
     * and height only when the bitmap is non-null; each of the four animated types gets its own
     * decoder and starts decoding.
     */
    public final synchronized void prepare() {
        if (prepared) {
            return;
        }
        if (TextUtils.isEmpty(this.fileType) || TextUtils.isEmpty(this.filePath)) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Sticker type or filePath is empty, setDataSource failed.");
            prepared = true;
            return;
        }
        int kind = -1;
        switch (this.fileType) {
            case "gif":
                kind = 1;
                break;
            case "apng":
                kind = 2;
                break;
            case "pngs":
                kind = 3;
                break;
            case "webp":
                kind = 4;
                break;
            case "image":
                kind = 0;
                break;
            default:
                break;
        }
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.error(StringBuilders.start("Unsupported: ").append(this.filePath).toString());
                        } else {
                            this.decoder = new WebpDecoder(this.filePath, this);
                            startDecoding();
                        }
                    } else {
                        this.decoder = new PngSequence(this.filePath, this);
                        startDecoding();
                    }
                } else {
                    this.decoder = new FrameSource(this.filePath, this);
                    startDecoding();
                }
            } else {
                this.decoder = new GifDecoder(this.filePath, this);
                startDecoding();
            }
        } else {
            Bitmap bitmap = com.huawei.hms.videoeditor.sdk.util.h_2.e(this.filePath);
            this.currentBitmap = bitmap;
            if (bitmap != null) {
                this.height = bitmap.getHeight();
                this.width = this.currentBitmap.getWidth();
                StringBuilders.finish(StringBuilders.start("stickerEngine: ").append(this.width).append("/"), this.height);
            }
        }
        prepared = true;
    }

    /**
     * The decoder field stays set and prepared stays true, so prepare does not run again after
     * release. Type, path and duration are reset only when frames exist.
     */
    public final synchronized void release() {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("release");
        this.currentBitmap = null;
        if (this.decoder != null) {
            this.decoder.stop();
            this.decoder.release();
        }
        if (this.frames != null) {
            this.frames.clear();
            this.durationMs = 0L;
            this.fileType = null;
            this.filePath = null;
        }
    }

    public final void startDecoding() {
        if (this.decoder == null) {
            return;
        }
        // readConfig runs before the size getters are read. The latch is counted down only after
        // loadFrames returns normally; if it throws, a waiting getBitmapAt blocks until its 8000
        // ms timeout.
        this.decoder.readConfig();
        this.height = this.decoder.getHeight();
        this.width = this.decoder.getWidth();
        com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.a(new Runnable() {
            @Override
            public final void run() {
                StickerImage sticker = StickerImage.this;
                sticker.decoder.loadFrames();
                sticker.decodeLatch.countDown();
            }
        }, "Sticker-decode");
    }

    public final synchronized TextureBitmap findFrame(long timeUs) {
        if (this.frames == null || this.frames.isEmpty()) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("invalid mFrames");
            return null;
        }
        // Skip frames until the accumulated frame durations reach timeUs
        int index = 0;
        int timeSum = 0;
        while (index < this.frames.size() && this.frames.get(index).textureId + timeSum < timeUs) {
            timeSum += this.frames.get(index).textureId;
            index++;
        }
        // With positive durations, time 0 returns the first frame, and a time at or past the
        // summed durations leaves index at the list size and returns null.
        if (index >= this.frames.size()) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("invalid index: " + index);
            return null;
        }
        return this.frames.get(index);
    }

    @Override
    public final void onResult(boolean success, TextureBitmap result) {
        if (success && result != null) {
            if (this.frames == null) {
                this.frames = new CopyOnWriteArrayList<>();
            }
            this.frames.add(result);
            this.durationMs += result.textureId;
        }
    }
}
