/*
 * Runs MineActivity as the demo user, whose login token is put in SPUtils before each test. The
 * first test edits the nickname through the alert dialog and checks both the screen and the stub
 * server's users record. The second test opens the avatar popup on one screen, cancels it and
 * finishes that screen. It then opens the popup on a second screen and requires a different popup
 * instance.
 */
package com.dravevel.commonnanning.ui.mine;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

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
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
        // loginToken("demo") gives the token for the demo account, so the screen loads that user's
        // profile.
        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
    }

    @Test
    public void editedNicknameIsStoredAndShown() {
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        // Waiting for the seeded nickname makes sure the profile load has finished, so its reply
        // cannot arrive after the edit and overwrite the new value.
        Loopers.idleMainUntil(() -> activity.tvNickname.getText().toString().equals("游客小龙"), 10_000);

        activity.llNickName.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("丹景台游客");
        // The positive button submits the text; idling runs the click's queued work before the
        // test polls for the server reply.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Loopers.idleMainUntil(() -> activity.tvNickname.getText().toString().equals("丹景台游客"), 10_000);
        // Reading the stored record back shows that the change reached the server and was not only
        // displayed.
        assertEquals("丹景台游客", StubServer.shared().findBy("users", "account", "demo").get("nickname").getAsString());
    }

    /** 换头像的弹窗属于打开它的页面, 不沿用已关闭页面的弹窗 */
    @Test
    public void avatarPopupBelongsToTheScreenThatOpensIt() {
        MineActivity first = Robolectric.buildActivity(MineActivity.class).setup().get();
        click(first.findViewById(R.id.mine_base_info));
        PopupWindow before = popup();
        before.getContentView().findViewById(R.id.take_photo_cancel).performClick();
        // The first screen is finished before the second one opens, so reusing its popup would
        // show up as the same instance.
        first.finish();

        MineActivity second = Robolectric.buildActivity(MineActivity.class).setup().get();
        click(second.findViewById(R.id.mine_base_info));
        // assertNotSame compares identity; the same object would mean the popup outlived the
        // screen that opened it.
        assertNotSame(before, popup());
    }

    /**
     * Returns the latest popup shown anywhere in the application, as tracked by Robolectric's
     * application shadow.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
