/*
 * Runs one Robolectric test for each job of the video-tools tab, on top of AstTabBase's local tag
 * and Ark servers and its review and tool mode flags. Most tests open MainActivity and take page 0
 * as the tab. They then tap a menu entry and follow the started FragmentAttachActivity to the page
 * it hosts. Each test waits for network or store results and checks the lists, dialogs or
 * VideoRecordStore contents. The private helpers walk view trees depth first to find edit fields,
 * content descriptions, text prefixes or the shown CommonBindDialog.
 */
package com.ralveza.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import com.ralveza.ast.databinding.FragmentIndexBinding;
import com.ralveza.ast.fragment.AstIndexFragment;
import com.ralveza.ast.fragment.AstTheatreFragment;
import com.ralveza.ast.vm.AstTheatreViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.rainy.dialog.CommonBindDialog;
import com.ralveza.ast.databinding.AstActivityPushBinding;
import com.ralveza.ast.databinding.FragmentAsSearchBinding;
import com.ralveza.ast.databinding.FragmentPushAssistantBinding;
import com.ralveza.ast.databinding.FragmentLikeCollectBinding;
import com.ralveza.ast.databinding.AstActivityDetailsBinding;
import com.ralveza.ast.fragment.AllHomeListFragment;
import com.ralveza.ast.fragment.AsHomeListFragment;
import com.ralveza.ast.fragment.AsSearchFragment;
import com.ralveza.ast.fragment.AstDetailsActivity;
import com.ralveza.ast.fragment.AstPushActivity;
import com.ralveza.ast.fragment.LikeOrCollectFragment;
import com.ralveza.ast.fragment.PushAssistantFragment;
import java.util.Collections;
import android.content.Intent;
import android.widget.EditText;
import com.ralveza.ast.fragment.AddRecordFragment;
import com.ralveza.ast.fragment.RecordFragment;
import com.ralveza.ast.utils.VideoRecordStore;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import ui.handlers.AppContextHolder;

/** One test per job of the video-tools tab, from the home in review and tool mode. */
public class AstJobsTest extends AstTabBase {

    @Test
    public void tabShowsBannerHotAndLikeFromTheTagServer() {
        // Clearing the licence id first means the check below can only pass if opening the tab
        // wrote a new one.
        AppContextHolder.getInstance().licenseId = null;
        AstIndexFragment tab = openTab(openHome());
        // The tab starts the editor engine with a fresh licence id (EngineLoader.setLicenseId).
        assertTrue(AppContextHolder.getInstance().licenseId.matches("[0-9a-f-]{36}"));
        FragmentIndexBinding binding = (FragmentIndexBinding) tab.getMViewBinding();
        // The banner is checked by its adapter because it gets one only after the tag server
        // answers.
        waitFor("the grids", () -> count(binding.topRv) > 0 && count(binding.bottomRv) > 0
                && binding.banner.getAdapter() != null);
        // "hot" and "like" share the code gZf5jaxeN9m: 7 dramas, 6 shown.
        assertEquals(Arrays.asList("长安月下", "穿越之锦绣田园", "心动九十天", "首尔恋爱日记", "剑出昆仑", "雾城疑案"),
                names(binding.topRv));
        // Both grids come from the same code, so the bottom grid must list the same six names in
        // the same order.
        assertEquals(names(binding.topRv), names(binding.bottomRv));
        assertEquals(3, binding.banner.getRealCount());
    }

    @Test
    public void theatreMenuListsTheCategoriesAndAGridTapFillsTheHeader() {
        MainActivity home = openHome();
        // Tapping the menu entry starts a FragmentAttachActivity, which followPage builds and
        // reads.
        tap(openTab(home).getView(), "剧场");
        Fragment page = followPage();
        assertTrue(page instanceof AstTheatreFragment);
        AstTheatreFragment theatre = (AstTheatreFragment) page;
        waitFor("the theatre", () -> count(theatre.getMViewBinding().bottomRv) == 24
                && count(theatre.getMViewBinding().rvPush) == 5);
        AstTheatreViewModel vm = theatre.getMViewModel();
        // Before any tap the header keyword is the first drama, 长安月下.
        assertEquals("长安月下", vm.getKeywordTwo().getValue());
        // Tapping grid item 3 replaces both header keywords with that drama's name and its tags.
        tapItem(theatre.getMViewBinding().bottomRv, 3);
        assertEquals("心动九十天", vm.getKeywordTwo().getValue());
        assertEquals("电视剧 都市 爱情 青春 内地", vm.getKeywordThree().getValue());
    }

    @Test
    public void pushAssistantStreamsTheArkAnswerForTheChosenFilters() {
        tap(openTab(openHome()).getView(), "推剧助手");
        PushAssistantFragment page = (PushAssistantFragment) followPage();
        FragmentPushAssistantBinding binding = page.getMViewBinding();
        // The report button shows in the audit (review) mode that this tab needs.
        assertEquals(View.VISIBLE, binding.btnJb.getVisibility());
        // Picks in the three filter lists; the dialog's checks below expect them to be 电视剧, 悬疑 and
        // 内地.
        tapItem(binding.rv1, 0);
        tapItem(binding.rv2, 11);
        tapItem(binding.rv3, 0);
        tap(page.getView(), "查询");
        // dialog() returns non-null only once the CommonBindDialog has created its view, so the
        // answer can be searched.
        waitFor("the answer", () -> dialog(page) != null);
        View answer = dialog(page).getView();
        // The binding's type and style are the fragment's category and genre.
        assertTrue(withText(answer, "电视剧") != null && withText(answer, "悬疑") != null
                && withText(answer, "内地") != null);
        // The answer text is found as the TextView starting with 《, the mark that opens the drama
        // title.
        String content = ((TextView) withPrefix(answer, "《")).getText().toString();
        assertTrue(content, content.startsWith("《雾城疑案》 主演：秦朗 苏晚"));
    }

    @Test
    public void aLikeOnTheDetailsPageListsTheDramaUnderMyLikesAndIsRestored() {
        MainActivity home = openHome();
        AstIndexFragment tab = openTab(home);
        RecyclerView hot = ((FragmentIndexBinding) tab.getMViewBinding()).topRv;
        waitFor("the hot grid", () -> count(hot) == 6);
        // Item 2 of the hot grid is the third name, 心动九十天, as checked in the first test.
        tapItem(hot, 2);
        AstDetailsActivity details = (AstDetailsActivity) followPage();
        AstActivityDetailsBinding binding = details.getMViewBinding();
        assertEquals("心动九十天", binding.tvName.getText().toString());
        ((ViewGroup) binding.llLike).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();

        // The tab's view is still attached after the details page opened, so its 我的喜欢 entry can be
        // tapped.
        tap(tab.getView(), "我的喜欢");
        LikeOrCollectFragment likes = (LikeOrCollectFragment) followPage();
        RecyclerView list = likes.getMViewBinding().recyclerView;
        // Exactly one entry is expected, because each test starts with an empty store.
        waitFor("my likes", () -> count(list) == 1);
        assertEquals(Collections.singletonList("心动九十天"), names(list));
        tapItem(list, 0);
        AstDetailsActivity again = (AstDetailsActivity) followPage();
        // Opening the drama from the list again must show the like it was saved with and no
        // collect.
        assertEquals(Boolean.TRUE, again.getMViewModel().isLike().getValue());
        assertEquals(Boolean.FALSE, again.getMViewModel().isCollect().getValue());
        // The collections list (collect count) holds nothing collected.
        again.getMViewBinding().tvCollect.performClick();
        LikeOrCollectFragment collected = (LikeOrCollectFragment) followPage();
        ShadowLooper.idleMainLooper();
        // One idle lets the list adapter be set, so count returns 0 from an empty list rather than
        // a missing adapter.
        assertEquals(0, count(collected.getMViewBinding().recyclerView));
    }

    @Test
    public void aLikeTakenBackStaysOffWhenTheDramaIsCollected() throws InterruptedException {
        MainActivity home = openHome();
        AstIndexFragment tab = openTab(home);
        RecyclerView hot = ((FragmentIndexBinding) tab.getMViewBinding()).topRv;
        waitFor("the hot grid", () -> count(hot) == 6);
        tapItem(hot, 2);
        ViewGroup icons = (ViewGroup) ((AstDetailsActivity) followPage()).getMViewBinding().llLike;
        // Like, like again (the record goes), then collect (the record comes back).
        for (int icon : new int[] {1, 1, 0}) {
            icons.getChildAt(icon).performClick();
            ShadowLooper.idleMainLooper();
            // The icons drop a repeat tap within 500 ms.
            Thread.sleep(600);
        }
        // One stored video is left: the second like removed the record, and the collect wrote it
        // again with like still off.
        assertEquals(1, VideoRecordStore.INSTANCE.loadVideos(app()).size());
        assertTrue(VideoRecordStore.INSTANCE.loadVideos(app()).get(0).isCollect());
        assertFalse(VideoRecordStore.INSTANCE.loadVideos(app()).get(0).isLike());
    }

    @Test
    public void searchKeepsTheFirstNameMatchOnTheShownTabOnly() {
        tap(openTab(openHome()).getView(), "搜索短剧");
        AsSearchFragment search = (AsSearchFragment) followPage();
        FragmentAsSearchBinding binding = search.getMViewBinding();
        // The search page has five category tabs; index 4 is the mystery tab used below.
        assertEquals(5, binding.tabLayout.getTabCount());
        // f0 is the tag the ViewPager2 fragment adapter gives the fragment for item 0, the
        // all-dramas list.
        AllHomeListFragment all = (AllHomeListFragment) search.getChildFragmentManager().findFragmentByTag("f0");
        waitFor("all dramas", () -> count(all.getMViewBinding().topRv) == 11);
        // The pager must show page 4 before f4 exists in the child fragment manager.
        binding.viewPager.setCurrentItem(4, false);
        ShadowLooper.idleMainLooper();
        AsHomeListFragment mystery = (AsHomeListFragment) search.getChildFragmentManager().findFragmentByTag("f4");
        waitFor("the mystery tab", () -> count(mystery.getMViewBinding().topRv) == 3);
        binding.etName.setText("消失");
        binding.flSearch.performClick();
        // The search filters the tab on screen: 3 mystery dramas go down to the one whose name
        // contains 消失.
        waitFor("the search", () -> count(mystery.getMViewBinding().topRv) == 1);
        assertEquals(Collections.singletonList("消失的第七天"), names(mystery.getMViewBinding().topRv));
        // The all-dramas tab still lists 11, so the search did not reach tabs that are not shown.
        assertEquals(11, count(all.getMViewBinding().topRv));
    }

    @Test
    public void aFailedLoadOfAllDramasClosesTheLoadingDialog() {
        AstIndexFragment tab = openTab(openHome());
        // The server stops before the search page opens, so its load of all dramas fails.
        server.stop();
        tap(tab.getView(), "搜索短剧");
        AsSearchFragment search = (AsSearchFragment) followPage();
        waitFor("the loading dialog to close", () ->
                search.requireActivity().getSupportFragmentManager().findFragmentByTag("CommonBindDialog") == null);
    }

    @Test
    public void theBannerOpensTheDailyPushGallery() {
        AstIndexFragment tab = openTab(openHome());
        FragmentIndexBinding index = (FragmentIndexBinding) tab.getMViewBinding();
        waitFor("the banner", () -> index.banner.getAdapter() != null);
        // The banner's ViewPager2 holds a RecyclerView as its first child, and tapItem taps page 1
        // of it.
        tapItem((RecyclerView) index.banner.getViewPager2().getChildAt(0), 1);
        AstPushActivity gallery = (AstPushActivity) followPage();
        AstActivityPushBinding binding = gallery.getMViewBinding();
        waitFor("the gallery", () -> binding.banner.getAdapter() != null);
        // The gallery banner holds five daily picks, two more than the home banner's three.
        assertEquals(5, binding.banner.getRealCount());
        assertEquals("长安月下", binding.getVm().getDayPushList().getValue().get(0).getName());
    }

    @Test
    public void menusTwoAndFourSwitchTheHomeTab() {
        MainActivity home = openHome();
        AstIndexFragment tab = openTab(home);
        tap(tab.getView(), "短剧");
        // vpMain counts from 0, with page 0 being the tab itself: 短剧 selects page 2 and 热门 selects
        // page 1.
        assertEquals(2, home.getBinding().vpMain.getCurrentItem());
        tap(tab.getView(), "热门");
        assertEquals(1, home.getBinding().vpMain.getCurrentItem());
    }

    @Test
    public void recordsAreAddedEditedAndDeletedInSpRecord() {
        // The records page is hosted directly in FragmentAttachActivity, the same way the app
        // starts its pages.
        RecordFragment records = (RecordFragment) Robolectric.buildActivity(FragmentAttachActivity.class,
                new Intent(app(), FragmentAttachActivity.class)
                        .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, RecordFragment.class.getName()))
                .setup().get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView list = records.getMViewBinding().recyclerView;
        // The add button is found by its content description, since it shows no text.
        withDescription(records.getView(), "添加记录").performClick();
        AddRecordFragment add = (AddRecordFragment) followPage();
        // The three fields are filled in the order collect finds them: title, date, note.
        type(add, "观影笔记", "2025-01-02", "雾城疑案第一集");
        tap(add.getView(), "保存");
        waitFor("the new record", () -> count(list) == 1);
        // Saving writes to VideoRecordStore, so the stored title is checked as well as the list.
        assertEquals("观影笔记", VideoRecordStore.INSTANCE.loadRecords(app()).get(0).getTitle());

        tapItem(list, 0);
        AddRecordFragment edit = (AddRecordFragment) followPage();
        List<EditText> fields = new ArrayList<>();
        collect(edit.getView(), fields);
        // Editing opens the same page with the saved record filled in: field 0 is the title and
        // field 2 the note.
        assertEquals("观影笔记", fields.get(0).getText().toString());
        assertEquals("雾城疑案第一集", fields.get(2).getText().toString());
        type(edit, "观影笔记", "2025-01-02", "看完了");
        tap(edit.getView(), "保存");
        waitFor("the edit", () -> "看完了".equals(VideoRecordStore.INSTANCE.loadRecords(app()).get(0).getContent()));
        // The edit replaced the record; the store still holds one, not a second copy.
        assertEquals(1, VideoRecordStore.INSTANCE.loadRecords(app()).size());

        // Cancel closes the dialog and keeps the record.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        ShadowLooper.idleMainLooper();
        // Each dialog action is tapped in the latest dialog's window, which Robolectric tracks
        // apart from the activity's views.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, count(list));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        ShadowLooper.idleMainLooper();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Only 确定 deletes; the list and the store are both empty afterwards.
        waitFor("the delete", () -> count(list) == 0);
        assertTrue(VideoRecordStore.INSTANCE.loadRecords(app()).isEmpty());
    }

    private static void type(AddRecordFragment page, String title, String date, String note) {
        List<EditText> fields = new ArrayList<>();
        // Uses the depth-first order of EditTexts in the layout, so a change in field order breaks
        // this.
        collect(page.getView(), fields);
        fields.get(0).setText(title);
        fields.get(1).setText(date);
        fields.get(2).setText(note);
        // The idle runs any text-change work the fields post before the test saves.
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            // An EditText is not searched further; it is added and the walk moves on.
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    private static View withDescription(View view, String description) {
        // A null description is compared as empty text; the first view in depth-first order whose
        // description equals the text wins.
        if (description.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static CommonBindDialog<?> dialog(PushAssistantFragment page) {
        for (Fragment shown : page.requireActivity().getSupportFragmentManager().getFragments()) {
            // A dialog whose view is still null has not been shown yet, so it is skipped.
            if (shown instanceof CommonBindDialog && shown.getView() != null) {
                return (CommonBindDialog<?>) shown;
            }
        }
        return null;
    }

    private static View withPrefix(View view, String prefix) {
        // Matches on the start of the text only, for answers whose full text is not known ahead.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withPrefix(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
