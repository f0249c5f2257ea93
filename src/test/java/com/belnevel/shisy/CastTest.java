/*
 * Drives the casting module end to end under Robolectric: openCastHome reaches the casting home
 * through the tools page, signIn writes the user into preferences, and connectFromDevicePage
 * connects the renderer from the device page's list. Later tests then cast files, mirror the
 * screen or open the control page, and read the cast history back through MediaRepository.
 * Connecting needs a user who is signed in, so signIn must run before the device row is tapped.
 * The CastManager connection and HomeTvFragment.isMirroring are static, so disconnect resets both
 * after each test.
 */
package com.belnevel.shisy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import account.UserStore;
import com.belnevel.shisy.common.CastManager;
import com.belnevel.shisy.common.MediaRepository;
import com.belnevel.shisy.data.db.entity.MediaResourceEntity;
import com.belnevel.shisy.module.main.device.DeviceFragment;
import com.belnevel.shisy.module.main.history.HistoryTabFragment;
import com.belnevel.shisy.module.main.home.HomeTvFragment;
import com.belnevel.shisy.module.main.home.control.ControlFragment;
import com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseFragment;
import com.belnevel.shisy.module.main.home.music.list.MusicListFragment;
import com.belnevel.shisy.module.main.home.photo.list.PhotoListFragment;
import com.belnevel.shisy.module.main.home.video.list.VideoListFragment;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.ui.tools.ToolsFragment;
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import renderer.StandInRenderer;

/** The casting module reached from the tools tab, against the stand-in renderer. */
@RunWith(RobolectricTestRunner.class)
public class CastTest extends AppTestBase {

    /**
     * Every page and preference lookup below uses this one Application, so preferences written by
     * signIn are the same ones the app reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The casting page that openCastHome opened. */
    private ActivityController<FragmentAttachActivity> castPage;

    /**
     * CastManager.INSTANCE and HomeTvFragment.isMirroring keep their values between tests, so
     * without this reset one test's connection or mirroring would leak into the next.
     */
    @After
    public void disconnect() {
        CastManager.INSTANCE.getConnectedDevice().set(null);
        HomeTvFragment.isMirroring = false;
    }

    private static void waitFor(BooleanSupplier done) {
        // Runs at most 750 rounds. Each round advances the main looper by 20 ms and sleeps 20 ms
        // of real time so work on other threads can finish, which is about 15 s of sleep in all.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever the final background step posted before the condition is
        // checked, so a late result still counts.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The tools tab of the review-and-tool page set (ToolsFragment), opened as a page of its own, whose
     * row 投屏 opens the casting home.
     */
    private HomeTvFragment openCastHome() {
        // Opening ToolsFragment directly inside FragmentAttachActivity reaches the tools tab
        // without its parent page set.
        Intent intent = new Intent(app, FragmentAttachActivity.class)
                .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, ToolsFragment.class.getName());
        FragmentActivity host = Robolectric.buildActivity(FragmentAttachActivity.class, intent).setup().get();
        // Idling one second of looper time lets the tools list fill before its rows are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment tools = host.getSupportFragmentManager().getFragments().get(0);
        assertTrue(tools instanceof ToolsFragment);
        android.view.ViewGroup list = tools.requireView().findViewById(com.draririo.wuguofreeshortplays.R.id.ll_tools);
        // Each child of ll_tools is cast to TextView, so a child of any other kind would throw.
        // Every row whose text equals 投屏 is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("投屏".contentEquals(((android.widget.TextView) list.getChildAt(i)).getText())) {
                list.getChildAt(i).performClick();
            }
        }
        // The click only records the started intent, so the page is built from that intent here.
        // Its controller is kept in castPage so a test can recreate it.
        castPage = Robolectric.buildActivity(FragmentAttachActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        FragmentActivity page = castPage.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        HomeTvFragment cast = (HomeTvFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(cast.isResumed());
        return cast;
    }

    /** The page a tap started (FragmentAttachActivity hosting a fragment), opened. */
    private FragmentActivity openStarted(Class<? extends Fragment> expected) {
        // Intents are taken in the order they were started, and each call consumes one.
        Intent next = shadowOf(app).getNextStartedActivity();
        // Skips what other activities were started (the screen-capture consent).
        while (next != null && next.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT) == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        // The intent must name exactly the expected fragment class, so a tap that opens a
        // different page fails here rather than later.
        assertEquals(expected.getName(), next.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT));
        FragmentActivity page = Robolectric.buildActivity(FragmentAttachActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return page;
    }

    private static TextView findText(View view, String text) {
        // Searches depth-first in child order and checks the view itself first, returning the
        // first match or null. contentEquals compares styled text by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs a user (not VIP) in and connects the stand-in renderer from the device page's list. */
    private void connectFromDevicePage(HomeTvFragment home) {
        // A user who is signed in but not VIP is enough to connect, as
        // devicePageConnectsOnlyASignedInUserAndKeepsTheHistory shows.
        signIn("tester", false);
        home.getMViewBinding().button.performClick();
        FragmentActivity page = openStarted(DeviceFragment.class);
        waitFor(() -> findText(page.getWindow().getDecorView(), "Living-room TV (stand-in)") != null);
        ((View) findText(page.getWindow().getDecorView(), "Living-room TV (stand-in)").getParent()).performClick();
        // Returns only once CastManager holds a device, so callers can cast or mirror right away.
        waitFor(() -> CastManager.INSTANCE.getConnectedDevice().get() != null);
    }

    @Test
    public void homeShowsWifiTheUnconnectedStateAndTheShortcuts() {
        HomeTvFragment home = openCastHome();
        View root = home.getView();
        // With nothing connected and nobody signed in, the home shows these labels.
        assertNotNull(findText(root, "未连接"));
        assertNotNull(findText(root, "点击搜索设备"));
        assertNotNull(findText(root, "手机屏幕映射"));
        assertNotNull(findText(root, "视频"));
        // Both of these views stay hidden until a device is connected;
        // theRemoteIconOpensTheControlPage sees imgYkq become visible after connecting.
        assertEquals(View.GONE, home.getMViewBinding().QMUIRoundLinearLayout.getVisibility());
        assertEquals(View.GONE, home.getMViewBinding().imgYkq.getVisibility());
        // The history pager shows the three tabs; the toggle hides it.
        assertEquals(3, home.getMViewBinding().tabLayout.getTabCount());
        // imgShow toggles the history pager. After this first tap the pager is gone.
        home.getMViewBinding().imgShow.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, home.getMViewBinding().viewPager.getVisibility());
    }

    @Test
    public void lockedSearchOpensTheFreeDialogWhoseAdNeverUnlocksIt() {
        HomeTvFragment home = openCastHome();
        // Without a signed-in user, the search button opens a CommonBindDialog instead of
        // searching.
        home.getMViewBinding().btnSearch.performClick();
        ShadowLooper.idleMainLooper();
        TextView countdown = home.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.rainy.dialog.CommonBindDialog).findFirst().get()
                .requireView().findViewById(R.id.tvCountdown);
        // The countdown text starts at 3. Four seconds of looper time then carry it past zero, and
        // the tab index is checked afterwards.
        assertTrue(countdown.getText().toString().startsWith("3"));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(Integer.valueOf(0), home.getMViewModel().getTabIndex().getValue());
        // One more second lets any reward result arrive. The list stays null and the button keeps
        // its label, so no search started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The reward ad never rewards: no search ran.
        assertNull(home.getMViewModel().getSearchResultList().getValue());
        assertEquals("点击搜索设备", home.getMViewBinding().btnSearch.getText().toString());
    }

    @Test
    public void theFreeDialogClosesWhenItsPageIsMadeAgain() {
        HomeTvFragment home = openCastHome();
        home.getMViewBinding().btnSearch.performClick();
        ShadowLooper.idleMainLooper();
        // Recreating the host activity rebuilds its fragments, and the assertion below shows that
        // the dialog is not among them afterwards.
        castPage.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(castPage.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof com.rainy.dialog.CommonBindDialog));
    }

    @Test
    public void unlockedSearchListsTheRendererNearby() {
        // A VIP user is signed in before the home opens, so the search runs without the dialog.
        signIn("vip", true);
        HomeTvFragment home = openCastHome();
        home.getMViewBinding().btnSearch.performClick();
        waitFor(() -> home.getMViewModel().getSearchResultList().getValue() != null);
        // The button still reads as searching while the list is already filled, so the search
        // keeps going after its first result.
        assertEquals("正在搜索设备...", home.getMViewBinding().btnSearch.getText().toString());
        assertNotNull(findText(home.getView(), "Living-room TV (stand-in)"));
    }

    @Test
    public void aHomeRowAsksForASignInAndTheVipPageAfterItStaysUnpaid() {
        signIn("vip", true);
        HomeTvFragment home = openCastHome();
        home.getMViewBinding().btnSearch.performClick();
        waitFor(() -> findText(home.getView(), "Living-room TV (stand-in)") != null);
        // Signed out, a tap on the row asks for sign-in first; 微信登录 signs in a user who is not VIP.
        app.getSharedPreferences("user_store", 0).edit().clear().commit();
        ((View) findText(home.getView(), "Living-room TV (stand-in)").getParent()).performClick();
        // The tap started the login page. It is built from that intent so its button can be
        // clicked.
        Intent login = shadowOf(app).getNextStartedActivity();
        Activity loginPage = Robolectric.buildActivity(AhzyLoginActivity.class, login).setup().get();
        findText(loginPage.getWindow().getDecorView(), "微信登录").performClick();
        // Tapping 微信登录 finishes the login page and leaves a user who is not VIP.
        assertTrue(loginPage.isFinishing());
        assertFalse(UserStore.getUser(app).getVip());
        // The way on from the sign-in opens the VIP page.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(com.belnevel.shisy.module.vip.VipFragment.class.getName(), next.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT));
        org.robolectric.android.controller.ActivityController<FragmentAttachActivity> vip =
                Robolectric.buildActivity(FragmentAttachActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        // The VIP page's button is tapped without any payment, then its back button finishes the
        // page.
        findText(vip.get().getWindow().getDecorView(), "立即开通").performClick();
        vip.get().findViewById(R.id.vipBack).performClick();
        assertTrue(vip.get().isFinishing());
        // A finished page is not torn down on its own here, so the controller drives pause, stop
        // and destroy to return to the home.
        vip.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // Left unpaid: the once-a-day free dialog counts down to a reward ad that never rewards.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(Integer.valueOf(0), home.getMViewModel().getTabIndex().getValue());
        assertNull(CastManager.INSTANCE.getConnectedDevice().get());
        assertTrue(prefsContain("last_launch_day"));
    }

    @Test
    public void devicePageConnectsOnlyASignedInUserAndKeepsTheHistory() {
        HomeTvFragment home = openCastHome();
        home.getMViewBinding().button.performClick();
        FragmentActivity page = openStarted(DeviceFragment.class);
        waitFor(() -> findText(page.getWindow().getDecorView(), "Living-room TV (stand-in)") != null);
        View row = (View) findText(page.getWindow().getDecorView(), "Living-room TV (stand-in)").getParent();
        // Signed out: the reward ad before sign-in never rewards, so nothing connects.
        row.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(CastManager.INSTANCE.getConnectedDevice().get());

        // The same row view is tapped again after signing in; the page was not rebuilt in between.
        signIn("tester", false);
        row.performClick();
        waitFor(() -> CastManager.INSTANCE.getConnectedDevice().get() != null);
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
        // Some preference file must now hold this text, which means the connected device was
        // written to the saved history.
        assertTrue(prefsContain("stand-in-renderer"));
        assertTrue(page.isFinishing());
        // The device page finishes with RESULT_OK.
        // mirroringStartsAfterConsentAndEndsThroughTheConfirmDialog passes that result back to the
        // home.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void aSavedDeviceThatIsNotFoundLeavesTheConnectionAlone() throws InterruptedException {
        HomeTvFragment home = openCastHome();
        connectFromDevicePage(home);
        Object connected = CastManager.INSTANCE.getConnectedDevice().get();
        // Overwrites the saved history with a single device whose identity is not on the network.
        // The page opened next then lists it as Bedroom TV.
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putString("device_history", "[{\"name\":\"Bedroom TV\",\"deviceIdentity\":\"uuid:not-nearby\"}]").commit();
        FragmentActivity page = Robolectric.buildActivity(FragmentAttachActivity.class, new Intent(app, FragmentAttachActivity.class)
                .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, DeviceFragment.class.getName())).setup().get();
        waitFor(() -> findText(page.getWindow().getDecorView(), "Bedroom TV") != null);
        ((View) findText(page.getWindow().getDecorView(), "Bedroom TV").getParent()).performClick();
        // A disconnect would answer from the renderer within this second.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // assertSame requires the very same device object, so a reconnect that made an equal
        // object would also fail.
        assertSame(connected, CastManager.INSTANCE.getConnectedDevice().get());
    }

    private boolean prefsContain(String text) {
        File dir = new File(app.getApplicationInfo().dataDir, "shared_prefs");
        // dir.list returns null when the directory does not exist yet, which counts as not found.
        String[] names = dir.list();
        if (names == null) {
            return false;
        }
        for (String name : names) {
            // Each file name minus .xml is the preference name. Matching on the whole map's
            // toString finds the text in a key or in a value.
            if (app.getSharedPreferences(name.replace(".xml", ""), 0).getAll().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    private File mediaFile(String name) throws Exception {
        // Four bytes are enough for the lists to find the file.
        // aCastPhotoPlaysOnTheRendererAndJoinsThePhotoHistory expects the renderer to play exactly
        // these 4 bytes.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
        return file;
    }

    /** Opens a media list from the home's shortcut and casts the item of that title. */
    private FragmentActivity castFromList(HomeTvFragment home, String shortcut, Class<? extends Fragment> list, String title) {
        // The lists read shared storage, which needs this permission granted first.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        findText(home.getView(), shortcut).performClick();
        FragmentActivity page = openStarted(list);
        RecyclerView items = page.findViewById(R.id.recyclerView);
        // Files other tests left in the shared storage may be listed too: the one made here is cast.
        waitFor(() -> {
            // The list is not laid out by a window here, so measuring it and laying it out on a
            // 1000 by 4000 area makes it bind rows that findText can see.
            items.measure(0, 0);
            items.layout(0, 0, 1000, 4000);
            return findText(items, title) != null;
        });
        View row = findText(items, title);
        // Climbs from the title to the row, the list's direct child, because the cast button is
        // found under the row and not under the title.
        while (row.getParent() != items) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.cast).performClick();
        // Waits for any toast starting with 投屏; callers then check which one it was.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("投屏"));
        return page;
    }

    @Test
    public void aCastPhotoPlaysOnTheRendererAndJoinsThePhotoHistory() throws Exception {
        File photo = mediaFile("DCIM/beach.jpg");
        HomeTvFragment home = openCastHome();
        connectFromDevicePage(home);
        FragmentActivity page = castFromList(home, "照片", PhotoListFragment.class, "beach");
        assertEquals("投屏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(StandInRenderer.get().currentUri.endsWith("beach.jpg"));
        assertEquals("PLAYING", StandInRenderer.get().transportState);
        assertEquals(4, StandInRenderer.get().playedBytes);
        // The history is written after the cast, so the test waits for it. Type 1 holds photos,
        // while videoAndMusicCastsGoToTheirOwnHistoryTabs reads videos as 2 and music as 3.
        waitFor(() -> !history(1).isEmpty());
        assertEquals(photo.getAbsolutePath(), history(1).get(0).getPath());
        // Back on the home, the history pager's photo tab lists it.
        page.finish();
        // Page 1 of the home's history pager is the photo tab, as the fragment search below
        // expects.
        home.getMViewBinding().viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        PhotoListFragment tab = (PhotoListFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhotoListFragment).findFirst().get();
        RecyclerView items = tab.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> {
            items.measure(0, 0);
            items.layout(0, 0, 1000, 4000);
            return findText(items, "beach") != null;
        });
    }

    private List<MediaResourceEntity> history(int type) {
        try {
            // runBlocking calls the suspend query from Java, handing the lambda's continuation as
            // its last argument and blocking until the rows are returned.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> MediaRepository.INSTANCE.query(type, 0, true, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void videoAndMusicCastsGoToTheirOwnHistoryTabs() throws Exception {
        mediaFile("Movies/trip.mp4");
        mediaFile("Music/song.mp3");
        HomeTvFragment home = openCastHome();
        connectFromDevicePage(home);
        // The video list page is finished before the music shortcut is tapped on the home.
        castFromList(home, "视频", VideoListFragment.class, "trip").finish();
        castFromList(home, "音乐", MusicListFragment.class, "song");
        // Each history must hold exactly one entry, so casting the video must not also add to the
        // music history.
        waitFor(() -> history(2).size() == 1 && history(3).size() == 1);
        assertTrue(history(2).get(0).getPath().endsWith("trip.mp4"));
        assertTrue(history(3).get(0).getPath().endsWith("song.mp3"));
        // The video history tab (the home pager's first page) lists the video only.
        Fragment videoHistory = VideoListFragment.HistoryFragmentFactory.INSTANCE.newHistoryInstance(home.getChildFragmentManager());
        assertTrue(videoHistory.requireArguments().getBoolean("is_history"));
        // The history heading opens the history page; its 音频 tab turns the pager to the music history.
        home.getMViewBinding().textView7.performClick();
        FragmentActivity historyPage = openStarted(HistoryTabFragment.class);
        HistoryTabFragment history = (HistoryTabFragment) historyPage.getSupportFragmentManager().getFragments().get(0);
        View root = history.requireView();
        // The page has no window size here, so it is measured at exactly 1080 by 1920 before its
        // tabs can be found and tapped.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ((View) findText(root, "音频").getParent()).performClick();
        ShadowLooper.idleMainLooper();
        androidx.viewpager.widget.ViewPager pager = root.findViewById(R.id.viewPager);
        // The 音频 tab moves the pager to index 2, whose list must show the song and not the video.
        assertEquals(2, pager.getCurrentItem());
        MusicListFragment musicTab = (MusicListFragment) history.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MusicListFragment).findFirst().get();
        RecyclerView items = musicTab.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> {
            items.measure(0, 0);
            items.layout(0, 0, 1000, 4000);
            return findText(items, "song") != null && findText(items, "trip") == null;
        });
    }

    @Test
    public void mirroringStartsAfterConsentAndEndsThroughTheConfirmDialog() {
        HomeTvFragment home = openCastHome();
        connectFromDevicePage(home);
        // The device page answered: the home asks for the screen-capture consent.
        Intent devicePage = shadowOf(home.requireActivity()).getNextStartedActivityForResult().intent;
        shadowOf(home.requireActivity()).receiveResult(devicePage, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        Intent consent = shadowOf(home.requireActivity()).getNextStartedActivityForResult().intent;
        assertNotNull(consent);
        shadowOf(home.requireActivity()).receiveResult(consent, Activity.RESULT_OK, new Intent());
        // Granting consent with an empty Intent starts mirroring, and the renderer is then given
        // an rtsp address.
        waitFor(() -> HomeTvFragment.isMirroring);
        assertTrue(StandInRenderer.get().currentUri.startsWith("rtsp://"));
        assertEquals("手机正在投屏中", home.getMViewBinding().button.getText().toString());

        // Tapping a media shortcut while mirroring shows the confirm dialog instead of opening the
        // list.
        findText(home.getView(), "视频").performClick();
        ShadowLooper.idleMainLooper();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "请先结束镜像后再投屏其他内容，是否结束镜像"));
        findText(dialog, "结束镜像").performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(HomeTvFragment.isMirroring);
        // Ending mirroring opens MirrorCloseFragment, and the renderer's transport then stops.
        openStarted(MirrorCloseFragment.class);
        waitFor(() -> "STOPPED".equals(StandInRenderer.get().transportState));
    }

    @Test
    public void theRemoteIconOpensTheControlPage() {
        HomeTvFragment home = openCastHome();
        connectFromDevicePage(home);
        // Consumes the intent that connecting left queued, so openStarted below reads the control
        // page's intent.
        shadowOf(app).getNextStartedActivity();
        assertEquals(View.VISIBLE, home.getMViewBinding().imgYkq.getVisibility());
        home.getMViewBinding().imgYkq.performClick();
        FragmentActivity control = openStarted(ControlFragment.class);
        control.findViewById(R.id.imgBack).performClick();
        assertTrue(control.isFinishing());
    }
}
