/*
 * Pull-to-refresh container around a ListView it creates itself, with a clickable "load more"
 * footer. Pulling down forwards to the listener's onRefresh. Reaching the list end or tapping the
 * footer calls onMore once, until the caller reports back with notifyDidMore. The caller ends a
 * refresh with RefreshComplete and hides the footer to stop further loads.
 */
package com.dravevel.commonnanning.view.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;

/**
 * 带下拉刷新和底部“加载更多”的 ListView
 */
public class PullDownView extends SmartRefreshLayout {

    private final ListView mListView;
    private final TextView mFooterText;
    private OnPullDownListener mListener;
    /**
     * True from an onMore call until notifyDidMore; it blocks repeated onMore calls in between.
     */
    private boolean mLoadingMore;

    public PullDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mListView = new ListView(context);
        mFooterText = new TextView(context);
        mFooterText.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mFooterText.setPadding(0, padding, 0, padding);
        mFooterText.setText("加载更多");
        mFooterText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        // 尾部包一层，隐藏文字时不占高度
        FrameLayout footer = new FrameLayout(context);
        footer.addView(mFooterText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The footer is not selectable, so its row cannot be picked as a list item; only its text
        // handles taps.
        mListView.addFooterView(footer, null, false);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The footer counts in totalItemCount, so this fires once it scrolls into view.
                // For example, 10 rows plus the footer give 11, and first 3 with 8 visible reaches
                // 11.
                if (visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });
        addView(mListView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        });
    }

    public ListView getListView() {
        return mListView;
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        mListener = listener;
    }

    public void setShowFooter() {
        mFooterText.setVisibility(VISIBLE);
    }

    public void setHideFooter() {
        mFooterText.setVisibility(GONE);
    }

    /** 下拉刷新结束 */
    public void RefreshComplete() {
        finishRefresh();
    }

    /** 加载更多结束 */
    public void notifyDidMore() {
        // The caller must call this after each onMore, or no later load is requested.
        mLoadingMore = false;
        mFooterText.setText("加载更多");
    }

    private void loadMore() {
        // A hidden footer, a pending load or no listener each make this a no-op, so setHideFooter
        // is how a caller stops loading more.
        if (mListener != null && !mLoadingMore && mFooterText.getVisibility() == VISIBLE) {
            mLoadingMore = true;
            mFooterText.setText("正在加载…");
            mListener.onMore();
        }
    }

    public interface OnPullDownListener {
        void onRefresh();

        void onMore();
    }
}
