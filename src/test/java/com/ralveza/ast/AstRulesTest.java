/*
 * Checks the rules behind the tab's jobs, using AstTabBase's servers, waits and view helpers. The
 * first test puts two records straight into the sp_record preference and deletes one through the
 * records page. That page is reached from the tools tab's 记录 row. The second test runs a search
 * with no match on the mystery tab, then an empty one, and expects the full tab back. The third
 * opens the category home from the tools tab, opens one category's dramas and then a drama's
 * details.
 */
package com.ralveza.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.draririo.wuguofreeshortplays.ui.tools.ToolsFragment;
import com.ralveza.ast.fragment.AstClazzActivity;
import com.ralveza.ast.fragment.AstHomeFragment;
import com.ralveza.ast.data.bean.RecordBean;
import com.ralveza.ast.databinding.FragmentAsSearchBinding;
import com.ralveza.ast.fragment.AsHomeListFragment;
import com.ralveza.ast.fragment.AsSearchFragment;
import com.ralveza.ast.fragment.AstDetailsActivity;
import com.ralveza.ast.fragment.RecordFragment;
import com.ralveza.ast.utils.VideoRecordStore;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The rules under the tab's jobs: records in sp_record, the search event, the category home. */
public class AstRulesTest extends AstTabBase {

    @Test
    public void deletingOneOfTwoRecordsRemovesOnlyThatOne() {
        // Two records written the way the screens write them (Moshi), read back with Gson: the
        // delete finds its record by the exact currentTime key.
        RecordBean older = new RecordBean("第一条", "雾城", "2025-01-01", 1_735_689_600_123L);
        // The two keys differ by 1 ms, so deleting by anything looser than the exact key would hit
        // both records.
        RecordBean newer = new RecordBean("第二条", "长安", "2025-01-02", 1_735_689_600_124L);
        // The newer record comes first in the stored list, as the list order below shows.
        List<RecordBean> both = Arrays.asList(newer, older);
        // commit writes the preference at once, so the records are stored before the page reads
        // them.
        VideoRecordStore.INSTANCE.getPreferences(app()).edit().putString("sp_record",
                org.koin.java.KoinJavaComponent.get(com.squareup.moshi.Moshi.class)
                        .adapter(List.class).toJson(both)).commit();
        // The records page is the tools tab's row 记录.
        Fragment tools = Robolectric.buildActivity(FragmentAttachActivity.class,
                new Intent(app(), FragmentAttachActivity.class)
                        .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, ToolsFragment.class.getName()))
                .setup().get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The tools fragment is hosted on its own; tapping its 记录 row starts the records page as a
        // new activity.
        tap(tools.getView(), "记录");
        RecordFragment records = (RecordFragment) followPage();
        RecyclerView list = records.getMViewBinding().recyclerView;
        waitFor("the two records", () -> count(list) == 2);
        // Position 1 is the second stored record, the older 第一条; it is the one deleted.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_del).performClick();
        ShadowLooper.idleMainLooper();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the delete", () -> count(list) == 1);
        List<RecordBean> left = VideoRecordStore.INSTANCE.loadRecords(app());
        assertEquals(1, left.size());
        assertEquals("第二条", left.get(0).getTitle());
        // The record that is left keeps its exact key, 1_735_689_600_124.
        assertEquals(1_735_689_600_124L, left.get(0).getCurrentTime());
    }

    @Test
    public void anEmptySearchBringsTheWholeTabBack() {
        tap(openTab(openHome()).getView(), "搜索短剧");
        AsSearchFragment search = (AsSearchFragment) followPage();
        FragmentAsSearchBinding binding = search.getMViewBinding();
        binding.viewPager.setCurrentItem(4, false);
        ShadowLooper.idleMainLooper();
        AsHomeListFragment mystery = (AsHomeListFragment) search.getChildFragmentManager().findFragmentByTag("f4");
        RecyclerView list = mystery.getMViewBinding().topRv;
        // The mystery tab starts with three dramas.
        waitFor("the mystery tab", () -> count(list) == 3);
        binding.etName.setText("不存在的剧");
        binding.flSearch.performClick();
        // A name no drama has empties the list instead of leaving the old results.
        waitFor("the search with no match", () -> count(list) == 0);
        ((EditText) binding.etName).setText("");
        binding.flSearch.performClick();
        // Searching with empty text gives all three dramas again, including 消失的第七天.
        waitFor("the whole tab again", () -> count(list) == 3);
        assertTrue(names(list).contains("消失的第七天"));
    }

    @Test
    public void theCategoryHomeShowsItsSectionsAndOpensACategorysDramas() {
        // The tools tab's row 分类推荐 shows the category home.
        openHome();
        Fragment tools = Robolectric.buildActivity(FragmentAttachActivity.class,
                new Intent(app(), FragmentAttachActivity.class)
                        .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, ToolsFragment.class.getName()))
                .setup().get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        tap(tools.getView(), "分类推荐");
        AstHomeFragment home = (AstHomeFragment) followPage();
        // The three sections hold 5, 6 and 6 items once loaded.
        waitFor("the three sections", () -> count(home.getMViewBinding().rv1) == 5
                && count(home.getMViewBinding().rv2) == 6 && count(home.getMViewBinding().rv3) == 6);
        tap(home.getView(), "悬疑推理");
        Fragment page = followPage();
        // The category page is hosted as a fragment, whatever its class name says.
        AstClazzActivity clazz = (AstClazzActivity) page;
        // The toolbar title is the name of the category that was tapped.
        assertEquals("悬疑推理", clazz.getMToolBar().getTitle().toString());
        RecyclerView grid = clazz.getMViewBinding().recyclerView;
        waitFor("the category's dramas", () -> count(grid) == 3);
        // The category's three dramas, in the order the server returns them.
        assertEquals(Arrays.asList("雾城疑案", "消失的第七天", "暗号一九四三"), names(grid));
        // Item 1 is 消失的第七天, and its details page shows that name.
        tapItem(grid, 1);
        AstDetailsActivity details = (AstDetailsActivity) followPage();
        assertEquals("消失的第七天", details.getMViewBinding().tvName.getText().toString());
    }
}
