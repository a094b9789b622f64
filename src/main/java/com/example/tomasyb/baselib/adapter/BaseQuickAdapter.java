/*
 * RecyclerView adapter base with one item layout, plus optional header and footer rows,
 * scroll-driven load-more and child-click routing. Adapter positions run header, then data, then
 * footer. Header and footer are each a single vertical LinearLayout that counts as one row only
 * while it holds views. For load-more, a scroll that shows the last row sends one request, and the
 * waiting flag blocks further requests until loadMoreComplete, setNewData or a new listener clears
 * it. loadMoreEnd sets the flag to stop requests.
 */
package com.example.tomasyb.baselib.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 RecyclerView 适配器：单一条目布局，支持头部/尾部视图、滑到底部加载更多、子控件点击
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View types for the wrapper rows; data rows use type 0.
     */
    private static final int HEADER_VIEW = 0x111;
    private static final int FOOTER_VIEW = 0x333;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    /** 已请求加载更多（或已无更多），在 loadMoreComplete 之前不再请求 */
    private boolean mLoadMoreWaiting;
    private OnItemChildClickListener mOnItemChildClickListener;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The adapter check keeps this listener quiet on a RecyclerView that has since been
            // given another adapter.
            if (recyclerView.getAdapter() == BaseQuickAdapter.this && isLastItemVisible(recyclerView.getLayoutManager())) {
                requestLoadMore(recyclerView);
            }
        }
    };

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        // A null list becomes a new empty one, so mData is never null.
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        // New data clears the waiting flag so load-more can fire again.
        mLoadMoreWaiting = false;
        notifyDataSetChanged();
    }

    // ---------------- 头部、尾部 ----------------

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newWrapLayout(header.getContext());
        }
        mHeaderLayout.addView(header);
        // Only the first view adds a row; later views grow the same header row and need no insert
        // notice.
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newWrapLayout(footer.getContext());
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 1) {
            mHeaderLayout.removeAllViews();
            notifyItemRemoved(0);
        }
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 1) {
            mFooterLayout.removeAllViews();
            notifyItemRemoved(getHeaderLayoutCount() + mData.size());
        }
    }

    private int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private static LinearLayout newWrapLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---------------- 加载更多 ----------------

    /**
     * 设置后即开启加载更多：列表滑到最后一项时回调一次，直到 loadMoreComplete
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoadMoreWaiting = false;
        // Removing the listener first keeps it from being registered twice when this is called
        // again.
        recyclerView.removeOnScrollListener(mScrollListener);
        recyclerView.addOnScrollListener(mScrollListener);
    }

    public void setEnableLoadMore(boolean enable) {
        // Re-enabling after a disable also clears a pending wait, so requests resume right away.
        if (enable && !mLoadMoreEnable) {
            mLoadMoreWaiting = false;
        }
        mLoadMoreEnable = enable;
    }

    public boolean isEnableLoadMore() {
        return mLoadMoreEnable;
    }

    /** 本页加载完成，可以再次加载更多 */
    public void loadMoreComplete() {
        mLoadMoreWaiting = false;
    }

    /** 没有更多数据 */
    public void loadMoreEnd() {
        // Leaves the flag set, so scrolling to the end requests nothing more until
        // loadMoreComplete, setNewData or setOnLoadMoreListener clears it.
        mLoadMoreWaiting = true;
    }

    private boolean isLastItemVisible(RecyclerView.LayoutManager layoutManager) {
        int last = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one last position per span; the largest one counts.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        // Header and footer rows are counted, so the footer must be visible when present. For
        // example, a header, 10 items and no footer give 11 rows, and last visible position 10
        // triggers. Empty data never triggers, and neither does any other layout manager, whose
        // position stays -1.
        return !mData.isEmpty() && last >= getItemCount() - 1;
    }

    private void requestLoadMore(RecyclerView recyclerView) {
        final RequestLoadMoreListener listener = mRequestLoadMoreListener;
        if (listener == null || !mLoadMoreEnable || mLoadMoreWaiting) {
            return;
        }
        // The flag is set before posting, so further onScrolled calls during the same scroll are
        // ignored.
        mLoadMoreWaiting = true;
        // 滚动回调可能发生在布局过程中，延后回调以便调用方直接刷新列表
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        });
    }

    // ---------------- 子控件点击 ----------------

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    void onItemChildClick(View view, int adapterPosition) {
        if (mOnItemChildClickListener != null) {
            // Adapter positions include the header row; for example, with a header, position 3 is
            // data index 2.
            mOnItemChildClickListener.onItemChildClick(this, view, adapterPosition - getHeaderLayoutCount());
        }
    }

    // ---------------- RecyclerView.Adapter ----------------

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        // For example, with a header, 5 items and a footer, position 0 is the header, 1 to 5 are
        // type 0, and 6 is the footer.
        return position - getHeaderLayoutCount() < mData.size() ? 0 : FOOTER_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // This adapter sets mContext only here, so it stays null until the first view holder is
        // created.
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            view = viewType == HEADER_VIEW ? mHeaderLayout : mFooterLayout;
            // The wrapper may still be attached to an earlier row, and a view with a parent cannot
            // be added to another, so it is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        }
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Only data rows are bound; the header and footer wrappers already hold their views.
        if (holder.getItemViewType() == 0) {
            convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
