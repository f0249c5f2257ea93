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
    /** Opens the engine (nothing to load in this stand-in). */
    public synchronized void n() {
    }

    /** Takes a copy of style as the style in use. */
    public synchronized void c(HVEWordStyle style) {
        HVEWordStyle copy = new HVEWordStyle();
        copy.a(style);
        b = copy;
    }

    /** Frees the laid-out glyphs. */
    public synchronized void o() {
        text = "";
        glyphs = new GlyphInfo[0];
        bounds = new HVERect[0];
        underlines = new HVERect[0];
        width = 0;
        height = 0;
        ENGINES.remove(c_3);
    }

    /** The text the engine can lay out: control characters other than line breaks are dropped. */
    public static String b(String text, HVEWordStyle style, TypesettingParams params) {
        StringBuilder valid = new StringBuilder();
        text.codePoints().filter(cp -> cp == '\n' || !Character.isISOControl(cp)).forEach(valid::appendCodePoint);
        return valid.toString();
    }

    /** Atlas of the glyphs of kind 1 (drawn as they are). */
    public synchronized android.graphics.Bitmap f() {
        return atlas(true);
    }

    /** Atlas of the other glyphs, for the fill layer. */
    public synchronized android.graphics.Bitmap i() {
        return atlas(false);
    }

    /** Atlas of the other glyphs, for the shadow layer. */
    public synchronized android.graphics.Bitmap j() {
        return atlas(false);
    }

    /** The laid-out size with each chosen glyph drawn white in its box; null when nothing is laid out. */
    private android.graphics.Bitmap atlas(boolean kindOne) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(Math.max(1f, b.n));
        for (int k = 0; k < glyphs.length; k++) {
            if ((glyphs[k].b == 1) == kindOne) {
                canvas.drawText(glyphs[k].c, bounds[k].a, bounds[k].b - paint.descent(), paint);
            }
        }
        return bitmap;
    }
}
