/*
 * Supplies the bitmap to draw for a sticker at a given time, either a single image or one frame of
 * an animation. A still image is loaded from filePath on demand, or a bitmap given to the
 * constructor is used. For "pngs" and "apng", setDataSource creates a decoder that receives this
 * object as its ResultListener, and onResult appends each successful frame to frames. getFrame
 * picks the frame for a time from that list, then falls back to loading the file or to a blank
 * placeholder. bitmap, width and height are guarded by lock, and frames by the object's own
 * monitor.
 */
package app.media2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverTrackView$b;

import ai.tasks.DetectCallback;
import app.util3.CommonUtils;

import java.util.ArrayList;

public final class StickerFrameSource implements ResultListener {
    /**
     * Guards bitmap, width and height; frames uses synchronized(this) instead, and getFrame takes
     * the two locks one after the other, never nested.
     */
    public final Object lock = new Object();

    public final boolean isStaticImage;
    /**
     * "gif", "apng" and "pngs" turn on frame cycling in getFrame, but setDataSource starts a
     * decoder only for "pngs" and "apng"; empty for the Bitmap constructor.
     */
    public final String type;

    public Bitmap bitmap;
    public int width;
    public int height;

    public String filePath;
    public FrameSource2 decoder;
    public ArrayList<TextureBitmap> frames;


    /**
     * With no path, a blank 1024x1024 ARGB bitmap stands in; otherwise the file is loaded at once
     * through ensureBitmap, which also sets width and height.
     */
    public StickerFrameSource(String filePath, String label) {
        isStaticImage = false;
        this.filePath = filePath;
        this.type = label;
        if(filePath == null || filePath.isEmpty()){
            synchronized (lock) {
                width = 1024;
                height = 1024;
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
        } else {
            ensureBitmap();
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("Display Width= " + width + "; Height :" + height + " type:" + label);
        }
    }

    public StickerFrameSource(Bitmap bitmap) {
        this.bitmap = bitmap;
        isStaticImage = true;
        type = "";
        CommonUtils.logBuilderInt(CommonUtils.newBuilder("Display Width= ").append(width).append("; Height :"), height);
    }

    /**
     * Failed or null results are dropped, so frames holds only usable frames, in the order the
     * callbacks arrive; the list is created on the first one.
     */
    @Override
    public final void onResult(boolean success, TextureBitmap frame) {
        if (success && frame != null) {
            synchronized (this) {
                if (frames == null) {
                    frames = new ArrayList<>();
                }
                frames.add(frame);
            }
        }
    }

    /**
     * Get next frame of sticker.
     *
     * @param timeMs current time in orig clip
     * @return bitmap of the frame and its size
     */
    public final FrameResult getFrame(long timeMs) {

        /*
         * Cycle the animation in the order of frames length
         */
        final String stickerType = type;
        if ("gif".equals(stickerType)
                || "apng".equals(stickerType)
                || "pngs".equals(stickerType)) {
            // Each frame's textureId is summed as its display length in the units of timeMs; a
            // total of 0, as before any frame has arrived, leaves the current bitmap in place.
            int totalLength = 0;
            synchronized (this) {
                if (frames != null) {
                    for (TextureBitmap frame : frames) {
                        totalLength += frame.textureId;
                    }
                }
            }
            if (totalLength != 0) {
                timeMs = timeMs % totalLength;

                TextureBitmap targetFrame = null;
                synchronized (this) {
                    if (frames != null && !frames.isEmpty()) {
                        int toCheckSum = 0;
                        int index = 0;
                        // Walks forward until the running sum would reach timeMs. With lengths
                        // 100, 100, 100 the total is 300 and timeMs 450 becomes 150. Frame 0 gives
                        // 0+100 < 150, so the sum moves to 100; frame 1 gives 200, not below 150,
                        // so index 1 is chosen. A time exactly on a boundary, such as 100, stays
                        // on the earlier frame.
                        while (index < frames.size() && toCheckSum + frames.get(index).textureId < timeMs) {
                            toCheckSum += frames.get(index).textureId;
                            index++;
                        }
                        if (index < frames.size()) {
                            targetFrame = frames.get(index);
                        }
                    }
                }
                if (targetFrame != null) {
                    synchronized (lock) {
                        bitmap = targetFrame.bitmap;
                    }
                }
            }
        }

        // Reloads from filePath when bitmap is null or recycled, including a recycled frame bitmap
        // picked above.
        ensureBitmap();

        FrameResult res = new FrameResult();
        synchronized (lock) {
            if (bitmap != null) {
                res.bitmap = bitmap;
                res.width = bitmap.getWidth();
                res.height = bitmap.getHeight();
                bitmap.getWidth();
                bitmap.getHeight();

            } else {
                // The 400x400 placeholder is stored in bitmap, so later calls find a live bitmap
                // and reuse it instead of creating another.
                com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("Get Bitmap Failed");
                bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
                res.bitmap = bitmap;
                res.width = 400;
                res.height = 400;
            }
        }

        return res;
    }

    /**
     * Returns at once while a live bitmap is held. Otherwise it loads from filePath via h_2.e and
     * records the size. When the config differs, it swaps in an immutable ARGB_8888 copy; if the
     * copy fails, the original is kept.
     */
    public final void ensureBitmap() {
        synchronized (lock) {
            if (bitmap != null && !bitmap.isRecycled()) {
                return;
            }
            bitmap = com.huawei.hms.videoeditor.sdk.util.h_2.e(filePath);
            if (bitmap != null) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
                    Bitmap newBmp = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    if (newBmp != null) {
                        bitmap = newBmp;
                    }
                }
            }
        }
    }

    /**
     * Needs both type and filePath; every type other than "pngs" and "apng", "gif" included, is
     * logged as unsupported and gets no decoder.
     */
    public final void setDataSource() {
        final String stickerType = type;
        if (TextUtils.isEmpty(stickerType) || TextUtils.isEmpty(filePath)) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Sticker type or filePath is empty, setDataSource failed.");
            return;
        }
        switch (stickerType) {
            case "pngs":
                decoder = new PngSequence(filePath, this);
                startDecoding();
                break;
            case "apng":
                decoder = new FrameSource(filePath, this);
                startDecoding();
                break;
            default:
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Unsupported: " + filePath);
                break;
        }
    }

    /**
     * Returns without effect when decoder is unset; readConfig is called ahead of getHeight and
     * getWidth, which then supply the size, and a j_2 task built from this object and 4 is handed
     * to e.b_2.a.a with the label decodeFrames.
     */
    public final void startDecoding() {
        if (decoder == null) {
            return;
        }
        decoder.readConfig();
        height = decoder.getHeight();
        width = decoder.getWidth();
        String method = "decodeFrames";
        com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.a(new androidx.camera.video.internal.encoder.j_2(this, 4), method);
    }

    public static final class FrameCallbackTask implements Runnable {
        public final HuaweiVideoEditor.b_2 callback;
        public final Bitmap bitmap;
        public final long timestamp;

        public FrameCallbackTask(HuaweiVideoEditor.b_2 callback, Bitmap bitmap, long t) {
            this.callback = callback;
            this.bitmap = bitmap;
            this.timestamp = t;
        }

        @Override
        public final void run() {
            callback.a(timestamp, bitmap);
        }
    }

    /**
     * Calls listener.onResult with the same bitmap duration/interval + 1 times, then onSuccess;
     * duration 1000 and interval 250 give 5 calls. interval must be nonzero, since the long
     * division throws ArithmeticException on 0. A null listener makes the task do nothing.
     */
    public static final class AnimationFrameTask implements Runnable {
        public final DetectCallback listener;
        public final long duration;
        public final long interval;
        public final Bitmap bitmap;

        public AnimationFrameTask(CoverTrackView$b listener, long duration, long interval, Bitmap bitmap) {
            this.listener = listener;
            this.duration = duration;
            this.interval = interval;
            this.bitmap = bitmap;
        }

        @Override
        public final void run() {
            for (int i = 0; i <= duration / interval; i++) {
                if (listener != null) {
                    listener.onResult(bitmap);
                }
            }
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }
}
