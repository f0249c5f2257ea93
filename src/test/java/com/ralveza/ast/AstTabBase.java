/*
 * Supports every video-tools tab test: runs a LocalServer as both the tag and Ark API, and turns
 * on review and tool mode so MainActivity shows the tab as page 0. It also supplies looper-driven
 * waits, opening of the home and tab, and following of started pages into their
 * FragmentAttachActivity hosts. Further helpers find views by exact text, tap them and read
 * RecyclerView contents. The server, the two system properties and the mode flags are set before
 * each test and undone after, apart from the preferences.
 */
package com.ralveza.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import com.ralveza.ast.data.bean.VideoRes;
import com.ralveza.ast.fragment.AstIndexFragment;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The video-tools tab (home in review and tool mode, page 0) against the local tag and Ark
 * servers (stubs/localserver, data ast/videos.json).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AstTabBase extends AppTestBase {

    protected LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        // Both API base URLs point at the same local server, which serves the tag data and the Ark
        // answers.
        System.setProperty("ast.api.baseUrl", server.baseUrl());
        System.setProperty("ast.ark.baseUrl", server.baseUrl());
        // commit writes the mode flags before any activity is built, so the home already reads
        // review and tool mode when it opens.
        app().getSharedPreferences("app_config", 0).edit()
                .putBoolean("review_mode", true).putBoolean("tool_mode", true).commit();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("ast.api.baseUrl");
        System.clearProperty("ast.ark.baseUrl");
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network replies come from other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Up to 800 rounds of 25 ms sleep, about 20 s of wall time plus the idling.
        for (int i = 0; i < 800; i++) {
            // This idle runs only tasks due now and does not move the looper's clock, unlike
            // AstPages.waitUntil.
            ShadowLooper.idleMainLooper();
            // The check follows the idle, so a condition that is already true returns after a
            // single round.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static MainActivity openHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    protected static AstIndexFragment openTab(MainActivity home) {
        // f0 is the ViewPager2 adapter's tag for page 0; the assert fails if review and tool mode
        // did not put the tab there.
        Fragment page = home.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(page instanceof AstIndexFragment);
        return (AstIndexFragment) page;
    }

    /** The page that the last started activity (FragmentAttachActivity) hosts. */
    protected static Fragment followPage() {
        // getNextStartedActivity takes the intent off the queue, so each started page can be
        // followed only once.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no page was started", next);
        assertEquals(FragmentAttachActivity.class.getName(), next.getComponent().getClassName());
        // The intent is replayed into a new host, since Robolectric does not start activities on
        // its own.
        FragmentActivity host = Robolectric.buildActivity(FragmentAttachActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        // The page sits in android.R.id.content of its host.
        return host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    protected static View withText(View view, String text) {
        // Exact, case-sensitive match; the first TextView in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no view shows " + text, view);
        // Climbs to the nearest clickable ancestor, as a label inside a clickable row has no click
        // handler of its own; if none is clickable, the topmost view is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static int count(RecyclerView list) {
        // A list whose adapter is not set yet counts as empty, so waits can poll before data
        // arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @SuppressWarnings("unchecked")
    protected static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Works only when the adapter is a ListAdapter holding VideoRes items; any other adapter
        // or item type fails with a ClassCastException.
        for (Object item : ((ListAdapter<Object, ?>) list.getAdapter()).getCurrentList()) {
            names.add(((VideoRes) item).getName());
        }
        return names;
    }

    /** Taps item [position] of the list, laying it out first. */
    protected static void tapItem(RecyclerView list, int position) {
        // Robolectric does no layout by itself: width is fixed at 1080 and height may reach 4000,
        // so the holders get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // An item below the 4000 px height is not laid out and fails here.
        assertNotNull("item " + position + " is not laid out", holder);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }
}
