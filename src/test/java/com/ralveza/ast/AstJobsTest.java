package com.ralveza.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import com.ralveza.ast.databinding.FragmentIndexBinding;
import com.ralveza.ast.fragment.AstIndexFragment;
import com.ralveza.ast.fragment.AstTheatreFragment;
import com.ralveza.ast.vm.AstTheatreViewModel;
import java.util.Arrays;
import org.junit.Test;

/** One test per job of the video-tools tab, from the home in review and tool mode. */
public class AstJobsTest extends AstTabBase {

    @Test
    public void tabShowsBannerHotAndLikeFromTheTagServer() {
        AstIndexFragment tab = openTab(openHome());
        FragmentIndexBinding binding = (FragmentIndexBinding) tab.getMViewBinding();
        waitFor("the grids", () -> count(binding.topRv) > 0 && count(binding.bottomRv) > 0
                && binding.banner.getAdapter() != null);
        // "hot" and "like" share the code gZf5jaxeN9m: 7 dramas, 6 shown.
        assertEquals(Arrays.asList("长安月下", "穿越之锦绣田园", "心动九十天", "首尔恋爱日记", "剑出昆仑", "雾城疑案"),
                names(binding.topRv));
        assertEquals(names(binding.topRv), names(binding.bottomRv));
        assertEquals(3, binding.banner.getRealCount());
    }

    @Test
    public void theatreMenuListsTheCategoriesAndAGridTapFillsTheHeader() {
        MainActivity home = openHome();
        tap(openTab(home).getView(), "剧场");
        Fragment page = followPage();
        assertTrue(page instanceof AstTheatreFragment);
        AstTheatreFragment theatre = (AstTheatreFragment) page;
        waitFor("the theatre", () -> count(theatre.getMViewBinding().bottomRv) == 24
                && count(theatre.getMViewBinding().rvPush) == 5);
        AstTheatreViewModel vm = theatre.getMViewModel();
        assertEquals("长安月下", vm.getKeywordTwo().getValue());
        tapItem(theatre.getMViewBinding().bottomRv, 3);
        assertEquals("心动九十天", vm.getKeywordTwo().getValue());
        assertEquals("电视剧 都市 爱情 青春 内地", vm.getKeywordThree().getValue());
    }
}
