package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.ui.mine.online.OnLineMessageListActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SlmhMeFragmentTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void headerFollowsLoginAndGridNeedsLogin() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_content, new SlmhMeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = activity.findViewById(R.id.tv_tab_mine_name);
        RecyclerView grid = activity.findViewById(R.id.gv_tab_mine_apply);
        assertEquals("登录/注册", name.getText().toString());
        assertEquals(8, grid.getAdapter().getItemCount());

        // 未登录: 点格子打开登录
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
        controller.pause().resume();
        Loopers.idleMainUntil(() -> name.getText().toString().equals("游客小龙"), 10_000);

        // 已登录: 第6格"我的留言"
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        Loopers.idleMainUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10_000);
        assertEquals(OnLineMessageListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
