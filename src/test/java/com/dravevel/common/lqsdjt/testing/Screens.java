/*
 * Static helpers shared by the screen tests. They start an activity, tap views and drain the main
 * looper, wait for lists to fill, and read label and row text. The waiting helpers delegate to
 * Loopers.idleMainUntil with a 10_000 limit. The row helpers first scroll or lay out the
 * RecyclerView, because view holders exist only for rows that have been laid out. next reads the
 * launch intent that a tap recorded, and opened turns such an intent into a running screen.
 */
package com.dravevel.common.lqsdjt.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.main.MainActivity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens and reads what they show. */
public final class Screens {
    private Screens() {}

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass changes the given intent and returns it, so callers can pass a bare Intent that
        // carries only extras.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Taps the launcher's tab at index and returns the fragment it shows. */
    public static Fragment tab(MainActivity main, int index) {
        // The tab is the RadioGroup child at index, and click drains the looper so the fragment
        // switch has run before the fragments are searched.
        click(((RadioGroup) main.findViewById(R.id.main_tabs)).getChildAt(index));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first fragment that is not hidden and has a view is taken, which depends on the
            // launcher hiding the other tabs' fragments.
            if (!f.isHidden() && f.getView() != null) return f;
        }
        throw new AssertionError("no tab " + index);
    }

    public static Intent next() {
        // The shadow hands out each recorded started intent once and returns null when none is
        // left, so a second call does not see the same intent again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps, then runs what the tap posted to the main looper. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen a tap opened and waits until the view titleId shows title. */
    public static Activity opened(Intent started, int titleId, String title) {
        try {
            // The screen class is resolved from the intent's component name, and the same intent
            // is passed on so its extras reach the new screen.
            Activity a = start(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
            Loopers.idleMainUntil(() -> text(a, titleId).equals(title), 10_000);
            return a;
        } catch (ClassNotFoundException e) {
            // The checked exception is turned into an AssertionError so that the test fails
            // without declaring it.
            throw new AssertionError(e);
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static int rows(Activity a, int recyclerId) {
        // This counts the adapter's data items, not laid-out rows, and it works only when the list
        // uses a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(recyclerId)).getAdapter()).getData().size();
    }

    /** Waits until the list under root holds count rows. */
    public static RecyclerView await(View root, int listId, int count) {
        RecyclerView list = root.findViewById(listId);
        // The adapter may not be set yet when waiting starts, hence the null check. The count must
        // match exactly, so a list that grows past count also runs into the limit.
        Loopers.idleMainUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10_000);
        return list;
    }

    /** A view of the row at position (the row itself for id 0), scrolled into place. */
    public static View rowView(RecyclerView list, int position, int id) {
        // scrollToPosition only requests a layout, and draining the looper runs it so a holder
        // exists for position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 returns the whole row instead of searching inside it.
        return id == 0 ? row : row.findViewById(id);
    }

    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) rowView(list, position, id)).getText().toString();
    }

    /** Taps a view of the row at position (after a layout pass). */
    public static void tapRow(View recycler, int position, int viewId) {
        RecyclerView rv = (RecyclerView) recycler;
        // An exact 480 by 4000 pixel measure and layout creates holders for the rows that fit in
        // that height, even when the list is inside a popup that was never laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (row.getId() == viewId ? row : row.findViewById(viewId)).performClick();
    }
}
