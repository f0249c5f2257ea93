/*
 * Serves a stub data directory from a LocalServer on a free port (port 0) and points the app at it
 * through the "framework.api.baseUrl" system property. Each test then opens the TV page by tapping
 * the first row of the tools fragment. Loading runs off the main thread, so idleUntil alternates
 * looper idling with real sleeps until the views fill. stopServer undoes both the server and the
 * property after each test.
 */
package com.draririo.wuguofreeshortplays.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.draririo.wuguofreeshortplays.ui.tools.ToolsFragment;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import java.io.File;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The TV page opened from the tools tab: channels and lines from the M3U list. */
@RunWith(RobolectricTestRunner.class)
public class TvChannelsTest extends AppTestBase {

    private LocalServer server;

    @After
    public void stopServer() {
        // The null guard covers a test that threw before it assigned a server.
        if (server != null) {
            server.stop();
        }
        System.clearProperty("framework.api.baseUrl");
    }

    /** The tools tab of the review-and-tool home, then its TV row. */
    private static ActivityController<FragmentAttachActivity> openTvPage() {
        // The TV row must be the first child of ll_tools. The text assertion fails fast if the row
        // order changes.
        Activity tools = Robolectric.buildActivity(FragmentAttachActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity.class)
                        .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, ToolsFragment.class.getName())).setup().get();
        ViewGroup rows = tools.findViewById(R.id.ll_tools);
        assertEquals("电视直播", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        // Returns the controller rather than the activity so that a test can recreate the page.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(FragmentAttachActivity.class, next).setup();
    }

    /** Runs the main looper until done holds, for at most 10 s. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round runs 100 ms of looper time and sleeps 50 ms, so 200 rounds give about 10 s of
        // wall time. On timeout it returns quietly, and the caller's next assertion reports the
        // failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void channelListComesFromTheServerAndAChannelShowsItsLines() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("framework.api.baseUrl", server.baseUrl());
        Activity page = openTvPage().get();
        RecyclerView channels = page.findViewById(R.id.rv_channel);
        idleUntil(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() > 0);
        assertEquals(3, channels.getAdapter().getItemCount());
        // Measuring and laying out the list creates its view holders. Without this step,
        // findViewHolderForAdapterPosition would return null.
        channels.measure(0, 0);
        channels.layout(0, 0, 1000, 1000);
        channels.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView lines = page.findViewById(R.id.rv_line);
        idleUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0);
        assertEquals(2, lines.getAdapter().getItemCount());
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 1000);
        // A line row shows the channel name, two spaces, then the stream URL built on the server's
        // base URL. Position 1 is the second line of the first channel.
        assertEquals("CCTV-1 综合  " + server.baseUrl() + "framework/tv/stream/cctv1-b.m3u8",
                ((TextView) lines.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_line_name)).getText().toString());
    }

    @Test
    public void aPageMadeAgainHidesItsLoadingTextOnceLoaded() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("framework.api.baseUrl", server.baseUrl());
        ActivityController<FragmentAttachActivity> page = openTvPage();
        // Waits for the first load to hide tv_loading, recreates the page, then waits again. The
        // check reads the new activity's view through page.get().
        idleUntil(() -> page.get().findViewById(R.id.tv_loading).getVisibility() == View.GONE);
        page.recreate();
        idleUntil(() -> page.get().findViewById(R.id.tv_loading).getVisibility() == View.GONE);
        assertEquals(View.GONE, page.get().findViewById(R.id.tv_loading).getVisibility());
    }

    @Test
    public void unreadableListShowsTheFailureToast() throws Exception {
        // Serving a subdirectory as the root means the TV list request doesn't get the stub list,
        // so the page shows its failure toast.
        server = LocalServer.start(new File("stubs/localserver/data/framework/apk"), 0);
        System.setProperty("framework.api.baseUrl", server.baseUrl());
        openTvPage();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("电视节目暂时无法获取", ShadowToast.getTextOfLatestToast());
    }
}
