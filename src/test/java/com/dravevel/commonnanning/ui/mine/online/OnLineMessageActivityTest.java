/*
 * Opens the message form through the ARouter path "/mine/opinionActivity", which must lead to
 * OnLineMessageActivity. It checks the title counter and the phone validation, then submits the
 * form. Finally it checks that OnLineMessageListActivity shows the new message's title.
 */
package com.dravevel.commonnanning.ui.mine.online;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnLineMessageActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
    }

    @Test
    public void leftMessageIsListed() {
        // navigation() starts the activity from the application context, so its intent is read
        // from the application's shadow.
        ARouter.getInstance().build("/mine/opinionActivity").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OnLineMessageActivity form = Robolectric.buildActivity(OnLineMessageActivity.class, started).setup().get();
        form.etOnlineMessageName.setText("张三");
        form.etOnlineMessagePhone.setText("1380000");
        form.etOnlineMessageTitle.setText("山顶路标");
        form.etOnlineMessageContent.setText("建议增加观景台路标");
        // "4/30" counts the four characters of the title against a maximum of 30.
        assertEquals("4/30", form.tvTitleNum.getText().toString());
        form.onLineMessageSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A seven-digit number fails the phone check, so the form shows a toast instead of saving.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        form.etOnlineMessagePhone.setText("13800000000");
        form.onLineMessageSave.performClick();
        // Finishing is the success signal for the save.
        Loopers.idleMainUntil(form::isFinishing, 10_000);

        OnLineMessageListActivity list = Robolectric.buildActivity(OnLineMessageListActivity.class).setup().get();
        // One item is expected: the message just saved.
        Loopers.idleMainUntil(() -> list.pullMessageList.getAdapter().getItemCount() == 1, 10_000);
        // An extra idle lets the RecyclerView lay out the row, because
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = list.pullMessageList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_msg_title);
        assertEquals("山顶路标", title.getText().toString());
    }
}
