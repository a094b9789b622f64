/*
 * Opens complaint 1's detail, waits for its result block and expands the details. It then submits
 * an unresolved, dissatisfied rating with a suggestion and checks both the shown rating text and
 * the stored satisfied value.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 投诉详情: 显示处理结果, 评价提交后保存在服务端, 评价区换成已提交的评价 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintdetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.shared();
        server.reset();
    }

    @Test
    public void handledComplaintShowsItsResultAndIsRatedOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintdetailActivity.class).putExtra("id", "1");
        ComplaintdetailActivity activity = Robolectric.buildActivity(ComplaintdetailActivity.class, intent).setup().get();
        View result = activity.findViewById(R.id.ll_complaint_result);
        Loopers.idleMainUntil(() -> result.getVisibility() == View.VISIBLE, 10_000);
        assertEquals("已责令商户整改并明码标价，多收费用已退还。", text(activity, R.id.txt_result));
        // One tap on the toggle must show the collapsed details block.
        click(activity.findViewById(R.id.iv_details_down_up));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_complaint_down_up).getVisibility());

        // Chooses unresolved and oppose before typing the suggestion; the shown text below joins
        // the wording of both choices and the suggestion with a newline.
        click(activity.findViewById(R.id.mQuestionUnResolveTv));
        click(activity.findViewById(R.id.mOpposeTv));
        ((EditText) activity.findViewById(R.id.et_suggest)).setText("希望加强巡查");
        click(activity.findViewById(R.id.tv_submit));
        View rating = activity.findViewById(R.id.ll_suggest);
        // The rating form turning GONE marks that the submit round trip has finished.
        Loopers.idleMainUntil(() -> rating.getVisibility() == View.GONE, 10_000);
        assertEquals("问题未解决，不满意\n希望加强巡查", text(activity, R.id.tv_other_suggest));
        // The stub server's stored complaint 1 must hold satisfied 0 after the oppose choice.
        assertEquals(0, server.find("complaints", "1").get("satisfied").getAsInt());
    }
}
