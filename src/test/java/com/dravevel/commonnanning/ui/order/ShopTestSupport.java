/*
 * Provides static helpers that put the shop tests into a known state through the API rather than
 * the screens. login() must run first, because it resets the shared stub server and stores the
 * seed user's token that addAddress and buy rely on.
 */
package com.dravevel.commonnanning.ui.order;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.CarOrderNow;
import com.example.tomasyb.baselib.util.SPUtils;

/** 商城各页测试共用: 登录、经接口加地址和下单 */
public final class ShopTestSupport {
    private ShopTestSupport() {
    }

    /** 重置服务端数据并以种子用户登录 */
    public static StubServer login() {
        StubServer server = StubServer.shared();
        // Reset clears orders and addresses left by earlier tests, so counts such as "list is
        // empty" hold.
        server.reset();
        // The token is stored under the same "token" key that other tests set by hand.
        SPUtils.getInstance().put("token", server.loginToken("demo"));
        return server;
    }

    public static void addAddress() {
        // Code 0 is the only accepted answer, so a refused address fails the calling test right
        // here.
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
        // The order body is sent as JSON, with product 201 fixed and the quantity as a string. The
        // method blocks on the first response and returns its order id.
        return RetrofitHelper.getApiService().orderNow("201", JSON.toJSONString(order)).blockingFirst().getData().getOrderId();
    }
}
