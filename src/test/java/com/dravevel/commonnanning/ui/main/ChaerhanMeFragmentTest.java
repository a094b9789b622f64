/*
 * Logs in as the stub "demo" user, opens the fifth tab of MainActivity, and checks the "me"
 * fragment. It verifies the user name, an order shortcut, the likes screen and the robot entry.
 * The likes screen is built from the intent the tap produced, so its content is checked for that
 * user. Each launch is awaited or read from the next started intent before the next tap.
 */
package com.dravevel.commonnanning.ui.main;

import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.tab;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.ui.mine.interact.ThumbActivity;
import com.dravevel.commonnanning.ui.order.OrderActivity;
import com.dravevel.commonnanning.ui.scenic.FaqActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChaerhanMeFragmentTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
        // The token comes from the stub server, so the fragment's requests are made as "demo".
        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
    }

    @Test
    public void meTabShowsUserOpensOrdersLikesAndRobotRoute() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Five tabs, so index 4 below is the last one.
        assertEquals(5, ((RadioGroup) activity.findViewById(R.id.main_tabs)).getChildCount());
        View me = tab(activity, 4).getView();
        // The name appears only after the user request completes.
        Loopers.idleMainUntil(() -> text(me, R.id.tv_tab_mine_name).equals("游客小龙"), 10_000);

        RecyclerView orders = me.findViewById(R.id.rv_order);
        // The third order shortcut (position 2) is expected to open OrderActivity with type 3.
        orders.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent order = next();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(3, order.getIntExtra("type", 0));

        me.findViewById(R.id.tv_tab_mine_like).performClick();
        // The like tap starts its screen asynchronously, so the test waits until an intent is
        // queued; peek leaves it in place for next() to read.
        Loopers.idleMainUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10_000);
        // Starting ThumbActivity from the captured intent checks what it shows for these extras.
        ThumbActivity likes = start(ThumbActivity.class, next());
        Loopers.idleMainUntil(() -> text(likes, R.id.tv_mine_collect_total).equals("共1条"), 10_000);
        // The category switch is hidden on this likes screen, while the total reads "共1条".
        assertEquals(View.GONE, likes.findViewById(R.id.rg_mine_collect).getVisibility());

        me.findViewById(R.id.iv_tab_mine_robot).performClick();
        // The robot tap is awaited the same way before its intent is read.
        Loopers.idleMainUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10_000);
        assertEquals(FaqActivity.class.getName(), next().getComponent().getClassName());
    }
}
