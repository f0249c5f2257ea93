package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.render.EffectParams;

import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.sdk.engine.word.TypesettingParams;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.layout.TextLayoutEngine;
import text.layout.TextSprite;

/**
 * A text's glyphs laid out as TextSprite drives TextLayoutEngine: one node per glyph, placed about
 * the text's centre, wrapped in a fixed box, and picked by kind.
 */
@RunWith(RobolectricTestRunner.class)
public class TextLayoutTest extends AppTestBase {

    private static TextLayoutEngine layOut(String text, TypesettingParams box) {
        TextSprite sprite = new TextSprite();
        sprite.layoutEngine.applyTypesetting(box);
        sprite.setText(text);
        return sprite.layoutEngine;
    }

    @Test
    public void glyphsAreLaidOutAboutTheCentreAndWrapInTheBox() {
        TypesettingParams line = new TypesettingParams();
        line.c = 2;
        TextLayoutEngine engine = layOut("ab,", line);
        assertEquals("ab,", engine.glyphText);
        assertEquals(3, engine.glyphNodes.size());
        // Three 72-pixel cells: centres at -72, 0 and 72 on the line through the middle.
        EffectParams a = (EffectParams) engine.glyphNodes.get("0");
        EffectParams comma = (EffectParams) engine.glyphNodes.get("2");
        assertEquals(-72f, a.offsetY, 1e-3f);
        assertEquals(0f, a.offsetZ, 1e-3f);
        assertEquals(72f, comma.offsetY, 1e-3f);
        assertEquals(72f, a.rotation, 1e-3f);
        HashMap letters = engine.collectNodes(0, true, false, false);
        assertEquals(2, letters.size());
        assertTrue(letters.containsKey("0") && letters.containsKey("1"));

        // A 1000 x 400 box is laid out in 500 x 200: six cells fit a line, the rest wraps onto the line below (y grows upwards).
        TypesettingParams box = new TypesettingParams();
        box.c = 0;
        box.a = 1000;
        box.b = 400;
        TextLayoutEngine wrapped = layOut("abcdefgh", box);
        assertEquals(8, wrapped.glyphNodes.size());
        EffectParams first = (EffectParams) wrapped.glyphNodes.get("0");
        EffectParams seventh = (EffectParams) wrapped.glyphNodes.get("6");
        assertEquals(first.offsetY, seventh.offsetY, 1e-3f);
        assertEquals(72f, first.offsetZ - seventh.offsetZ, 1e-3f);
        assertEquals(144, wrapped.getFontSize());
    }
}
