package com.ralveza.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.rainy.dialog.CommonBindDialog;
import com.ralveza.ast.databinding.FragmentIndexBinding;
import com.ralveza.ast.databinding.FragmentPushAssistantBinding;
import com.ralveza.ast.fragment.AstDetailsActivity;
import com.ralveza.ast.fragment.AstIndexFragment;
import com.ralveza.ast.fragment.LikeOrCollectFragment;
import com.ralveza.ast.fragment.PushAssistantFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths under the tab's jobs. */
public class AstRulesTest extends AstTabBase {

    @Test
    public void theAssistantAsksForAFilterAndReportsAnEmptyAnswer() {
        tap(openTab(openHome()).getView(), "推剧助手");
        PushAssistantFragment page = (PushAssistantFragment) followPage();
        tap(page.getView(), "查询");
        assertEquals("请至少填写一个查询选项", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(0), page.getMViewModel().getStatusData().getValue());
        // No drama of the catalogue is a children's programme: the answer is empty.
        tapItem(page.getMViewBinding().rv1, 4);
        // the button takes one tap in half a second of the wall clock
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        android.os.SystemClock.sleep(600);
        tap(page.getView(), "查询");
        waitFor("the failure", () -> "获取失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(answer(page));
    }

    @Test
    public void aSecondQueryShowsOnlyItsOwnAnswer() {
        tap(openTab(openHome()).getView(), "推剧助手");
        PushAssistantFragment page = (PushAssistantFragment) followPage();
        FragmentPushAssistantBinding binding = page.getMViewBinding();
        tapItem(binding.rv3, 4);
        tap(page.getView(), "查询");
        waitFor("the first answer", () -> answer(page) != null);
        assertEquals("《深夜食堂的猫》 主演：山田优子\n一只猫串起东京小巷里的人间烟火。\n", answer(page));
        ((androidx.fragment.app.DialogFragment) dialog(page)).dismiss();
        ShadowLooper.idleMainLooper();
        tapItem(binding.rv3, 3);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        tap(page.getView(), "查询");
        waitFor("the second answer", () -> answer(page) != null);
        assertEquals("《首尔恋爱日记》 主演：金智恩 李浩\n留学生在首尔的恋爱与成长。\n", answer(page));
    }

    @Test
    public void unlikingTheDramaTakesItOffMyLikes() {
        AstIndexFragment tab = openTab(openHome());
        RecyclerView hot = ((FragmentIndexBinding) tab.getMViewBinding()).topRv;
        waitFor("the hot grid", () -> count(hot) == 6);
        tapItem(hot, 0);
        AstDetailsActivity details = (AstDetailsActivity) followPage();
        View like = ((ViewGroup) details.getMViewBinding().llLike).getChildAt(1);
        like.performClick();
        ShadowLooper.idleMainLooper();
        like.performClick();
        ShadowLooper.idleMainLooper();
        tap(tab.getView(), "我的喜欢");
        LikeOrCollectFragment likes = (LikeOrCollectFragment) followPage();
        ShadowLooper.idleMainLooper();
        assertEquals(0, count(likes.getMViewBinding().recyclerView));
        assertTrue(details.getMViewModel().isLike().getValue() == Boolean.FALSE);
    }

    private static Fragment dialog(PushAssistantFragment page) {
        for (Fragment shown : page.requireActivity().getSupportFragmentManager().getFragments()) {
            if (shown instanceof CommonBindDialog && shown.getView() != null) {
                return shown;
            }
        }
        return null;
    }

    private static String answer(PushAssistantFragment page) {
        Fragment shown = dialog(page);
        View content = shown == null ? null : find(shown.getView(), "《");
        return content == null ? null : ((TextView) content).getText().toString();
    }

    private static View find(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
