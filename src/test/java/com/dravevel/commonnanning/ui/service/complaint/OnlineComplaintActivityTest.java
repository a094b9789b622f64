/*
 * Queries complaints by phone number. It sends a code for the number and checks that a wrong code
 * reaches the result screen but is refused there. It then uses the code the stub server stored and
 * lists that number's complaint.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.Screens;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 按手机号查询投诉: 先发短信验证码, 验证码不对查不到, 对了列出该手机号的投诉 */
@RunWith(RobolectricTestRunner.class)
public class OnlineComplaintActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.shared();
        server.reset();
    }

    @Test
    public void queryByPhoneNeedsTheTextedCode() {
        OnlineComplaintActivity activity = Robolectric.buildActivity(OnlineComplaintActivity.class).setup().get();
        click(activity.findViewById(R.id.rbtn_phone));
        // The code row stays hidden right after choosing the phone option, before any code is
        // requested.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_code).getVisibility());
        ((EditText) activity.findViewById(R.id.edt_phone)).setText("13800000002");
        click(activity.findViewById(R.id.btn_authen));
        // Waits for both the stored code and the disabled send button, so the code exists before
        // it is read below.
        Loopers.idleMainUntil(() -> server.findBy("authCodes", "phone", "13800000002") != null
                && !activity.findViewById(R.id.btn_authen).isEnabled(), 10_000);
        JsonObject sent = server.findBy("authCodes", "phone", "13800000002");

        EditText code = activity.findViewById(R.id.edt_authen_code);
        code.setText("wrong");
        click(activity.findViewById(R.id.btn_phone_select));
        // A wrong code still starts the result screen; the refusal shows there as a toast and as
        // the animator's second child.
        ComplaintQueryResultActivity refused = Robolectric.buildActivity(ComplaintQueryResultActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Loopers.idleMainUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals(1, ((ViewAnimator) refused.findViewById(R.id.animator)).getDisplayedChild());

        // Uses the code the stub server stored for this phone, so the test never depends on its
        // value.
        code.setText(sent.get("code").getAsString());
        click(activity.findViewById(R.id.btn_phone_select));
        Intent query = shadowOf(activity).getNextStartedActivity();
        ComplaintQueryResultActivity result = Robolectric.buildActivity(ComplaintQueryResultActivity.class, query).setup().get();
        RecyclerView list = Screens.await(result.getWindow().getDecorView(), R.id.recyclerView, 1);
        assertEquals("观景台垃圾未及时清理", Screens.rowText(list, 0, R.id.tv_complaint_title));
        // The send button is still disabled after both queries, so the query path does not
        // re-enable it.
        assertFalse(activity.findViewById(R.id.btn_authen).isEnabled());
    }
}
