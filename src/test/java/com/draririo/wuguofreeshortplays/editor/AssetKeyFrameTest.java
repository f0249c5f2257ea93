/*
 * Builds three video-asset keyframes, calls e on the middle one with its two neighbours and checks
 * its position, scale, rotation and opacity. It then writes that keyframe with f into a
 * ClipAdjustment and reads the draft back with readFrom into a fresh keyframe, expecting the same
 * time and values.
 */
package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.timeline.model.ClipAdjustment;

import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

import editor.keyframe.VideoAssetKeyFrame;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A video asset's keyframe between two others takes the position, scale, rotation and opacity on
 * the line between theirs, and comes back the same from its draft.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetKeyFrameTest extends AppTestBase {

    /**
     * Makes a keyframe at timeUs with no editor behind its weak reference. Only x of the position
     * varies (y stays 0.5), and the scale is the same on both axes.
     */
    private static VideoAssetKeyFrame frame(long timeUs, float x, float scale, float rotation, float opacity) {
        VideoAssetKeyFrame frame = new VideoAssetKeyFrame(timeUs, new WeakReference<HuaweiVideoEditor>(null));
        frame.transform.setPosRatio(x, 0.5f);
        frame.transform.setScale(scale, scale);
        frame.transform.mRotation = rotation;
        frame.opacity = opacity;
        return frame;
    }

    @Test
    public void aKeyframeBetweenTwoTakesTheirValuesOnTheLine() {
        VideoAssetKeyFrame first = frame(0, 0.2f, 1f, 0f, 0.2f);
        VideoAssetKeyFrame last = frame(1000, 0.6f, 2f, 90f, 1f);
        VideoAssetKeyFrame middle = frame(250, 0f, 1f, 0f, 0f);
        middle.e(first, last);

        // The middle sits at 250 of 1000 µs, a quarter of the way, so the expected values are x
        // 0.2+0.25×0.4=0.3, scale 1+0.25×1=1.25, rotation 0.25×90=22.5 and opacity
        // 0.2+0.25×0.8=0.4.
        assertEquals(0.3f, middle.transform.getPosRatio().x, 1e-4f);
        assertEquals(1.25f, middle.transform.getScaleRatio().x, 1e-4f);
        assertEquals(22.5f, middle.transform.mRotation, 1e-4f);
        assertEquals(0.4f, middle.opacity, 1e-4f);

        ClipAdjustment draft = new ClipAdjustment();
        middle.f(draft);
        // The draft type 1002 is checked as a fixed expected value.
        assertEquals(1002, draft.type);
        // The fresh keyframe starts at time 0 with zeroed values, so each assert below can pass
        // only through what readFrom took from the draft.
        VideoAssetKeyFrame back = frame(0, 0f, 1f, 0f, 0f);
        assertTrue(back.readFrom(draft));
        assertEquals(250, back.a);
        assertEquals(0.4f, back.opacity, 1e-4f);
        assertEquals(22.5f, back.transform.mRotation, 1e-4f);
        assertEquals(0.3f, back.transform.getPosRatio().x, 1e-4f);
        assertEquals(1.25f, back.transform.getScaleRatio().x, 1e-4f);
    }
}
