/*
 * Fills the online complaint form, picks the label from a dialog list, and picks the target in
 * ComplaintResourceActivity, whose result is handed back by hand. It checks that the agreement is
 * required, then submits and follows the new complaint's code into the public list and the code
 * query. Between steps the main looper is idled so posted dialogs and Intents exist before they
 * are read.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

/** 在线投诉: 从投诉对象列表选对象, 须同意投诉须知; 提交后得到投诉编号, 公开的投诉出现在列表里, 凭编号可查到 */
@RunWith(RobolectricTestRunner.class)
public class OnlinecomplaintContentActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.shared();
        server.reset();
    }

    @Test
    public void filedComplaintGetsACodeIsListedAndFoundByItsCode() {
        OnlinecomplaintContentActivity form = Robolectric.buildActivity(OnlinecomplaintContentActivity.class).setup().get();
        type(form, R.id.edt_name, "张三");
        type(form, R.id.txt_phone, "13900000009");
        type(form, R.id.edt_title, "观景台护栏松动");
        type(form, R.id.edt_content, "观景台东侧护栏有一段松动，存在安全隐患。");
        // The title has seven characters, and the counter shows them against a limit of 30.
        assertEquals("7/30", text(form, R.id.txt_title_count));

        form.findViewById(R.id.tv_choose_complaint_label).performClick();
        idle();
        // After label item 0 is chosen, the target picker below is asked for resourceType
        // sourceType_1.
        chooseItem(0);
        assertEquals("景区", text(form, R.id.tv_choose_complaint_label));
        form.findViewById(R.id.tv_choose_complaint_resource).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals("sourceType_1", pick.intent.getStringExtra("resourceType"));
        ComplaintResourceActivity resources = Robolectric.buildActivity(ComplaintResourceActivity.class, pick.intent).setup().get();
        RecyclerView list = Screens.await(resources.getWindow().getDecorView(), R.id.recycler_view, 3);
        Screens.rowView(list, 0, R.id.tv_name).performClick();
        // Tapping a target row sets result code 18; the form then receives that code and the
        // picker's result Intent by hand, since Robolectric does not pass results between
        // activities built separately.
        assertEquals(18, shadowOf(resources).getResultCode());
        shadowOf(form).receiveResult(pick.intent, 18, shadowOf(resources).getResultIntent());
        assertEquals("丹景台观景台", text(form, R.id.edt_to_comlpaint));

        form.findViewById(R.id.btn_next).performClick();
        idle();
        // The first submit is refused because the agreement box is still unchecked.
        assertEquals("请先阅读并同意投诉须知", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.chk_agree)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.chk_open)).setChecked(true);
        form.findViewById(R.id.btn_next).performClick();
        // Three complaints exist before this submit, so a fourth one in the stub server plus a
        // showing dialog marks success; the dialog message must contain the new complaint's code.
        Loopers.idleMainUntil(() -> server.list("complaints").size() == 4 && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        String code = server.list("complaints").get(3).getAsJsonObject().get("code").getAsString();
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains(code));

        // The new complaint, filed with chk_open checked, is expected as the first row of the list
        // built without extras.
        ComplaintListActivity complaints = Robolectric.buildActivity(ComplaintListActivity.class).setup().get();
        RecyclerView listed = Screens.await(complaints.getWindow().getDecorView(), R.id.recyclerView, 3);
        assertEquals("观景台护栏松动", Screens.rowText(listed, 0, R.id.tv_complaint_title));

        // Querying by the code alone must give exactly one match, still waiting to be handled.
        Intent query = new Intent(RuntimeEnvironment.getApplication(), ComplaintQueryResultActivity.class).putExtra("code", code);
        ComplaintQueryResultActivity result = Robolectric.buildActivity(ComplaintQueryResultActivity.class, query).setup().get();
        RecyclerView found = Screens.await(result.getWindow().getDecorView(), R.id.recyclerView, 1);
        assertEquals("待处理", Screens.rowText(found, 0, R.id.tv_complaint_status));
        assertEquals("共1条", text(result, R.id.txt_count));
    }

    private static void type(OnlinecomplaintContentActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }


    /**
     * Clicks the row at position in the latest dialog's list, passing the position as the id too,
     * then idles so the click's effects run.
     */
    private static void chooseItem(int position) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, position);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
