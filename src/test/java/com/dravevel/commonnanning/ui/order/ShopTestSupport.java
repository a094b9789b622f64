package com.dravevel.commonnanning.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.CarOrderNow;
import com.example.tomasyb.baselib.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** 商城各页测试共用: 登录、经接口加地址和下单、启动页面、点击 */
public final class ShopTestSupport {
    private ShopTestSupport() {
    }

    /** 重置服务端数据并以种子用户登录 */
    public static StubServer login() {
        StubServer server = StubServer.shared();
        server.reset();
        SPUtils.getInstance().put("token", server.loginToken("demo"));
        return server;
    }

    public static void addAddress() {
        assertEquals(0, RetrofitHelper.getApiService().addReceiver("", true, "桃源路1号", "510112", "13800000000", "张三").blockingFirst().getCode());
    }

    /** 立即购买特产 201, 返回订单 id */
    public static String buy(int quantity) {
        CarOrderNow order = new CarOrderNow();
        order.setQuantity(String.valueOf(quantity));
        order.setAreaId("510112");
        order.setContactName("张三");
        order.setContactPhone("13800000000");
        order.setContactAddress("四川省成都市龙泉驿区桃源路1号");
        return RetrofitHelper.getApiService().orderNow("201", JSON.toJSONString(order)).blockingFirst().getData().getOrderId();
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** 点击后处理主线程消息(ButterKnife 的防连点也在这里复位) */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
