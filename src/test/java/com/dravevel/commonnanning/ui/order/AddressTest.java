/*
 * Adds a shipping address and then picks it. After login, the test waits for AddressActivity's
 * list state, and the bottom button starts AddAddressActivity for a result with isAdd set to true.
 * The form refuses a short phone number, takes its region from the picker's confirm button and
 * saves with result 10. Passing that result back to the list reloads it. The new row shows the
 * name and phone and is marked default, and clicking it finishes the list with 11.
 */
package com.dravevel.commonnanning.ui.order;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static com.dravevel.commonnanning.ui.order.ShopTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.testing.Loopers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** 收货地址: 新增(地区选择器), 回到列表, 点选后以 11 返回下单页 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Test
    public void addAddressThenPickItForCheckout() {
        login();
        AddressActivity list = start(AddressActivity.class, new Intent());
        ViewAnimator states = list.findViewById(R.id.va_list);
        // The test waits for the switch to child 1 before it uses the bottom button.
        Loopers.idleMainUntil(() -> states.getDisplayedChild() == 1, 10_000);
        click(list.findViewById(R.id.tv_list_bottom));
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        // The default of false makes a missing extra fail.
        assertTrue(add.intent.getBooleanExtra("isAdd", false));

        // The form is built from the captured intent, so it sees isAdd.
        AddAddressActivity form = start(AddAddressActivity.class, add.intent);
        ((EditText) form.findViewById(R.id.et_add_address_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_add_address_phone)).setText("1380000");
        ((EditText) form.findViewById(R.id.et_add_address_address)).setText("桃源路1号");
        click(form.findViewById(R.id.tv_add_address_save));
        // Saving with a seven-digit number is refused with a toast and the form stays open, so the
        // test can correct the number.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_add_address_phone)).setText("13800000000");
        click(form.findViewById(R.id.tv_add_address_region));
        // This confirms the picker's current selection without scrolling it, and the region text
        // is expected to become the full province, city and district string.
        click(form.findViewById(R.id.choose_date_sure));
        Loopers.idleMainUntil(() -> text(form, R.id.tv_add_address_region).equals("四川省成都市锦江区"), 10_000);
        click(form.findViewById(R.id.tv_add_address_save));
        Loopers.idleMainUntil(form::isFinishing, 10_000);
        // 10 is the code the form returns after a successful save.
        assertEquals(10, shadowOf(form).getResultCode());

        // Robolectric does not pass results back on its own; receiveResult delivers code 10 with
        // no data to the list, which then reloads.
        shadowOf(list).receiveResult(add.intent, 10, null);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        Loopers.idleMainUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 10_000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The row joins the name and phone with three spaces.
        assertEquals("张三   13800000000", ((TextView) row.findViewById(R.id.tv_address_name)).getText().toString());
        // The only saved address is shown as the default.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_address_default).getVisibility());
        row.performClick();
        Loopers.idleMainUntil(list::isFinishing, 10_000);
        // 11 is the result the list returns when a row is picked for the order screen.
        assertEquals(11, shadowOf(list).getResultCode());
    }
}
