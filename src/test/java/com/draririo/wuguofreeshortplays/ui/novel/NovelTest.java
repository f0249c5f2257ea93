/*
 * Drives the novel screens against a LocalServer that is started before each test, exposed through
 * "novel.baseUrl", and stopped after it. Views are found by their visible text. find searches the
 * view tree depth-first; tap clicks the match, or its nearest clickable ancestor, and returns the
 * intent that started; open builds a NovelActivity from that intent; await polls until a condition
 * holds. The tests chain these steps: novelsTab, listed, then detail, search and reader pages.
 */
package com.draririo.wuguofreeshortplays.ui.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import java.io.File;
import java.util.function.BooleanSupplier;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The novels: from the home's novels tab to the list, search, a book's detail and the reader, over the local book source. */
@RunWith(RobolectricTestRunner.class)
public class NovelTest extends AppTestBase {

    private LocalServer server;

    /**
     * Starting the server per test lets anUnreachableSourceSaysSo stop it before the home loads.
     */
    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("novel.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("novel.baseUrl");
        // anUnreachableSourceSaysSo stops and nulls the server itself, so a null server is skipped
        // here.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void novelsTabListsTheSourcesBooksAndOpensADetail() {
        Activity home = novelsTab();
        // Waiting for one book is enough; the other titles arrive in the same load, so they are
        // asserted without waiting.
        await(() -> find(home.getWindow().getDecorView(), "星河守望者") != null);
        assertNotNull(find(home.getWindow().getDecorView(), "山海行记"));
        assertNotNull(find(home.getWindow().getDecorView(), "苏青 · 都市"));

        Intent detail = tap(home, "雨巷茶馆");
        // The detail intent carries the page kind and the book id as the string "2".
        assertEquals(NovelActivity.PAGE_DETAIL, detail.getStringExtra(NovelActivity.PAGE));
        assertEquals("2", detail.getStringExtra(NovelActivity.BOOK_ID));
    }

    @Test
    public void detailShowsTheBookAndItsContentsAndStartsReading() {
        Activity detail = open(tap(listed(), "雨巷茶馆"));
        await(() -> find(detail.getWindow().getDecorView(), "第二章 旧客") != null);
        assertNotNull(find(detail.getWindow().getDecorView(), "一间老茶馆里，来来往往的人留下各自的故事。"));

        Intent read = tap(detail, "第二章 旧客");
        assertEquals(NovelActivity.PAGE_READ, read.getStringExtra(NovelActivity.PAGE));
        // The chapter extra is a 0-based index: the second entry in the contents gives 1, and
        // start-reading gives 0.
        assertEquals(1, read.getIntExtra(NovelActivity.CHAPTER, -1));
        // The same detail page is tapped again; the earlier intent was already taken from the
        // queue.
        assertEquals(0, tap(detail, "开始阅读").getIntExtra(NovelActivity.CHAPTER, -1));
    }

    @Test
    public void searchFindsByHotWordAndByKeyAndSaysWhenNothingMatches() {
        Activity search = open(tap(listed(), "搜索书名或作者"));
        await(() -> find(search.getWindow().getDecorView(), "星河守望者") != null);
        tap(search, "星河守望者");
        // Tapping a hot word runs a search whose results show the book's author text.
        await(() -> find(search.getWindow().getDecorView(), "周衡") != null);

        TextView key = search.findViewById(R.id.et_key);
        key.setText("苏青");
        tap(search, "搜索");
        ViewGroup results = search.findViewById(R.id.rv_result);
        // Waits until the results show the new key's match and no longer the previous one, so the
        // click hits the fresh first row.
        await(() -> find(results, "苏青") != null && find(results, "周衡") == null);
        results.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("2", detail.getStringExtra(NovelActivity.BOOK_ID));

        key.setText("不存在的书");
        tap(search, "搜索");
        await(() -> find(search.getWindow().getDecorView(), "没有找到相关书籍") != null);
    }

    @Test
    public void readerTurnsChaptersWithinTheContents() {
        Activity detail = open(tap(listed(), "山海行记"));
        await(() -> find(detail.getWindow().getDecorView(), "第三章 古城") != null);
        Activity reader = open(tap(detail, "开始阅读"));
        await(() -> find(reader.getWindow().getDecorView(), "第一章 离乡") != null);
        TextView prev = reader.findViewById(R.id.tv_prev);
        TextView next = reader.findViewById(R.id.tv_next);
        // Starting at chapter one, prev is disabled. Two nexts reach the third and last chapter,
        // where next is disabled.
        assertFalse(prev.isEnabled());

        next.performClick();
        await(() -> find(reader.getWindow().getDecorView(), "第二章 渡口") != null);
        assertTrue(((TextView) reader.findViewById(R.id.tv_content)).getText().toString().startsWith("三日后"));
        next.performClick();
        await(() -> find(reader.getWindow().getDecorView(), "第三章 古城") != null);
        assertFalse(next.isEnabled());
        prev.performClick();
        await(() -> find(reader.getWindow().getDecorView(), "第二章 渡口") != null);
    }

    @Test
    public void anUnreachableSourceSaysSo() {
        // Stopping the server before the home is built makes the source request fail, which leads
        // to the toast.
        server.stop();
        server = null;
        novelsTab();
        await(() -> "书源暂时无法访问".equals(ShadowToast.getTextOfLatestToast()));
    }

    private Activity novelsTab() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup tabs = home.getBinding().llTab;
        // The tab is matched by its text inside the binding's llTab.
        View tab = find(tabs, "小说");
        assertNotNull(tab);
        tab.performClick();
        ShadowLooper.idleMainLooper();
        return home;
    }

    private Activity listed() {
        Activity home = novelsTab();
        await(() -> find(home.getWindow().getDecorView(), "雨巷茶馆") != null);
        return home;
    }

    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(NovelActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps the shown view with that text (or its clickable parent) and returns the activity it starts, if any. */
    private static Intent tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        // Climbs until a clickable view is found or the parent is not a View (the window root). If
        // no ancestor is clickable, the topmost view is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void await(BooleanSupplier done) {
        // 250 rounds of a looper idle and a 20 ms sleep give about 5 s. The final assertTrue fails
        // on timeout.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static View find(View view, String text) {
        // Hidden or gone subtrees are skipped, so text in a non-visible view never matches.
        // contentEquals compares the characters of a possibly styled CharSequence.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched in index order, so the first match in depth-first order wins.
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
}
