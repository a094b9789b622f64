/*
 * Checks the question screen's two pages: all public questions and the user's own. Questions are
 * asked through the submit screen. The second test detaches and reattaches the pages while their
 * load is held back. Each test resets the stub server and logs in the seed user, and the helpers
 * find each page's list and read its adapter data.
 */
package com.dravevel.commonnanning.ui.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.StubCall;
import com.dravevel.commonnanning.ui.entity.FaqListEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
        // The "mine" page needs a logged-in user, so the seed user's token is stored before the
        // screen starts.
        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
    }

    @Test
    public void allListsPublicQuestionsOnlyAndMineListsOwnOnes() {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView all = list(faq, TotleFaqFragment.class), mine = list(faq, MineFaqFragment.class);
        // The seed data gives 2 public questions and 1 of the user's own.
        Loopers.idleMainUntil(() -> count(all) == 2 && count(mine) == 1, 10_000);
        assertEquals("丹景台几点开放？", text(mine, R.id.tv_title_faq));

        // An empty question is refused with a toast.
        ask(faq, "", false);
        assertEquals("请填写问题", ShadowToast.getTextOfLatestToast());
        // Asked without the public box checked.
        ask(faq, "观光车几点发车？", false);
        ask(faq, "索道几点停运？", true);
        // 公开的提问出现在全部问题里时, 先提交的未公开提问不在其中
        Loopers.idleMainUntil(() -> titles(all).contains("索道几点停运？") && count(mine) == 3, 10_000);
        // The public count rises only by the public question, from 2 to 3, while the user's own
        // count rises by both, from 1 to 3.
        assertEquals(3, count(all));
        assertFalse(titles(all).contains("观光车几点发车？"));
    }

    /** 翻页离开又回来(视图重建)时: 离开后才到的回复被丢弃, 回来后两个列表照常显示 */
    @Test
    public void pagesSurviveTheirViewsBeingRemadeWhileLoading() {
        FaqActivity faq;
        List<Fragment> pages;
        FragmentManager fm;
        // While getAdddFaq is held, the pages are detached, so their views are destroyed before
        // any reply.
        try (StubCall held = StubCall.held("getAdddFaq")) {
            faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
            fm = faq.getSupportFragmentManager();
            pages = new ArrayList<>(fm.getFragments());
            for (Fragment page : pages) fm.beginTransaction().detach(page).commitNow();
        }
        // Idling after the hold closes lets the held replies arrive while the pages are detached.
        Loopers.idleFor(500);
        // Reattaching rebuilds the views, which must load and show the seed counts again.
        for (Fragment page : pages) fm.beginTransaction().attach(page).commitNow();
        RecyclerView all = list(faq, TotleFaqFragment.class), mine = list(faq, MineFaqFragment.class);
        Loopers.idleMainUntil(() -> count(all) == 2 && count(mine) == 1, 10_000);
    }

    /**
     * Opens the submit screen through the ask button, enters the text, and sets the public box.
     * The counter must read length/100, for example 8/100 for an eight-character question.
     */
    private static void ask(FaqActivity faq, String question, boolean open) {
        faq.findViewById(R.id.iv_tw).performClick();
        FaqSubmitActivity submit = Robolectric.buildActivity(FaqSubmitActivity.class, shadowOf(faq).getNextStartedActivity()).setup().get();
        ((EditText) submit.findViewById(R.id.et_content)).setText(question);
        assertEquals(question.length() + "/100", ((TextView) submit.findViewById(R.id.tv_number)).getText().toString());
        ((CheckBox) submit.findViewById(R.id.chk_agree)).setChecked(open);
        submit.findViewById(R.id.tv_submit).performClick();
        // Only a non-empty question finishes the screen. An empty one leaves it open with a toast,
        // so the test does not wait.
        if (!question.isEmpty()) Loopers.idleMainUntil(submit::isFinishing, 10_000);
    }

    private static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        // The text is read from the adapter's data rather than from views, so rows that are not on
        // screen also count.
        for (Object faq : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) titles.add(((FaqListEntity) faq).getTitle());
        return titles;
    }

    private static RecyclerView list(FaqActivity activity, Class<?> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The test reads the page's current view, so after a reattach it returns the rebuilt
            // list. A missing page fails the test.
            if (page.isInstance(f)) return f.getView().findViewById(R.id.recyclerview);
        }
        throw new AssertionError(page);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    private static String text(RecyclerView rv, int id) {
        // The first child must already be laid out, or the read fails.
        assertTrue(rv.getChildCount() > 0);
        return ((TextView) rv.getChildAt(0).findViewById(id)).getText().toString();
    }
}
