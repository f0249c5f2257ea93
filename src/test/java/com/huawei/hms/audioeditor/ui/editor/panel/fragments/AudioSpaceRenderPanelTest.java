/*
 * Opens the spatial orientation panel on AudioClipsActivity by tapping the view that shows the
 * spatial_orientation string. The test touches the front SpatialOrientationView, confirms or
 * cancels, and checks the offset held in B of the clip taken from the t_2 view model's A().
 * panel() searches the child fragments and returns null once the panel is no longer added.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.audioeditor.sdk.asset.a_2;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.widget.SpatialOrientationView;
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

import orientation.SpatialOffset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The spatial render panel on the audio editor: the dot moved in the front view and confirmed places
 * the selected clip at that offset in space and goes back to the edit menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioSpaceRenderPanelTest extends AppTestBase {

    @Test
    public void confirmedOrientationIsSetOnTheSelectedClip() {
        AudioClipsActivity editor = Robolectric.buildActivity(AudioClipsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The clip is taken before the panel opens, and the same object is checked afterwards.
        a_2 clip = (a_2) new ViewModelProvider(editor).get(t_2.class).A();
        viewWithText(editor.getWindow().getDecorView(), editor.getString(R.string.spatial_orientation)).performClick();
        ShadowLooper.idleMainLooper();
        View panel = panel(editor).requireView();

        SpatialOrientationView front = panel.findViewById(R.id.front);
        // The touch lands 30 right of and 20 above the point at half of front.o. The asserts
        // expect x = 30·front.q and y = +20·front.q, so a touch above that point gives a positive
        // y, and z stays 0.
        float middle = front.o / 2;
        front.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, middle + 30, middle - 20, 0));
        panel.findViewById(R.id.iv_panel_sure).performClick();
        ShadowLooper.idleMainLooper();

        SpatialOffset offset = clip.B;
        assertNotNull(offset);
        assertEquals(30 * front.q, offset.x, 0.001);
        assertEquals(20 * front.q, offset.y, 0.001);
        assertEquals(0, offset.z, 0.001);
        // After confirm the panel is no longer added to any child fragment manager.
        assertNull(panel(editor));
    }

    @Test
    public void cancelledPanelLeavesTheClipWhereItWas() {
        AudioClipsActivity editor = Robolectric.buildActivity(AudioClipsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        a_2 clip = (a_2) new ViewModelProvider(editor).get(t_2.class).A();
        viewWithText(editor.getWindow().getDecorView(), editor.getString(R.string.spatial_orientation)).performClick();
        ShadowLooper.idleMainLooper();
        View panel = panel(editor).requireView();
        SpatialOrientationView front = panel.findViewById(R.id.front);
        // A touch at (5, 5) followed by cancel must leave B null, and the panel must be removed.
        front.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        panel.findViewById(R.id.iv_panel_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(clip.B);
        assertNull(panel(editor));
    }

    private static AudioSpaceRenderPanelFragment panel(AudioClipsActivity editor) {
        for (Fragment page : editor.getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                // The isAdded check skips a panel fragment that is already being removed, so a
                // closed panel yields null.
                if (child instanceof AudioSpaceRenderPanelFragment && child.isAdded()) {
                    return (AudioSpaceRenderPanelFragment) child;
                }
            }
        }
        return null;
    }
}
