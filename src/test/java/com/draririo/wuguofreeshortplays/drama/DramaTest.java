/*
 * Walks the drama jobs through the app's real screens. The home is built from MainActivity, and
 * views are tapped by the text they show on screen. Each screen a tap starts is built from
 * Robolectric's queue of started intents. An ad counts as shown when the ToponAdHelper log holds a
 * line beginning with its option name and a colon. Shared state is kept per test: TopOnAds' answer
 * is reset after each test, the home interstitial step is restored, and review mode is written to
 * the "app_config" preferences before the home is built.
 */
package com.draririo.wuguofreeshortplays.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.data.constant.AdConstants;
import com.draririo.wuguofreeshortplays.ui.activity.DramaDetailActivity;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import topon.TopOnAds;

/** The drama jobs, from the home the app opens. */
@RunWith(RobolectricTestRunner.class)
public class DramaTest extends AppTestBase {

    /**
     * Clears any ad answer a test set, so a granted reward does not carry into the next test.
     */
    @After
    public void noReward() {
        TopOnAds.setAnswer(null);
    }

    private static void idle() {
        // Advances the main looper by one second so delayed posts, such as page loads and ad
        // callbacks, run before the next step.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Resolves the activity class from the intent's component name and builds it through setup
     * with that intent. A missing class is rethrown unchecked.
     */
    private static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity home() {
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Opens the activity the last step started. */
    private static Activity next() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next start
        // and a step that starts nothing fails here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return open(intent);
    }

    /**
     * Depth-first search that skips hidden subtrees and matches only a TextView with exactly this
     * text and some part on screen. That skips copies on off-screen pages. The first match in
     * child order wins.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static void tap(Activity activity, String text) {
        View view = find(activity, text);
        assertNotNull("no view shows " + text, view);
        // Climbs to the nearest clickable ancestor, because the label is often a plain TextView
        // inside a clickable row or button.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static boolean adShown(String adOption) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ToponAdHelper")) {
            if (item.msg.startsWith(adOption + ":")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void feedShowsAnInterstitialEveryFifthPageAndOpensTheDramaWhoseBackArrowLeavesIt() {
        Activity home = home();
        // The ad is checked before each tap, so the assertion after the loop shows the
        // interstitial appears only after the fifth "下一个".
        for (int page = 1; page <= 5; page++) {
            assertTrue(!adShown("homeDrawInter"));
            tap(home, "下一个");
        }
        assertTrue(adShown("homeDrawInter"));
        tap(home, "山间小学 第1集/共12集");
        Activity detail = next();
        assertTrue(detail instanceof DramaDetailActivity);
        assertNotNull(find(detail, "山间小学 第1集/共12集"));
        // The back arrow leaves the detail.
        detail.findViewById(com.draririo.wuguofreeshortplays.R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void feedStepZeroTurnsTheInterstitialOff() {
        // AdOption.INSTANCE is one shared object, so the finally block sets the step back to 5 for
        // the other tests even when an assertion fails.
        AdConstants.AdOption.INSTANCE.setHomeDrawInterNumber(0);
        try {
            Activity home = home();
            for (int page = 1; page <= 6; page++) {
                tap(home, "下一个");
            }
            assertTrue(!adShown("homeDrawInter"));
        } finally {
            AdConstants.AdOption.INSTANCE.setHomeDrawInterNumber(5);
        }
    }

    @Test
    public void lockedEpisodeStaysLockedWithoutARewardAndTheSixthShowsAnInterstitial() {
        // Three taps reach episode 4, which stays marked "未解锁" with the failure toast, since no
        // reward answer is set. The fourth tap logs no dramaDrawInter and the fifth does.
        Activity detail = openDetail("晨光小镇 第1集/共12集");
        for (int i = 0; i < 3; i++) {
            tap(detail, "下一集");
        }
        assertNotNull(find(detail, "晨光小镇 第4集/共12集"));
        assertNotNull(find(detail, "未解锁"));
        assertEquals("短剧解锁失败", ShadowToast.getTextOfLatestToast());
        tap(detail, "下一集");
        assertTrue(!adShown("dramaDrawInter"));
        tap(detail, "下一集");
        assertTrue(adShown("dramaDrawInter"));
    }

    @Test
    public void rewardedAdUnlocksTheEpisode() {
        // A true answer makes the rewarded ad grant its reward, so episode 4 shows "播放中" instead
        // of staying locked.
        TopOnAds.setAnswer(true);
        Activity detail = openDetail("晨光小镇 第1集/共12集");
        for (int i = 0; i < 3; i++) {
            tap(detail, "下一集");
        }
        assertNotNull(find(detail, "晨光小镇 第4集/共12集"));
        assertNotNull(find(detail, "播放中"));
    }

    private static Activity openDetail(String feedTitle) {
        Activity home = home();
        tap(home, feedTitle);
        return next();
    }

    @Test
    public void theatreListsTheDramasOfACategory() {
        Activity home = home();
        tap(home, "剧场");
        tap(home, "悬疑");
        // Once the category is chosen, a drama outside it, 晨光小镇, is no longer on screen.
        assertNull(find(home, "晨光小镇"));
        tap(home, "消失的钥匙");
        assertNotNull(find(next(), "消失的钥匙 第1集/共9集"));
    }

    @Test
    public void likesListTheFavouritesAndOpenTheSecondMinePage() {
        Activity home = home();
        tap(home, "晨光小镇 第1集/共12集");
        tap(next(), "收藏");
        tap(home, "追剧");
        tap(home, "晨光小镇");
        assertTrue(next() instanceof DramaDetailActivity);
        tap(home, "我的");
        Activity mine = next();
        assertNotNull(find(mine, "观看历史"));
        tap(mine, "我的追剧");
        assertNotNull(find(next(), "晨光小镇"));
    }

    @Test
    public void historyIsClearedAfterTheConfirmation() {
        Activity home = home();
        tap(home, "晨光小镇 第1集/共12集");
        // Opening the detail is what puts the drama into the watch history checked below.
        next();
        tap(home, "追剧");
        tap(home, "我的");
        tap(next(), "观看历史");
        Activity history = next();
        assertNotNull(find(history, "晨光小镇"));
        tap(history, "清空记录");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, "是否确认清空记录"));
        // The confirm button is clicked directly, without the climb in tap, and the looper is
        // idled so the clearing reaches the list.
        find(dialog, "确定").performClick();
        idle();
        assertNull(find(history, "晨光小镇"));
    }

    @Test
    public void littleVideosShowAnInterstitialOnTheFifthPage() {
        Activity home = home();
        tap(home, "追剧");
        tap(home, "我的");
        tap(next(), "小视频");
        Activity videos = next();
        for (int page = 1; page <= 5; page++) {
            assertTrue(!adShown("videoDrawInter"));
            tap(videos, "下一个");
        }
        assertTrue(adShown("videoDrawInter"));
    }

    private static Activity reviewHome() {
        // commit writes the flag synchronously, so MainActivity reads review mode when home()
        // builds it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", 0).edit()
                .putBoolean("review_mode", true).commit();
        return home();
    }

    @Test
    public void reviewListOpensTheDramaWhoseLockedEpisodeOffersNoMore() {
        Activity home = reviewHome();
        tap(home, "晨光小镇");
        Activity detail = next();
        for (int i = 0; i < 3; i++) {
            tap(detail, "下一集");
        }
        // In review mode the third tap offers no further episode: the toast says so and the detail
        // stays on episode 3.
        assertEquals("暂无更多剧集", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(detail, "晨光小镇 第3集/共12集"));
    }

    @Test
    public void reviewMineOpensTheTheatreOfTheReviewDramas() {
        Activity home = reviewHome();
        tap(home, "我的");
        tap(home, "剧场");
        assertNotNull(find(next(), "楼下的咖啡馆"));
    }

    @Test
    public void reviewMineOpensTheIntroductionOfADramaInItsDialog() {
        Activity home = reviewHome();
        tap(home, "我的");
        tap(home, "剧集介绍");
        tap(next(), "剧集介绍 2");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), "辞首辅"));
    }
}
