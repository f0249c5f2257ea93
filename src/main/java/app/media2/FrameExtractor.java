/*
 * Drives one a_2 instance, created from a file path, so that callers can ask for a frame at a
 * millisecond time. prepare hands it a Surface and a start time, seekTo and update run the request
 * and return codec.i, and stop and release pause or tear it down. Every method first checks
 * videoCodec, which stays null for an empty path, so calls then only log and return null or
 * nothing. prepare, seekTo, update and release all synchronize on codec.o.
 */
package app.media2;

import android.text.TextUtils;
import android.view.Surface;

import app.util4.MediaUtils;
import app.util3.CommonUtils;
import com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.a_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.concurrent.CountDownLatch;

public final class FrameExtractor {
    /**
     * Volatile, so the reference set in the constructor is visible to callers on other threads; it
     * stays null when the path was empty.
     */
    public volatile a_2 videoCodec;

    public FrameExtractor(String path) {
        if (TextUtils.isEmpty(path)) {
            EditorLog.warn("invalid path return!");
        } else {
            this.videoCodec = new a_2(path);
        }
    }

    /**
     * Converts milliseconds to microseconds, so 1500 ms becomes 1,500,000. When codec.d(timeUs,
     * isExact) returns true, the current codec.i is returned at once; otherwise a new latch goes
     * into codec.z, codec.g may run, and codec.e runs before codec.i is read.
     */
    public final FrameResult seekTo(long timeMs, boolean isExact) {
        a_2 currentCodec = this.videoCodec;
        if (currentCodec == null) {
            EditorLog.warn("seekTo invalid videoCodec return!");
            return null;
        }
        a_2 codec = this.videoCodec;
        long currentTimeMillis = System.currentTimeMillis();
        FrameResult result;
        synchronized (codec.o) {
            if (codec.d == null) {
                EditorLog.error("Codec is Null ");
                return null;
            }
            codec.d.a();
            long timeUs = timeMs * 1000;
            // codec.q is -1 just after prepare, so the first seek after preparing always runs
            // exact, even if the caller passed false.
            if (!isExact && codec.q == -1) {
                EditorLog.info("first seekTo change isExact true time:" + timeUs);
                isExact = true;
            }
            if (codec.d(timeUs, isExact)) {
                FrameResult frameResult = codec.i;
                return frameResult;
            }
            codec.z = new CountDownLatch(1);
            // Compares the target with codec.q. With q = 2,000,000, a target of 1,500,000 is
            // backward and calls g with true, while 3,000,000 calls g with false only if codec.f
            // returns true. An equal target calls neither.
            int direction = (timeUs > codec.q ? 1 : (timeUs == codec.q ? 0 : -1));
            boolean isBackward = codec.q > timeUs;
            if (isBackward) {
                codec.g(timeUs, true);
            } else if (direction > 0 && codec.f(timeUs)) {
                codec.g(timeUs, false);
            }
            codec.e(timeUs, isExact);
            result = codec.i;
        }
        // the cost message is built but not logged
        StringBuilder builder = CommonUtils.newBuilder("seekTo cost : ");
        builder.append(System.currentTimeMillis() - currentTimeMillis);
        builder.append("ms");
        // codec.i is read under the monitor above, so another caller cannot change it first.
        return result;
    }

    /**
     * Stores the start in microseconds in codec.j and codec.k and, only for a start above 0, calls
     * codec.b before taking the lock. Under the lock it refuses after release, without a surface,
     * or when codec.d already exists, so a repeated prepare only logs.
     */
    public final void prepare(long timeMs, Surface surface) {
        if (videoCodec == null) {
            EditorLog.warn("prepare invalid videoCodec return!");
            return;
        }
        a_2 codec = videoCodec;
        codec.j = timeMs * 1000;
        codec.k = codec.j;
        if (codec.j > 0) {
            codec.b(codec.j, codec.b);
        }
        synchronized (codec.o) {
            if (codec.m) {
                EditorLog.warn("videoCodec has release, prepare return");
                return;
            }
            EditorLog.info("VideoCodec prepare startTime " + timeMs);
            if (surface == null) {
                EditorLog.error("surface is Null");
            } else if (codec.d != null) {
                EditorLog.warn("codec is not null,prepare fail");
            } else {
                codec.e = surface;
                try {
                    // If codec.h throws, codec.c_3 is cleared, and update then reports no video
                    // track and returns null. codec.q is reset to -1 in both cases.
                    codec.h();
                } catch (Exception ignored) {
                    EditorLog.error("VideoCodec prepare error : " + ignored.toString());
                    codec.c_3 = null;
                }
                codec.q = -1;
            }
        }
    }

    /**
     * Unlike seekTo, never forces exact mode and never calls codec.g with true. g(timeUs, false)
     * runs only when codec.f returns true, followed by codec.e.
     */
    public final FrameResult update(long timeMs, boolean isExact) {
        if (videoCodec == null) {
            EditorLog.warn("update invalid videoCodec return!");
            return null;
        }
        a_2 codec = videoCodec;
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (codec.o) {
            long lockWaitMs = System.currentTimeMillis() - currentTimeMillis;
            if (lockWaitMs > 2) {
                EditorLog.info(new StringBuilder(" update VideoCodec update lock ").append(lockWaitMs).append("ms").toString());
            }
            if (codec.c_3 == null || codec.m) {
                EditorLog.error(" update Video Format Error : NO Video Track");
                return null;
            } else if (codec.d == null) {
                EditorLog.error("Codec is Null ");
                return null;
            } else {
                codec.d.a();
                long timeUs = timeMs * 1000;
                // A gap of 100,000 µs or more between codec.l and the target is logged. For
                // example, l = 1,000,000 and a request for 1150 ms gives 150,000 and logs; an l of
                // 0 or less skips the check.
                if (codec.l > 0 && timeUs - codec.l >= 100000) {
                    EditorLog.warn(new StringBuilder("update decode too slow: ").append(codec.l).append("/").append(timeUs).toString());
                }
                if (codec.d(timeUs, isExact)) {
                    FrameResult frameResult = codec.i;
                    return frameResult;
                }
                codec.z = new CountDownLatch(1);
                if (codec.f(timeUs)) {
                    codec.g(timeUs, false);
                }
                codec.e(timeUs, isExact);
                System.currentTimeMillis();
                FrameResult frameResult = codec.i;
                return frameResult;
            }
        }
    }

    public final void onDrawFrame() {
        if (videoCodec == null) {
            EditorLog.warn("onDrawFrame invalid videoCodec return!");
            return;
        }
    }

    /**
     * Sets codec.m under the lock first, so later update and prepare calls return early. It then
     * releases codec.e and, when codec.d exists, runs quitSafely and join on codec.v before
     * releasing d and passing codec.a to MediaUtils.onDecoderReleased; codec.b is released last.
     */
    public final void release() {
        if (videoCodec == null) {
            EditorLog.warn("release invalid videoCodec return!");
            return;
        }
        a_2 codec = videoCodec;
        String path = codec.a;
        EditorLog.info("release");
        synchronized (codec.o) {
            codec.m = true;
            EditorLog.info("MediaCodec Release ");
            try {
                if (codec.e != null) {
                    codec.e.release();
                }
                if (codec.d != null) {
                    try {
                        codec.v.quitSafely();
                        codec.v.join();
                    } catch (InterruptedException ignored) {
                        EditorLog.warn("release join interrupted");
                    }
                    codec.d.release();
                    MediaUtils.onDecoderReleased(codec.a);
                }
                if (codec.b != null) {
                    codec.b.release();
                }
                EditorLog.info("codec and surface released");
            } catch (IllegalStateException e) {
                EditorLog.error("MediaCodec Release Error :" + e.toString());
            }
        }
    }

    /**
     * Pauses codec.d without taking codec.o or setting codec.m.
     */
    public final void stop() {
        if (videoCodec == null) {
            EditorLog.warn("stop invalid videoCodec return!");
            return;
        }
        a_2 codec = videoCodec;
        String path = codec.a;
        EditorLog.info("stop");
        if (codec.d != null) {
            codec.d.pause();
        }
    }
}
