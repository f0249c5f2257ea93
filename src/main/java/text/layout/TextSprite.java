/*
 * Ties text, style, a TextLayoutEngine, a layer manager and bubble transform state into one
 * drawable text item. setText limits and validates the text, pushes it to every layer, regenerates
 * glyphs in the layout engine, stores the layout size in the pending transform, then lays out and
 * syncs the layers. refreshLayout copies the pending transform into the layers, clamps their font
 * size, sizes the background rectangle and feeds the transform to the layout engine before the
 * same layout-and-sync step. draw renders the background and the layers, then drops pending
 * effects and retired layers. The synchronized methods all share the instance lock.
 */
package text.layout;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;
import com.huawei.hms.videoeditor.sdk.effect.scriptable.text.GlyphInfo;
import com.huawei.hms.videoeditor.sdk.engine.word.WordEngine;

import app.render.AtlasSpriteRenderer;
import app.render.EffectParams;
import app.render.MaterialsCutEvent;
import app.render.Releasable;
import geometry.Color2;
import geometry.Vector2;
import app.util3.CommonUtils;
import app.network.http.GlUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class TextSprite implements Releasable {
    /**
     * The sprite's own style, separate from the layout engine's style: applyParams pushes it to
     * the layers, and draw reads its c field as the background colour.
     */
    public final HVEWordStyle style = new HVEWordStyle();
    public final TextLayerManager elements = new TextLayerManager();
    public ThrowingReleasable effectHandler = null;
    /**
     * The fragment stage divides the atlas rgb by its alpha, then multiplies alpha by the
     * per-vertex opacity. refreshLayout fills this program's sprite map with a single "bubble"
     * node.
     */
    public final AtlasSpriteRenderer textProgram = new AtlasSpriteRenderer(null,
            "attribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nattribute float aOpacity\n;varying vec2 textureCoordinate;\nvarying float opacity;\nvoid main() {\ngl_Position = aPosition;\ntextureCoordinate = aTextureCoord.xy;\nopacity = aOpacity;\n}\n",
            "precision highp float;\nuniform sampler2D atlas;varying vec2 textureCoordinate;\nvarying float opacity;\nvoid main() {\ngl_FragColor = texture2D(atlas, textureCoordinate);\ngl_FragColor.rgb = gl_FragColor.rgb / gl_FragColor.a;\ngl_FragColor.a *= opacity;\n}\n");
    public final RectangleEffect styleRenderer = new RectangleEffect();
    public String text = "";
    public int height;
    /**
     * Passed to every layer's updateAnimation in draw before the layer is drawn.
     */
    public long timestamp = 0;
    public int textureId = 0;
    public int width;
    /**
     * draw tests bit 0x1 to decide whether the background rectangle and the layers are rendered.
     */
    public int dirtyFlags = 0x3;
    public final HashSet pendingEffects = new HashSet<>();
    public final TextLayoutEngine layoutEngine = new TextLayoutEngine();
    public final TransformAnimator bubble = new TransformAnimator();

    /**
     * The layer manager gets the style first; applyParams then hands every layer the still-empty
     * text and the style.
     */
    public TextSprite() {
        elements.applyStyle(style);
        applyParams();
    }

    /**
     * 设置文本元素的显示位置。
     *
     * @param x 文本元素的水平坐标。
     * @param y 文本元素的垂直坐标。
     * 执行流程:
     * 1. 若气泡动画目标存在，则更新当前状态，并把换算后的位置同步到 pending。
     * 2. 否则直接更新 pending。
     */
    public final void setPosition(float x, float y) {
        if (this.bubble.target != null) {
            TransformState transformState = this.bubble.current;
            // When a target exists and the position is unchanged, nothing is written. Otherwise
            // pending gets the offset of the state returned by c.s, not x and y directly.
            if (Float.compare(x, transformState.offset.x) != 0 || Float.compare(y, transformState.offset.y) != 0) {
                Vector2 offset = transformState.offset;
                offset.x = x;
                offset.y = y;
                TransformState resolved = com.bytedance.apm.common.utility.c.s(transformState, null);
                Vector2 pendingOffset = this.bubble.pending.offset;
                Vector2 resolvedOffset = resolved.offset;
                pendingOffset.x = resolvedOffset.x;
                pendingOffset.y = resolvedOffset.y;
            }
            return;
        }
        Vector2 pendingOffset = this.bubble.pending.offset;
        pendingOffset.x = x;
        pendingOffset.y = y;
    }

    public final synchronized void draw(int viewWidth, int viewHeight, int zoom) {
        if ((this.dirtyFlags & 0x2) != 0 && this.effectHandler != null) {
            throw null;
        }
        // When bit 0x1 is clear, nothing is rendered, but effects and retired layers are still
        // cleared afterwards.
        if ((this.dirtyFlags & 0x1) != 0) {
            int color = this.style.c;
            // A colour int of 0 skips the background rectangle; any other value is converted by
            // Color2.fromColorInt.
            if (color != 0) {
                this.styleRenderer.color = Color2.fromColorInt(color);
                this.styleRenderer.draw(viewWidth, viewHeight, zoom);
            }
            if (!TextUtils.isEmpty(this.text)) {
                Iterator it = this.elements.getLayers().iterator();
                while (it.hasNext()) {
                    TextLayer textLayer = (TextLayer) it.next();
                    // Each layer is advanced to the current timestamp before it draws.
                    textLayer.updateAnimation(this.timestamp);
                    textLayer.draw(viewWidth, viewHeight, zoom);
                }
            }
        }
        clearEffects();
        this.elements.releaseRetired();
    }

    public final void setText(String newText) {
        if (this.text.equals(newText)) {
            return;
        }
        if (!TextUtils.isEmpty(newText)) {
            String truncated = "";
            if (!TextUtils.isEmpty(newText)) {
                StringBuilder builder = new StringBuilder();
                // The loop breaks after appending index 200, so at most 201 code points are kept;
                // a 300-code-point input keeps its first 201. Counting in code points keeps
                // surrogate pairs together.
                int codePointCount = newText.codePointCount(0, newText.length());
                for (int index = 0; index < codePointCount; index = index + 1) {
                    builder.appendCodePoint(newText.codePointAt(newText.offsetByCodePoints(0, index)));
                    if (index >= 200) {
                        break;
                    }
                }
                truncated = builder.toString();
            }
            // The truncated text passes through WordEngine.b with the sprite style and the layout
            // engine's params. The result becomes this.text, and the log records both values when
            // it differs from the input.
            this.text = WordEngine.b(truncated, this.style, this.layoutEngine.typesetParams);
            if (!this.text.equals(newText)) {
                CommonUtils.logBuilderString(new StringBuilder().append("setText origin ").append(newText).append(",valid "), this.text);
            }
        } else {
            this.text = newText;
        }
        Iterator it = this.elements.getLayers().iterator();
        while (it.hasNext()) {
            ((TextLayer) it.next()).setText(this.text);
        }
        TextLayoutEngine layoutEngine = this.layoutEngine;
        String validText = this.text;
        // Glyphs are regenerated only when the layout engine's text actually changed. The sequence
        // is read under the engine lock after d and a have run.
        if (!layoutEngine.text.equals(validText)) {
            if (TextUtils.isEmpty(validText)) {
                layoutEngine.text = "";
            } else {
                layoutEngine.text = validText;
            }
            WordEngine wordEngine = layoutEngine.wordEngine;
            wordEngine.d(layoutEngine.text);
            wordEngine.a(layoutEngine.typesetParams);
            GlyphInfo[] glyphSequence;
            synchronized (wordEngine) {
                glyphSequence = WordEngine.jniGetGlyphSequence(wordEngine.c_3);
            }
            layoutEngine.glyphs = glyphSequence;
            // A null glyph sequence becomes an empty array, so later length checks and
            // rebuildGlyphText still work.
            if (glyphSequence == null) {
                layoutEngine.glyphs = new GlyphInfo[0];
            }
            layoutEngine.rebuildGlyphText();
        }
        // In mode 0 the pending size is the caller's area; in other modes it comes from the
        // engine's m() and h() values.
        Vector2 layoutSize = new Vector2(layoutEngine.layoutMode == 0 ? layoutEngine.lastWidth : layoutEngine.wordEngine.m(), layoutEngine.layoutMode == 0 ? layoutEngine.lastHeight : layoutEngine.wordEngine.h());
        TransformState transformState = this.bubble.pending;
        Vector2 pendingSize = transformState.size;
        pendingSize.x = layoutSize.x;
        pendingSize.y = layoutSize.y;
        // Layout must run before syncElements so the layers read the freshly built nodes.
        layoutEngine.layout();
        syncElements();
    }

    /**
     * For each layer, looks up sprites keyed "start" up to "end - 1"; missing keys add null
     * entries. Start 2 and end 4 with two layers give four entries, grouped layer by layer, and
     * end <= start gives an empty list.
     */
    public final MaterialsCutEvent getElements(int start, int end) {
        ArrayList list = new ArrayList();
        Iterator it = this.elements.getLayers().iterator();
        while (it.hasNext()) {
            AtlasSpriteRenderer renderer = (TextLayer) it.next();
            for (int index = start; index < end; index = index + 1) {
                list.add(renderer.sprites.get(String.valueOf(index)));
            }
        }
        return new MaterialsCutEvent(list);
    }

    public final synchronized void refreshLayout() {
        if (this.effectHandler != null) {
            // With an effect handler, this program's sprite map is replaced by one "bubble" node
            // sized and placed from bubble.current, using the same field mapping as
            // TextLayoutEngine.fillNode. This happens even when the text is empty.
            this.textProgram.sprites.clear();
            AtlasSpriteRenderer atlasSpriteRenderer = this.textProgram;
            EffectParams effectParams = new EffectParams();
            atlasSpriteRenderer.sprites.put("bubble", effectParams);
            TransformState transformState = this.bubble.current;
            Vector2 offset = transformState.offset;
            float offsetX = offset.x;
            float offsetY = offset.y;
            effectParams.offsetY = offsetX;
            effectParams.offsetZ = offsetY;
            Vector2 size = transformState.size;
            float sizeX = size.x;
            float bubbleScale = transformState.scale;
            float scaledHeight = size.y * bubbleScale;
            effectParams.rotation = sizeX * bubbleScale;
            effectParams.offsetX = scaledHeight;
            effectParams.scale = transformState.rotation;
        }
        if (TextUtils.isEmpty(this.text)) {
            return;
        }
        pushTransform();
        // Font size is the layout engine's size times the pending scale, clamped to 30..300. For
        // example, 20 * 1.0 becomes 30, and 100 * 4.0 becomes 300.
        int fontSize = (int) (this.layoutEngine.getFontSize() * this.bubble.pending.scale);
        if (fontSize < 30) {
            fontSize = 30;
        }
        if (fontSize > 300) {
            fontSize = 300;
        }
        Iterator it = this.elements.getLayers().iterator();
        while (it.hasNext()) {
            TextLayer textLayer = (TextLayer) it.next();
            // A layer's style is rebuilt and sent to its engine only when its font size actually
            // changes.
            if (textLayer.fontSize != fontSize) {
                textLayer.fontSize = fontSize;
                textLayer.wordEngine.c(textLayer.buildStyle());
            }
        }
        TransformState pending = this.bubble.pending;
        // The background rectangle uses pending size times scale as its width and height, and the
        // pending offset as its centre.
        EffectParams shape = this.styleRenderer.rectangleShape;
        Vector2 pendingSize = pending.size;
        float sizeX = pendingSize.x;
        float pendingScale = pending.scale;
        float scaledHeight = pendingSize.y * pendingScale;
        shape.rotation = sizeX * pendingScale;
        shape.offsetX = scaledHeight;
        Vector2 pendingOffset = pending.offset;
        float offsetX = pendingOffset.x;
        float offsetY = pendingOffset.y;
        shape.offsetY = offsetX;
        shape.offsetZ = offsetY;
        shape.scale = pending.rotation;
        // The transform is handed over before layout so that a changed transform marks the engine
        // dirty and the nodes are rebuilt.
        this.layoutEngine.updateTransform(pending);
        this.layoutEngine.layout();
        syncElements();
    }

    public final synchronized void syncElements() {
        Iterator it = this.elements.getLayers().iterator();
        while (it.hasNext()) {
            ((TextLayer) it.next()).update(this.layoutEngine);
        }
    }

    public final void applyParams() {
        Iterator it = this.elements.getLayers().iterator();
        while (it.hasNext()) {
            TextLayer textLayer = (TextLayer) it.next();
            textLayer.setText(this.text);
            textLayer.applyStyle(this.style);
        }
    }

    public final synchronized void clearEffects() {
        Iterator it = this.pendingEffects.iterator();
        if (it.hasNext()) {
            it.next();
            throw null;
        }
        this.pendingEffects.clear();
    }

    /**
     * Copies the pending offset, rotation and scale into every layer. Float.compare treats NaN as
     * equal to NaN and 0.0 as different from -0.0.
     */
    public final void pushTransform() {
        TransformState transformState = this.bubble.pending;
        Iterator it = this.elements.getLayers().iterator();
        while (it.hasNext()) {
            TextLayer layer =  (TextLayer) it.next();
            Vector2 offset = transformState.offset;
            float offsetX = offset.x;
            float offsetY = offset.y;
            if (Float.compare(offsetX, layer.offsetX) != 0 || Float.compare(offsetY, layer.offsetY) != 0) {
                layer.offsetX = offsetX;
                layer.offsetY = offsetY;
            }

            float rotation = transformState.rotation;
            if (Float.compare(rotation, layer.rotation) != 0) {
                layer.rotation = rotation;
            }

            float scale = transformState.scale;
            if (Float.compare(scale, layer.scale) != 0) {
                layer.scale = scale;
            }
        }
    }

    @Override
    public final void release() {
        // The id is reset to 0 after deletion, so a second release does not delete the texture
        // again.
        if (this.textureId != 0) {
            GlUtils.deleteTexture(this.textureId);
            this.textureId = 0;
        }
        TextLayerManager elements = this.elements;
        // Under the manager's lock, retired layers are released first, then every slot is released
        // and nulled, then the default layer, then releaseRetired runs once more.
        synchronized (elements) {
            for (TextLayer layer : (HashSet<TextLayer>) elements.retired) {
                layer.release();
            }
            elements.retired.clear();
            int index = 0;
            while (true) {
                TextLayer[] layers = elements.layers;
                if (index >= layers.length) {
                    break;
                }
                TextLayer layer = layers[index];
                if (layer != null) {
                    layer.release();
                    elements.layers[index] = null;
                }
                index++;
            }
            if (elements.defaultLayer != null) {
                elements.defaultLayer.release();
                elements.defaultLayer = null;
            }
            elements.releaseRetired();
        }
        this.textProgram.release();
        this.styleRenderer.release();
        synchronized (this) {
            ThrowingReleasable throwingReleasable = this.effectHandler;
            if (throwingReleasable != null) {
                    throw null;
            }
        }
        clearEffects();
    }


}
