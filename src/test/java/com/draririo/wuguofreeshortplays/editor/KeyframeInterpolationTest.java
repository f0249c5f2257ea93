/*
 * Calls e on a ParamKeyFrame placed between two neighbours and on a FloatKeyFrame placed between
 * two others. It checks each value against a straight line drawn over the frames' times.
 */
package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;

import com.draririo.wuguofreeshortplays.AppTestBase;

import editor.keyframe.FloatKeyFrame;
import editor.keyframe.ParamKeyFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A keyframe between two others takes each value on the line between theirs. */
@RunWith(RobolectricTestRunner.class)
public class KeyframeInterpolationTest extends AppTestBase {

    @Test
    public void paramAndFloatKeyframesInterpolateBetweenNeighbours() {
        ParamKeyFrame first = new ParamKeyFrame(0);
        first.setInt("level", 10);
        first.setFloat(0.2f, "alpha");
        first.longValues.put("shift", 100L);
        // Only the first frame has this key; the assert below expects its 7 to carry over
        // unchanged.
        first.setInt("onlyFirst", 7);
        ParamKeyFrame last = new ParamKeyFrame(100);
        last.setInt("level", 30);
        last.setFloat(1.0f, "alpha");
        last.longValues.put("shift", 300L);

        ParamKeyFrame middle = new ParamKeyFrame(25);
        // Time 25 of 0..100 is a quarter of the way, so the expected values are level
        // 10+0.25×20=15, alpha 0.2+0.25×0.8=0.4 and shift 100+0.25×200=150.
        middle.e(first, last);

        assertEquals(15, middle.getInt("level"));
        assertEquals(0.4f, middle.getFloat("alpha"), 1e-5f);
        assertEquals(150L, middle.getLong("shift"));
        assertEquals(7, middle.getInt("onlyFirst"));

        FloatKeyFrame from = new FloatKeyFrame(1000);
        from.value = 1.0f;
        FloatKeyFrame to = new FloatKeyFrame(3000);
        to.value = 2.0f;
        FloatKeyFrame at = new FloatKeyFrame(1500);
        // (1500−1000)/(3000−1000)=0.25, so the expected value is 1+0.25×1=1.25.
        at.e(from, to);
        assertEquals(1.25f, at.value, 1e-5f);
    }
}
