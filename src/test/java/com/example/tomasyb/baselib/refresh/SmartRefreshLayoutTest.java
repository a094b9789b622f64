package com.example.tomasyb.baselib.refresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmartRefreshLayoutTest {

    private int refreshes;

    /** Shown in a window, as in the screens: post() runs only once attached. */
    private SmartRefreshLayout layout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity, null);
        layout.addView(new View(activity));
        activity.setContentView(layout);
        return layout;
    }

    private static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, y, 0);
    }

    @Test
    public void autoRefreshRunsListenerSetAfterIt() {
        SmartRefreshLayout layout = layout();
        layout.autoRefresh();
        layout.setOnRefreshListener(refreshLayout -> refreshes++);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes);
    }

    @Test
    public void pullPastHeaderRefreshesOnceUntilFinished() {
        SmartRefreshLayout layout = layout();
        layout.setOnRefreshListener(refreshLayout -> refreshes++);
        float far = 400 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;

        layout.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0));
        layout.onTouchEvent(event(MotionEvent.ACTION_MOVE, far));
        layout.onTouchEvent(event(MotionEvent.ACTION_UP, far));
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes);

        layout.finishRefresh();
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, refreshes);
    }
}
