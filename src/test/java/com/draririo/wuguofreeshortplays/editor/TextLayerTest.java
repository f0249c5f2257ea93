package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.render.EffectParams;

import com.draririo.wuguofreeshortplays.AppTestBase;

import geometry.FloatRect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.layout.TextLayer;
import text.layout.TextSprite;

/**
 * A filled text set on a text sprite is laid into its layers: the fill layer draws the letters
 * from its glyph atlas, the always-present layer the other glyphs; release frees every layer.
 */
@RunWith(RobolectricTestRunner.class)
public class TextLayerTest extends AppTestBase {

    @Test
    public void textIsLaidIntoTheFillAndDefaultLayers() {
        TextSprite sprite = new TextSprite();
        sprite.style.b = 0xffff0000;
        sprite.elements.applyStyle(sprite.style);
        sprite.applyParams();
        sprite.setText("ab!");

        TextLayer fill = sprite.elements.layers[2];
        assertEquals(2, fill.sprites.size());
        EffectParams b = (EffectParams) fill.sprites.get("1");
        assertEquals("b", b.label);
        assertEquals(0f, b.offsetY, 1e-3f);
        // The atlas holds the three 72-pixel cells; "b" is the middle third of it.
        assertEquals(216, fill.atlasWidth);
        FloatRect region = fill.atlasRegions.get("b");
        assertEquals(1 / 3f, region.left, 1e-4f);
        assertEquals(2 / 3f, region.right, 1e-4f);

        TextLayer other = sprite.elements.defaultLayer;
        assertEquals("!", ((EffectParams) other.sprites.get("2")).label);

        sprite.draw(720, 1280, 1);
        sprite.release();
        assertNull(sprite.elements.layers[2]);
        assertNull(sprite.elements.defaultLayer);
    }
}
