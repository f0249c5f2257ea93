/*
 * Points the editor's material server ("editor.grs.baseUrl") at a LocalServer and builds
 * AudioClipsActivity. The test finds the search panel among the child fragments of the activity's
 * fragments, runs two keyword searches, and reads the names from the laid-out RecyclerView. shown
 * polls until the list holds the expected count, then lays the list out and reads the name of each
 * attached row.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sound material search panel, on the editor's sound page: a keyword typed and searched lists
 * the matching materials the material server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioMaterialSearchPanelTest extends AppTestBase {

    private LocalServer server;

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("editor.grs.baseUrl");
    }

    @Test
    public void searchListsTheMatchingSounds() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("editor.grs.baseUrl", server.baseUrl());
        AudioClipsActivity editor = Robolectric.buildActivity(AudioClipsActivity.class).setup().get();
        AudioMaterialSearchPanelFragment panel = null;
        // Up to 50 idle rounds. A panel counts only once its view exists, since requireView below
        // needs it.
        for (int i = 0; i < 50 && panel == null; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment page : editor.getSupportFragmentManager().getFragments()) {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    if (child instanceof AudioMaterialSearchPanelFragment && child.getView() != null) {
                        panel = (AudioMaterialSearchPanelFragment) child;
                    }
                }
            }
        }

        View root = panel.requireView();
        ((EditText) root.findViewById(R.id.edt_search)).setText("鼓");
        root.findViewById(R.id.tv_search).performClick();

        RecyclerView list = root.findViewById(R.id.pager_recycler_view);
        // The first keyword's stub data gives exactly two names, in this order.
        assertEquals(List.of("低沉鼓声", "战鼓擂动"), shown(list, 2));

        // a new search (after the button's 300 ms quiet time, on the wall clock that the throttle
        // reads) starts again at page 0: its results replace the list
        Thread.sleep(310);
        ((EditText) root.findViewById(R.id.edt_search)).setText("铃");
        root.findViewById(R.id.tv_search).performClick();
        // The second search's list holds only its three names, none from the first search, so new
        // results replace the old ones rather than append to them.
        assertEquals(List.of("清脆铃声", "门铃响起", "风铃摇曳"), shown(list, 3));
        // The loading layout is hidden once the results are shown.
        assertEquals(View.GONE, root.findViewById(R.id.loading_layout).getVisibility());
    }

    private static List<String> shown(RecyclerView list, int expected) throws InterruptedException {
        // Waits up to 100 rounds of 100 ms looper time and a 50 ms sleep (about 5 s of wall time).
        // If the count never matches, it still reads the list, and the caller's comparison fails.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != expected; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The exact 720×1280 size makes the list attach rows. Only attached children are read, so
        // the result covers the rows that fit that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_sound_name)).getText().toString());
        }
        return names;
    }
}
