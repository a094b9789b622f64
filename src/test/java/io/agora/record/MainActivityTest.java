/*
 * Binds a real RecordService instance to MainActivity through Robolectric, then calls startRecord
 * three times. A refused capture leaves the service idle, an allowed one with a fake projection
 * token starts recording, and the third call stops it without asking again.
 */
package io.agora.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** 录屏: Unity 宿主启动并绑定录屏服务, 用户允许截屏后开始录制, 再次调用停止 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void recordsTheScreenOnceCaptureIsAllowedAndStopsOnTheNextCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordService service = Robolectric.buildService(RecordService.class).create().get();
        // Robolectric has no real service binding, so the service's own binder is registered for
        // its component; the activity then gets this exact instance when it binds.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecordService.class), service.onBind(null));
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The host also starts the service, besides binding it.
        assertEquals(RecordService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        host.startRecord();
        ShadowActivity.IntentForResult capture = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(101, capture.requestCode);
        shadowOf(host).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertFalse(service.isRunning());

        host.startRecord();
        capture = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).receiveResult(capture.intent, Activity.RESULT_OK, projectionGrant());
        assertTrue(service.isRunning());

        host.startRecord();
        assertFalse(service.isRunning());
        // Stopping asks for no new capture permission.
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }

    /** 系统截屏授权返回的数据: 带一个投屏令牌 (IMediaProjection) */
    private static Intent projectionGrant() throws ClassNotFoundException {
        // Loads the hidden IMediaProjection interface by name and answers its calls with a proxy:
        // asBinder gives the shared Binder, boolean methods give true, int methods give 0 and all
        // others give null. Attaching the proxy lets code that reads the extra turn the Binder
        // back into that interface.
        Class<?> projection = Class.forName("android.media.projection.IMediaProjection");
        Binder token = new Binder();
        Object impl = Proxy.newProxyInstance(projection.getClassLoader(), new Class<?>[]{projection}, (p, m, a) ->
                m.getName().equals("asBinder") ? token : m.getReturnType() == boolean.class ? true : m.getReturnType() == int.class ? 0 : null);
        token.attachInterface((IInterface) impl, projection.getName());
        Bundle extras = new Bundle();
        // The Binder is stored under the extra name that the platform's media projection code
        // reads the token from.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }
}
