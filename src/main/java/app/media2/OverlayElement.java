/*
 * Mutable per-overlay drawing state on top of TextureQuad: bitmap, blend mode, canvas type,
 * transforms and two nested state objects. The defaults are alpha 1, scale 1, text size 18 and a
 * 1080 by 1920 canvas.
 */
package app.media2;

import android.graphics.Bitmap;

import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;

public final class OverlayElement extends TextureQuad {
    public float alpha = 1.0f;
    public Bitmap bitmap;
    public int blendMode;
    public HVECanvas.Type canvasType;
    public float opacity;
    public float rotation;
    public float scale = 1.0f;
    public float textSize = 18.0f;
    public float canvasWidth = 1080.0f;
    public float canvasHeight = 1920.0f;
    public int layerIndex;
    public final EffectParams transformState = new EffectParams();
    public final ChannelBlurFilter styleState = new ChannelBlurFilter();
    public float translateX;
    public float translateY;
}
