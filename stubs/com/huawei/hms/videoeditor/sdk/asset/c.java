// Stands in for the Huawei Video Editor SDK's video asset (obfuscated name c): a clip of a file.
package com.huawei.hms.videoeditor.sdk.asset;

public class c extends VisibleAsset {
    /** The clip's file. */
    public final String path;

    public c(String path) {
        this.path = path;
        this.h = path;
    }

    @Override
    public HVEAssetType getType() {
        return HVEAssetType.VIDEO;
    }

    /** The clip's human tracking engine; none here. */
    public com.huawei.hms.videoeditor.sdk.ai.HumanTrackingEngine M0;

    /** Where the clip starts in its file (ms). */
    public long n;

    /** The file time (ms) shown at timeline time, for a clip cut in at trimIn. */
    public long n(long time, long trimIn) {
        return time - a_6 + trimIn;
    }

    /** The clip's speed curve name (E0) and its points (E1). */
    public String E0;
    public java.util.ArrayList<app.segment.AudioSegment> curvePoints = new java.util.ArrayList<>();

    public java.util.ArrayList<app.segment.AudioSegment> E1() {
        return curvePoints;
    }

    @Override
    public long D() {
        return n;
    }

    /** Whether the clip plays its reversed file (z0) and the file it was reversed from (B0). */
    public boolean z0;
    public String B0;
    /** The clip's frame extractor (X, made when the clip is prepared), the lock around its use (U). */
    public app.media2.FrameExtractor X;
    public final Object U = new Object();

    /** The start its last pre-seek was for (H0, ms; the pre-seek goes to the cut-in point c_3). */
    public long H0 = -1;
    /** Preparing the clip makes its frame extractor; taking it offline releases it. */
    @Override
    public void S() {
        synchronized (U) {
            if (X == null) {
                X = new app.media2.FrameExtractor(path);
            }
        }
        super.S();
    }

    @Override
    public void J0(boolean keepCache) {
        synchronized (U) {
            if (X != null) {
                X.release();
                X = null;
            }
        }
        super.J0(keepCache);
    }
    /** Positions the clip's frames at timeline time (ms) without preparing it: its frame extractor, if made, seeks there. */
    public void J1(long time) {
        synchronized (U) {
            if (X != null) {
                X.seekTo(n(time, D()), false);
            }
        }
    }
    /** The clip's own framebuffer (p0), its crop (m0), its output size (o0); B1 sizes the clip's frame, A1 draws it into the target (no GPU here). */
    public int p0;
    public final Crop m0 = new Crop();
    public final Size o0 = new Size();

    public static final class Crop {
        public float left;
        public float top;
        public float right = 1f;
        public float bottom = 1f;

        public void a(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    public static final class Size {
        public int width;
        public int height;

        public void d(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public void B1(int width, int height) {
        t = width;
        u = height;
    }

    public void A1(app.preload.FrameTarget target) {
    }
}
