/*
 * Decodes the file at path frame by frame into full-size ARGB bitmaps and hands each one both to
 * the shared frames list and to a ResultListener. readConfig must run first, since it creates the
 * FrameDecoder and reads the stream and sequence info that loadFrames needs. stop may come from
 * another thread to end decoding between frames, and release empties the list and drops the
 * listener; list access is synchronized on this object.
 */
package app.media2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import com.huawei.hms.videoeditor.sdk.p.Ia;

import app.util3.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class FrameSource implements FrameSource2 {

    public final String path;
    public final ArrayList frames = new ArrayList<>();
    public FrameDecoder frameDecoder;
    /**
     * Volatile so a stop from another thread is seen by the decode loop, which checks it before
     * each frame and before each add and callback.
     */
    public volatile boolean stopped = false;

    public FrameHeaderReader streamInfo;

    public ResultListener listener;

    public ReadIntBox sequenceInfo;

    public FrameSource(String str, ResultListener resultListener) {
        this.path = str;
        this.listener = resultListener;
    }

    @Override
    public final int getHeight() {
        FrameHeaderReader info = this.streamInfo;
        return info != null ? info.height2 : 0;
    }

    @Override
    public final int getWidth() {
        FrameHeaderReader info = this.streamInfo;
        return info != null ? info.width2 : 0;
    }

    @Override
    public final ArrayList loadFrames() {
        // Without a successful readConfig there is nothing to decode, so the list comes back
        // unchanged.
        if (this.sequenceInfo == null || this.frameDecoder == null) {
            return this.frames;
        }
        Bitmap currentBitmap = null;
        Bitmap previousBitmap = null;
        try {
            int height = this.streamInfo.height2;
            int width = this.streamInfo.width2;
            // canvas draws into currentBitmap, while canvas2 keeps a copy in previousBitmap for
            // frames that later need restoring; rect starts as the full frame.
            currentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            previousBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(currentBitmap);
            Canvas canvas2 = new Canvas(previousBitmap);
            Rect rect = new Rect(0, 0, width, height);
            int i = 0;
            byte previousType = 0;
            while (i < this.sequenceInfo.value && !this.stopped) {
                ImageHeaderReader frameInfo = this.frameDecoder.nextFrame();
                if (frameInfo == null) {
                    break;
                }
                // The region's left comes from dataOffset, its top from checksum, its width from
                // version and its height from dataSize: 10, 20, 50 and 30 give (10,20)-(60,50).
                int left = frameInfo.dataOffset;
                int top = frameInfo.checksum;
                byte filterType = frameInfo.filterType;
                byte compressionType = frameInfo.compressionType;
                // Acts on the previous frame's compressionType: 1 clears that frame's region, and
                // 2 swaps the bitmaps so drawing resumes on the copy taken before that frame.
                if (previousType == 1) {
                    canvas.save();
                    canvas.clipRect(rect);
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    canvas.restore();
                } else if (previousType == 2) {
                    // Swap the drawing and backup bitmaps between the two canvases
                    canvas.setBitmap(previousBitmap);
                    canvas2.setBitmap(currentBitmap);
                    Bitmap swap = previousBitmap;
                    previousBitmap = currentBitmap;
                    currentBitmap = swap;
                }
                // For the current frame, type 1 records its region for the next clear, and type 2
                // copies the canvas into previousBitmap first.
                if (compressionType == 1) {
                    rect.set(left, top, frameInfo.version + left, frameInfo.dataSize + top);
                } else if (compressionType == 2) {
                    canvas2.drawColor(0, PorterDuff.Mode.CLEAR);
                    canvas2.drawBitmap(currentBitmap, 0.0f, 0.0f, null);
                }
                canvas.save();
                canvas.clipRect(left, top, frameInfo.version + left, frameInfo.dataSize + top);
                if (filterType == 0) {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                }
                Bitmap frameBitmap = com.huawei.hms.videoeditor.sdk.util.h_2.d(frameInfo.input);
                if (frameBitmap != null) {
                    canvas.drawBitmap(frameBitmap, left, top, null);
                    canvas.restore();
                    // A fresh copy per frame, so later drawing into currentBitmap never alters
                    // frames already handed out.
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    new Canvas(createBitmap).drawBitmap(currentBitmap, 0.0f, 0.0f, null);
                    // Duration is sampleRate × 1000 / frameDelay, truncated: sampleRate 1 and
                    // frameDelay 10 give 100.
                    TextureBitmap frame = new TextureBitmap(createBitmap, (int) ((frameInfo.sampleRate * 1000.0f) / frameInfo.frameDelay));
                    // The lock keeps release from clearing the list mid-add, and stopped is
                    // checked again in case stop came during drawing.
                    synchronized (this) {
                        ArrayList frameList = this.frames;
                        if (frameList != null && !this.stopped) {
                            frameList.add(frame);
                        }
                    }
                    ResultListener resultListener = this.listener;
                    if (resultListener != null && !this.stopped) {
                        resultListener.onResult(true, frame);
                    }
                } else {
                    // The clip is still restored to keep save and restore balanced; the listener
                    // gets false.
                    canvas.restore();
                    ResultListener resultListener2 = this.listener;
                    if (resultListener2 != null && !this.stopped) {
                        resultListener2.onResult(false, null);
                    }
                }
                i++;
                previousType = compressionType;
            }
        } catch (Exception e) {
            CommonUtils.logExceptionBuilder(e, CommonUtils.newBuilder(""));
        }
        // If an exception ended the loop, the frames collected so far are still returned. Both
        // working bitmaps are recycled past the guard; the copies in frames are not.
        if (currentBitmap != null) {
            currentBitmap.recycle();
        }
        if (previousBitmap != null) {
            previousBitmap.recycle();
        }
        return this.frames;
    }

    @Override
    public final void readConfig() {
        // Clears an earlier stop so the source can be read again. A caught exception is only
        // logged and leaves any fields set before it.
        this.stopped = false;
        try {
            this.frameDecoder = new FrameDecoder(this.path);
            this.streamInfo = this.frameDecoder.readStreamInfo();
            this.sequenceInfo = this.frameDecoder.readSequenceInfo();
        } catch (Ia e) {
            CommonUtils.logExceptionBuilder(e, CommonUtils.newBuilder("FormatNotSupportException "));
        } catch (IOException e2) {
            CommonUtils.logIoError(e2, CommonUtils.newBuilder("IOException "));
        } catch (IllegalArgumentException e3) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error(CommonUtils.newBuilder("IllegalArgumentException ").append(e3.getMessage()).toString());
        }
    }

    @Override
    public final void release() {
        synchronized (this) {
            ArrayList arrayList = this.frames;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((TextureBitmap) it.next()).bitmap = null;
                }
                this.frames.clear();
            }
        }
        this.listener = null;
    }

    @Override
    public final void stop() {
        this.stopped = true;
    }
}
