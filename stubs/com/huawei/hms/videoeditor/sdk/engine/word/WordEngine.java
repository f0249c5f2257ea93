// Stands in for the Huawei Video Editor SDK's native word engine: a plain typesetter that gives
// every code point a square cell of the style's font size (b.n), breaks lines at '\n' and, in mode
// 0, at the box width, and reports the glyphs, their boxes, the underlines and the laid-out size.
package com.huawei.hms.videoeditor.sdk.engine.word;

import com.huawei.hms.videoeditor.sdk.bean.HVERect;
import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;
import com.huawei.hms.videoeditor.sdk.effect.scriptable.text.GlyphInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class WordEngine {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, WeakReference<WordEngine>> ENGINES = new ConcurrentHashMap<>();

    /** The style in use; n is the font size in pixels. */
    public HVEWordStyle b = new HVEWordStyle();
    /** The engine's handle. */
    public final long c_3 = NEXT_HANDLE.getAndIncrement();

    private String text = "";
    private GlyphInfo[] glyphs = new GlyphInfo[0];
    private HVERect[] bounds = new HVERect[0];
    private HVERect[] underlines = new HVERect[0];
    private int width;
    private int height;

    public WordEngine() {
        b.n = 72;
        ENGINES.put(c_3, new WeakReference<>(this));
    }

    public static GlyphInfo[] jniGetGlyphSequence(long handle) {
        WeakReference<WordEngine> ref = ENGINES.get(handle);
        WordEngine engine = ref == null ? null : ref.get();
        return engine == null ? null : engine.glyphs.clone();
    }

    public synchronized void d(String text) {
        this.text = text == null ? "" : text;
    }

    /** Lays the text out for params and returns a key that changes whenever the layout does. */
    public synchronized int a(TypesettingParams params) {
        int size = Math.max(1, (int) b.n);
        int maxWidth = params.c == 0 && params.a > 0 ? params.a : Integer.MAX_VALUE;
        ArrayList<GlyphInfo> glyphList = new ArrayList<>();
        ArrayList<HVERect> boxList = new ArrayList<>();
        ArrayList<HVERect> lineList = new ArrayList<>();
        int x = 0;
        int line = 0;
        int widest = 0;
        int lineStart = 0;
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (cp == '\n' || (x > 0 && x + size > maxWidth)) {
                lineList.add(underline(lineStart, x, line, size));
                widest = Math.max(widest, x);
                x = 0;
                line++;
                lineStart = 0;
                if (cp == '\n') {
                    continue;
                }
            }
            int kind = Character.isLetterOrDigit(cp) ? 0 : 1;
            glyphList.add(new GlyphInfo(new int[]{cp}, kind, new String(Character.toChars(cp))));
            boxList.add(new HVERect(x, line * size, x + size, (line + 1) * size));
            x += size;
        }
        if (x > 0 || line > 0) {
            lineList.add(underline(lineStart, x, line, size));
            line++;
        }
        widest = Math.max(widest, x);
        glyphs = glyphList.toArray(new GlyphInfo[0]);
        bounds = boxList.toArray(new HVERect[0]);
        underlines = lineList.toArray(new HVERect[0]);
        width = widest;
        height = line * size;
        return Objects.hash(text, size, b.m, params.c, params.a, params.b);
    }

    private static HVERect underline(int left, int right, int line, int size) {
        int bottom = (line + 1) * size;
        return new HVERect(left, bottom - Math.max(1, size / 15), right, bottom);
    }

    /** Glyph boxes, in glyph order. */
    public synchronized HVERect[] e() {
        return bounds.clone();
    }

    /** Underline boxes, one per line. */
    public synchronized HVERect[] l() {
        return underlines.clone();
    }

    /** Laid-out width. */
    public synchronized int m() {
        return width;
    }

    /** Laid-out height. */
    public synchronized int h() {
        return height;
    }
}
