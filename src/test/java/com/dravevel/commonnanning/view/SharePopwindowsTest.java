/*
 * Opens hotel 1's detail and waits for its name from the stub server. It then opens the share
 * panel and taps each share target, expecting a toast that names the missing app.
 */
package com.dravevel.commonnanning.view;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.ui.main.HotelDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 酒店详情的分享: 分享面板把每个目标交给分享 SDK, 没装 QQ/微信时提示 */
@RunWith(RobolectricTestRunner.class)
public class SharePopwindowsTest {

    @Test
    public void hotelShareReportsTheMissingApps() {
        StubServer.shared().reset();
        // mId 1 selects the hotel whose name is awaited on the next line.
        Activity hotel = start(HotelDetailActivity.class, new Intent().putExtra("mId", "1"));
        Loopers.idleMainUntil(() -> text(hotel, R.id.tv_name).equals("丹景台山居酒店"), 10_000);

        click(hotel.findViewById(R.id.tv_share));
        Dialog panel = ShadowDialog.getLatestDialog();
        // The share tap must show a SharePopwindows dialog, which is then read back as the latest
        // dialog.
        assertTrue(panel instanceof SharePopwindows && panel.isShowing());
        // 相邻两次提示不同, 每个目标都各自提示了一次
        for (int target : new int[]{R.id.img_qqzone, R.id.img_weix, R.id.img_qq, R.id.img_weixzone}) {
            panel.findViewById(target).performClick();
            // Both QQ targets expect QQ in the message, and the other two expect 微信.
            String app = target == R.id.img_qq || target == R.id.img_qqzone ? "QQ" : "微信";
            assertEquals("未安装" + app, ShadowToast.getTextOfLatestToast());
        }
    }
}
