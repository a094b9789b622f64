package com.dravevel.commonnanning.ui.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.example.tomasyb.baselib.util.SPUtils;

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
        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
    }

    @Test
    public void listsPublicAndOwnQuestionsAndAQuestionAskedShowsInBoth() {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView all = list(faq, TotleFaqFragment.class), mine = list(faq, MineFaqFragment.class);
        Loopers.idleMainUntil(() -> count(all) == 3 && count(mine) == 1, 10_000);
        assertEquals("丹景台几点开放？", text(mine, R.id.tv_title_faq));

        faq.findViewById(R.id.iv_tw).performClick();
        Intent ask = shadowOf(faq).getNextStartedActivity();
        FaqSubmitActivity submit = Robolectric.buildActivity(FaqSubmitActivity.class, ask).setup().get();
        submit.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写问题", ShadowToast.getTextOfLatestToast());

        ((EditText) submit.findViewById(R.id.et_content)).setText("观光车几点发车？");
        assertEquals("8/100", ((TextView) submit.findViewById(R.id.tv_number)).getText().toString());
        submit.findViewById(R.id.tv_submit).performClick();
        Loopers.idleMainUntil(() -> submit.isFinishing() && count(all) == 4 && count(mine) == 2, 10_000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView list(FaqActivity activity, Class<?> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView().findViewById(R.id.recyclerview);
        }
        throw new AssertionError(page);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    private static String text(RecyclerView rv, int id) {
        assertTrue(rv.getChildCount() > 0);
        return ((TextView) rv.getChildAt(0).findViewById(id)).getText().toString();
    }
}
