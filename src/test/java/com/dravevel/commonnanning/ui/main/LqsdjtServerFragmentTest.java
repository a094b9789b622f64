package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.scenic.FaqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 另一版服务页显示问答和报警入口: 问答打开 FAQ 专区, 报警打开报警电话 */
@RunWith(RobolectricTestRunner.class)
public class LqsdjtServerFragmentTest {

    @Test
    public void questionAndHelpTilesOpenFaqAndAlarmPhone() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LqsdjtServerFragment fragment = new LqsdjtServerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View tab = fragment.getView();

        tab.findViewById(R.id.mQALl).performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.mHelpLl).performClick();
        assertEquals(AlarmActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
