/*
 * Drives three flows between pages, each hosted in FragmentAttachActivity by fragment name:
 * leaving the VIP page against a local stub server, the hot list opening a drama detail, and a
 * collection saved on the add page appearing in the collections list. Results that arrive later
 * are awaited by polling, which idles the main looper between tries, and openStarted builds the
 * next page from the intent a tap started. The VIP test points the framework API at the stub
 * server through a system property, which the after-method clears.
 */
package com.draririo.wuguofreeshortplays.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.belnevel.shisy.R;
import com.belnevel.shisy.databinding.DialogVipBack1Binding;
import com.belnevel.shisy.module.vip.VipFragment;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.ui.collect.AddCollectFragment;
import com.draririo.wuguofreeshortplays.ui.collect.CollectFragment;
import com.draririo.wuguofreeshortplays.ui.hot.DetailFragment;
import com.draririo.wuguofreeshortplays.ui.hot.Home1Fragment;
import com.rainy.dialog.CommonBindDialog;
import com.welsalia.common.util.AppUtil;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The framework's pages reached from the home. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest extends AppTestBase {

    /**
     * Only the VIP test starts a server, so the field stays null otherwise and the after-method
     * checks for that.
     */
    private LocalServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        // Cleared whether or not a server ran, because the system property is process-wide and
        // would reach later tests.
        System.clearProperty("framework.api.baseUrl");
    }

    /**
     * Polls up to 100 times, each try advancing 100 ms of simulated main-looper time and sleeping
     * 20 ms of real time so background threads can post results; about 2 s of real waiting before
     * it fails with "timed out". A null return means not yet, so a false condition must be mapped
     * to null.
     */
    private static <T> T await(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 100 && what.get() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        T found = what.get();
        assertNotNull("timed out", found);
        return found;
    }

    private static FragmentActivity open(Class<? extends Fragment> page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity.class)
                .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, page.getName());
        return Robolectric.buildActivity(FragmentAttachActivity.class, intent).setup().get();
    }

    /** The page the last tap started, which must host [expected], opened. */
    private static ActivityController<FragmentAttachActivity> openStarted(Class<? extends Fragment> expected) {
        // Returns and removes the oldest recorded start, so each tap's intent is consumed once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT));
        ActivityController<FragmentAttachActivity> page = Robolectric.buildActivity(FragmentAttachActivity.class, next).setup();
        // Idles once more after setup so the new page's posted work has run before it is returned.
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static RecyclerView list(FragmentActivity page, int id) throws InterruptedException {
        RecyclerView list = page.findViewById(id);
        // The list counts as loaded once the RecyclerView has laid out at least one child.
        return await(() -> list.getChildCount() > 0 ? list : null);
    }

    @Test
    public void leavingTheVipPageWithAnOfferShowsTheRetentionDialogWhosePayStaysUnpaidAndCloseLeaves() throws Exception {
        // Serves the stub data folder; baseUrl then gives the address the framework calls instead
        // of its usual one.
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("framework.api.baseUrl", server.baseUrl());
        signIn("tester", false);
        FragmentActivity page = open(VipFragment.class);
        VipFragment vip = (VipFragment) page.getSupportFragmentManager().getFragments().get(0);
        // Waits until the view model has selected a good, which needs the stub server's answer;
        // the retention dialog shows that good's offer.
        await(() -> vip.getMViewModel().getSelectedGood().getValue());

        page.findViewById(R.id.vipBack).performClick();
        // The dialog is a fragment in the page's manager and counts as shown only once its view
        // exists, because the checks below read through requireView.
        CommonBindDialog<?> dialog = await(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof CommonBindDialog && f.getView() != null) {
                    return (CommonBindDialog<?>) f;
                }
            }
            return null;
        });
        // The offer is the good's real price less its reduced price (38 - 28).
        assertEquals("10.00", ((TextView) dialog.requireView().findViewById(R.id.tv_jiage)).getText().toString());
        // The start value is captured so the lambda can wait until the countdown has changed,
        // showing its timer is running.
        long start = vip.getMViewModel().getCountDown().getValue();
        await(() -> vip.getMViewModel().getCountDown().getValue() != start ? true : null);
        // The payment answers unpaid: the user stays locked.
        DialogVipBack1Binding binding = DataBindingUtil.getBinding(dialog.requireView());
        binding.actionTv.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(AppUtil.isUnlocked());
        // A failed payment must not close the page; only the close control below leaves.
        assertFalse(page.isFinishing());

        ((ViewGroup) ((ViewGroup) dialog.requireView()).getChildAt(0)).getChildAt(0).performClick();
        // The close control is reached by position, the first child of the dialog root's first
        // child, so a change to the dialog layout moves it.
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    @Test
    public void hotListOpensTheDramaDetailWhoseBackClosesIt() throws Exception {
        FragmentActivity home = open(Home1Fragment.class);
        // The hot list fills after the page is set up, so it is awaited before its first row is
        // tapped.
        RecyclerView hot = list(home, com.draririo.wuguofreeshortplays.R.id.rv_hot);
        hot.getChildAt(0).performClick();
        FragmentActivity detail = openStarted(DetailFragment.class).get();
        assertEquals("晨光小镇", ((TextView) detail.findViewById(com.draririo.wuguofreeshortplays.R.id.tv_title)).getText().toString());
        detail.findViewById(com.draririo.wuguofreeshortplays.R.id.tv_back).performClick();
        // Checked without idling, so the back listener must finish the activity as the click runs.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void collectionAddedOnTheAddPageShowsInTheCollections() throws Exception {
        // Kept as a controller so the collections page can be paused and resumed later to reload
        // its list.
        ActivityController<FragmentAttachActivity> collections = Robolectric.buildActivity(FragmentAttachActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity.class)
                        .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, CollectFragment.class.getName())).setup();
        FragmentActivity page = collections.get();
        page.findViewById(com.draririo.wuguofreeshortplays.R.id.tv_add).performClick();
        FragmentActivity add = openStarted(AddCollectFragment.class).get();
        ((EditText) add.findViewById(com.draririo.wuguofreeshortplays.R.id.et_name)).setText("周末片单");
        add.findViewById(com.draririo.wuguofreeshortplays.R.id.tv_save).performClick();
        assertTrue(add.isFinishing());

        // The add page's result is not passed back; pausing and resuming the collections page
        // makes it read its list again, picking up the saved entry.
        collections.pause().resume();
        RecyclerView saved = list(page, com.draririo.wuguofreeshortplays.R.id.rv_collect);
        // The new entry is expected last, and the empty label hidden once at least one collection
        // exists.
        assertEquals("周末片单", ((TextView) saved.getChildAt(saved.getChildCount() - 1)
                .findViewById(com.draririo.wuguofreeshortplays.R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, page.findViewById(com.draririo.wuguofreeshortplays.R.id.tv_empty).getVisibility());
    }
}
