/*
 * Hosts each panel fragment in a bare FragmentActivity, lays it out at 480x800 so its list builds
 * rows, and clicks rows through their item views. In the mask panel, a row whose file exists and
 * one whose file does not are each clicked and the panel's fields checked. In the transition
 * panel, row 1 puts fade in and row 0 takes it out. In the canvas panel, a row with a real PNG
 * file is expected to set the picture path and id and clear the colour.
 */
package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import material.MaterialInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Choosing a row of the editor's mask, transition and canvas-style panels, through the row
 * listeners that the panels' lists set.
 */
@RunWith(RobolectricTestRunner.class)
public class PanelChoiceTest extends AppTestBase {

    /**
     * A fresh folder for each test holds the material files and is deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void maskOnTheDeviceIsAppliedAndAMissingOneIsAskedFor() throws IOException {
        MaskEffectFragment panel = new MaskEffectFragment();
        // newFile creates circle.mask, so circle is on the device. star.mask only has a path and
        // is never created.
        MaterialInfo circle = material("circle", folder.newFile("circle.mask").getPath());
        MaterialInfo star = material("star", new File(folder.getRoot(), "star.mask").getPath());
        panel.y.add(circle);
        panel.y.add(star);
        View list = show(panel);

        row(list, 0).performClick();
        // Runs main-looper work posted by the click before the asserts read the panel.
        ShadowLooper.idleMainLooper();
        assertEquals(circle, panel.n.o.getValue());
        assertEquals(circle, panel.n.i);
        assertEquals(0, panel.m.p);

        View starRow = row(list, 1);
        starRow.performClick();
        // Clicking the missing star must not replace circle. The asserts expect star recorded
        // under its id in m.q, its row's first child visible, and n.i unchanged.
        assertEquals(star, panel.m.q.get("star"));
        assertEquals(View.VISIBLE, ((ViewGroup) starRow).getChildAt(0).getVisibility());
        assertEquals(circle, panel.n.i);
    }

    @Test
    public void transitionIsPutInAndRowZeroTakesItOut() throws IOException {
        TransitionPanelFragment panel = new TransitionPanelFragment();
        // Row 0 is a material with an empty path; clicking it later is expected to clear the
        // transition.
        panel.displayItems.add(material("none", ""));
        MaterialInfo fade = material("fade", folder.newFile("fade.zip").getPath());
        panel.displayItems.add(fade);
        View list = show(panel);

        row(list, 1).performClick();
        assertEquals(fade, panel.transition);
        // transitionAdapter.m is expected to match the clicked position, 1 here.
        assertEquals(1, panel.transitionAdapter.m);

        row(list, 0).performClick();
        assertNull(panel.transition);
        assertTrue(panel.transitionAdapter.j.isEmpty());
    }

    @Test
    public void styleOnTheDeviceBecomesTheCanvasPicture() throws IOException {
        File picture = folder.newFile("marble.png");
        // A real 4x4 PNG, so the file at the material's path holds an actual picture.
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CanvasBackgroundFragment panel = new CanvasBackgroundFragment();
        panel.B.add(material("marble", picture.getPath()));
        View root = show(panel);

        row(root, 0).performClick();
        assertEquals(picture.getPath(), panel.n.picture);
        assertEquals("marble", panel.n.pictureId);
        // Choosing a picture is expected to leave no colour set.
        assertNull(panel.n.color);
        assertEquals(0, panel.x.p);
    }

    /**
     * Uses the id as the name too; the path may or may not point at an existing file.
     */
    private static MaterialInfo material(String id, String path) {
        MaterialInfo info = new MaterialInfo();
        info.contentId = id;
        info.name = id;
        info.localPath = path;
        return info;
    }

    private static View show(Fragment panel) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView below already has the
        // created view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        View root = panel.requireView();
        // An exact 480x800 pass lays out the RecyclerView. Without it no row has a view holder,
        // and row() would get null.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return root;
    }

    /** The row at position of the first list under root. */
    private static View row(View root, int position) {
        RecyclerView list = find(root);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which ends
        // here in a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search in child order, starting with the view itself. Returns the first
     * RecyclerView found, or null when the tree holds none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
