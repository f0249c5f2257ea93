/*
 * Draws one layer of styled text as sprites cut from a glyph atlas texture. setText and applyStyle
 * push text and style into the word engine, read back the glyph sequence under a lock on the
 * engine, and set glyphsReady when any glyph has flag b equal to 1. update typesets again and,
 * only when the engine's result number changes, fetches a new atlas bitmap and rebuilds the
 * normalized per-glyph atlas rectangles; on every call it rebuilds the sprite map from the layout
 * source. draw uploads any pending bitmap as the atlas texture, and onBeforeDraw feeds per-sprite
 * corner and progress attributes that onDrawFinished disables again.
 */
package text.layout;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.bean.HVERect;
import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;
import com.huawei.hms.videoeditor.sdk.effect.scriptable.text.GlyphInfo;
import com.huawei.hms.videoeditor.sdk.engine.word.TypesettingParams;
import com.huawei.hms.videoeditor.sdk.engine.word.WordEngine;

import app.render.AtlasSpriteRenderer;
import app.render.CopyableSprite;
import app.render.EffectParams;
import app.render.ManagedResource;
import app.render.StubRenderer;
import geometry.FloatRect;
import geometry.Vector2;
import app.network.http.GlUtils;

import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TextLayer extends AtlasSpriteRenderer {

    public final WordEngine wordEngine = new WordEngine();

    /**
     * Set by applyStyle and setText; while false, an initialized style layer makes draw and update
     * return at once.
     */
    public boolean glyphsReady = false;
    public final TextStyleLayer textStyleLayer;
    /**
     * Bitmap produced by update and not yet uploaded; draw turns it into atlasTexture and nulls
     * it, so each bitmap is uploaded once.
     */
    public Bitmap atlasBitmap;

    /**
     * Stored by every update, even one that returns early, and queried by layoutGlyphs.
     */
    public TextLayoutEngine layoutSource;
    public GlyphInfo[] glyphInfos;

    public float offsetX = 0f;
    public float offsetY = 0f;
    public float scale = 1f;
    /**
     * Angle in radians used by layoutGlyphs to rotate the shadow offset; 0 leaves the offset
     * unrotated.
     */
    public float rotation = 0f;

    /**
     * Sent as the fontSize uniform, copied into the built style and used to scale the shadow
     * offset.
     */
    public int fontSize = 72;

    /**
     * Pixel size of the last non-null atlas bitmap, sent to the shader as atlasResolution.
     */
    public int atlasWidth = 0;
    public int atlasHeight = 0;

    public final HVEWordStyle wordStyle = new HVEWordStyle();
    public String text = "";

    /**
     * Passed to the shader program before drawing and consulted by updateAnimation; only resources
     * whose key appears here get resolved.
     */
    public final HashMap indexByKey = new HashMap();
    /**
     * When false every progress value is -10; when true and fullProgress is set, every value is
     * 10.
     */
    public boolean progressEnabled = false;
    public boolean fullProgress = false;

    /**
     * onBeforeDraw parks the atlas regions, sprite map and word style in this holder's fields
     * before computing progress values.
     */
    public final LongStats progressState = new LongStats(0);

    /**
     * Last value returned by wordEngine.a(typesettingParams); update rebuilds the atlas only when
     * a new call returns a different value.
     */
    public int lastStyleHash = 0;

    public final TypesettingParams typesettingParams = new TypesettingParams();

    /**
     * Hands the style layer's shaders to the base renderer, sets the typesetting parameters, then
     * applies the layer's own style so the engine receives a built style before any text arrives.
     */
    public TextLayer(TextStyleLayer param) {
        super(new HashMap(), param.vertexShader, param.fragmentShader);
        this.textStyleLayer = param;
        this.wordEngine.n();
        this.typesettingParams.c = 2;
        this.typesettingParams.a = 6000;
        this.typesettingParams.b = 6000;

        if (param.initialized) {
        } else {
        }
        applyStyle(wordStyle);
    }

    /**
     * Disables the two attribute arrays enabled in onBeforeDraw; a location of -1 means the shader
     * has no such attribute, so nothing is disabled for it.
     */
    @Override
    public final void onDrawFinished() {
        int nSpriteCoordLoc = shaderProgram.a("aSpriteCoord");
        if (nSpriteCoordLoc != -1) {
            GLES20.glDisableVertexAttribArray(nSpriteCoordLoc);
        }
        int nAKtvProgress = shaderProgram.a("aSingProgress");
        if (nAKtvProgress != -1) {
            GLES20.glDisableVertexAttribArray(nAKtvProgress);
        }
        shaderProgram.b(textStyleLayer.parameters, new HashMap());
    }

    /**
     * Runs under the same lock as update, so the atlasBitmap handoff between them cannot
     * interleave. The old texture is deleted before the new one is created, so a replaced atlas
     * does not linger on the GPU.
     */
    @Override
    public final synchronized void draw(int textureId, int surfaceWidth, int surfaceHeight) {
        if (textStyleLayer.initialized && !glyphsReady) {
            return;
        }
        if (atlasBitmap != null) {
            if (atlasTexture != 0) {
                GlUtils.deleteTexture(atlasTexture);
            }
            atlasTexture = GlUtils.createTexture(atlasBitmap);
            atlasBitmap = null;
        }
        if (atlasTexture == 0) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("renderTo error:invalid texture");
        } else {
            super.draw(textureId, surfaceWidth, surfaceHeight);
        }
    }

    /**
     * Binds the atlas resolution and font size uniforms, then builds two vertex attributes with 12
     * floats per sprite: six vertices of two floats each, forming two triangles. Stride 8 is two
     * 4-byte floats; with 3 sprites each array holds 36 floats.
     */
    @Override
    public final void onBeforeDraw() {
        shaderProgram.b(textStyleLayer.parameters, indexByKey);
        Vector2 resolution = new Vector2(atlasWidth, atlasHeight);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(shaderProgram.programId, "atlasResolution"), resolution.x, resolution.y);
        GlUtils.checkGlError("glUniform2f");
        GLES20.glUniform1f(GLES20.glGetUniformLocation(shaderProgram.programId, "fontSize"), fontSize);
        GlUtils.checkGlError("glUniform1f");
        int nSpriteCoordLoc = shaderProgram.a("aSpriteCoord");
        Map spriteMap = sprites;
        int i = 0;
        if (nSpriteCoordLoc != -1) {

            float[] spriteCoords = new float[12 * spriteMap.size()];
            int offset = 0;

            while (i < (spriteMap.size())) {
                // Corner order (0,1),(1,1),(0,0) and (1,1),(0,0),(1,0) covers the quad as two
                // triangles.
                spriteCoords[offset++] = 0f;
                spriteCoords[offset++] = 1f;

                spriteCoords[offset++] = 1f;
                spriteCoords[offset++] = 1f;

                spriteCoords[offset++] = 0f;
                spriteCoords[offset++] = 0f;

                spriteCoords[offset++] = 1f;
                spriteCoords[offset++] = 1f;

                spriteCoords[offset++] = 0f;
                spriteCoords[offset++] = 0f;

                spriteCoords[offset++] = 1f;
                spriteCoords[offset++] = 0f;
                i++;
            }
            GLES20.glEnableVertexAttribArray(nSpriteCoordLoc);
            FloatBuffer spriteCoordLocs = GlUtils.createFloatBuffer(spriteCoords);
            GLES20.glVertexAttribPointer(nSpriteCoordLoc, 2, GLES20.GL_FLOAT, false, 8, spriteCoordLocs);
        }

        // Progress pairs per vertex: -10 marks none, 10 marks full, and a value in between marks a
        // partial sweep across the glyph's atlas rectangle.
        int nSingProgressLoc = shaderProgram.a("aSingProgress");
        if (nSingProgressLoc != -1) {
            progressState.peak = atlasRegions;
            progressState.sum = spriteMap;
            progressState.positiveSum = wordStyle;

            boolean z = progressEnabled;
            boolean z2 = fullProgress;
            int length = spriteMap.size() * 12;
            float[] fArr = new float[length];
            if (!z) {
                Arrays.fill(fArr, 0, length, -10.0f);
            } else if (z2) {
                Arrays.fill(fArr, 0, length, 10.0f);
            } else {
                int i2 = 0;
                for (EffectParams effectParams : (Collection<EffectParams>) ((Map) progressState.sum).values()) {
                    // Every sprite takes a 12-float slot; other sprites leave theirs at 0
                    if (!(effectParams instanceof CopyableSprite)) {
                        i2 += 12;
                        continue;
                    }
                    // The sprite's rotationSpeed is read as the progress fraction: 0 gives -10, 1
                    // or more gives 10, and any other value below 1 gives a sweep position.
                    float f2 = ((CopyableSprite) effectParams).rotationSpeed;
                    if (f2 == 0.0f) {
                        Arrays.fill(fArr, i2, i2 + 12, -10.0f);
                    } else if (f2 < 1.0f) {
                        // Looked up by sprite label; when the label has no region, the slot keeps
                        // its zeros.
                        FloatRect rectF = (FloatRect) ((Map) progressState.peak).get(effectParams.label);
                        if (rectF != null) {
                            // Style field j values 0, 1 and 2 sweep along x from left to right;
                            // any other value sweeps along y from bottom to top, and the unused
                            // axis gets -10.
                            int j = ((HVEWordStyle) progressState.positiveSum).j;
                            if (j == 0 || j == 1 || j == 2) {
                                float f3 = rectF.left;
                                // Example: left 0.2, right 0.4, fraction 0.5 gives 0.2 + 0.2 * 0.5
                                // = 0.3.
                                float f4 = f3 + ((rectF.right - f3) * f2);
                                for (int i3 = 0; i3 < 6; i3++) {
                                    fArr[(i3 * 2) + i2] = f4;
                                    fArr[(i3 * 2) + i2 + 1] = -10.0f;
                                }
                            } else {
                                float f5 = rectF.bottom;
                                // Example: bottom 0.8, top 0.6, fraction 0.25 gives 0.8 - 0.2 *
                                // 0.25 = 0.75.
                                float f6 = f5 + ((rectF.top - f5) * f2);
                                for (int i4 = 0; i4 < 6; i4++) {
                                    fArr[(i4 * 2) + i2] = -10.0f;
                                    fArr[(i4 * 2) + i2 + 1] = f6;
                                }
                            }
                        }
                    } else {
                        Arrays.fill(fArr, i2, i2 + 12, 10.0f);
                    }

                    // Advances one slot per sprite, so slots follow iteration order.
                    i2 += 12;
                }
            }
            GLES20.glEnableVertexAttribArray(nSingProgressLoc);
            GLES20.glVertexAttribPointer(nSingProgressLoc, 2, GLES20.GL_FLOAT, false, 8, GlUtils.createFloatBuffer(fArr));
        }
    }

    /**
     * Passes the given value and the stored index to each style-layer resource whose key is in
     * indexByKey; other resources are skipped, and every value in the map must be a StubRenderer
     * or the cast fails.
     */
    public final void updateAnimation(long param) {
        for (Object item : textStyleLayer.resources.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (indexByKey.containsKey(entry.getKey())) {
                int index = (int) indexByKey.get(entry.getKey());
                ((StubRenderer) entry.getValue()).resolve(index, param);
            }
        }
    }

    public final synchronized void update(TextLayoutEngine layoutEngine) {
        this.layoutSource = layoutEngine;
        if (textStyleLayer.initialized && !glyphsReady) {
            return;
        }
        // The left operand reads the old value before the assignment stores the new one, so this
        // is true only on a change while lastStyleHash is always updated; example: old 0, new 17
        // rebuilds the atlas.
        if (this.lastStyleHash != (this.lastStyleHash = wordEngine.a(this.typesettingParams))) {
            // Picks the atlas variant by the same branch order layoutGlyphs uses for collectNodes:
            // initialized first, then full fill weight, then full shadow weight.
            if (textStyleLayer.initialized) {
                atlasBitmap = wordEngine.f();
            } else if (textStyleLayer.fillWeight == 1f) {
                atlasBitmap = wordEngine.i();
            } else if (textStyleLayer.shadowWeight == 1f) {
                atlasBitmap = wordEngine.j();
            } else {
                atlasBitmap = null;
            }
            if (atlasBitmap == null) {
                // A null bitmap leaves the previous atlas size and texture in place, yet the
                // regions below are still rebuilt.
                com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("updateAtlas got null bitmap");
            } else {
                // Mark the bottom-right atlas pixel opaque white
                if (atlasBitmap.getHeight() > 0 && atlasBitmap.getWidth() > 0) {
                    // setPixel needs a mutable bitmap, so the engine must return one here.
                    atlasBitmap.setPixel(atlasBitmap.getWidth() - 1, atlasBitmap.getHeight() - 1, 0xFFFFFFFF);
                }
                this.atlasWidth = atlasBitmap.getWidth();
                this.atlasHeight = atlasBitmap.getHeight();
            }
            // Regions change only with the atlas, but sprites are laid out again on every update.
            computeCharBounds();
        }
        layoutGlyphs();
    }

    /**
     * Treats the change as needing new glyphs unless the string field a is unchanged and neither
     * the new e() with old f() nor old e() with new f() holds. The built style always reaches the
     * engine; typesetting and the glyph read happen only on such a change.
     */
    public final void applyStyle(HVEWordStyle hVEWordStyle) {
        boolean textSizeChange = true;
        String f = wordStyle.a;
        String f2 = hVEWordStyle.a;
        if (f.equals(f2) && (!hVEWordStyle.e() || !wordStyle.f()) && (!wordStyle.e() || !hVEWordStyle.f())) {
            textSizeChange = false;
        }
        wordStyle.a(hVEWordStyle);
        HVEWordStyle buildStyle = buildStyle();
        this.wordEngine.c(buildStyle);
        if (!textSizeChange) {
            return;
        }

        // The engine is typeset before reading the glyph sequence so the sequence matches the new
        // style.
        this.wordEngine.a(this.typesettingParams);
        GlyphInfo[] infos;
        synchronized (this.wordEngine) {
            infos = WordEngine.jniGetGlyphSequence(this.wordEngine.c_3);
        }
        this.glyphInfos = infos;
        int i2 = 0;
        while (true) {
            GlyphInfo[] glyphInfoArr = this.glyphInfos;
            // glyphsReady becomes true as soon as one glyph has b equal to 1; an empty sequence
            // leaves it false.
            if (i2 < glyphInfoArr.length) {
                if (glyphInfoArr[i2].b == 1) {
                    this.glyphsReady = true;
                    return;
                } else {
                    i2++;
                }
            } else {
                this.glyphsReady = false;
                return;
            }
        }
    }

    public final void setText(String t) {
        // Setting the same text again does nothing, so the glyph sequence and glyphsReady keep
        // their values.
        if (!this.text.equals(t)) {
            this.text = t;
            this.wordEngine.d(t);
            this.wordEngine.a(this.typesettingParams);
            GlyphInfo[] infos;
            synchronized (this.wordEngine) {
                infos = WordEngine.jniGetGlyphSequence(this.wordEngine.c_3);
            }
            this.glyphInfos = infos;
            int i = 0;
            while (i < this.glyphInfos.length) {
                if (this.glyphInfos[i].b == 1) {
                    this.glyphsReady = true;
                    return;
                }
                i++;
            }
            this.glyphsReady = false;
        }
    }

    /**
     * Returns a fresh copy of the stored style with the layer's font size, cleared flags and white
     * fill and shadow colours whose alpha comes from the style layer's weights; weight 1 gives
     * alpha 255.
     */
    public final HVEWordStyle buildStyle() {
        HVEWordStyle hVEWordStyle = new HVEWordStyle();
        hVEWordStyle.a(wordStyle);
        hVEWordStyle.n = fontSize;
        hVEWordStyle.m = false;
        hVEWordStyle.f = 0;
        hVEWordStyle.c = 0;
        hVEWordStyle.b = Color.argb((int) textStyleLayer.fillWeight * 255, 255, 255, 255);
        hVEWordStyle.d = Color.argb((int) textStyleLayer.shadowWeight * 255, 255, 255, 255);
        hVEWordStyle.e = textStyleLayer.shadowRadius;
        return hVEWordStyle;
    }

    /**
     * Empty text leaves the sprite map empty, so nothing is drawn. The collectNodes arguments
     * follow the same branches as the atlas choice in update.
     */
    public final void layoutGlyphs() {
        LinkedHashMap spriteMap = this.sprites;
        spriteMap.clear();
        if (TextUtils.isEmpty(this.text)) {
            return;
        }
        Map sprites;
        if (textStyleLayer.initialized) {
            sprites = layoutSource.collectNodes(-1, false, true, false);
        } else if (textStyleLayer.fillWeight == 1f) {
            sprites = layoutSource.collectNodes(0, true, false, true);
        } else if (textStyleLayer.shadowWeight == 1f) {
            sprites = layoutSource.collectNodes(1, true, false, true);
        } else {
            sprites = layoutSource.collectNodes(-1, true, false, false);
        }
        float sin = (float) Math.sin(rotation);
        float cos = (float) Math.cos(rotation);
        for (EffectParams renderer : (Collection<EffectParams>) sprites.values()) {

            if (textStyleLayer.shadowOffset.x != 0f || textStyleLayer.shadowOffset.y != 0f) {
                // Offsets are in font-size units; example: offset (0.05, 0) at size 72 and
                // rotation 0 moves each sprite 3.6 along x.
                float x = textStyleLayer.shadowOffset.x * fontSize;
                float y = textStyleLayer.shadowOffset.y * fontSize;

                Vector2 nodeCenter = new Vector2(renderer.offsetY, renderer.offsetZ);

                // Rotate the scaled offset and add it to the sprite position
                float x2 = x * cos - y * sin + nodeCenter.x;
                float y2 = y * cos + x * sin + nodeCenter.y;
                renderer.offsetY = x2;
                renderer.offsetZ = y2;
            }

        }
        spriteMap.putAll(sprites);
    }

    /**
     * Divides each glyph's pixel bounds by m() horizontally and h() vertically; example: edge 36
     * over 720 gives 0.05. charBounds is indexed by glyph position, so it must be at least as long
     * as glyphInfos.
     */
    public final void computeCharBounds() {
        Map<String, FloatRect> regions = this.atlasRegions;
        regions.clear();
        if (TextUtils.isEmpty(this.text)) {
            return;
        }
        float m = wordEngine.m();
        float h = wordEngine.h();
        HVERect[] charBounds = wordEngine.e();
        if (charBounds == null || charBounds.length == 0) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("char bounds length error ");
            return;
        }
        for (int i = 0; i < this.glyphInfos.length; i++) {
            // Initialized layers keep only glyphs with b equal to 1, other layers keep the rest.
            if ((this.textStyleLayer.initialized && this.glyphInfos[i].b == 1) || (!this.textStyleLayer.initialized && this.glyphInfos[i].b != 1)) {
                HVERect hVERect = charBounds[i];
                FloatRect rect = new FloatRect();
                rect.left = hVERect.a / m;
                rect.top = hVERect.d / h;
                rect.right = hVERect.c / m;
                rect.bottom = hVERect.b / h;
                // Keyed by the glyph's c field; a repeated key keeps the later rectangle.
                regions.put(glyphInfos[i].c, rect);
            }
        }
        if (!this.textStyleLayer.initialized) {
            // Non-initialized layers get an extra underlineColor region with all edges at 1.
            FloatRect rect2 = new FloatRect();
            rect2.top = 1f;
            rect2.bottom = 1f;
            rect2.right = 1f;
            rect2.left = 1f;
            regions.put("underlineColor", rect2);
        }
    }

    /**
     * Releases the base renderer, the engine and every style-layer resource, then empties the
     * resource map so nothing is released twice.
     */
    @Override
    public final void release() {
        super.release();
        wordEngine.o();
        for (glrender.GlResource release : textStyleLayer.resources.values()) {
            release.release();
        }
        textStyleLayer.resources.clear();
    }
}
