package com.dravevel.commonnanning.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.ui.entity.UserInfoEntity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetrofitHelperTest {

    private StubServer server;
    private BaseResponse<UserInfoEntity> success;
    private String failure;
    private Thread callbackThread;

    @Before
    public void setUp() {
        server = StubServer.shared();
        server.reset();
    }

    private DefaultObserver<UserInfoEntity> observer() {
        return new DefaultObserver<UserInfoEntity>() {
            @Override
            public void onSuccess(BaseResponse<UserInfoEntity> response) {
                callbackThread = Thread.currentThread();
                success = response;
            }

            @Override
            public void onFail(String message) {
                callbackThread = Thread.currentThread();
                failure = message;
            }
        };
    }

    @Test
    public void executeReachesServerAndAnswersOnMainThread() {
        SPUtils.getInstance().put("token", server.loginToken("demo"));

        ExtendsKt.execute(RetrofitHelper.getApiService().getUserInfo(), observer());
        Loopers.idleMainUntil(() -> success != null || failure != null, 10_000);

        assertEquals("游客小龙", success.getData().getNickname());
        assertEquals("demo", success.getData().getAccount());
        assertSame(Looper.getMainLooper().getThread(), callbackThread);
    }

    @Test
    public void notLoggedInAnswerGoesToOnFailWithServerMessage() {
        SPUtils.getInstance().put("token", "");

        ExtendsKt.execute(RetrofitHelper.getApiService().getUserInfo(), observer());
        Loopers.idleMainUntil(() -> success != null || failure != null, 10_000);

        assertEquals("请先登录", failure);
    }
}
