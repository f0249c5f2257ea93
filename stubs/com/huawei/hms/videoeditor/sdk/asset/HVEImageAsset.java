// Stands in for the Huawei Video Editor SDK's HVEImageAsset (a still image placed on a lane).
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

public class HVEImageAsset extends VisibleAsset {

    /** What the image file holds (obfuscated name a_2). */
    public enum a_2 {
        IMAGE
    }

    public a_2 v0;

    @Override
    public HVEAssetType getType() {
        return HVEAssetType.IMAGE;
    }

    /** Whether the image carries a face-reenact effect. */
    public boolean o1() {
        return !A(HVEEffect.HVEEffectType.FACE_REENACT).isEmpty();
    }
    /** Reloads the image from its path (T) and its size (S); nothing is decoded here. */
    public void T() {
    }
    public void S() {
    }

    /** The cloud smile task running on the image; null for none. */
    public com.huawei.hms.videoeditor.sdk.engine.ai.j_2 F0;
    /** The AI result picture or video the image shows (set by B1). */
    public String E0;

    /** Takes the AI result file at path for the image; false when there is no such file. */
    public boolean B1(String path) {
        if (path == null || !new java.io.File(path).isFile()) {
            return false;
        }
        E0 = path;
        return true;
    }

    /** The image's time-lapse and sky and water engine. */
    public com.huawei.hms.videoeditor.sdk.engine.ai.g_2 G0;

    /** Reports an AI task on the image that failed (the time since start, the code). */
    public void w1(long startTime, String code) {
        app.util4.MediaUtils.reportMediaDotting(System.currentTimeMillis() - startTime, h, T, code);
    }
    /** Draws the image at time with the effects into the target (r1 alone, e0 on top); the stand-in has no GPU. */
    public void r1(long time, java.util.List<?> effects, app.preload.FrameTarget target, boolean export) {
    }

    public void e0(long time, java.util.List<?> effects, app.preload.FrameTarget target) {
    }

    public HVEImageAsset() {
    }

    /** An image of the file at path, in the editor; its width and height are read from the file (0 when it can't be read). */
    public HVEImageAsset(java.lang.ref.WeakReference<com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor> editor, String path) {
        q = editor;
        h = path;
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, bounds);
        t = Math.max(bounds.outWidth, 0);
        u = Math.max(bounds.outHeight, 0);
    }

    /** An image of the file at path lasting duration ms, of the given width and height. */
    public HVEImageAsset(java.lang.ref.WeakReference<com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor> editor, String path, long duration, int width, int height) {
        q = editor;
        h = path;
        b_5 = duration;
        t = width;
        u = height;
    }

    /** State the image hands on to its copies. */
    public Object s0;

    /** A copy of the image: its file, size and place. */
    @Override
    public HVEAsset s() {
        HVEImageAsset copy = new HVEImageAsset(q, h, b_5 - a_6, t, u);
        D0(copy);
        copy.unbounded = unbounded;
        copy.B = B;
        return copy;
    }
}
