/*
 * Sizes a canvas, centres it inside a render surface, and pushes the result to the editor's
 * Renderer and RenderThread. changeCanvasProperty derives the size from an aspect ratio, or from
 * default dimensions when the ratio has a zero part. setCanvasSize takes a size as given. Both set
 * the renderer's size, top-left offset and bottom-up viewport origin, and post message 1 with
 * width and height to the render thread's handler. The surface fields start at -1 under the editor
 * constructor and are set from outside.
 */
package app.preload;

import android.os.Handler;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import f20.Owner;
import render.RenderThread;
import render.Renderer;
import app.util3.CommonUtils;
import vl.Rational;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public final class CanvasController {
    /**
     * Holds either a WeakReference to the editor, from the first constructor, or the given Owner,
     * from the second.
     */
    public final Object reference;

    /**
     * Surface size in pixels; changeCanvasProperty returns early when either value is 0.
     */
    public int surfaceWidth = -1;

    public int surfaceHeight = -1;

    public CanvasController(HuaweiVideoEditor editor) {
        reference = new WeakReference<>(editor);
    }

    /**
     * 根据比例和默认宽高计算画布大小与位置
     *
     * @param source 比例
     * @param width width
     * @param height height
     */
    public void changeCanvasProperty(Rational source, int width, int height) {
        if (width == 0 || height == 0 || surfaceWidth == 0 || surfaceHeight == 0) {
            EditorLog.error("changeCanvasProperty invalid parameter, width or height is inValid");
            return;
        }

        HuaweiVideoEditor editor = (HuaweiVideoEditor) ((WeakReference) reference).get();
        if (editor == null) {
            EditorLog.error("change canvas property ,but editor is null");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("changeCanvasProperty rational: ");
        stringBuilder.append(source);
        stringBuilder.append(" surface: ");
        stringBuilder.append(surfaceWidth);
        stringBuilder.append("/");
        androidx.media3.exoplayer.audio.g_2.d(stringBuilder, surfaceHeight, " default: ", width, "/");
        CommonUtils.logBuilderInt(stringBuilder, height);
        float canvasWidth;
        float canvasHeight;
        // A nonzero ratio fills one surface edge. For 16/9 on a 1080x1920 surface with 1080x1920
        // defaults, 1.78 > 0.56, so the canvas is 1080 by 607.5, rounded to 608. The ratio is
        // compared with the surface, not the defaults.
        if (source.numerator != 0 && source.denominator != 0) {
            if (source.numerator / (float) source.denominator > surfaceWidth / (float) surfaceHeight) {
                canvasWidth = (float) surfaceWidth;
                canvasHeight = canvasWidth * source.denominator / (float) source.numerator;
            } else {
                canvasHeight = (float) surfaceHeight;
                canvasWidth = canvasHeight * (float) source.numerator / (float) source.denominator;
            }
        } else {
            // Both ratios are cut to three decimals, rounding toward zero, so near-equal shapes
            // compare equal. For example, 1080x1920 defaults and a 720x1280 surface both give
            // 0.562 and take the else branch.
            float cutSourceRatio = BigDecimal.valueOf(width / (float) height).setScale(3, BigDecimal.ROUND_DOWN)
                .floatValue();
            float cutSurfaceRatio =
                BigDecimal.valueOf(surfaceWidth / (float) surfaceHeight).setScale(3, BigDecimal.ROUND_DOWN)
                    .floatValue();

            // When editor.w is true the rule flips: a wider source fills the surface height and
            // overflows its width, where the normal path fits the width.
            if (editor.w) {
                EditorLog.info("changeCanvasProperty landScapeMode");
                if (cutSourceRatio > cutSurfaceRatio) {
                    canvasHeight = (float) surfaceHeight;
                    canvasWidth = canvasHeight * width / (float) height;
                } else {
                    canvasWidth = (float) surfaceWidth;
                    canvasHeight = canvasWidth * (float) height / (float) width;
                }
            } else {
                // The normal path fits inside the surface, e.g. 720x720 defaults on a 1080x1920
                // surface: 1.0 > 0.562, so the canvas is 1080 by 1080.
                if (cutSourceRatio > cutSurfaceRatio) {
                    canvasWidth = (float) surfaceWidth;
                    canvasHeight = canvasWidth * height / (float) width;
                } else {
                    canvasHeight = (float) surfaceHeight;
                    canvasWidth = canvasHeight * width / (float) height;
                }
            }
        }

        // Rounding is half up, so 607.5 becomes 608. The offsets then halve with integer
        // truncation, e.g. (1920 - 608) / 2 = 656.
        int width1 = Math.round(canvasWidth);
        int height1 = Math.round(canvasHeight);
        int canvasX = (surfaceWidth - width1) / 2;
        int canvasY = (surfaceHeight - height1) / 2;
        EditorLog.info("changeCanvasProperty canvasWidth: " + width1 + " canvasHeight: " + height1);
        EditorLog.info("changeCanvasProperty canvasX: " + canvasX + " canvasY: " + canvasY);

        // The editor is fetched again because it is only weakly held and may have been collected
        // since the first check.
        editor = ((WeakReference<HuaweiVideoEditor>) reference).get();
        if (editor == null) {
            return;
        }
        Renderer renderer = editor.G;
        if (renderer == null) {
            return;
        }
        RenderThread renderThread = editor.E;
        if (renderThread == null) {
            return;
        }
        renderer.width = width1;
        renderer.height = height1;
        Handler handler = renderThread.getHandler();
        // With no handler, only the renderer fields are updated.
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(1, width1, height1));
        }

        renderer.offsetX = canvasX;
        renderer.offsetY = canvasY;
        // Viewport y counts from the bottom edge. With a 1921 surface and a 608 canvas, canvasY is
        // 656 and this is 657, so an odd leftover pixel goes to the bottom margin.
        int canvasBottom = surfaceHeight - height1 - canvasY;
        renderer.viewportX = canvasX;
        renderer.viewportY = canvasBottom;
    }

    /**
     * 设置画布宽高，画布按中心点显示到渲染surface上
     *
     * @param width 画布宽度
     * @param height 画布高度
     */
    public void setCanvasSize(int width, int height) {
        // Same centring and renderer update as changeCanvasProperty, with no size checks; a canvas
        // larger than the surface gives negative offsets.
        int canvasX = (surfaceWidth - width) / 2;
        int canvasY = (surfaceHeight - height) / 2;
        EditorLog.info("setCanvasSize canvasWidth: " + width + " canvasHeight: " + height);
        EditorLog.info("setCanvasSize canvasX: " + canvasX + " canvasY: " + canvasY);
        HuaweiVideoEditor editor = ((WeakReference<HuaweiVideoEditor>) reference).get();
        if (editor == null) {
            return;
        }
        Renderer renderer = editor.G;
        if (renderer == null) {
            return;
        }
        RenderThread renderThread = editor.E;
        if (renderThread == null) {
            return;
        }
        renderer.width = width;
        renderer.height = height;
        Handler handler = renderThread.getHandler();
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(1, width, height));
        }

        renderer.offsetX = canvasX;
        renderer.offsetY = canvasY;
        int canvasBottom = surfaceHeight - height - canvasY;
        renderer.viewportX = canvasX;
        renderer.viewportY = canvasBottom;
    }

    /**
     * Takes width as surfaceWidth and fixes surfaceHeight at 60.
     */
    public CanvasController(final Owner owner, final int width) {
        reference = owner;
        surfaceHeight = 60;
        surfaceWidth = width;
    }
}
