package com.dravevel.commonnanning.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.common.SourceType;
import com.dravevel.commonnanning.ui.mine.interact.ThumbActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InteractUtilsTest {

    private Activity activity;
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        StubServer.shared().reset();
        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void collectionIsRemovedUnderItsOwnType() {
        new InteractUtils().saveCollection("8", "龙泉水蜜桃礼盒", "六只装", view, activity, SourceType.SHOPPING_SOURCE_TYPE);
        Loopers.idleMainUntil(view::isSelected, 10_000);

        new InteractUtils().delCollection("8", SourceType.SHOPPING_SOURCE_TYPE, view, activity);
        Loopers.idleMainUntil(() -> !view.isSelected(), 10_000);
        assertNull(StubServer.shared().find("collections", "8"));
    }

    @Test
    public void likeIsListedInMyLikes() {
        new InteractUtils().saveThumb("山顶农家乐的柴火鸡", "2", "山顶农家乐", view, activity, SourceType.CATER_SOURCE_TYPE);
        Loopers.idleMainUntil(view::isSelected, 10_000);

        ARouter.getInstance().build("/mine/thumbActivity").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ThumbActivity thumbs = Robolectric.buildActivity(ThumbActivity.class, started).setup().get();
        Loopers.idleMainUntil(() -> ((TextView) thumbs.findViewById(R.id.tv_mine_collect_total)).getText().toString().equals("共2条"), 10_000);
        assertEquals(View.GONE, thumbs.findViewById(R.id.rg_mine_collect).getVisibility());
    }
}
