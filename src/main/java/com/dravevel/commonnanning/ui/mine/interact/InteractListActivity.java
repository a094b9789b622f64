/*
 * Shared paged list for likes, collections, my comments and all comments on a resource. Subclasses
 * supply list(page) and delete(item), may override title, and must call initList from initView
 * with their views before initData triggers the first load. load requests one page, records it as
 * current only on success, fills the shared data list behind the adapter, and updates the total
 * and the list-or-empty views. Pull-to-refresh, the empty view and deletions all restart at page
 * 1, while the adapter's load-more asks for page + 1.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * 我的点赞、收藏、评论及全部评价的分页列表: 下拉刷新, 加载更多, 总条数, 删除模式, 空页点击重新加载
 */
public abstract class InteractListActivity extends BaseActivity {

    /**
     * The same list instance the adapter is built over. It is declared before adapter because
     * field initializers run in textual order.
     */
    private final ArrayList<CommentBean> data = new ArrayList<>();
    /**
     * The last page that loaded successfully. A failed load-more leaves it unchanged, so the next
     * attempt asks for the same page again.
     */
    private int page = 1;
    /** 删除模式: 每条显示删除按钮 */
    private boolean editing;
    private SmartRefreshLayout refresh;
    private TextView total;
    private View content;
    private View noData;

    private final BaseQuickAdapter<CommentBean, BaseViewHolder> adapter = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_mine_interact, data) {
        @Override
        protected void convert(BaseViewHolder helper, final CommentBean item) {
            helper.setText(R.id.tv_interact_title, title(item))
                    .setText(R.id.tv_interact_content, item.getContent())
                    .setText(R.id.tv_interact_time, item.getCreateTime());
            // Read at bind time, which is why toggling editing calls notifyDataSetChanged to
            // rebind every row.
            helper.getView(R.id.tv_interact_delete).setVisibility(editing ? View.VISIBLE : View.GONE);
            // A successful delete reloads from page 1 instead of removing the row locally, so the
            // total and paging follow the server's state.
            helper.setOnClickListener(R.id.tv_interact_delete, v -> ExtendsKt.execute(delete(item), new DefaultObserver<Object>() {
                @Override
                public void onSuccess(BaseResponse<Object> response) {
                    ToastUtils.showShort("删除成功");
                    load(1);
                }
            }));
        }
    };

    protected abstract Observable<BaseResponse<CommentBean>> list(int page);

    protected abstract Observable<BaseResponse<Object>> delete(CommentBean item);

    protected String title(CommentBean item) {
        return item.getTitle();
    }

    protected void initList(RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView totalTv, View contentView, View noDataView) {
        refresh = refreshLayout;
        total = totalTv;
        content = contentView;
        noData = noDataView;
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(() -> load(page + 1), recycler);
        recycler.setAdapter(adapter);
        refresh.setOnRefreshListener(layout -> load(1));
    }

    @Override
    public void initData() {
        load(1);
    }

    /**
     * 删除图标切换删除模式, 空页点击重新加载
     */
    public void onClick(View view) {
        if (view == noData) {
            load(1);
        } else {
            // Any view other than noData toggles delete mode, whichever subclass wires it.
            editing = !editing;
            adapter.notifyDataSetChanged();
        }
    }

    protected void load(final int p) {
        ExtendsKt.execute(list(p), new DefaultObserver<CommentBean>() {
            @Override
            public void onSuccess(BaseResponse<CommentBean> response) {
                page = p;
                Utils.pageDeal(p, data, response, adapter, null);
                data.addAll(response.getDatas());
                adapter.notifyDataSetChanged();
                // The total comes from the response's page info, not from data.size(), so it also
                // counts items not yet loaded.
                total.setText("共" + response.getPage().getTotal() + "条");
                content.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onComplete() {
                // Ends the pull-to-refresh animation on completion, after load-more calls as well.
                refresh.finishRefresh();
            }
        });
    }
}
