package com.dravevel.commonnanning.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dravevel.ProjectConfig;
import com.dravevel.common.lqsdjt.R;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 分享面板: 缺参数时不分享; 每个目标交给分享 SDK, 没装 QQ/微信时提示 */
@RunWith(RobolectricTestRunner.class)
public class SharePopwindowsTest {

    @Test
    public void eachTargetReportsAMissingAppAndMissingParametersAreRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharePopwindows share = new SharePopwindows(activity);
        share.show();
        share.findViewById(R.id.img_qq).performClick();
        assertEquals("参数缺失", ShadowToast.getTextOfLatestToast());

        share.setTitle("龙泉山丹景台春季桃花节开幕").setTargetUrl(ProjectConfig.NEWS_DETAIL_SHARE + 1)
                .setImgUrl("http://127.0.0.1/x.jpg").setSummary("桃花节开幕").setAppName("龙泉山丹景台");
        share.findViewById(R.id.img_qqzone).performClick();
        assertEquals("参数缺失", ShadowToast.getTextOfLatestToast());
        share.addImgs(new ArrayList<>(Collections.singletonList("http://127.0.0.1/x.jpg")));
        share.findViewById(R.id.img_qqzone).performClick();
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.img_weix).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
