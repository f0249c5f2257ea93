/*
 * Drives a word-typesetting engine and turns its glyph and underline rectangles into positioned
 * render nodes. applyTypesetting sets the engine's layout area. In mode 0 it rescales that area so
 * the longer side is 500 and keeps the factor in scale, which getFontSize and updateTransform
 * divide out again. updateTransform stores offset, size, scale and rotation and marks the state
 * dirty. layout() reruns the engine and rebuilds glyphNodes and underlineNodes when the engine key
 * changes or the state is dirty. collectNodes hands out copies of those nodes, so glyphs must be
 * filled before layout pairs them with rectangles by index.
 */
package text.layout;

import com.huawei.hms.videoeditor.sdk.bean.HVERect;
import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;
import com.huawei.hms.videoeditor.sdk.effect.scriptable.text.GlyphInfo;
import com.huawei.hms.videoeditor.sdk.engine.word.TypesettingParams;
import com.huawei.hms.videoeditor.sdk.engine.word.TypesettingResult;
import com.huawei.hms.videoeditor.sdk.engine.word.WordEngine;

import app.render.CopyableSprite;
import app.render.EffectParams;
import geometry.FloatRect;
import geometry.Vector2;
import util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Lays out the text with {@link WordEngine} and builds a render node for every glyph and underline.
 */
public final class TextLayoutEngine {
    /**
     * Also used as the monitor whenever its b style field is read, in this class and in
     * TextSprite.setText.
     */
    public final WordEngine wordEngine = new WordEngine();
    public String text = "";
    public GlyphInfo[] glyphs = new GlyphInfo[0];
    /**
     * Mode 0 is the only mode where scale differs from the caller's units; every other mode passes
     * the width and height through unchanged.
     */
    public int layoutMode = 2;
    public int lastWidth = 0;
    public int lastHeight = 0;
    /**
     * Ratio of engine units to caller units, set only by a mode-0 applyTypesetting; for example a
     * 1000x400 area gives 0.5.
     */
    public float scale = 1.0f;
    public final HVEWordStyle style = new HVEWordStyle();
    public HVERect[] glyphRects;
    /**
     * Refreshed from wordEngine.m() on each new engine key; TextSprite uses the same call as the
     * layout width outside mode 0, and fillNode subtracts it when centring nodes.
     */
    public int ascentOffset = 0;
    /**
     * Refreshed from wordEngine.h() on each new engine key; TextSprite uses the same call as the
     * layout height outside mode 0.
     */
    public int lineHeight = 0;
    /**
     * Keyed by the decimal glyph index, the same string form that collectNodes and
     * TextSprite.getElements look up; insertion order follows glyph order.
     */
    public final LinkedHashMap glyphNodes = new LinkedHashMap<>();
    public final ArrayList underlineNodes = new ArrayList<>();
    public final CopyableSprite textNode = new CopyableSprite();
    /**
     * Starts true, so the first layout() builds nodes even when the engine key has not changed.
     */
    public boolean dirty = true;
    public final TransformState transform = new TransformState();
    public final TypesettingParams typesetParams = new TypesettingParams();
    /**
     * Return value of the previous wordEngine.a call; layout() compares consecutive values to
     * decide whether metrics and rectangles must be fetched again.
     */
    public int lastEngineKey = 0;
    public String glyphText = "";
    public TypesettingResult typesettingResult;

    public TextLayoutEngine() {
        transform.size.x = 0.0f;
        transform.size.y = 0.0f;
        transform.scale = 1.0f;
        transform.rotation = 0.0f;
    }

    /**
     * Reads the engine style's n field under the engine lock. In mode 0 it divides by scale to
     * return to caller units, for example n = 20 with scale 0.5 returns 40.
     */
    public final int getFontSize() {
        HVEWordStyle wordStyle;
        if (layoutMode == 0) {
            synchronized (wordEngine) {
                wordStyle = wordEngine.b;
            }
            return (int) (wordStyle.n / scale);
        }
        synchronized (wordEngine) {
            wordStyle = wordEngine.b;
        }
        return (int) wordStyle.n;
    }

    /**
     * 收集当前节点的副本。
     *
     * @param phase 下划线分组，只复制序号模 3 等于该值的下划线。
     * @param includeText 是否包含类型为 0 的字形。
     * @param includeSymbols 是否包含类型为 1 的字形。
     * @param includeUnderlines 是否包含下划线。
     * @return 以字形序号或 "u" 加下划线序号为键的节点副本。
     */
    public final HashMap collectNodes(int phase, boolean includeText, boolean includeSymbols, boolean includeUnderlines) {
        // A glyph whose b value is neither 0 nor 1 is copied only on the first path, when text and
        // symbols are both requested. Underlines go into groups by index modulo 3: with seven
        // underlines, phase 1 yields keys "u1" and "u4", and a phase outside 0..2 yields none.
        HashMap nodes = new HashMap();
        LinkedHashMap glyphNodes = this.glyphNodes;
        if (includeText && includeSymbols) {
            for (Map.Entry entry : (Set<Map.Entry>) glyphNodes.entrySet()) {
                nodes.put(entry.getKey(), ((EffectParams) entry.getValue()).copy());
            }
        } else {
            int index = 0;
            if (includeText) {
                while (true) {
                    GlyphInfo[] glyphs = this.glyphs;
                    if (index >= glyphs.length) {
                        break;
                    }
                    if (glyphs[index].b == 0) {
                        EffectParams params = (EffectParams) glyphNodes.get(String.valueOf(index));
                        // The lookup can miss because layout() leaves glyphNodes empty when the
                        // glyph and rectangle counts differ.
                        if (params != null) {
                            nodes.put(String.valueOf(index), params.copy());
                        }
                    }
                    index = index + 1;
                }
            }
            if (includeSymbols) {
                int symbolIndex = 0;
                while (true) {
                    GlyphInfo[] glyphs = this.glyphs;
                    if (symbolIndex >= glyphs.length) {
                        break;
                    }
                    if (glyphs[symbolIndex].b == 1) {
                        EffectParams params = (EffectParams) glyphNodes.get(String.valueOf(symbolIndex));
                        if (params != null) {
                            nodes.put(String.valueOf(symbolIndex), params.copy());
                        }
                    }
                    symbolIndex = symbolIndex + 1;
                }
            }
        }
        if (includeUnderlines) {
            ArrayList underlineNodes = this.underlineNodes;
            int size = underlineNodes.size();
            for (int index = 0; index < size; index = index + 1) {
                if (index % 3 == phase) {
                    nodes.put(Strings.concat("u", index), ((EffectParams) underlineNodes.get(index)).copy());
                }
            }
        }
        return nodes;
    }

    /**
     * In mode 0 the incoming scale is divided by this.scale so that engine-unit rectangles map
     * back to caller units. For example, scale 0.5 and an incoming 1.0 store 2.0, so a 100-unit
     * glyph becomes 200 wide. Changes of at most 1 in size or offset, or 1e-4 in scale or
     * rotation, are ignored and do not force a rebuild.
     */
    public final void updateTransform(TransformState transformState) {
        float newScale = transformState.scale;
        if (this.layoutMode == 0) {
            newScale /= this.scale;
        }
        TransformState current = this.transform;
        if (Math.abs(current.size.x - transformState.size.x) > 1.0f
                || Math.abs(current.size.y - transformState.size.y) > 1.0f
                || Math.abs(current.offset.x - transformState.offset.x) > 1.0f
                || Math.abs(current.offset.y - transformState.offset.y) > 1.0f
                || Math.abs(current.scale - newScale) > 1.0E-4f
                || Math.abs(current.rotation - transformState.rotation) > 1.0E-4f) {
            Vector2 size = current.size;
            Vector2 newSize = transformState.size;
            // Values are copied field by field, so the stored state never shares the caller's
            // vectors.
            size.x = newSize.x;
            size.y = newSize.y;
            Vector2 offset = current.offset;
            Vector2 newOffset = transformState.offset;
            offset.x = newOffset.x;
            offset.y = newOffset.y;
            current.scale = newScale;
            current.rotation = transformState.rotation;
            this.dirty = true;
        }
    }

    public final void applyTypesetting(TypesettingParams typesettingParams) {
        // Mode, width and height come from the params' c, a and b fields. When all three match the
        // last call, the method returns without calling the engine.
        int mode = typesettingParams.c;
        if (mode == 0) {
            int width = typesettingParams.a;
            int height = typesettingParams.b;
            if (this.layoutMode == mode && this.lastWidth == width && this.lastHeight == height) {
                return;
            }
            this.layoutMode = mode;
            this.lastWidth = width;
            this.lastHeight = height;
            // 按比例缩放，使较长的一边为 500
            int scaledWidth = 500;
            int scaledHeight;
            if (width < height) {
                // Portrait example: 300x600 gives scaledWidth 300*500/600 = 250 and scaledHeight
                // 500, so scale is 250/300, about 0.833.
                scaledWidth = (width * 500) / height;
                scaledHeight = 500;
            } else {
                // Landscape or square example: 1000x400 keeps scaledWidth 500 and gives
                // scaledHeight 400*500/1000 = 200, so scale is 0.5.
                scaledHeight = (height * 500) / width;
            }
            this.scale = (float) scaledWidth / width;
            // The scaled size goes into this instance's own typesetParams, so the caller's object
            // keeps the unscaled size.
            this.typesetParams.c = mode;
            this.typesetParams.a = scaledWidth;
            this.typesetParams.b = scaledHeight;
            this.wordEngine.a(this.typesetParams);
            return;
        }
        int width = typesettingParams.a;
        int height = typesettingParams.b;
        if (this.layoutMode == mode && this.lastWidth == width && this.lastHeight == height) {
            return;
        }
        // Outside mode 0, scale is left at its previous value; only mode-0 callers read it.
        this.layoutMode = mode;
        this.lastWidth = width;
        this.lastHeight = height;
        this.typesetParams.c = mode;
        this.typesetParams.a = width;
        this.typesetParams.b = height;
        this.wordEngine.a(this.typesetParams);
    }

    /**
     * Rectangle sizes are multiplied by transform.scale. The centre offset is then rotated using
     * the cos and sin that layout() computed once per rebuild.
     */
    public final void fillNode(CopyableSprite sprite, String label, FloatRect bounds, float cos, float sin) {
        // The node's fields as AtlasSpriteRenderer reads them: rotation is the width, offsetX the
        // height, offsetY and offsetZ the centre, scale the angle.
        sprite.label = label;
        sprite.opacity = 1.0f;
        float right = bounds.right;
        float left = bounds.left;
        TransformState transformState = this.transform;
        float nodeScale = transformState.scale;
        float height = (bounds.bottom - bounds.top) * nodeScale;
        sprite.rotation = (right - left) * nodeScale;
        sprite.offsetX = height;
        // 相对排版区域中心的偏移，按旋转角度变换后平移到 offset
        float dx = com.huawei.hms.videoeditor.sdk.util.i_2.d(left + right - this.ascentOffset, 0.5f);
        float dy = com.huawei.hms.videoeditor.sdk.util.i_2.d(this.lineHeight - bounds.top - bounds.bottom, 0.5f);
        float currentScale = transformState.scale;
        float scaledX = dx * currentScale;
        float scaledY = dy * currentScale;
        Vector2 offset = transformState.offset;
        // Standard rotation of (scaledX, scaledY). At an angle of π/2 (cos 0, sin 1) this gives x
        // = -scaledY + offset.x and y = scaledX + offset.y.
        float x = scaledX * cos - scaledY * sin + offset.x;
        float y = scaledY * cos + scaledX * sin + offset.y;
        sprite.offsetY = x;
        sprite.offsetZ = y;
        sprite.scale = transformState.rotation;
    }

    public final void layout() {
        int previousKey = this.lastEngineKey;
        // The engine runs on every call; only its returned key tells whether metrics and glyph
        // rectangles must be fetched again.
        int engineKey = this.wordEngine.a(this.typesetParams);
        this.lastEngineKey = engineKey;
        if (previousKey != engineKey) {
            this.ascentOffset = this.wordEngine.m();
            this.lineHeight = this.wordEngine.h();
            this.glyphRects = this.wordEngine.e();
        }
        // Nodes are rebuilt when either the engine key changed or a transform change set dirty.
        if (previousKey == this.lastEngineKey && !this.dirty) {
            return;
        }
        this.dirty = false;
        TransformState transformState = this.transform;
        float sin = (float) Math.sin(transformState.rotation);
        float cos = (float) Math.cos(transformState.rotation);
        this.glyphNodes.clear();
        HVERect[] rects = this.glyphRects;
        // Glyph nodes are built only when the glyph and rectangle counts match; otherwise the map
        // stays empty after the clear and an error is logged.
        if (rects != null && this.glyphs.length == rects.length) {
            for (int index = 0; index < this.glyphs.length; index = index + 1) {
                FloatRect bounds = new FloatRect(this.glyphRects[index]);
                String key = String.valueOf(index);
                CopyableSprite sprite = new CopyableSprite();
                fillNode(sprite, this.glyphs[index].c, bounds, cos, sin);
                this.glyphNodes.put(key, sprite);
            }
        } else {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("glyphSequence length not equals charBounds length");
        }
        this.underlineNodes.clear();
        // Underline nodes are rebuilt only when this engine's own style has m set; otherwise the
        // list stays empty after the clear.
        if (this.style.m) {
            HVERect[] underlineRects = this.wordEngine.l();
            if (underlineRects != null) {
                for (int index = 0; index < underlineRects.length; index = index + 1) {
                    CopyableSprite sprite = new CopyableSprite();
                    fillNode(sprite, "underlineColor", new FloatRect(underlineRects[index]), cos, sin);
                    this.underlineNodes.add(sprite);
                }
            }
        }
        HVEWordStyle wordStyle;
        synchronized (this.wordEngine) {
            wordStyle = this.wordEngine.b;
        }
        int fontSize = (int) wordStyle.n;
        EffectParams effectParams = this.textNode;
        // The text node is a square whose side is the style's n value times transform.scale,
        // centred at the origin with no offset.
        effectParams.offsetX = effectParams.rotation = fontSize * transformState.scale;
        effectParams.offsetY = 0.0f;
        effectParams.offsetZ = 0.0f;
        effectParams.scale = transformState.rotation;
        effectParams.opacity = 1.0f;
    }

    /**
     * Rebuilds glyphText from the first entry of each glyph's a array, appended as a code point;
     * an empty glyph array gives "".
     */
    public final void rebuildGlyphText() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.glyphs.length; i = i + 1) {
            builder.appendCodePoint(this.glyphs[i].a[0]);
        }
        this.glyphText = builder.toString();
    }

}
