/*
 * Pull-to-refresh container. Touch handling moves the content child down while the user drags past
 * its top, and a release past one header height enters the refreshing state. startRefresh pins the
 * content at the header height and calls the listener. finishRefresh clears the flag and slides
 * the content back. mRefreshing is shared by all paths and blocks dragging, and a second start,
 * while a refresh runs.
 */
package com.example.tomasyb.baselib.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;

/**
 * 下拉刷新容器，包裹一个内容子视图：内容已在顶部时继续下拉超过头部高度，松手即刷新
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /**
     * 60dp in pixels, for example 120px at density 2. It is both the release threshold and the
     * offset the content holds while refreshing.
     */
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private final View mHeader;
    private OnRefreshListener mRefreshListener;
    private boolean mRefreshing;
    /**
     * Y of the last ACTION_DOWN, recorded either in onInterceptTouchEvent or in onTouchEvent. Drag
     * distance is measured from it.
     */
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Added in the constructor, before any children from XML, so it is the first child and the
        // content is the last.
        mHeader = new ProgressBar(context);
        mHeader.setVisibility(INVISIBLE);
        addView(mHeader, new LayoutParams(LayoutParams.WRAP_CONTENT, mHeaderHeight, Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    @Override
    public void autoRefresh() {
        // Posted so it runs after the view is attached and laid out. The flag check skips the
        // start if a refresh is already running.
        post(new Runnable() {
            @Override
            public void run() {
                if (!mRefreshing) {
                    startRefresh();
                }
            }
        });
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        // Goes through the message queue even with a delay of 0, so the state is never reset
        // synchronously.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshing = false;
                offset(0);
            }
        }, delayed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        // Takes over the gesture only when all of these hold: a move goes downward beyond the
        // touch slop, no refresh is running, and neither the content nor any visible descendant
        // can scroll further up. Otherwise the content keeps scrolling normally.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing
                && ev.getY() - mDownY > mTouchSlop && !canScrollUp(getContent());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing) {
                    // The content follows half the finger distance, clamped to 0 through two
                    // header heights. With a 120px header, a 300px drag gives 150px, and a 600px
                    // drag caps at 240px.
                    offset(Math.max(0, Math.min((ev.getY() - mDownY) / 2, mHeaderHeight * 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mRefreshing) {
                    // Only a real release past one header height refreshes. CANCEL, or a shorter
                    // pull, snaps the content back to 0.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && getContent().getTranslationY() >= mHeaderHeight) {
                        startRefresh();
                    } else {
                        offset(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        // The content stays pinned at the header height, so the spinner shows until finishRefresh.
        offset(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /** 内容下移，露出头部的进度圈 */
    private void offset(float y) {
        getContent().setTranslationY(y);
        // The spinner is visible whenever the content is offset at all.
        mHeader.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
    }

    private View getContent() {
        // The last child, which is the content view declared in XML.
        return getChildAt(getChildCount() - 1);
    }

    /**
     * Checks the view itself, then recurses into its visible children, so a scrollable list nested
     * inside a wrapper still prevents the pull.
     */
    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScrollUp(child)) {
                    return true;
                }
            }
        }
        return false;
    }
}
